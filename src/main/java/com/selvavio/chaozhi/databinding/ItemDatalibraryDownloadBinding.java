/*
 * Declares the binding type for a downloaded data-library row, with a delete button, an icon, a
 * size text view and the MyDataLibraryItemXmlModel it displays. Its static inflate and bind
 * factories all resolve to the item_datalibrary_download layout, and each non-deprecated overload
 * supplies the default binding component. Subclasses store the model through setXmlmodel, and
 * getXmlmodel reads it back.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemDatalibraryDownloadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button itemDatalibraryDelete;
    @NonNull
    public final android.widget.ImageView itemDatalibraryIcon;
    @NonNull
    public final android.widget.TextView itemDatalibrarySize;
    /**
     * Protected so that the subclass can assign it in setXmlmodel. It is null until a model is
     * set.
     */
    @Bindable
    protected com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyDataLibraryItemXmlModel mXmlmodel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemDatalibraryDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button itemDatalibraryDelete
        , android.widget.ImageView itemDatalibraryIcon
        , android.widget.TextView itemDatalibrarySize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDatalibraryDelete = itemDatalibraryDelete;
        this.itemDatalibraryIcon = itemDatalibraryIcon;
        this.itemDatalibrarySize = itemDatalibrarySize;
    }
    public abstract void setXmlmodel(@Nullable com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyDataLibraryItemXmlModel Xmlmodel);
    @Nullable
    public com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyDataLibraryItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemDatalibraryDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDatalibraryDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the item_datalibrary_download layout producing a binding of this
        // type.
        return (ItemDatalibraryDownloadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selvavio.chaozhi.R.layout.item_datalibrary_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDatalibraryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDatalibraryDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ItemDatalibraryDownloadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selvavio.chaozhi.R.layout.item_datalibrary_download, null, false, bindingComponent);
    }
    public static ItemDatalibraryDownloadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDatalibraryDownloadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that has already been inflated from item_datalibrary_download instead of
        // inflating a new one.
        return (ItemDatalibraryDownloadBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.selvavio.chaozhi.R.layout.item_datalibrary_download);
    }
}
