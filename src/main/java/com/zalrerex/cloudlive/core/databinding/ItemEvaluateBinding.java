/*
 * Gives typed access to the single CheckBox of layout/item_evaluate. An instance is made either by
 * inflating that layout or by binding a root that is already inflated, and every factory uses the
 * default DataBindingComponent.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to one rating tag.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {
  public final android.widget.CheckBox checkbox;

  protected ItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * The view is inflated with root's layout params, and it is also added to root only when
   * attachToRoot is true.
   */
  public static ItemEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  public static ItemEvaluateBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_evaluate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEvaluateBinding bind(View view) {
    return (ItemEvaluateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_evaluate);
  }
}
