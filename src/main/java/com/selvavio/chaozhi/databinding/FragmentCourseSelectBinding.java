/*
 * Gives access to the TabLayout and ViewPager of the fragment_course_select layout and provides
 * static factories that inflate that layout or wrap an existing view tree. Overloads without a
 * component argument forward to the overload that takes DataBindingUtil's default component. Every
 * path ends in inflateInternal or bind, called with R.layout.fragment_course_select. The subclass
 * passes both views through the protected constructor.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvavio.chaozhi.R;

public abstract class FragmentCourseSelectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentCourseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    // Both views are fixed for the binding's lifetime. Callers wire the pager and tabs through
    // these fields instead of a lookup by id.
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base binding that inflateInternal returns for this layout id.
    return (FragmentCourseSelectBinding)ViewDataBinding.<FragmentCourseSelectBinding>inflateInternal(inflater, R.layout.fragment_course_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree is neither attached nor given a parent's
    // layout params.
    return (FragmentCourseSelectBinding)ViewDataBinding.<FragmentCourseSelectBinding>inflateInternal(inflater, R.layout.fragment_course_select, null, false, component);
  }

  public static FragmentCourseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_course_select tree, because the layout id selects
    // the binding class.
    return (FragmentCourseSelectBinding)bind(component, view, R.layout.fragment_course_select);
  }
}
