/*
 * Abstract base that keeps the view handed in as rootView and the HomeImageViewModel field, which
 * HomeCardBinding assigns in setItemModel and reads in executeBindings.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.home.viewmodel.HomeImageViewModel;

public abstract class HomeItemBindingBase extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final View rootView;
    // variables
    protected HomeImageViewModel itemModel;

    protected HomeItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }

}
