/*
 * Abstract data-binding base for a home item that shows a HomeRatingViewModel, exposing the icon
 * ImageView and the title TextView as public final fields set by the constructor.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeLiveBinding extends ViewDataBinding {

    protected com.selvavio.chaozhi.module.home.viewmodel.HomeRatingViewModel mItem;

    public final ImageView icon;
    public final TextView title;

    protected HomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
  }
}
