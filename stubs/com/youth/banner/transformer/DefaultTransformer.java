/*
 * Stand-in for the Banner 1.4 library (com.youth.banner), which no registry serves at that
 * version: the plain slide between pages, on the library's transformer base (com.youth.banner.j.a).
 */
package com.youth.banner.transformer;

import android.view.View;

public class DefaultTransformer extends com.youth.banner.j.a {
    @Override
    protected boolean c() {
        return true;
    }

    @Override
    protected void f(View page, float position) {
    }
}
