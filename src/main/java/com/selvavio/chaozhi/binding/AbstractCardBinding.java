/*
 * Abstract data-binding base for a card layout: the constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding, and keeps the title and subtitle text views as
 * public final references for subclasses.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.home.viewmodel.HomeStatusViewModel;

public abstract class AbstractCardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    protected HomeStatusViewModel ViewModel;


    protected AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
