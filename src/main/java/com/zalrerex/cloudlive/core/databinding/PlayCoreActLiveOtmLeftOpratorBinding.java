/*
 * Holds the views of the left operator layout as final fields and gives static inflate and bind
 * entry points, all of which use R.layout.play_core_act_live_otm_left_oprator with
 * DataBindingUtil's default component. A subclass supplies the views through the protected
 * constructor, so each field is set once and never changes.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the live room's left panel: questions, votes and raising a hand.
 */
public abstract class PlayCoreActLiveOtmLeftOpratorBinding extends ViewDataBinding {
  public final android.widget.ImageView ivQuestion;

  public final android.widget.ImageView ivRtcApply;

  public final android.widget.FrameLayout ivRtcApplying;

  public final android.widget.ImageView ivVote;

  public final com.zalrerex.widget.RippleView rippleViewCancle;

  /**
   * Takes the five views already found in the inflated tree and passes the root and a local field
   * count to ViewDataBinding. The count is the number of observable fields the binding watches.
   */
  protected PlayCoreActLiveOtmLeftOpratorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivQuestion, android.widget.ImageView ivRtcApply, android.widget.FrameLayout ivRtcApplying, android.widget.ImageView ivVote, com.zalrerex.widget.RippleView rippleViewCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.ivRtcApply = ivRtcApply;
    this.ivRtcApplying = ivRtcApplying;
    this.ivVote = ivVote;
    this.rippleViewCancle = rippleViewCancle;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the new view is not added
   * to it.
   */
  public static PlayCoreActLiveOtmLeftOpratorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.play_core_act_live_otm_left_oprator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreActLiveOtmLeftOpratorBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.play_core_act_live_otm_left_oprator, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  public static PlayCoreActLiveOtmLeftOpratorBinding bind(View view) {
    return (PlayCoreActLiveOtmLeftOpratorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_core_act_live_otm_left_oprator);
  }
}
