/*
 * Base for the main screen binding. Its constructor hands the binding component, root view and
 * observed-field count to ViewDataBinding, and the popup, close, frame, banner and navigation view
 * arguments are not stored here.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

public abstract class AbstractMainBinding extends ViewDataBinding {
    protected AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout bannerPopLayout, ImageView closePopBanner, FrameLayout frameLayout, Banner homeBannerPop, BottomNavigationView navigation) {
        super(bindingComponent, root, localFieldCount);
    }
}
