/*
 * Typed handle to the one view of layout tip_net_work_error, the linear layout of the bar. Callers
 * get it from inflate, with or without a parent, or from bind on a view built from that layout.
 * Each route asks ViewDataBinding with the default component and casts the result.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the bad-network bar.
 */
public abstract class TipNetWorkErrorBinding extends ViewDataBinding {
  public final android.widget.LinearLayout badNetStatusLl;

  protected TipNetWorkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout badNetStatusLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badNetStatusLl = badNetStatusLl;
  }

  public static TipNetWorkErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.tip_net_work_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TipNetWorkErrorBinding inflate(LayoutInflater inflater) {
    // Builds the bar with no parent and leaves it unattached, as inflate(inflater, null, false)
    // would.
    return inflateInternal(inflater, R.layout.tip_net_work_error, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TipNetWorkErrorBinding bind(View view) {
    return (TipNetWorkErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tip_net_work_error);
  }
}
