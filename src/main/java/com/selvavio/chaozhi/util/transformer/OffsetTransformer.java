package com.selvavio.chaozhi.util.transformer;

import android.view.View;

/**
 * Pulls the pages beside the current one towards it by the given dp, so that their edges show
 * (the pop-up banner's gallery look).
 */
public class OffsetTransformer extends com.youth.banner.j.a {
    private final int offsetDp;

    public OffsetTransformer(int offsetDp) {
        this.offsetDp = offsetDp;
    }

    @Override
    protected boolean b() {
        return false;
    }

    @Override
    protected boolean c() {
        return true;
    }

    @Override
    protected void f(View view, float position) {
        float offset = offsetDp * view.getResources().getDisplayMetrics().density;
        view.setTranslationX(-offset * position);
    }
}
