/*
 * Binds the bottom bar layout with no variables. The constructor finds eight views by id through
 * mapBindings, passes them to the parent in field order, clears their tags, tags the root and
 * requests a first rebind. One dirty flag, read and written under synchronized(this), tracks
 * whether a rebind is pending. executeBindings just resets it, because nothing in this layout is
 * bound to data.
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
 * The views-only binding of layout/play_core_act_live_rtc_bottom_bar.
 */
public class PlayCoreActLiveRtcBottomBarBindingImpl extends PlayCoreActLiveRtcBottomBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run in the order the ids are listed, from tv_chat at 1 to iv_full_screen at 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chat, 1);
        sViewsWithIds.put(R.id.iv_chat, 2);
        sViewsWithIds.put(R.id.iv_danmu, 3);
        sViewsWithIds.put(R.id.iv_audio, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.iv_swap_video, 6);
        sViewsWithIds.put(R.id.iv_exchange_video_ppt, 7);
        sViewsWithIds.put(R.id.iv_full_screen, 8);
    }
    private long mDirtyFlags = -1L;

    public PlayCoreActLiveRtcBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the table uses slots 1 to 8, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlayCoreActLiveRtcBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivAudio, the first parameter, is bindings[4] because iv_audio is listed
        // fourth; tvChat, the last parameter, is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.ivAudio.setTag(null);
        this.ivChat.setTag(null);
        this.ivDanmu.setTag(null);
        this.ivExchangeVideoPpt.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivSwapVideo.setTag(null);
        this.ivVideo.setTag(null);
        this.tvChat.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
