/*
 * Base for a course list item binding: it holds the cover image, price and title views that the
 * subclass receives from the layout, plus the HomeHeaderViewModel kept in item, which subclasses
 * bind to those views.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.home.viewmodel.HomeHeaderViewModel;

public abstract class AbstractHomeCourseItemBinding extends ViewDataBinding {
  protected HomeHeaderViewModel item;

  public final ImageView coverImage;

  public final TextView priceText;

  public final TextView titleText;

  protected AbstractHomeCourseItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView coverImage, TextView priceText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
