/*
 * Abstract data-binding base for a feature card with one image and two text views. Subclasses pass
 * in the views found in their layout, and the protected viewModel field holds the HomeTagViewModel
 * they bind from.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.home.viewmodel.HomeTagViewModel;

public abstract class AbstractFeatureCardBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected HomeTagViewModel viewModel;


    protected AbstractFeatureCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The iconView constructor argument is exposed under the field name imageView.
        this.imageView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
