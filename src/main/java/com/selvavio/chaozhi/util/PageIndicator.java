package com.selvavio.chaozhi.util;

import android.view.View;

/**
 * The pop-up banner's page animation when it has several pages: the pages beside the current one
 * show at their edges, smaller and faded.
 */
public class PageIndicator extends com.youth.banner.transformer.ABaseTransformer {
    private static final float MIN_SCALE = 0.85F;
    private static final float MIN_ALPHA = 0.6F;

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
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        view.setPivotX(0.5f * view.getWidth());
        view.setPivotY(0.5f * view.getHeight());
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
