/*
 * Binds the left operator layout with no variables. A static table gives each view id a slot, the
 * public constructor walks the root with mapBindings to fill those slots, and the private
 * constructor hands the slots to the parent's fields. One dirty flag, read and written under
 * synchronized(this), is set by invalidateAll and cleared by executeBindings. As a result,
 * hasPendingBindings reports true only between a rebind request and the next execution.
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
 * The views-only binding of layout/play_core_act_live_otm_left_oprator.
 */
public class PlayCoreActLiveOtmLeftOpratorBindingImpl extends PlayCoreActLiveOtmLeftOpratorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example, R.id.iv_vote
     * maps to 2, so that ImageView arrives as bindings[2] and becomes ivVote.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_question, 1);
        sViewsWithIds.put(R.id.iv_vote, 2);
        sViewsWithIds.put(R.id.iv_rtc_apply, 3);
        sViewsWithIds.put(R.id.iv_rtc_applying, 4);
        sViewsWithIds.put(R.id.ripple_view_cancle, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public PlayCoreActLiveOtmLeftOpratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five ids above use slots 1 to 5, and slot 0 is not read by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlayCoreActLiveOtmLeftOpratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.zalrerex.widget.RippleView) bindings[5]
            );
        this.ivQuestion.setTag(null);
        this.ivRtcApply.setTag(null);
        this.ivRtcApplying.setTag(null);
        this.ivVote.setTag(null);
        this.rippleViewCancle.setTag(null);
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
