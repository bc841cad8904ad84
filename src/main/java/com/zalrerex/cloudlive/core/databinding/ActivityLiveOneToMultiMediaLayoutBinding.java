/*
 * Declares the binding of activity_live_one_to_multi_media_layout and its single FrameLayout. The
 * static inflate and bind methods create it from the layout resource with the default binding
 * component.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the area of the teacher's shared audio or video file.
 */
public abstract class ActivityLiveOneToMultiMediaLayoutBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id fl_multi_media, assigned once in the constructor.
   */
  public final android.widget.FrameLayout flMultiMedia;

  protected ActivityLiveOneToMultiMediaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flMultiMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMultiMedia = flMultiMedia;
  }

  public static ActivityLiveOneToMultiMediaLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, and adds it to root only if attachToRoot is true.
    return inflateInternal(inflater, R.layout.activity_live_one_to_multi_media_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveOneToMultiMediaLayoutBinding inflate(LayoutInflater inflater) {
    // Works like the three-argument form, with no parent and no attaching.
    return inflateInternal(inflater, R.layout.activity_live_one_to_multi_media_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveOneToMultiMediaLayoutBinding bind(View view) {
    // Binds a view already inflated from this layout. The cast assumes the view came from it.
    return (ActivityLiveOneToMultiMediaLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_one_to_multi_media_layout);
  }
}
