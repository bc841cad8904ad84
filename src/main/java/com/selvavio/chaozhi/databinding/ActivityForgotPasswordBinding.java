/*
 * Typed binding for the forgot-password layout: it exposes the get-code TextView, holds the
 * LoginXmlModel variable and provides inflate and bind factories. Subclasses implement setXmlmodel
 * to store the model and schedule a rebind. getXmlmodel returns whatever was last stored, which is
 * null until a model is set. The non-deprecated factories forward the default binding component to
 * the deprecated overloads, which load activity_forgot_password through the ViewDataBinding base.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvavio.chaozhi.R;
import com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView registerGetCode;

  /**
   * Marked bindable so that a change to it can be announced as a property change; the subclass
   * setter writes it.
   */
  @Bindable
  protected LoginXmlModel mXmlmodel;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView registerGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerGetCode = registerGetCode;
  }

  /**
   * Implementations must update the stored model and request a fresh binding pass so the views
   * reflect it.
   */
  public abstract void setXmlmodel(@Nullable LoginXmlModel xmlmodel);

  @Nullable
  public LoginXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
