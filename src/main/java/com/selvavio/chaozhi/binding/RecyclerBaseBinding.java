/*
 * Abstract base for bindings built around a SuperRecyclerView, which it exposes as a public field.
 * The constructor forwards the component, root and slot count to ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final SuperRecyclerView recyclerView;


    protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SuperRecyclerView recyclerView, TextView titleName,Toolbar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }


}
