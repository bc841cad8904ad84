/*
 * Binds the top bar layout with no variables or observed fields. mapBindings fills an eight-slot
 * array from the id table, the private constructor casts and reorders the slots into the parent's
 * seven fields, and setRootTag links the root view to this binding. The dirty flag starts nonzero,
 * is set to 1 by invalidateAll and is reset to 0 by executeBindings, with each access under
 * synchronized(this).
 */
package com.zalrerex.cloudlive.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrerex.cloudlive.core.BR;
import com.zalrerex.cloudlive.core.R;

/**
 * The views-only binding of layout/play_core_act_live_rtc_tool_bar.
 */
public class PlayCoreActLiveRtcToolBarBindingImpl extends PlayCoreActLiveRtcToolBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this list: back_iv is 1, title_tv is 2, and so on up to iv_line_select
     * at 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_iv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.iv_net_state, 5);
        sViewsWithIds.put(R.id.refresh_iv, 6);
        sViewsWithIds.put(R.id.iv_line_select, 7);
    }
    private long mDirtyFlags = -1L;

    public PlayCoreActLiveRtcToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlayCoreActLiveRtcToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivLineSelect, the second parameter, reads bindings[7] for iv_line_select,
        // and titleTv, the last parameter, reads bindings[2] for title_tv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.backIv.setTag(null);
        this.ivLineSelect.setTag(null);
        this.ivNetState.setTag(null);
        this.refreshIv.setTag(null);
        this.timeIv.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read from overlapping a reset in executeBindings. True means a
        // rebind was requested and has not run yet.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen in one synchronized block, so a flag set after this point
        // leaves the binding pending again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
