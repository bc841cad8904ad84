package com.selvavio.chaozhi.ui.banner;

import android.view.View;

/**
 * The home carousel's page animation: the page leaving fades out while the next one slides in.
 */
public class BannerPageTransformer extends com.youth.banner.transformer.ABaseTransformer {
    @Override
    protected boolean hideOffscreenPages() {
        return false;
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void onTransform(View view, float position) {
        view.setAlpha(1f - Math.min(1f, Math.abs(position)) * 0.5f);
    }
}
