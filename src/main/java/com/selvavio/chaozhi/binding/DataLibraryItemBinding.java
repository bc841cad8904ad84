/*
 * Abstract data-binding base for a course item layout that exposes its ImageView as the public
 * icon field and keeps a CourseItemViewModel in mItem for subclasses to bind.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DataLibraryItemBinding extends ViewDataBinding {

    protected com.selvavio.chaozhi.module.datalibrary.viewmodel.CourseItemViewModel mItem;

    public final ImageView icon;

    protected DataLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
  }
}
