/*
 * Exposes the drawing panel's three ExpandableSelector views and the eraser ImageButton as final
 * fields, which a subclass sets once through the protected constructor. The static inflate and
 * bind methods all target R.layout.play_core_act_live_otm_right_oprator with DataBindingUtil's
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
 * Typed access to the live room's drawing panel.
 */
public abstract class PlayCoreActLiveOtmRightOpratorBinding extends ViewDataBinding {
  public final com.karumi.expandableselector.ExpandableSelector esColor;

  public final com.karumi.expandableselector.ExpandableSelector esDrawType;

  public final com.karumi.expandableselector.ExpandableSelector esStroke;

  public final android.widget.ImageButton ivEraser;

  /**
   * A subclass must pass the views in this parameter order. Swapping two selectors would still
   * compile, since they share a type, and would bind the wrong view.
   */
  protected PlayCoreActLiveOtmRightOpratorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.karumi.expandableselector.ExpandableSelector esColor, com.karumi.expandableselector.ExpandableSelector esDrawType, com.karumi.expandableselector.ExpandableSelector esStroke, android.widget.ImageButton ivEraser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esColor = esColor;
    this.esDrawType = esDrawType;
    this.esStroke = esStroke;
    this.ivEraser = ivEraser;
  }

  public static PlayCoreActLiveOtmRightOpratorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.play_core_act_live_otm_right_oprator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the returned
   * binding's root is detached.
   */
  public static PlayCoreActLiveOtmRightOpratorBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.play_core_act_live_otm_right_oprator, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreActLiveOtmRightOpratorBinding bind(View view) {
    return (PlayCoreActLiveOtmRightOpratorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_core_act_live_otm_right_oprator);
  }
}
