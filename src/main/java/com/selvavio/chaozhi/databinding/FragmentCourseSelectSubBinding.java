/*
 * Gives access to the SuperRecyclerView of the fragment_course_select_sub layout and provides
 * static factories that inflate that layout or wrap an existing view tree. Each overload without a
 * component argument passes DataBindingUtil's default component to its sibling. Every path ends in
 * inflateInternal or bind, called with R.layout.fragment_course_select_sub. The subclass supplies
 * the list view through the protected constructor.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvavio.chaozhi.R;
import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class FragmentCourseSelectSubBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  protected FragmentCourseSelectSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's mapped array, so the list view stays the same object for
    // the binding's lifetime.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCourseSelectSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSelectSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base binding that inflateInternal returns for this layout id.
    return (FragmentCourseSelectSubBinding)ViewDataBinding.<FragmentCourseSelectSubBinding>inflateInternal(inflater, R.layout.fragment_course_select_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseSelectSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSelectSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree is not attached and gets no layout params
    // from a parent.
    return (FragmentCourseSelectSubBinding)ViewDataBinding.<FragmentCourseSelectSubBinding>inflateInternal(inflater, R.layout.fragment_course_select_sub, null, false, component);
  }

  public static FragmentCourseSelectSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSelectSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_course_select_sub tree, because the layout id
    // selects the binding class.
    return (FragmentCourseSelectSubBinding)bind(component, view, R.layout.fragment_course_select_sub);
  }
}
