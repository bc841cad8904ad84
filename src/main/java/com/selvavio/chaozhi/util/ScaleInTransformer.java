/*
 * Scales and shifts banner pages as they scroll, shrinking pages away from the centre to no less
 * than 85% and nudging them inward.
 */
package com.selvavio.chaozhi.util;

import android.view.View;

public class ScaleInTransformer  extends com.youth.banner.transformer.ABaseTransformer {
    private static final float DEFAULT_MAX_SCALE = 1.00F;
    private static final float DEFAULT_MIN_SCALE = 0.85F;

    @Override
    protected void onTransform(View view, float position) {

        // Pages outside -1 to 1 are left untouched and keep whatever scale and translation they
        // were given last.
        if (position >= -1 && position <= 1) {
            // The scale is 1 - |position| with a floor of 0.85: position 0.1 gives 0.9, and
            // anything from 0.15 outward gives 0.85.
            float scaleValue = Math.max(DEFAULT_MIN_SCALE, DEFAULT_MAX_SCALE - Math.abs(position));
            float vertMargin = view.getHeight() * (1 - scaleValue) / 2;
            float horzMargin = view.getWidth() * (1 - scaleValue) / 2;
            view.setPivotY(0.5f * view.getHeight());
            view.setPivotX(0.5f * view.getWidth());
            // Pages left of centre shift right and pages right of it shift left. Width 1000 and
            // height 500 at scale 0.9 give margins 50 and 25, so the translation is 37.5.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);
            view.setAlpha(1f);
        }
    }
}
