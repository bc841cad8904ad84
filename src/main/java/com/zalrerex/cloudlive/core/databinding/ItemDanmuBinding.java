/*
 * Declares the binding of item_danmu with its avatar ImageView and content TextView. The static
 * inflate and bind methods create it from the layout with the default binding component.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * Typed access to one danmaku: avatar and text.
 */
public abstract class ItemDanmuBinding extends ViewDataBinding {
  /**
   * The avatar shown beside the danmaku text.
   */
  public final android.widget.ImageView ivAvatar;

  public final android.widget.TextView tvContent;

  protected ItemDanmuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  public static ItemDanmuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing a root sizes the row by the parent's layout params, and attachToRoot decides whether
    // the row is also added to that parent.
    return inflateInternal(inflater, R.layout.item_danmu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDanmuBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.item_danmu, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDanmuBinding bind(View view) {
    // The cast assumes the view was inflated from item_danmu.
    return (ItemDanmuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_danmu);
  }
}
