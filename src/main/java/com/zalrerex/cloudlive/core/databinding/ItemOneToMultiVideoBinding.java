/*
 * Describes one tile of layout/item_one_to_multi_video: a FrameLayout slot for video, a
 * full-screen toggle image and a name label. It carries two variables, videoData for the label and
 * fullscreen for the toggle's selected state, and the implementing class writes both into the
 * views. flVideo gets nothing from binding and is left for the caller to fill. Static helpers
 * inflate the layout or bind an inflated root with the default component.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * One video in the room's video row, with its full-screen button.
 */
public abstract class ItemOneToMultiVideoBinding extends ViewDataBinding {
  public final android.widget.FrameLayout flVideo;

  public final android.widget.ImageView ivFullScreen;

  public final android.widget.TextView tvName;

  /**
   * Written only by setVideoData. Only its nickname is used by the binding.
   */
  protected com.zalrerex.cloudlive.core.common.entity.VideoStatusData mVideoData;

  /**
   * Boxed so it can be null; the implementing class treats null the same as false.
   */
  protected java.lang.Boolean mFullscreen;

  protected ItemOneToMultiVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flVideo, android.widget.ImageView ivFullScreen, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivFullScreen = ivFullScreen;
    this.tvName = tvName;
  }

  public abstract void setVideoData(com.zalrerex.cloudlive.core.common.entity.VideoStatusData videoData);

  public com.zalrerex.cloudlive.core.common.entity.VideoStatusData getVideoData() {
    return mVideoData;
  }

  /**
   * Kept separate from setVideoData, but in the implementing class both setters raise the same
   * dirty bit.
   */
  public abstract void setFullscreen(java.lang.Boolean fullscreen);

  public java.lang.Boolean getFullscreen() {
    return mFullscreen;
  }

  public static ItemOneToMultiVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_one_to_multi_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOneToMultiVideoBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_one_to_multi_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOneToMultiVideoBinding bind(View view) {
    return (ItemOneToMultiVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_one_to_multi_video);
  }
}
