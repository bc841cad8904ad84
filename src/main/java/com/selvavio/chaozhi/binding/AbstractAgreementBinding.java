/*
 * Abstract data-binding base for a layout with two buttons and a text view; its constructor hands
 * only the component, root and field count to ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAgreementBinding extends ViewDataBinding {

    protected AbstractAgreementBinding(Object _bindingComponent, View _root, int localFieldCount
        , Button agree
        , Button agreeNO
        , TextView appProtocol
        ) {
        super(_bindingComponent, _root, localFieldCount);
    }

}
