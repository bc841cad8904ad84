/*
 * Declares the typed binding for the item_datalibrary layout, exposing its image view and
 * CompletedView and holding a DataLibraryItemXmlModel variable. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with that layout id. setXmlmodel is left
 * abstract for the concrete binding those methods return.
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

import com.selvavio.chaozhi.R;
import com.selvavio.chaozhi.module.datalibrary.xmlmodel.DataLibraryItemXmlModel;
import com.selvavio.chaozhi.widget.CompletedView;

public abstract class ItemDatalibraryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemDatalibraryImg;
    @NonNull
    public final CompletedView tasksView;
    /**
     * getXmlmodel returns this as is, so it stays null until something assigns a model.
     */
    @Bindable
    protected DataLibraryItemXmlModel mXmlmodel;
    /**
     * The views are passed in already found and cast, and _localFieldCount sizes the base class's
     * observable slots.
     */
    protected ItemDatalibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemDatalibraryImg, CompletedView tasksView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDatalibraryImg = itemDatalibraryImg;
        this.tasksView = tasksView;
    }
    public abstract void setXmlmodel(@Nullable DataLibraryItemXmlModel Xmlmodel);
    @Nullable
    public DataLibraryItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }
    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(). This one passes a
     * null parent and attachToRoot false, so the root view comes back unattached.
     */
    @NonNull
    public static ItemDatalibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object, and the cast of the result assumes the layout resolves to
     * an ItemDatalibraryBinding.
     */
    @Deprecated
    @NonNull
    public static ItemDatalibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDatalibraryBinding)ViewDataBinding.<ItemDatalibraryBinding>inflateInternal(inflater, R.layout.item_datalibrary, null, false, component);
    }
    @NonNull
    public static ItemDatalibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDatalibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ItemDatalibraryBinding)ViewDataBinding.<ItemDatalibraryBinding>inflateInternal(inflater, R.layout.item_datalibrary, root, attachToRoot, component);
    }
    /**
     * Binds to a view already inflated from item_datalibrary instead of inflating a new one.
     */
    public static ItemDatalibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDatalibraryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDatalibraryBinding)bind(component, view, R.layout.item_datalibrary);
    }
}
