/*
 * Abstract base for bindings built around a LinearLayout. Its constructor forwards the component,
 * root and observable slot count to ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {


    protected LinearBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
    }

}
