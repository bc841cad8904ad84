package com.youth.banner.j;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 支持禁用和启用平移和alpha
 */
public abstract class a implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // e resets rotation, scale, pivot and translation before f applies its effect, and d runs
        // last.
        e(view, position);
        f(view, position);
        d(view, position);
    }

    // 是否根据位置设置透明度
    protected boolean b() {
        return true;
    }

    // 是否禁用默认的平移
    protected boolean c() {
        return false;
    }

    protected void d(View page, float position) {
    }

    protected void e(View page, float position) {
        int pageWidth = page.getWidth();

        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        // This cancels the pager's own scroll, e.g. width 1080 at position 0.5 gives -540.
        page.setTranslationX(c() ? 0 : -pageWidth * position);

        if (b()) {
            // Pages at or beyond one full width away are fully hidden.
            page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        } else {
            page.setAlpha(1);
        }
    }

    protected abstract void f(View page, float position);
}
