/*
 * View model base that forwards request states to an optional OnRequestListener. Each method
 * returns silently while no listener is set, so states reported before setRequestListener are
 * lost.
 */
package com.zalrerex.cloudlive.core.base;

import android.app.Application;

import com.zalrerex.cloudlive.core.base.interfaces.OnRequestListener;

/**
 * Description:继承BaseViewModel,增加请求状态回调,
 */
public class BaseRequestStateViewModel extends BaseViewModel {

    protected OnRequestListener mRequestListener;

    public BaseRequestStateViewModel(Application application) {
        super(application);
    }

    protected void onSuccess(Object data) {
        if (mRequestListener == null) {
            return;
        }
        mRequestListener.onSuccess(data);
    }

    protected void onError(String msg) {
        if (mRequestListener == null) {
            return;
        }
        // The one-argument form passes -1 as the error code.
        mRequestListener.onError(-1, msg);
    }

    protected void onError(int code, String msg) {
        if (mRequestListener == null) {
            return;
        }
        mRequestListener.onError(code, msg);
    }

    protected void onLoading() {
        if (mRequestListener == null) {
            return;
        }
        mRequestListener.onLoading();
    }

    /**
     * Replaces any earlier listener, and passing null stops forwarding. The view model keeps this
     * reference until it is replaced.
     */
    public void setRequestListener(OnRequestListener requestListener) {
        this.mRequestListener = requestListener;
    }

}
