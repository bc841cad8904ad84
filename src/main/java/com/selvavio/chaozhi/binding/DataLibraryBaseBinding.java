/*
 * Abstract base for bindings that expose an action button and a title text view and hold a
 * DualLineItemViewModel for subclasses. The constructor passes the observable slot count straight
 * to ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.datalibrary.viewmodel.DualLineItemViewModel;

public abstract class DataLibraryBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;

    protected DualLineItemViewModel presenter;
    protected DataLibraryBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton, ImageView backIcon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

}
