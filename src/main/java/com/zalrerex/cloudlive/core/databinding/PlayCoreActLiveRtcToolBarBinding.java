/*
 * Holds the top bar's five ImageViews and two TextViews as final fields that a subclass sets once
 * through the protected constructor. Both inflate overloads and bind work on
 * R.layout.play_core_act_live_rtc_tool_bar with DataBindingUtil's default component.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the live room's top bar: back, title, class time, network, refresh and line.
 */
public abstract class PlayCoreActLiveRtcToolBarBinding extends ViewDataBinding {
  public final android.widget.ImageView backIv;

  public final android.widget.ImageView ivLineSelect;

  public final android.widget.ImageView ivNetState;

  public final android.widget.ImageView refreshIv;

  public final android.widget.ImageView timeIv;

  public final android.widget.TextView timeTv;

  public final android.widget.TextView titleTv;

  /**
   * Parameters follow the field order, which is alphabetical here, not the id table order in the
   * Impl subclass. Views of the same type can be swapped without a compile error.
   */
  protected PlayCoreActLiveRtcToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, android.widget.ImageView ivLineSelect, android.widget.ImageView ivNetState, android.widget.ImageView refreshIv, android.widget.ImageView timeIv, android.widget.TextView timeTv, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivLineSelect = ivLineSelect;
    this.ivNetState = ivNetState;
    this.refreshIv = refreshIv;
    this.timeIv = timeIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * attachToRoot decides whether the inflated bar is added to root; with false, root only lends
   * its layout parameters.
   */
  public static PlayCoreActLiveRtcToolBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.play_core_act_live_rtc_tool_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreActLiveRtcToolBarBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.play_core_act_live_rtc_tool_bar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreActLiveRtcToolBarBinding bind(View view) {
    return (PlayCoreActLiveRtcToolBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_core_act_live_rtc_tool_bar);
  }
}
