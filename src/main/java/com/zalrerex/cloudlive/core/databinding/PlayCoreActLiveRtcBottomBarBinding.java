/*
 * Holds eight views of the bottom bar, seven ImageViews and the chat TextView, as final fields
 * that a subclass fills once through the protected constructor. Both inflate overloads and bind
 * resolve R.layout.play_core_act_live_rtc_bottom_bar with DataBindingUtil's default component, so
 * callers get the same typed fields whichever entry they use.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the live room's bottom bar: chat input and list, danmaku, microphone, camera and the screen switches.
 */
public abstract class PlayCoreActLiveRtcBottomBarBinding extends ViewDataBinding {
  public final android.widget.ImageView ivAudio;

  public final android.widget.ImageView ivChat;

  public final android.widget.ImageView ivDanmu;

  public final android.widget.ImageView ivExchangeVideoPpt;

  public final android.widget.ImageView ivFullScreen;

  public final android.widget.ImageView ivSwapVideo;

  public final android.widget.ImageView ivVideo;

  public final android.widget.TextView tvChat;

  /**
   * Seven arguments share the ImageView type, so the compiler cannot catch two of them swapped.
   * The order must match the field list, with ivAudio first and tvChat last.
   */
  protected PlayCoreActLiveRtcBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAudio, android.widget.ImageView ivChat, android.widget.ImageView ivDanmu, android.widget.ImageView ivExchangeVideoPpt, android.widget.ImageView ivFullScreen, android.widget.ImageView ivSwapVideo, android.widget.ImageView ivVideo, android.widget.TextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivChat = ivChat;
    this.ivDanmu = ivDanmu;
    this.ivExchangeVideoPpt = ivExchangeVideoPpt;
    this.ivFullScreen = ivFullScreen;
    this.ivSwapVideo = ivSwapVideo;
    this.ivVideo = ivVideo;
    this.tvChat = tvChat;
  }

  public static PlayCoreActLiveRtcBottomBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.play_core_act_live_rtc_bottom_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreActLiveRtcBottomBarBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.play_core_act_live_rtc_bottom_bar, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the view was already inflated from this layout; the cast to this type depends on
   * that.
   */
  public static PlayCoreActLiveRtcBottomBarBinding bind(View view) {
    return (PlayCoreActLiveRtcBottomBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_core_act_live_rtc_bottom_bar);
  }
}
