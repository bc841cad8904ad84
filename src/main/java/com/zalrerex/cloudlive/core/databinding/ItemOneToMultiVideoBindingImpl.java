/*
 * Binds two variables to one video tile. setVideoData or setFullscreen, reached directly or
 * through setVariable, stores the value, raises the shared dirty bit and requests a rebind.
 * executeBindings then writes the nickname into tvName and sets ivFullScreen's selected state from
 * the fullscreen flag. flVideo is found by id and only has its tag cleared, while tvName and
 * ivFullScreen are found by binding tags.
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
 * The variable binding of layout/item_one_to_multi_video: videoData, fullscreen.
 */
public class ItemOneToMultiVideoBindingImpl extends ItemOneToMultiVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the video container is located by id, in slot 3. The name in slot 1 and the
        // full-screen button in slot 2 come from binding tags, which with the root gives 4 slots.
        sViewsWithIds.put(R.id.fl_video, 3);
    }
    private long mDirtyFlags = -1L;

    public ItemOneToMultiVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOneToMultiVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.flVideo.setTag(null);
        this.ivFullScreen.setTag(null);
        this.tvName.setTag(null);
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
        // The ids are tested in turn, and an id that is neither videoData nor fullscreen returns
        // false.
        if (BR.videoData == variableId) {
            setVideoData((com.zalrerex.cloudlive.core.common.entity.VideoStatusData) variable);
            return true;
        }
        if (BR.fullscreen == variableId) {
            // A value that is not a Boolean for this id fails the cast with ClassCastException.
            setFullscreen((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideoData(@Nullable com.zalrerex.cloudlive.core.common.entity.VideoStatusData videoData) {
        this.mVideoData = videoData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.videoData);
        super.requestRebind();
    }

    @Override
    public void setFullscreen(@Nullable java.lang.Boolean fullscreen) {
        this.mFullscreen = fullscreen;
        synchronized (this) {
            // Shares bit 1 with setVideoData, so changing either variable rewrites both tvName and
            // ivFullScreen on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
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
        if (dirtyFlags != 0) {
            {
                com.zalrerex.cloudlive.core.common.entity.VideoStatusData v = mVideoData;
                // A null videoData clears the name; otherwise the nickname is shown as given.
                tvName.setText(v == null ? null : v.getNickname());
            }
            {
                java.lang.Boolean v = mFullscreen;
                // Boolean.TRUE.equals maps both null and false to not selected and only true to
                // selected, so a null value never has to be unboxed.
                ivFullScreen.setSelected(Boolean.TRUE.equals(v));
            }
        }
    }
}
