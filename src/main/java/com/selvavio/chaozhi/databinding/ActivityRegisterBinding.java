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

/**
 * Base type for activity_register. It exposes the get-code TextView and holds a LoginXmlModel
 * variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView registerGetCode;

  /**
   * Bindable, so notifyPropertyChanged for this property reaches listeners. It is written only
   * through setXmlmodel.
   */
  @Bindable
  protected LoginXmlModel mXmlmodel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView registerGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerGetCode = registerGetCode;
  }

  /**
   * Implementations must observe the new model and schedule a rebind. Passing null clears every
   * bound value.
   */
  public abstract void setXmlmodel(@Nullable LoginXmlModel xmlmodel);

  @Nullable
  public LoginXmlModel getXmlmodel() {
    // Returns the last value passed to setXmlmodel, or null before any call.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Everything should be passed as DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class registered for R.layout.activity_register.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Everything should be passed as DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the root stays detached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // The view must be the root of an activity_register layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Everything should be passed as DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
