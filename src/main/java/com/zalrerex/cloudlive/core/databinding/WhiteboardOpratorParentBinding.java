/*
 * Typed handles for layout whiteboard_oprator_parent: seven views and two child bindings for the
 * included media and roll layouts. The views are the danmaku view, the multi-status layout and
 * five frame layouts, among them those for the whiteboard, the shared desktop, interaction and
 * lottery. Callers get an instance from either inflate or from bind on a view built from that
 * layout. Each route asks ViewDataBinding with the default component and casts the result. Every
 * field is final and set once in the constructor, so the handles stay the same for the life of the
 * binding.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to the live room's centre: whiteboard, shared desktop, media, danmaku, announcement and status.
 */
public abstract class WhiteboardOpratorParentBinding extends ViewDataBinding {
  public final master.flame.danmaku.ui.widget.DanmakuView dkvDanmu;

  public final android.widget.FrameLayout flDesktopLayout;

  public final android.widget.FrameLayout flInterAction;

  public final android.widget.FrameLayout flLottery;

  public final com.zalrerex.widget.MultipleStatusLayout mlMultiStatus;

  /**
   * This is not a view but the binding of the included media layout; its views are reached through
   * it.
   */
  public final com.zalrerex.cloudlive.core.databinding.ActivityLiveOneToMultiMediaLayoutBinding multimediaLayout;

  /**
   * The binding of the included roll layout, like multimediaLayout; the Impl constructor registers
   * both as contained bindings.
   */
  public final com.zalrerex.cloudlive.core.databinding.PlayCoreActivityOtmRollBinding otmRoll;

  public final android.widget.FrameLayout parentViewgroup;

  public final android.widget.FrameLayout whiteboardFl;

  /**
   * Parameters follow this class's field order, not the slot order that mapBindings uses; the Impl
   * constructor maps each slot to its parameter.
   */
  protected WhiteboardOpratorParentBinding(Object _bindingComponent, View _root, int _localFieldCount, master.flame.danmaku.ui.widget.DanmakuView dkvDanmu, android.widget.FrameLayout flDesktopLayout, android.widget.FrameLayout flInterAction, android.widget.FrameLayout flLottery, com.zalrerex.widget.MultipleStatusLayout mlMultiStatus, com.zalrerex.cloudlive.core.databinding.ActivityLiveOneToMultiMediaLayoutBinding multimediaLayout, com.zalrerex.cloudlive.core.databinding.PlayCoreActivityOtmRollBinding otmRoll, android.widget.FrameLayout parentViewgroup, android.widget.FrameLayout whiteboardFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dkvDanmu = dkvDanmu;
    this.flDesktopLayout = flDesktopLayout;
    this.flInterAction = flInterAction;
    this.flLottery = flLottery;
    this.mlMultiStatus = mlMultiStatus;
    this.multimediaLayout = multimediaLayout;
    this.otmRoll = otmRoll;
    this.parentViewgroup = parentViewgroup;
    this.whiteboardFl = whiteboardFl;
  }

  public static WhiteboardOpratorParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.whiteboard_oprator_parent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WhiteboardOpratorParentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.whiteboard_oprator_parent, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WhiteboardOpratorParentBinding bind(View view) {
    return (WhiteboardOpratorParentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.whiteboard_oprator_parent);
  }
}
