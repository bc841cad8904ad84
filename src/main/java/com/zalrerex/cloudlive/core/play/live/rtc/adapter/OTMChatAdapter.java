/*
 * Shows chat rows with one of three layouts per item. getItemViewType sorts each item, and
 * onCreateViewHolder inflates the matching layout and records whether the item binds as chatEntity
 * or broadcastEntity. The inherited bind then sets that variable. For a chat message with a
 * picture, binding also wires the picture to the child listener, passing the item and its current
 * position.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.core.BR;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.databinding.ItemLiveRtcChatLeftBinding;
import com.zalrerex.cloudlive.core.databinding.ItemLiveRtcChatRightBinding;
import com.zalrerex.cloudlive.core.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.sdk.module.ChatEntity;

import java.util.List;

/**
 * The room's chat: others' messages on the left, the student's own on the right, anything else
 * (such as an award) as a line across. Tapping a message's picture tells the child listener.
 */
public class OTMChatAdapter extends BaseDatabindingAdapter<Object> {
    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;
    private static final int TYPE_BROADCAST = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.item_live_rtc_chat_left;
    }

    @Override
    protected int getVariableId() {
        return BR.chatEntity;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = dataList.get(position);
        // Any item that is not a ChatEntity, whatever its class, is drawn with the broadcast
        // layout and bound as broadcastEntity.
        if (!(item instanceof ChatEntity)) return TYPE_BROADCAST;
        return ((ChatEntity) item).isMe() ? TYPE_RIGHT : TYPE_LEFT;
    }

    @NonNull
    @Override
    public ViewHolder<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        int layout = viewType == TYPE_RIGHT ? R.layout.item_live_rtc_chat_right
                : viewType == TYPE_LEFT ? R.layout.item_live_rtc_chat_left : R.layout.item_live_rtc_chat_broadcast;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layout, parent, false);
        // The variable id travels in the holder because the base bind sets holder.variableId
        // rather than calling getVariableId, which lets broadcast rows use a different variable.
        return new ViewHolder<>(binding, viewType == TYPE_BROADCAST ? BR.broadcastEntity : BR.chatEntity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<Object> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        Object item = dataList.get(position);
        // Only chat messages whose image URL is neither null nor empty get the picture listener.
        // Such items are always left or right rows, so the binding cast below matches the inflated
        // layout.
        if (!(item instanceof ChatEntity) || TextUtils.isEmpty(((ChatEntity) item).getImgUrl())) return;
        android.view.View image = holder.getBinding() instanceof ItemLiveRtcChatRightBinding
                ? ((ItemLiveRtcChatRightBinding) holder.getBinding()).ivImg : ((ItemLiveRtcChatLeftBinding) holder.getBinding()).ivImg;
        image.setOnClickListener(v -> {
            // The position is read at tap time, so it follows moves made after binding. It is -1
            // while the row is being removed.
            if (onChildClickListener != null) onChildClickListener.onClick(v, item, holder.getAdapterPosition());
        });
    }
}
