/*
 * Holds typed references to the views of the fragment_home layout and the bindable HomeXmlModel
 * variable. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_home, using DataBindingUtil's default component when
 * none is passed. A concrete subclass must supply setXmlmodel; getXmlmodel only returns what that
 * setter stored.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvavio.chaozhi.R;
import com.selvavio.chaozhi.module.home.xmlmodel.HomeXmlModel;
import com.youth.banner.Banner;

/**
 * Callers hold this abstract type and reach views through its public final fields, while
 * FragmentHomeBindingImpl supplies setXmlmodel and the rebinding logic.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

	@NonNull
	public final TextView attentionSubjectTip;
	@NonNull
	public final RecyclerView categoryRecycler;
	@NonNull
	public final TextView className;
	@NonNull
	public final TextView classTeacher;
	@NonNull
	public final ImageView classTeacherAvatar;
	@NonNull
	public final RecyclerView dayNewsRecycler;
	@NonNull
	public final Banner homeBanner;
	@NonNull
	public final TextView itemMinePoint;
	@NonNull
	public final LinearLayout layoutClass;
	@NonNull
	public final LinearLayout layoutNews;
	@NonNull
	public final LinearLayout layoutSubject;
	@NonNull
	public final View loadMoreComplete;
	@NonNull
	public final View loadMoreIng;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final RecyclerView subjectRecycler;
	/**
	 * Written by setXmlmodel in the subclass and returned unchanged by getXmlmodel, so it stays
	 * null until a model is set.
	 */
	@Bindable
	protected HomeXmlModel mXmlmodel;

	/**
	 * Receives views the subclass has already located and stores each one in its final field;
	 * _localFieldCount tells ViewDataBinding how many observable slots to track, which is 5 in
	 * FragmentHomeBindingImpl.
	 */
	protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attentionSubjectTip, RecyclerView categoryRecycler, TextView className, TextView classTeacher, ImageView classTeacherAvatar, RecyclerView dayNewsRecycler, Banner homeBanner, TextView itemMinePoint, LinearLayout layoutClass, LinearLayout layoutNews, LinearLayout layoutSubject, View loadMoreComplete, View loadMoreIng, SwipeRefreshLayout refreshLayout, NestedScrollView scrollView, RecyclerView subjectRecycler) {
		super(_bindingComponent, _root, _localFieldCount);
		this.attentionSubjectTip = attentionSubjectTip;
		this.categoryRecycler = categoryRecycler;
		this.className = className;
		this.classTeacher = classTeacher;
		this.classTeacherAvatar = classTeacherAvatar;
		this.dayNewsRecycler = dayNewsRecycler;
		this.homeBanner = homeBanner;
		this.itemMinePoint = itemMinePoint;
		this.layoutClass = layoutClass;
		this.layoutNews = layoutNews;
		this.layoutSubject = layoutSubject;
		this.loadMoreComplete = loadMoreComplete;
		this.loadMoreIng = loadMoreIng;
		this.refreshLayout = refreshLayout;
		this.scrollView = scrollView;
		this.subjectRecycler = subjectRecycler;
	}

	public abstract void setXmlmodel(@Nullable HomeXmlModel xmlmodel);

	@Nullable
	public HomeXmlModel getXmlmodel() {
		return mXmlmodel;
	}

	/**
	 * With attachToRoot true the inflated layout is added to root; with false, root only lends
	 * layout parameters to the returned view.
	 */
	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the returned view has no parent layout
	 * parameters until it is added somewhere.
	 */
	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
	}

	/**
	 * Expects a view inflated from fragment_home; the cast in the two-argument overload relies on
	 * bind returning this binding type for that layout.
	 */
	public static FragmentHomeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
	}
}
