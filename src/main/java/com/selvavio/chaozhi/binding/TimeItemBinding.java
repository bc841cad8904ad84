/*
 * Binds a row with a time TextView and a name TextView that has no variables or observables. The
 * views are found by id and passed to DualTextBinding, and the only state is the pending flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.xuezhi.R;

public class TimeItemBinding extends DualTextBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The time and name ids come from the app's R. Both must match
        // ids in the inflated layout.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.beltenor.xuezhi.R.id.name, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 marks every bit pending until invalidateAll narrows it to 0x1; hasPendingBindings stays
     * true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TimeItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: the name view from slot 2 comes before the time view from slot
        // 1, so swapping them would give each view to the other parameter. 0 observable slots are
        // declared.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
