/*
 * Binding for a video library layout with a LinearLayout root and six views found by view id: two
 * labels, two RecyclerViews, a spacer and an empty-state container. The constructor casts them
 * from the bindings array and hands them to the superclass. With no variables or observed fields,
 * dirtyFlags only records a pending pass, and executeBindings clears it.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.xuezhi.R;

public class VideoLibraryBinding extends AbstractVideoLibraryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index order is myVideo 1, recyclerViewVideo 2, space 3, myDataLibrary 4, recyclerView 5,
        // layout_empty 6; index 0 is the tagged root.
        sViewsWithIds.put(R.id.myVideo, 1);
        sViewsWithIds.put(R.id.recyclerViewVideo, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.myDataLibrary, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public VideoLibraryBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array: the root and six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoLibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments in a different order than the indices, passing index
        // 6, 4, 1, 5, 2, 3 as layoutEmpty, myDataLibrary, myVideo, recyclerView, recyclerViewVideo
        // and space.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[2]
            , (Space) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single pending bit, since the layout binds no data.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit and writes no view.
            this.dirtyFlags = 0;
        }
    }

}
