/*
 * Gives typed access to layout/play_core_act_live_otm. The screen is built from seven included
 * sub-layouts, each exposed as its own binding: bottomBar, includeFlSwitchMode, leftOpratorRl,
 * llBadNetStatus, rightOpratorRl, toolBar and whiboardOprator. It also has four plain views: the
 * root FrameLayout llParent, the RecyclerView rvVideo and the FrameLayouts flRmtpVideoParent and
 * flRmtpVideo. The layout declares no variables, so the class carries only final view and binding
 * fields. Instances come from the static inflate and bind helpers, which use the default
 * component.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the live room's screen: its bars, operator panels, whiteboard, video row and the teacher's floating video.
 */
public abstract class PlayCoreActLiveOtmBinding extends ViewDataBinding {
  /**
   * Included sub-layouts like this one are full ViewDataBinding objects, so their inner views are
   * reached through their own fields and not through this class.
   */
  public final com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcBottomBarBinding bottomBar;

  public final android.widget.FrameLayout flRmtpVideo;

  public final android.widget.FrameLayout flRmtpVideoParent;

  public final com.zalrerex.cloudlive.core.databinding.SwithModeLayoutBinding includeFlSwitchMode;

  public final com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmLeftOpratorBinding leftOpratorRl;

  public final com.zalrerex.cloudlive.core.databinding.TipNetWorkErrorBinding llBadNetStatus;

  /**
   * Filled from slot 0, so it is the layout's root view, the same object getRoot returns.
   */
  public final android.widget.FrameLayout llParent;

  public final com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmRightOpratorBinding rightOpratorRl;

  /**
   * Located by id in the implementing class, since no binding expression touches it.
   */
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  public final com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcToolBarBinding toolBar;

  public final com.zalrerex.cloudlive.core.databinding.WhiteboardOpratorParentBinding whiboardOprator;

  /**
   * The parameters are ordered alphabetically by field name, not by slot number, so the
   * implementing class maps each argument to its binding slot explicitly.
   */
  protected PlayCoreActLiveOtmBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcBottomBarBinding bottomBar, android.widget.FrameLayout flRmtpVideo, android.widget.FrameLayout flRmtpVideoParent, com.zalrerex.cloudlive.core.databinding.SwithModeLayoutBinding includeFlSwitchMode, com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmLeftOpratorBinding leftOpratorRl, com.zalrerex.cloudlive.core.databinding.TipNetWorkErrorBinding llBadNetStatus, android.widget.FrameLayout llParent, com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmRightOpratorBinding rightOpratorRl, androidx.recyclerview.widget.RecyclerView rvVideo, com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcToolBarBinding toolBar, com.zalrerex.cloudlive.core.databinding.WhiteboardOpratorParentBinding whiboardOprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flRmtpVideo = flRmtpVideo;
    this.flRmtpVideoParent = flRmtpVideoParent;
    this.includeFlSwitchMode = includeFlSwitchMode;
    this.leftOpratorRl = leftOpratorRl;
    this.llBadNetStatus = llBadNetStatus;
    this.llParent = llParent;
    this.rightOpratorRl = rightOpratorRl;
    this.rvVideo = rvVideo;
    this.toolBar = toolBar;
    this.whiboardOprator = whiboardOprator;
  }

  public static PlayCoreActLiveOtmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.play_core_act_live_otm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreActLiveOtmBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.play_core_act_live_otm, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a play_core_act_live_otm layout that is already inflated, and casts the
   * result to this type.
   */
  public static PlayCoreActLiveOtmBinding bind(View view) {
    return (PlayCoreActLiveOtmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_core_act_live_otm);
  }
}
