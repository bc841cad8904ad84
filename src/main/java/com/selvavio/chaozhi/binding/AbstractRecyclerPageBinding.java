/*
 * Abstract data-binding base for a page whose layout holds a single SuperRecyclerView. The view is
 * kept in a public final field after the super constructor has received the root view and the
 * observed-field count.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class AbstractRecyclerPageBinding extends ViewDataBinding {

    public final SuperRecyclerView recyclerView;


    protected AbstractRecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
