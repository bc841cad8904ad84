/*
 * Declares typed handles for the play_core_live_act_oto layout, along with static entry points
 * that inflate it or bind an existing view. Five of the fields are bindings of included layouts,
 * and the other three are a danmaku view, a full-screen frame and a recycler view. No bindable
 * variables are declared. Each overload without a component passes the default component to the
 * overload that takes one, and that overload hands the layout id to the base helpers.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.core.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class PlayCoreLiveActOtoBinding extends ViewDataBinding {
  /**
   * The fields are final and are assigned once in the constructor from the array that the subclass
   * maps.
   */
  public final PlayCoreActLiveRtcBottomBarBinding bottomBar;

  public final DanmakuView dkvDanmu;

  public final FrameLayout flFullScreen;

  public final TipNetWorkErrorBinding llBadNetStatus;

  public final PlayCoreActLiveOtmRightOpratorBinding rightOpratorRl;

  public final PlayCoreActLiveRtcToolBarBinding toolBar;

  public final RecyclerView videoLayout;

  public final WhiteboardOpratorParentBinding whiboardOprator;

  /**
   * _localFieldCount tells the base class how many observed slots exist; the implementation passes
   * 5, one per included binding.
   */
  protected PlayCoreLiveActOtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayCoreActLiveRtcBottomBarBinding bottomBar, DanmakuView dkvDanmu, FrameLayout flFullScreen,
      TipNetWorkErrorBinding llBadNetStatus, PlayCoreActLiveOtmRightOpratorBinding rightOpratorRl,
      PlayCoreActLiveRtcToolBarBinding toolBar, RecyclerView videoLayout,
      WhiteboardOpratorParentBinding whiboardOprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.dkvDanmu = dkvDanmu;
    this.flFullScreen = flFullScreen;
    this.llBadNetStatus = llBadNetStatus;
    this.rightOpratorRl = rightOpratorRl;
    this.toolBar = toolBar;
    this.videoLayout = videoLayout;
    this.whiboardOprator = whiboardOprator;
  }

  /**
   * With no parent, the root element's layout params are not applied by the inflater.
   */
  public static PlayCoreLiveActOtoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreLiveActOtoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayCoreLiveActOtoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The root and attachToRoot arguments follow LayoutInflater semantics; when attachToRoot is
    // true, the layout is added to root.
    return inflateInternal(inflater, R.layout.play_core_live_act_oto, root, attachToRoot, component);
  }

  @Deprecated
  public static PlayCoreLiveActOtoBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.play_core_live_act_oto, null, false, component);
  }

  public static PlayCoreLiveActOtoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayCoreLiveActOtoBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from play_core_live_act_oto.
    return (PlayCoreLiveActOtoBinding)bind(component, view, R.layout.play_core_live_act_oto);
  }
}
