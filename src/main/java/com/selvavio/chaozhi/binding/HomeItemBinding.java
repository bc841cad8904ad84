/*
 * Abstract data-binding base for a home list item, holding the HomeEmptyViewModel that a subclass
 * binds in the protected mItem field.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeItemBinding extends ViewDataBinding {

    protected com.selvavio.chaozhi.module.home.viewmodel.HomeEmptyViewModel mItem;


    protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
  }
}
