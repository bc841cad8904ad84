package com.zalrerex.cloudlive.core.base.interfaces;

/**
 * What a screen hears about its view model's request: loading, then success or an error.
 */
public interface OnRequestListener {
    void onSuccess(Object data);

    void onError(int code, String msg);

    void onLoading();
}
