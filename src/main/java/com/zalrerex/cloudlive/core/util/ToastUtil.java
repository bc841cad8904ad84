package com.zalrerex.cloudlive.core.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts for the live screens; an empty message shows nothing.
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) return;
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }
}
