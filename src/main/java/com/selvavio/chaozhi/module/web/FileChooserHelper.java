package com.selvavio.chaozhi.module.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Picks files that a page asks for other than images (documents, audio, video): it opens the
 * system picker for the type asked for and hands the chosen file back to the page. Image requests
 * are left to the web screen, which also offers the camera.
 */
public final class FileChooserHelper {
    private static final int REQUEST_CODE = 18;
    private static final FileChooserHelper INSTANCE = new FileChooserHelper();

    private ValueCallback<Uri> single;
    private ValueCallback<Uri[]> multiple;

    private FileChooserHelper() {
    }

    public static FileChooserHelper getInstance() {
        return INSTANCE;
    }

    /** True when the chooser is for a non-image type and the picker was opened. */
    public boolean showFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
            WebChromeClient.FileChooserParams params) {
        String[] types = params == null ? null : params.getAcceptTypes();
        String type = types == null || types.length == 0 ? null : types[0];
        if (!open(activity, type)) {
            return false;
        }
        multiple = callback;
        return true;
    }

    public boolean openFileChooser(ValueCallback<Uri> callback, String acceptType, Activity activity) {
        if (!open(activity, acceptType)) {
            return false;
        }
        single = callback;
        return true;
    }

    private boolean open(Activity activity, String type) {
        if (activity == null || type == null || type.isEmpty() || type.startsWith("image/")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE);
        return true;
    }

    /** Hands the picked file (or nothing, when cancelled) to the page; true when it was ours. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (single != null) {
            single.onReceiveValue(uri);
            single = null;
        }
        if (multiple != null) {
            multiple.onReceiveValue(uri == null ? null : new Uri[]{uri});
            multiple = null;
        }
        return true;
    }
}
