/*
 * Wires the live room's screen as a parent binding over seven included bindings. The static tables
 * tell mapBindings which slots hold included layouts and which hold views found by id. The
 * constructor then registers each included binding as contained and tags the root, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to all seven. The screen has no variables of its own, so its binding pass only clears its flags
 * and runs each included binding in a fixed order.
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
 * The views-only binding of layout/play_core_act_live_otm.
 */
public class PlayCoreActLiveOtmBindingImpl extends PlayCoreActLiveOtmBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 and 5 to 10 hold included layouts, and 2 to 4
        // hold views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Registers the includes under slot 0. The layout names, slot numbers and layout ids are
        // parallel arrays, so entry k of each belongs together. For example, swith_mode_layout, at
        // position 5, goes to slot 9 as R.layout.swith_mode_layout.
        sIncludes.setIncludes(0, new String[] {"whiteboard_oprator_parent", "play_core_act_live_rtc_tool_bar", "tip_net_work_error", "play_core_act_live_otm_left_oprator", "play_core_act_live_otm_right_oprator", "swith_mode_layout", "play_core_act_live_rtc_bottom_bar"}, new int[] {1, 5, 6, 7, 8, 9, 10}, new int[] {R.layout.whiteboard_oprator_parent, R.layout.play_core_act_live_rtc_tool_bar, R.layout.tip_net_work_error, R.layout.play_core_act_live_otm_left_oprator, R.layout.play_core_act_live_otm_right_oprator, R.layout.swith_mode_layout, R.layout.play_core_act_live_rtc_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions, so they are found by id in slots
        // 2, 3 and 4.
        sViewsWithIds.put(R.id.rv_video, 2);
        sViewsWithIds.put(R.id.fl_rmtp_video_parent, 3);
        sViewsWithIds.put(R.id.fl_rmtp_video, 4);
    }
    private long mDirtyFlags = -1L;

    public PlayCoreActLiveOtmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 has to cover the highest slot used, 10. A smaller count would leave no
        // room in the array for the later includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PlayCoreActLiveOtmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match its slot: slot 0 is the root FrameLayout, slots 2 to 4 are the
        // id-mapped views, and the others are the included bindings.
        super(bindingComponent, root, 0
            , (com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcBottomBarBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalrerex.cloudlive.core.databinding.SwithModeLayoutBinding) bindings[9]
            , (com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmLeftOpratorBinding) bindings[7]
            , (com.zalrerex.cloudlive.core.databinding.TipNetWorkErrorBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmRightOpratorBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcToolBarBinding) bindings[5]
            , (com.zalrerex.cloudlive.core.databinding.WhiteboardOpratorParentBinding) bindings[1]
            );
        // Marks each included binding as contained by this one, so their rebind requests go
        // through this binding instead of scheduling separate passes.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.includeFlSwitchMode);
        setContainedBinding(this.leftOpratorRl);
        setContainedBinding(this.llBadNetStatus);
        setContainedBinding(this.rightOpratorRl);
        setContainedBinding(this.toolBar);
        setContainedBinding(this.whiboardOprator);
        // Clears any binding tag left on the four plain views.
        this.flRmtpVideo.setTag(null);
        this.flRmtpVideoParent.setTag(null);
        this.llParent.setTag(null);
        this.rvVideo.setTag(null);
        setRootTag(root);
        // Called last, so that this binding and, through the overridden invalidateAll, every
        // included binding start out dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Each included binding is invalidated too, so one call forces the whole screen to rebind.
        // The order is the same as in executeBindings.
        bottomBar.invalidateAll();
        includeFlSwitchMode.invalidateAll();
        leftOpratorRl.invalidateAll();
        llBadNetStatus.invalidateAll();
        rightOpratorRl.invalidateAll();
        toolBar.invalidateAll();
        whiboardOprator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The included bindings are checked one by one, stopping at the first that is dirty. The
        // result is false only when this binding's own flags are 0 and none of the seven has work
        // pending.
        if (bottomBar.hasPendingBindings()) return true;
        if (includeFlSwitchMode.hasPendingBindings()) return true;
        if (leftOpratorRl.hasPendingBindings()) return true;
        if (llBadNetStatus.hasPendingBindings()) return true;
        if (rightOpratorRl.hasPendingBindings()) return true;
        if (toolBar.hasPendingBindings()) return true;
        if (whiboardOprator.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout and none are forwarded to the included ones, so every
        // id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all seven included bindings, so any lifecycle-aware
        // observation inside them follows this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        includeFlSwitchMode.setLifecycleOwner(lifecycleOwner);
        leftOpratorRl.setLifecycleOwner(lifecycleOwner);
        llBadNetStatus.setLifecycleOwner(lifecycleOwner);
        rightOpratorRl.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        whiboardOprator.setLifecycleOwner(lifecycleOwner);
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
            // The own flags are cleared even though nothing in this layout reads them. Without
            // that clear, hasPendingBindings would keep returning true.
            mDirtyFlags = 0;
        }
        // Runs each included binding's own binding pass, in the same fixed order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(bottomBar);
        executeBindingsOn(includeFlSwitchMode);
        executeBindingsOn(leftOpratorRl);
        executeBindingsOn(llBadNetStatus);
        executeBindingsOn(rightOpratorRl);
        executeBindingsOn(toolBar);
        executeBindingsOn(whiboardOprator);
    }
}
