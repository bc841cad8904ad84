/*
 * Exposes the image view and six text views of the fragment_course layout, together with one
 * bindable CourseXmlModel variable. It also provides static factories that inflate the layout or
 * wrap an existing view. The variable is read through getXmlmodel but written only through the
 * abstract setXmlmodel, which the subclass implements to register for change events and request a
 * rebind. Overloads without a component argument pass DataBindingUtil's default component, so
 * every factory ends in inflateInternal or bind, called with R.layout.fragment_course.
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
import com.selvavio.chaozhi.module.home.xmlmodel.CourseXmlModel;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @Bindable
  protected CourseXmlModel mXmlmodel;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView courseQuestion;

  @NonNull
  public final TextView courseQuestionTitle;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTimeTitle;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView courseType;

  /**
   * The subclass picks each view out of its mapped array and passes them in this parameter order.
   * Reordering the parameters here would silently swap the views.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseImg, TextView courseQuestion, TextView courseQuestionTitle,
      TextView courseTime, TextView courseTimeTitle, TextView courseTitle, TextView courseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImg = courseImg;
    this.courseQuestion = courseQuestion;
    this.courseQuestionTitle = courseQuestionTitle;
    this.courseTime = courseTime;
    this.courseTimeTitle = courseTimeTitle;
    this.courseTitle = courseTitle;
    this.courseType = courseType;
  }

  /**
   * Implementations must store the model in mXmlmodel, or getXmlmodel will not see it.
   */
  public abstract void setXmlmodel(@Nullable CourseXmlModel xmlmodel);

  @Nullable
  public CourseXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseBinding)ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree is not attached to anything.
    return (FragmentCourseBinding)ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_course tree, because the layout id selects the
    // binding class.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
