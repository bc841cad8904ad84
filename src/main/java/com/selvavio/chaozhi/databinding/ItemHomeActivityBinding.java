/*
 * Declares the binding type for a home activity row, holding its title, content and image views
 * and the HomeItemActXmlModel it shows. Its static inflate and bind overloads all resolve to the
 * item_home_activity layout, and each non-deprecated overload supplies the default binding
 * component. A subclass implements setXmlmodel, and getXmlmodel returns the stored model.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemHomeActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemActivityContent;
    @NonNull
    public final android.widget.ImageView itemActivityImg;
    @NonNull
    public final android.widget.TextView itemActivityTitle;
    /**
     * Protected so that the implementing subclass can assign it. It stays null until setXmlmodel
     * is called.
     */
    @Bindable
    protected com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel mXmlmodel;

    /**
     * The three views come already resolved from the subclass. _localFieldCount is the number of
     * observable slots that the subclass will register.
     */
    protected ItemHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemActivityContent
        , android.widget.ImageView itemActivityImg
        , android.widget.TextView itemActivityTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemActivityContent = itemActivityContent;
        this.itemActivityImg = itemActivityImg;
        this.itemActivityTitle = itemActivityTitle;
    }
    public abstract void setXmlmodel(@Nullable com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel Xmlmodel);
    @Nullable
    public com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and forwards the parent and attach
        // choice unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if item_home_activity produces a binding of this type.
        return (ItemHomeActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selvavio.chaozhi.R.layout.item_home_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view.
        return (ItemHomeActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selvavio.chaozhi.R.layout.item_home_activity, null, false, bindingComponent);
    }
    public static ItemHomeActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated item_home_activity view instead of creating a new one.
        return (ItemHomeActivityBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.selvavio.chaozhi.R.layout.item_home_activity);
    }
}
