/*
 * Declares the binding for the item_home_news layout. It holds that layout's image view, title
 * text view and time text view, stores a HomeItemNewsXmlModel, and offers static inflate and bind
 * factories. The subclass implements setXmlmodel, while the factories hand the layout id to the
 * data binding library, which builds the matching binding.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvavio.chaozhi.module.home.xmlmodel.HomeItemNewsXmlModel;

public abstract class ItemHomeNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemNewImg;
    @NonNull
    public final TextView itemNewTitle;
    @NonNull
    public final TextView tvTime;
    /**
     * Written only by the subclass's setXmlmodel and returned by getXmlmodel; it stays null until
     * a model is set.
     */
    @Bindable
    protected HomeItemNewsXmlModel mXmlmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The three views arrive already found in the inflated layout.
     */
    protected ItemHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemNewImg,
        TextView itemNewTitle, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNewImg = itemNewImg;
        this.itemNewTitle = itemNewTitle;
        this.tvTime = tvTime;
    }

    public abstract void setXmlmodel(@Nullable HomeItemNewsXmlModel xmlmodel);

    @Nullable
    public HomeItemNewsXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemHomeNewsBinding>inflateInternal(inflater, com.selvavio.chaozhi.R.layout.item_home_news, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so parent layout parameters are not
        // applied to the row.
        return ViewDataBinding.<ItemHomeNewsBinding>inflateInternal(inflater, com.selvavio.chaozhi.R.layout.item_home_news, null, false, component);
    }

    public static ItemHomeNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemHomeNewsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated item_home_news layout for the result to be this
        // type.
        return (ItemHomeNewsBinding)bind(component, view, com.selvavio.chaozhi.R.layout.item_home_news);
    }
}
