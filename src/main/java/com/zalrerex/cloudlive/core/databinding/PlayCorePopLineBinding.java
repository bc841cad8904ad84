/*
 * Holds the single text view of the play_core_pop_line layout and provides inflate and bind entry
 * points for it; with no variables declared, callers set the text directly through tvContent.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zalrerex.cloudlive.core.R;

public abstract class PlayCorePopLineBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's mapped array.
   */
  public final TextView tvContent;

  protected PlayCorePopLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Uses the default component and inflates with no parent, so root layout params are dropped.
   */
  public static PlayCorePopLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCorePopLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayCorePopLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here or in the parentless variant, with the same layout id.
    return inflateInternal(inflater, R.layout.play_core_pop_line, root, attachToRoot, component);
  }

  @Deprecated
  public static PlayCorePopLineBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.play_core_pop_line, null, false, component);
  }

  public static PlayCorePopLineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayCorePopLineBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from play_core_pop_line.
    return (PlayCorePopLineBinding)bind(component, view, R.layout.play_core_pop_line);
  }
}
