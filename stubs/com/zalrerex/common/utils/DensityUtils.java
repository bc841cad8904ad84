/* Stand-in for the live-class SDK's common library (com.zalrerex.common, not served): dp to pixels. */
package com.zalrerex.common.utils;

import android.content.Context;

public class DensityUtils {
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
