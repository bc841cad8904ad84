/*
 * Abstract data-binding base that exposes two public TextViews, primary and secondary, which a
 * subclass passes into the constructor along with the binding component, root view and local field
 * count.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;

    protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
