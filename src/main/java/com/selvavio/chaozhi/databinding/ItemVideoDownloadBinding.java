/*
 * Declares the typed view holder for the item_video_download layout: it exposes the btnDownload
 * ImageView and the bound MyVideoItemXmlModel, and leaves setXmlmodel to a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_video_download. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvavio.chaozhi.R;
import com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyVideoItemXmlModel;

public abstract class ItemVideoDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @Bindable
  protected MyVideoItemXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses;
   * ItemVideoDownloadBindingImpl passes 11.
   */
  protected ItemVideoDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
  }

  public abstract void setXmlmodel(@Nullable MyVideoItemXmlModel xmlmodel);

  @Nullable
  public MyVideoItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching it when attachToRoot is true, and wraps the result
    // in its binding.
    return (ItemVideoDownloadBinding)ViewDataBinding.<ItemVideoDownloadBinding>inflateInternal(inflater, R.layout.item_video_download, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent that is never attached, so the layout root gets no layout params from a
    // parent.
    return (ItemVideoDownloadBinding)ViewDataBinding.<ItemVideoDownloadBinding>inflateInternal(inflater, R.layout.item_video_download, null, false, bindingComponent);
  }

  public static ItemVideoDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDownloadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_video_download instead of inflating a new one.
    return (ItemVideoDownloadBinding)bind(bindingComponent, view, R.layout.item_video_download);
  }
}
