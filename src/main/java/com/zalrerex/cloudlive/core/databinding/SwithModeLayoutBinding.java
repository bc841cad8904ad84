/*
 * Typed handles to the two views of layout swith_mode_layout: the frame and the text inside it.
 * Callers get an instance from either inflate or from bind on a view already built from that
 * layout. Each route asks ViewDataBinding for the binding with the default component and casts the
 * result.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the notice shown while the room changes mode.
 */
public abstract class SwithModeLayoutBinding extends ViewDataBinding {
  public final android.widget.FrameLayout flSwitchMode;

  public final android.widget.TextView modeTextTv;

  protected SwithModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flSwitchMode, android.widget.TextView modeTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSwitchMode = flSwitchMode;
    this.modeTextTv = modeTextTv;
  }

  public static SwithModeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.swith_mode_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the views are built with no parent, and the caller
   * adds the root where it wants it.
   */
  public static SwithModeLayoutBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.swith_mode_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SwithModeLayoutBinding bind(View view) {
    return (SwithModeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.swith_mode_layout);
  }
}
