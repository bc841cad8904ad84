/*
 * Abstract base for login bindings. It holds the LoginViewModel that subclasses store in setLogin
 * and read when binding views, and passes the slot count to ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel;

public abstract class LoginBaseBinding extends ViewDataBinding {

    protected LoginViewModel login;
    protected LoginBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLogin(LoginViewModel login);
}
