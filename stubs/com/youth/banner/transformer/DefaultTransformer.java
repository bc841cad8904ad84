/*
 * Stand-in for the Banner 1.4 library (com.youth.banner), which no registry serves at that
 * version: the plain slide between pages, on the library's transformer base (ABaseTransformer).
 */
package com.youth.banner.transformer;

import android.view.View;

public class DefaultTransformer extends ABaseTransformer {
    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void onTransform(View page, float position) {
    }
}
