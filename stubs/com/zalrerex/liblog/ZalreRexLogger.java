/*
 * Stand-in for the live-class SDK's logger (com.zalrerex.liblog), which no registry serves: it
 * writes to logcat and keeps nothing to release.
 */
package com.zalrerex.liblog;

import android.util.Log;

public class ZalreRexLogger {
    private static final String TAG = "ZalreRex";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void release() {
    }
}
