/*
 * Abstract data-binding base for a layout with a text view and a ViewPager; its constructor
 * forwards only the component, root and field count to ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractPagerBinding extends ViewDataBinding {

    protected AbstractPagerBinding(Object _bindingComponent, View _root, int localFieldCount
        , TextView tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, localFieldCount);
    }

}
