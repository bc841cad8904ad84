/*
 * Fills the three views of one chat line from a chat entity. setChatEntity, called directly or
 * through setVariable, keeps the entity, raises the single dirty bit and requests a rebind. On the
 * next pass executeBindings writes the nickname and message, hides whichever of the message and
 * the image is empty, and loads the image only when a URL is present. The views are found by
 * binding tags, as no id map is given.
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
 * The variable binding of layout/item_live_rtc_chat_right: chatEntity.
 */
public class ItemLiveRtcChatRightBindingImpl extends ItemLiveRtcChatRightBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemLiveRtcChatRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root in slot 0, then nickname, message and image in slots 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLiveRtcChatRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order of image, message, nickname, so
        // they read slots 3, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivImg.setTag(null);
        this.tvMsg.setTag(null);
        this.tvNickname.setTag(null);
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
        // Only the chatEntity id is accepted; any other id returns false.
        if (BR.chatEntity == variableId) {
            setChatEntity((com.zalrerex.sdk.module.ChatEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setChatEntity(@Nullable com.zalrerex.sdk.module.ChatEntity chatEntity) {
        this.mChatEntity = chatEntity;
        synchronized (this) {
            // Both a new entity and invalidateAll raise the same bit, so every pass rewrites all
            // three views together.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.chatEntity);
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
                com.zalrerex.sdk.module.ChatEntity v = mChatEntity;
                tvNickname.setText(v == null ? null : v.getNickname());
                tvMsg.setText(v == null ? null : v.getMsg());
                // A null entity, or a message that is null or "", sets tvMsg to GONE, so it leaves
                // no gap.
                tvMsg.setVisibility(v == null || android.text.TextUtils.isEmpty(v.getMsg()) ? View.GONE : View.VISIBLE);
                // For example, an entity with imgUrl null and msg "ok" shows only the text, and
                // one with a URL and an empty msg shows only the image.
                ivImg.setVisibility(v == null || android.text.TextUtils.isEmpty(v.getImgUrl()) ? View.GONE : View.VISIBLE);
                // The load runs only for a non-empty URL. Otherwise ivImg keeps its last picture
                // but is hidden by the line above.
                if (v != null && !android.text.TextUtils.isEmpty(v.getImgUrl())) com.zalrerex.cloudlive.core.play.live.rtc.base.binding.ImageViewBindingAdapter.loadImage(ivImg, v.getImgUrl(), false, 0, 0, 0);
            }
        }
    }
}
