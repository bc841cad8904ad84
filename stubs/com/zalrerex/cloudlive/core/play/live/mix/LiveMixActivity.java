// TEMP: placeholder until the live room compiles; delete then.
package com.zalrerex.cloudlive.core.play.live.mix;

import android.content.Context;

public class LiveMixActivity extends android.app.Activity {
    public static void start(Context context, String id, String token, int productId) {
    }
}
