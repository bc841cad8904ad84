/*
 * Binds the emptyData string to the tvTips text view under a RelativeLayout root. setEmptyData
 * stores the string, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and, if either bit was set, writes the current
 * string to tvTips.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrerex.cloudlive.core.BR;

public class RvEmptyBindingImpl extends RvEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; both are found through their binding tags.
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RvEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tip view carries a binding expression, so its tag is reset after mapping.
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass shows whatever emptyData holds,
                // even null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only emptyData is accepted; a value that is not a String fails the cast with a
            // ClassCastException.
            if (BR.emptyData == variableId) {
                setEmptyData((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEmptyData(String EmptyData) {
        this.mEmptyData = EmptyData;
        // The flag is set under the lock after the field write, so the next pass reads the new
        // value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a later setEmptyData set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // The value is read after the flags are cleared, so a set that races with this pass is at
        // worst shown twice, never skipped.
        java.lang.String emptyData = mEmptyData;
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setEmptyData("No data") sets 0x1, and the pass finds 0x1 & 0x3 != 0, so it
            // writes "No data" to tvTips.
            TextViewBindingAdapter.setText(this.tvTips, emptyData);
        }
    }
}
