package com.draroro.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroro.frame.widget.CircleProgressDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A screen bound to its layout: onCreate runs initStatusBar, sets the layout through data binding,
 * then runs initView, initData, initListener and initFinish. Requests handed to addDisposable end
 * with the screen; one loading dialog at a time.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dialog loadingDialog;
    private final String tag = getClass().getSimpleName();

    @LayoutRes
    public abstract int getLayoutId();

    public void initStatusBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initFinish() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
        initListener();
        initFinish();
    }

    public B getBinding() {
        return binding;
    }

    public String getTag() {
        return tag;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /** Shows a dialog of the given class, built with this screen as its context, as the loading dialog. */
    public void showDialog(Class<? extends Dialog> clazz) {
        closeLoadingDialog();
        try {
            loadingDialog = clazz.getConstructor(Context.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " has no (Context) constructor", e);
        }
        loadingDialog.show();
    }

    public void showLoadingDialog(Class<? extends Dialog> clazz) {
        showDialog(clazz);
    }

    public void showLoadingDialog() {
        showDialog(CircleProgressDialog.class);
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public View findViewCached(int resId) {
        return findViewById(resId);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        closeLoadingDialog();
        super.onDestroy();
    }
}
