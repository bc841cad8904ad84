/*
 * Abstract data-binding base for the home screen layout: a subclass builds it with every view
 * found in the layout, and the constructor hands the binding component, root and observable-field
 * count to ViewDataBinding, then keeps eight of those views as public final fields for callers.
 * The HomeMenuViewModel lives in mViewModel and is supplied through setViewModel, whose body a
 * subclass provides.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;
import com.selvavio.chaozhi.module.home.viewmodel.HomeMenuViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final TextView emptyText;
  
  public final TextView moreText;
  
  public final ImageView bannerImage;
  
  public final TextView titleText;
  
  public final LinearLayout actionLayout;
  
  public final View headerDivider;
  
  public final View footerDivider;
  
  public final SwipeRefreshLayout refreshLayout;
  
  protected HomeMenuViewModel mViewModel;
  
  /**
   * Arguments are positional, so a subclass must pass each view in exactly this order; the
   * recyclers, banner, numeric layouts and scroll containers are accepted but not stored here.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText, RecyclerView firstRecycler, TextView emptyText, TextView moreText, ImageView autoPlaying, RecyclerView secondRecycler, Banner banner, TextView titleText, LinearLayout firstNumeric, LinearLayout actionLayout, LinearLayout thirdNumeric, View headerDivider, View footerDivider, SwipeRefreshLayout refreshLayout, NestedScrollView nestedScrollView, RecyclerView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.moreText = moreText;
    // bannerImage is filled from the autoPlaying argument, not from banner.
    this.bannerImage = autoPlaying;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.refreshLayout = refreshLayout;
  }
  
  public abstract void setViewModel(HomeMenuViewModel viewModel);
}
