/*
 * Abstract data-binding base for a one-image layout: it passes setup to ViewDataBinding, exposes
 * the image as avatarImage and keeps a protected HomeItemViewModel slot for subclasses.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.beltenor.xuezhi.module.home.viewmodel.HomeItemViewModel;

public abstract class AvatarBinding extends ViewDataBinding {
  public final ImageView avatarImage;
  
  protected HomeItemViewModel mViewModel;
  
  protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alertPlaying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = alertPlaying;
  }
}
