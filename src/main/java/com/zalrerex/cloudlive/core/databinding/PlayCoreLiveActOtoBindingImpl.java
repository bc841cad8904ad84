/*
 * Implements the activity layout binding, with a root frame, an inner frame, five included layouts
 * and three views found by id, and no variables of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to all five child bindings, so work
 * on this binding reaches its children. Child change notifications arrive through onFieldChange
 * under local field ids 0 to 4, and each one sets its own dirty bit (0x1 to 0x10). Bit 0x20
 * belongs to invalidateAll.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zalrerex.cloudlive.core.BR;
import com.zalrerex.cloudlive.core.R;

public class PlayCoreLiveActOtoBindingImpl extends PlayCoreLiveActOtoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the slot count given to mapBindings below, slots 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Under view 0, the root frame, the tool bar and bottom bar are included into slots 5 and
        // 6.
        sIncludes.setIncludes(
            0, new String[] {"play_core_act_live_rtc_tool_bar", "play_core_act_live_rtc_bottom_bar"},
            new int[] {5, 6},
            new int[] {R.layout.play_core_act_live_rtc_tool_bar,
                    R.layout.play_core_act_live_rtc_bottom_bar});
        // Under view 1, the inner frame holds the whiteboard operator, the right operator and the
        // network tip in slots 2, 3 and 4; names, slots and layout ids must agree position by
        // position.
        sIncludes.setIncludes(
            1, new String[] {"whiteboard_oprator_parent", "play_core_act_live_otm_right_oprator", "tip_net_work_error"},
            new int[] {2, 3, 4},
            new int[] {R.layout.whiteboard_oprator_parent, R.layout.play_core_act_live_otm_right_oprator,
                    R.layout.tip_net_work_error});
        // Views that have ids but no binding expressions take the remaining slots 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dkv_danmu, 7);
        sViewsWithIds.put(R.id.video_layout, 8);
        sViewsWithIds.put(R.id.fl_full_screen, 9);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;

    private long mDirtyFlags = -1L;

    public PlayCoreLiveActOtoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlayCoreLiveActOtoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one observed slot per contained binding, matching cases
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcBottomBarBinding) bindings[6]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.zalrerex.cloudlive.core.databinding.TipNetWorkErrorBinding) bindings[4]
            , (com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmRightOpratorBinding) bindings[3]
            , (com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcToolBarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zalrerex.cloudlive.core.databinding.WhiteboardOpratorParentBinding) bindings[2]
            );
        // setContainedBinding links the child to this binding, so that a rebind the child requests
        // goes through this parent.
        this.setContainedBinding(this.bottomBar);
        this.setContainedBinding(this.llBadNetStatus);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.rightOpratorRl);
        this.setContainedBinding(this.toolBar);
        this.setContainedBinding(this.whiboardOprator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five child bits 0x1 to 0x10, so it never collides with a
                // child change.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so the next pass finds pending work in each of
        // them.
        whiboardOprator.invalidateAll();
        rightOpratorRl.invalidateAll();
        llBadNetStatus.invalidateAll();
        toolBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first and then each child in turn; the first one
        // with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whiboardOprator.hasPendingBindings()) {
            return true;
        }
        if (rightOpratorRl.hasPendingBindings()) {
            return true;
        }
        if (llBadNetStatus.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts observe lifecycle-aware data with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        whiboardOprator.setLifecycleOwner(lifecycleOwner);
        rightOpratorRl.setLifecycleOwner(lifecycleOwner);
        llBadNetStatus.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number follows the slot given to that child when it was registered; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeRightOpratorRl((com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmRightOpratorBinding) object, fieldId);
            case 2 :
                return onChangeWhiboardOprator((com.zalrerex.cloudlive.core.databinding.WhiteboardOpratorParentBinding) object, fieldId);
            case 3 :
                return onChangeLlBadNetStatus((com.zalrerex.cloudlive.core.databinding.TipNetWorkErrorBinding) object, fieldId);
            case 4 :
                return onChangeToolBar((com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcBottomBarBinding BottomBar, int fieldId) {
        // Only BR._all, meaning the whole child was invalidated, sets a bit; narrower property
        // changes return false and trigger no parent rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightOpratorRl(com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmRightOpratorBinding RightOpratorRl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhiboardOprator(com.zalrerex.cloudlive.core.databinding.WhiteboardOpratorParentBinding WhiboardOprator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBadNetStatus(com.zalrerex.cloudlive.core.databinding.TipNetWorkErrorBinding LlBadNetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcToolBarBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because nothing is bound at this level, so
            // the pass only drives the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings only when that child reports pending work.
        executeBindingsOn(whiboardOprator);
        executeBindingsOn(rightOpratorRl);
        executeBindingsOn(llBadNetStatus);
        executeBindingsOn(toolBar);
        executeBindingsOn(bottomBar);
    }
}
