/*
 * Exposes the nickname, message and image views of layout/item_live_rtc_chat_right together with
 * its chatEntity variable. The implementing class fills those three views from the entity.
 * Instances are created by the static inflate helpers or attached to an existing root with bind,
 * always using the default component.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * The student's own chat message.
 */
public abstract class ItemLiveRtcChatRightBinding extends ViewDataBinding {
  public final android.widget.ImageView ivImg;

  public final android.widget.TextView tvMsg;

  public final android.widget.TextView tvNickname;

  /**
   * Set only through setChatEntity, and getChatEntity hands it back as stored, null included.
   */
  protected com.zalrerex.sdk.module.ChatEntity mChatEntity;

  protected ItemLiveRtcChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvMsg, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvMsg = tvMsg;
    this.tvNickname = tvNickname;
  }

  /**
   * The implementation records the entity and schedules a rebind, so the views update on the next
   * binding pass and not during this call.
   */
  public abstract void setChatEntity(com.zalrerex.sdk.module.ChatEntity chatEntity);

  public com.zalrerex.sdk.module.ChatEntity getChatEntity() {
    return mChatEntity;
  }

  public static ItemLiveRtcChatRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_live_rtc_chat_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveRtcChatRightBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_live_rtc_chat_right, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveRtcChatRightBinding bind(View view) {
    return (ItemLiveRtcChatRightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_rtc_chat_right);
  }
}
