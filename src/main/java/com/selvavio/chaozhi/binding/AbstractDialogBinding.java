/*
 * Abstract data-binding base for a dialog layout. Its constructor takes two buttons and two text
 * views, but it hands only the binding component, root view and local field count on to
 * ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    protected AbstractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button agree
        , Button cancel
        , TextView third
        , TextView titleDes
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
