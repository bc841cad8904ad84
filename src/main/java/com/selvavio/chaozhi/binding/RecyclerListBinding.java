/*
 * Abstract data-binding base for a layout with an image, a container, a title and a
 * SuperRecyclerView; the constructor hands the binding component, root view and slot count to
 * ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draroro.superrecyclerview.SuperRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout recyclerViewContainer, TextView titleView, SuperRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

    }


}
