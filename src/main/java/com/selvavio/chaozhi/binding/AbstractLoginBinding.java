/*
 * Passes the binding component, root view and count of observed fields up to ViewDataBinding and
 * keeps the two views as final fields; how viewModel gets filled is left to the subclass's
 * setViewModel.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel;

/**
 * Base of the forgot-password form binding: the captcha container, the send-code button and the
 * LoginViewModel that the subclass binds.
 */
public abstract class AbstractLoginBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final TextView quickLoginButton;

    /**
     * Protected so a subclass can set it in setViewModel; null until then.
     */
    protected LoginViewModel viewModel;

    protected AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layout
        , TextView quickLoginButton
        ) {
        // The super call has to come first; the views are stored only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.quickLoginButton = quickLoginButton;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
