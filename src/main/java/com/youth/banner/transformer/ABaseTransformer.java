/*
 * Base ViewPager page transformer that runs three hooks for each page. Subclasses supply
 * onTransform and may override the two flags that control translation and alpha.
 */
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 支持禁用和启用平移和alpha
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // onPreTransform resets rotation, scale, pivot and translation before onTransform applies its
        // effect, and onPostTransform runs last.
        onPreTransform(view, position);
        onTransform(view, position);
        onPostTransform(view, position);
    }

    // 是否根据位置设置透明度
    protected boolean hideOffscreenPages() {
        return true;
    }

    // 是否禁用默认的平移
    protected boolean isPagingEnabled() {
        return false;
    }

    protected void onPostTransform(View page, float position) {
    }

    protected void onPreTransform(View page, float position) {
        int pageWidth = page.getWidth();

        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        // With paging disabled, which is the default, this cancels the pager's own scroll so every
        // page stays in place. Width 1080 at position 0.5 gives -540.
        page.setTranslationX(isPagingEnabled() ? 0 : -pageWidth * position);

        if (hideOffscreenPages()) {
            // A page one full page away or more is hidden: position -1 or 1 gives alpha 0, and 0.3
            // gives 1.
            page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        } else {
            page.setAlpha(1);
        }
    }

    protected abstract void onTransform(View page, float position);
}
