/*
 * Typed binding for the data-library layout: it exposes that layout's SuperRecyclerView and offers
 * static inflate and bind entry points. The non-deprecated overloads pass the default binding
 * component to their deprecated twins. Those twins hand the activity_data_library layout resource
 * to the ViewDataBinding base, which inflates it or looks up an existing binding for it.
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

public abstract class ActivityDataLibraryBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Receives the recycler view already located by the concrete subclass; the field is final, so it
   * stays the same for the binding's whole lifetime.
   */
  protected ActivityDataLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDataLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataLibraryBinding>inflateInternal(inflater, R.layout.activity_data_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityDataLibraryBinding>inflateInternal(inflater, R.layout.activity_data_library, null, false, component);
  }

  public static ActivityDataLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from
    // activity_data_library.
    return (ActivityDataLibraryBinding)bind(component, view, R.layout.activity_data_library);
  }
}
