/*
 * Abstract data-binding base for the login layout: it passes setup to ViewDataBinding, exposes
 * hintText publicly and holds the LoginViewModel in mViewModel, set through an abstract
 * setViewModel.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel;

public abstract class LoginBinding3 extends ViewDataBinding {
  public final TextView hintText;
  
  protected LoginViewModel mViewModel;
  
  /**
   * contentLayout is accepted but not kept.
   */
  protected LoginBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
  }
  
  public abstract void setViewModel(LoginViewModel viewModel);
}
