/*
 * Holds typed references to the views of the fragment_learn layout and the bindable LearnXmlModel
 * variable. Its static factories inflate that layout or attach to a view already inflated from it.
 * Each overload passes R.layout.fragment_learn to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given. A concrete
 * subclass must implement setXmlmodel, while getXmlmodel only returns the stored field.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvavio.chaozhi.R;
import com.selvavio.chaozhi.module.home.xmlmodel.LearnXmlModel;

/**
 * Callers work through this abstract type and its public final view fields; the view logic and the
 * handling of LearnXmlModel belong to the subclass.
 */
public abstract class FragmentLearnBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout docLayout;
	@NonNull
	public final LinearLayout layoutEmpty;
	@NonNull
	public final TextView learnNone;
	@NonNull
	public final RadioGroup learnRadio;
	@NonNull
	public final LinearLayout libraryLayout;
	@NonNull
	public final TextView liveInto;
	@NonNull
	public final LinearLayout liveLayout;
	@NonNull
	public final TextView liveStart;
	@NonNull
	public final TextView liveTeacher;
	@NonNull
	public final TextView liveTime;
	@NonNull
	public final TextView liveTitle;
	@NonNull
	public final LinearLayout newestLiveCourseContent;
	@NonNull
	public final TextView newestLiveCourseTitle;
	@NonNull
	public final TextView newestStudyCourseTitle;
	@NonNull
	public final TextView noBookTip2;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView title;
	@NonNull
	public final LinearLayout videoLayout;
	@NonNull
	public final ViewPager viewPager;
	/**
	 * Only the subclass's setXmlmodel writes this field, so getXmlmodel returns null until a model
	 * has been set.
	 */
	@Bindable
	protected LearnXmlModel mXmlmodel;

	/**
	 * Stores each view the subclass has located in its final field; _localFieldCount tells
	 * ViewDataBinding how many observable slots the subclass tracks.
	 */
	protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout docLayout, LinearLayout layoutEmpty, TextView learnNone, RadioGroup learnRadio, LinearLayout libraryLayout, TextView liveInto, LinearLayout liveLayout, TextView liveStart, TextView liveTeacher, TextView liveTime, TextView liveTitle, LinearLayout newestLiveCourseContent, TextView newestLiveCourseTitle, TextView newestStudyCourseTitle, TextView noBookTip2, RecyclerView recyclerView, TextView title, LinearLayout videoLayout, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.docLayout = docLayout;
		this.layoutEmpty = layoutEmpty;
		this.learnNone = learnNone;
		this.learnRadio = learnRadio;
		this.libraryLayout = libraryLayout;
		this.liveInto = liveInto;
		this.liveLayout = liveLayout;
		this.liveStart = liveStart;
		this.liveTeacher = liveTeacher;
		this.liveTime = liveTime;
		this.liveTitle = liveTitle;
		this.newestLiveCourseContent = newestLiveCourseContent;
		this.newestLiveCourseTitle = newestLiveCourseTitle;
		this.newestStudyCourseTitle = newestStudyCourseTitle;
		this.noBookTip2 = noBookTip2;
		this.recyclerView = recyclerView;
		this.title = title;
		this.videoLayout = videoLayout;
		this.viewPager = viewPager;
	}

	public abstract void setXmlmodel(@Nullable LearnXmlModel xmlmodel);

	@Nullable
	public LearnXmlModel getXmlmodel() {
		return mXmlmodel;
	}

	/**
	 * With attachToRoot true the inflated layout is added to root; with false, root only supplies
	 * layout parameters to the returned view.
	 */
	@NonNull
	public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, root, attachToRoot, component);
	}

	/**
	 * Inflates with a null parent and without attaching, so the returned view carries no parent
	 * layout parameters until it is placed in a container.
	 */
	@NonNull
	public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, null, false, component);
	}

	/**
	 * Expects a view inflated from fragment_learn, because the two-argument overload asks bind for
	 * that layout's binding.
	 */
	public static FragmentLearnBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentLearnBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on bind returning a binding of this type for fragment_learn.
		return (FragmentLearnBinding)bind(component, view, R.layout.fragment_learn);
	}
}
