/*
 * Declares the typed binding for the item_course_select_sub layout. It exposes the image view,
 * four tag text views and tvDiscount, all captured at construction, and holds the
 * CourseSelectSubXmlModel variable for a concrete subclass to bind. Static inflate and bind
 * helpers create or attach an instance through ViewDataBinding, using the layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.selvavio.chaozhi.R;
import com.selvavio.chaozhi.module.home.xmlmodel.CourseSelectSubXmlModel;

public abstract class ItemCourseSelectSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemProductImg;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Backing value for getXmlmodel, written by subclasses through setXmlmodel.
   */
  @Bindable
  protected CourseSelectSubXmlModel mXmlmodel;

  /**
   * _localFieldCount is how many observable sources the subclass tracks; the six views are
   * assigned once here and never reassigned.
   */
  protected ItemCourseSelectSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemProductImg, TextView tag1, TextView tag2, TextView tag3, TextView tag4,
      TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductImg = itemProductImg;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tvDiscount = tvDiscount;
  }

  /**
   * Left to the subclass, which decides how the value is stored, watched and rebound.
   */
  public abstract void setXmlmodel(@Nullable CourseSelectSubXmlModel xmlmodel);

  @Nullable
  public CourseSelectSubXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which is null when none
   * was set.
   */
  @NonNull
  public static ItemCourseSelectSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseSelectSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when item_course_select_sub produces a subclass of this type.
    return (ItemCourseSelectSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_select_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSelectSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseSelectSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return (ItemCourseSelectSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_select_sub, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static ItemCourseSelectSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSelectSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_course_select_sub, since that layout id is what the
    // binding is resolved against.
    return (ItemCourseSelectSubBinding)bind(component, view, R.layout.item_course_select_sub);
  }
}
