/*
 * Base for a home list item binding: it holds a title text, an icon image and a subtitle text from
 * the layout, plus a protected HomeFooterViewModel in item for subclasses to bind. The constructor
 * stores the views after the superclass setup.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.home.viewmodel.HomeFooterViewModel;

public abstract class AbstractHomeItemBinding extends ViewDataBinding {
  protected HomeFooterViewModel item;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView subtitleText;

  protected AbstractHomeItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, ImageView iconView, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }
}
