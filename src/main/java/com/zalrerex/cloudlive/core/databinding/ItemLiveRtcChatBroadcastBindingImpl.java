/*
 * Shows broadcastEntity as text. setBroadcastEntity, called directly or through setVariable,
 * stores the value, raises the dirty bit and requests a rebind. executeBindings later writes
 * String.valueOf of that value into tvContent. The view is found by its binding tag, because no id
 * map is given.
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
 * The variable binding of layout/item_live_rtc_chat_broadcast: broadcastEntity.
 */
public class ItemLiveRtcChatBroadcastBindingImpl extends ItemLiveRtcChatBroadcastBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings can find tvContent only through its layout binding tag,
        // which puts it in slot 1 of 2.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemLiveRtcChatBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLiveRtcChatBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.tvContent.setTag(null);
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
        // Matches the generated BR id. Any other id returns false, so the caller knows this layout
        // does not hold that variable.
        if (BR.broadcastEntity == variableId) {
            setBroadcastEntity((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBroadcastEntity(@Nullable java.lang.Object broadcastEntity) {
        this.mBroadcastEntity = broadcastEntity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners are notified before the scheduled rebind runs, so they can already read the
        // new value through getBroadcastEntity while the text still shows the old one.
        notifyPropertyChanged(BR.broadcastEntity);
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
        // One dirty bit covers the only variable, so every set and every invalidateAll rewrites
        // the text.
        if (dirtyFlags != 0) {
            {
                java.lang.Object v = mBroadcastEntity;
                // For example, an Integer 12 shows as "12". A null value passes null, which
                // TextView displays as empty text.
                tvContent.setText(v == null ? null : String.valueOf(v));
            }
        }
    }
}
