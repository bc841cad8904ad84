/*
 * Gives typed access to the documents list: the constructor maps the inflated tree into an array,
 * keeps the root and recyclerView, and schedules one binding pass. With no variables and nothing
 * observed, each pass only clears the dirty flag.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draroro.superrecyclerview.SuperRecyclerView;
import com.beltenor.xuezhi.R;

/**
 * Binding for the course documents list (activity_data_library): a root and its list. It has no variables.
 */
public class ActivityDataLibraryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array; slot 0 is the root, hence the count 2 given to mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    private final LinearLayout rootLayout;
    @NonNull
    public final SuperRecyclerView recyclerView;
    /**
     * All bits set at start, so a fresh binding counts as pending.
     */
    private long mDirtyFlags = -1;

    public ActivityDataLibraryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityDataLibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (SuperRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
