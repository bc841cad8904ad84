/*
 * Abstract data-binding base for a video library layout with an empty-state container, two labels,
 * two RecyclerViews and a spacer. The constructor passes only the component, root and field count
 * to ViewDataBinding, and stores none of these views.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractVideoLibraryBinding extends ViewDataBinding {

    protected AbstractVideoLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutEmpty
            , TextView myDataLibrary
            , TextView myVideo
            , RecyclerView recyclerView
            , RecyclerView recyclerViewVideo
            , Space space
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
