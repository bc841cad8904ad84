/*
 * Abstract base for list-row bindings. It exposes the row's icon and progress view as public
 * fields and holds the ImageItemViewModel that DataLibraryItemBinding2 stores in setItem and reads
 * when binding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.datalibrary.viewmodel.ImageItemViewModel;
import com.selvavio.chaozhi.widget.CompletedView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final CompletedView progressView;
    protected ImageItemViewModel item;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon, CompletedView progressView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.progressView = progressView;
    }

}
