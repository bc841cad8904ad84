/*
 * Abstract data-binding base for a tab-and-pager layout. The constructor forwards only the
 * component, root and field count to ViewDataBinding, and keeps no reference to the TabLayout or
 * ViewPager it receives.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {

    protected AbstractTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
