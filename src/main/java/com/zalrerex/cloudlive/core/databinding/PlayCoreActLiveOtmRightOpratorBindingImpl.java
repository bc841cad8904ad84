/*
 * Binds the drawing panel layout with no variables or observed fields. mapBindings fills a
 * five-slot array from the id table, the private constructor reorders those slots into the
 * parent's parameters, and the root is tagged with this binding. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty flag under synchronized(this). Execution only clears that
 * flag, since nothing here writes to the views.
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
 * The views-only binding of layout/play_core_act_live_otm_right_oprator.
 */
public class PlayCoreActLiveOtmRightOpratorBindingImpl extends PlayCoreActLiveOtmRightOpratorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order follows this table, not the field order. For example, es_draw_type is slot 1 but
     * goes in as the second super argument, while es_color in slot 2 is passed first as esColor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.es_draw_type, 1);
        sViewsWithIds.put(R.id.es_color, 2);
        sViewsWithIds.put(R.id.es_stroke, 3);
        sViewsWithIds.put(R.id.iv_eraser, 4);
    }
    private long mDirtyFlags = -1L;

    public PlayCoreActLiveOtmRightOpratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * bindings comes from mapBindings, so if the layout lacks one of these ids, that slot is null
     * and the setTag calls below throw.
     */
    private PlayCoreActLiveOtmRightOpratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.karumi.expandableselector.ExpandableSelector) bindings[2]
            , (com.karumi.expandableselector.ExpandableSelector) bindings[1]
            , (com.karumi.expandableselector.ExpandableSelector) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        this.esColor.setTag(null);
        this.esDrawType.setTag(null);
        this.esStroke.setTag(null);
        this.ivEraser.setTag(null);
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
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused; false tells the caller the variable was
        // not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
