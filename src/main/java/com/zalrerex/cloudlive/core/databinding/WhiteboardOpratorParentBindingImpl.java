/*
 * Finds the layout's views and its two included layouts by id, passes them to the parent binding,
 * and keeps the included bindings in step with this one. The layout has no variables, so
 * setVariable and onFieldChange refuse everything and executeBindings binds nothing of its own.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * both children. A caller that drives this binding therefore never has to touch the children
 * directly.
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
 * The views-only binding of layout/whiteboard_oprator_parent.
 */
public class WhiteboardOpratorParentBindingImpl extends WhiteboardOpratorParentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit under slot 0. The names, slots and layout ids are parallel arrays, so
        // the media layout takes slot 4 and the roll layout takes slot 6.
        sIncludes.setIncludes(0, new String[] {"activity_live_one_to_multi_media_layout", "play_core_activity_otm_roll"}, new int[] {4, 6}, new int[] {R.layout.activity_live_one_to_multi_media_layout, R.layout.play_core_activity_otm_roll});
        sViewsWithIds = new SparseIntArray();
        // Plain views take the remaining slots 1 to 3, 5 and 7 to 9; no slot may be used twice
        // across this map and the includes.
        sViewsWithIds.put(R.id.whiteboard_fl, 1);
        sViewsWithIds.put(R.id.parent_viewgroup, 2);
        sViewsWithIds.put(R.id.fl_desktop_layout, 3);
        sViewsWithIds.put(R.id.dkv_danmu, 5);
        sViewsWithIds.put(R.id.fl_inter_action, 7);
        sViewsWithIds.put(R.id.fl_lottery, 8);
        sViewsWithIds.put(R.id.ml_multi_status, 9);
    }
    private long mDirtyFlags = -1L;

    public WhiteboardOpratorParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, the same size as the IncludedLayouts table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WhiteboardOpratorParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot filled above, for example the danmaku view from slot 5 and
        // the whiteboard frame from slot 1. A mismatch fails with a ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zalrerex.widget.MultipleStatusLayout) bindings[9]
            , (com.zalrerex.cloudlive.core.databinding.ActivityLiveOneToMultiMediaLayoutBinding) bindings[4]
            , (com.zalrerex.cloudlive.core.databinding.PlayCoreActivityOtmRollBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Makes the included bindings children of this one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.multimediaLayout);
        setContainedBinding(this.otmRoll);
        this.dkvDanmu.setTag(null);
        this.flDesktopLayout.setTag(null);
        this.flInterAction.setTag(null);
        this.flLottery.setTag(null);
        this.mlMultiStatus.setTag(null);
        this.parentViewgroup.setTag(null);
        this.whiteboardFl.setTag(null);
        setRootTag(root);
        // Runs last, after the children are wired, because invalidateAll reaches into both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Children are invalidated too, so one call marks the whole tree dirty before a single
        // rebind is requested.
        multimediaLayout.invalidateAll();
        otmRoll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (multimediaLayout.hasPendingBindings()) return true;
        if (otmRoll.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down, so lifecycle-aware parts of both included layouts follow
        // this screen's lifecycle.
        multimediaLayout.setLifecycleOwner(lifecycleOwner);
        otmRoll.setLifecycleOwner(lifecycleOwner);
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
        // This binding has nothing of its own to bind; its pass consists of flushing both
        // children's pending bindings.
        executeBindingsOn(multimediaLayout);
        executeBindingsOn(otmRoll);
    }
}
