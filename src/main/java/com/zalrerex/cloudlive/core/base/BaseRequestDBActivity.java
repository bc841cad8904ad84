/*
 * Activity base that registers itself in initData as its view model's request listener. Loading
 * calls showLoading, success calls dismissLoading, and an error dismisses and toasts the message.
 * Both hooks do nothing unless overridden.
 */
package com.zalrerex.cloudlive.core.base;

import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.core.base.interfaces.OnRequestListener;
import com.zalrerex.cloudlive.core.util.ToastUtil;

/**
 * Description:Activity业务基类;实现onSuccess(),onError(),onLoading();
 */
public abstract class BaseRequestDBActivity<B extends ViewDataBinding, VM extends BaseRequestStateViewModel> extends BaseDatabindingActivity<B, VM> implements OnRequestListener {

    @Override
    protected void initData() {
        // Subclasses that override initData must call super, or the view model has no listener and
        // its callbacks are dropped.
        baseViewModel.setRequestListener(this);
    }

    @Override
    public void onSuccess(Object data) {
        dismissLoading();
    }

    @Override
    public void onError(int code, String msg) {
        dismissLoading();
        ToastUtil.show(this, msg);
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    protected void showLoading() {

    }

    protected void dismissLoading() {

    }

}
