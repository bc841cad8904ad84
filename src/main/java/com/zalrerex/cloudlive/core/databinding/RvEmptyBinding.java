/*
 * Declares the empty-state layout's tip text view and its one variable, emptyData, along with the
 * usual inflate and bind entry points. The subclass stores the value in mEmptyData inside
 * setEmptyData and writes it to tvTips during its binding pass. getEmptyData reads the stored
 * value back without touching the views.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zalrerex.cloudlive.core.R;

public abstract class RvEmptyBinding extends ViewDataBinding {
  public final TextView tvTips;

  /**
   * Protected so that the implementation can write it; it stays null until the first set.
   */
  protected String mEmptyData;

  protected RvEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  public static RvEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RvEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.rv_empty, root, attachToRoot, component);
  }

  @Deprecated
  public static RvEmptyBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.rv_empty, null, false, component);
  }

  public static RvEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvEmptyBinding bind(View view, Object component) {
    return (RvEmptyBinding)bind(component, view, R.layout.rv_empty);
  }

  /**
   * Abstract so that the implementation can mark the binding dirty and request a rebind while
   * storing the value.
   */
  public abstract void setEmptyData(String emptyData);

  /**
   * Returns the last stored value even before the view has been refreshed.
   */
  public String getEmptyData() {
    return mEmptyData;
  }
}
