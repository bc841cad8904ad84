/*
 * Binding type for the item_subject layout. It carries only a SubjectItemXmlModel variable and
 * exposes no view fields, and setXmlmodel is left to a subclass. Static factories inflate or bind
 * that layout and cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
import com.selvavio.chaozhi.module.home.xmlmodel.SubjectItemXmlModel;

public abstract class ItemSubjectBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setXmlmodel and returned as is by getXmlmodel; null until a model is
     * set.
     */
    @Bindable
    protected SubjectItemXmlModel mXmlmodel;

    /**
     * No views are passed up, so callers reach the layout only through the root view and the
     * model.
     */
    protected ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setXmlmodel(@Nullable SubjectItemXmlModel xmlmodel);

    @Nullable
    public SubjectItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching; the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subject, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from item_subject, using the default
     * component.
     */
    public static ItemSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSubjectBinding)bind(bindingComponent, view, R.layout.item_subject);
    }

}
