/*
 * Abstract data-binding base for a layout that holds a SuperRecyclerView, built from the binding
 * component, the root view and the observed-field count.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {


    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperRecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
  }
}
