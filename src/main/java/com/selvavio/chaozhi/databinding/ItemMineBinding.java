/*
 * Binding type for the item_mine layout. It holds the dot view and the MineItemXmlModel, and
 * leaves setXmlmodel to a subclass. Its static factories inflate or bind that layout and cast the
 * result to this type. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones.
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

import com.selvavio.chaozhi.R;
import com.selvavio.chaozhi.module.home.xmlmodel.MineItemXmlModel;

public abstract class ItemMineBinding extends ViewDataBinding {

    @NonNull
    public final View itemMinePoint;

    /**
     * Written by the subclass's setXmlmodel and returned as is by getXmlmodel; null until a model
     * is set.
     */
    @Bindable
    protected MineItemXmlModel mXmlmodel;

    /**
     * The local field count tells the base class how many observable slots to keep; the dot view
     * is the only view exposed publicly.
     */
    protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View itemMinePoint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMinePoint = itemMinePoint;
    }
    public abstract void setXmlmodel(@Nullable MineItemXmlModel xmlmodel);

    @Nullable
    public MineItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from item_mine, using the default component.
     */
    public static ItemMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMineBinding)bind(bindingComponent, view, R.layout.item_mine);
    }

}
