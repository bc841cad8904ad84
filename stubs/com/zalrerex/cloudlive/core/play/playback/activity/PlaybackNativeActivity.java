// TEMP: placeholder until the playback screen is written; delete then.
package com.zalrerex.cloudlive.core.play.playback.activity;

import android.app.Activity;

public class PlaybackNativeActivity extends Activity {
    public static void start(Activity activity, String id, String token, int productId, int type, boolean hasRecord) {
    }
}
