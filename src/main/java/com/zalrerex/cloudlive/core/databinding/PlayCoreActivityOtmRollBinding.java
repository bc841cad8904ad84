/*
 * Holds the close ImageView and the roll content TextView as final fields, filled once through the
 * protected constructor, with static inflate and bind entry points on
 * R.layout.play_core_activity_otm_roll.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the scrolling announcement.
 */
public abstract class PlayCoreActivityOtmRollBinding extends ViewDataBinding {
  public final android.widget.ImageView ivClose;

  public final android.widget.TextView tvRollContent;

  /**
   * The two views have different types, so swapping them here would not compile.
   */
  protected PlayCoreActivityOtmRollBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvRollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvRollContent = tvRollContent;
  }

  public static PlayCoreActivityOtmRollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.play_core_activity_otm_roll, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached binding, with no parent and attachToRoot false.
   */
  public static PlayCoreActivityOtmRollBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.play_core_activity_otm_roll, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreActivityOtmRollBinding bind(View view) {
    return (PlayCoreActivityOtmRollBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_core_activity_otm_roll);
  }
}
