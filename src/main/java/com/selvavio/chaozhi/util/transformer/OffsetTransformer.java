package com.selvavio.chaozhi.util.transformer;

import android.view.View;

/**
 * Pulls the pages beside the current one towards it by the given dp, so that their edges show
 * (the pop-up banner's gallery look).
 */
public class OffsetTransformer extends com.youth.banner.transformer.ABaseTransformer {
    private final int offsetDp;

    public OffsetTransformer(int offsetDp) {
        this.offsetDp = offsetDp;
    }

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
        float offset = offsetDp * view.getResources().getDisplayMetrics().density;
        view.setTranslationX(-offset * position);
    }
}
