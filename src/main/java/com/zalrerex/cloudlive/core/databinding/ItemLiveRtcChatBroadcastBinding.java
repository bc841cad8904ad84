/*
 * Holds the one TextView of layout/item_live_rtc_chat_broadcast and the broadcastEntity variable
 * it displays. The variable is typed as Object, so any value can be set, and the implementing
 * class turns it into text. Instances come from the static inflate and bind helpers, which use the
 * default component.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * A line across the chat, such as an award.
 */
public abstract class ItemLiveRtcChatBroadcastBinding extends ViewDataBinding {
  public final android.widget.TextView tvContent;

  /**
   * Written only by setBroadcastEntity in the implementing class and returned unchanged by
   * getBroadcastEntity, null included.
   */
  protected java.lang.Object mBroadcastEntity;

  protected ItemLiveRtcChatBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the text changes on the next
   * binding pass and not during this call.
   */
  public abstract void setBroadcastEntity(java.lang.Object broadcastEntity);

  public java.lang.Object getBroadcastEntity() {
    return mBroadcastEntity;
  }

  public static ItemLiveRtcChatBroadcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_live_rtc_chat_broadcast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveRtcChatBroadcastBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_live_rtc_chat_broadcast, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveRtcChatBroadcastBinding bind(View view) {
    return (ItemLiveRtcChatBroadcastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_rtc_chat_broadcast);
  }
}
