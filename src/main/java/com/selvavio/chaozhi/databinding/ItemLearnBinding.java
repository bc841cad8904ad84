/*
 * Declares the binding for the item_learn layout. It exposes the time and title text views, keeps
 * a LearnItemXmlModel, and provides static inflate and bind factories. The concrete subclass
 * supplies setXmlmodel, and the factories pass the layout id to the data binding library to obtain
 * that subclass.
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
import android.widget.TextView;

import com.selvavio.chaozhi.module.home.xmlmodel.LearnItemXmlModel;

public abstract class ItemLearnBinding extends ViewDataBinding {
    @NonNull
    public final TextView learnPlanTime;
    @NonNull
    public final TextView learnPlanTitle;
    /**
     * Set only through the subclass's setXmlmodel; getXmlmodel returns null until then.
     */
    @Bindable
    protected LearnItemXmlModel mXmlmodel;

    /**
     * The two text views are handed in after the layout is inflated, and _localFieldCount sizes
     * the observable slots in ViewDataBinding.
     */
    protected ItemLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView learnPlanTime,
        TextView learnPlanTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.learnPlanTime = learnPlanTime;
        this.learnPlanTitle = learnPlanTitle;
    }

    public abstract void setXmlmodel(@Nullable LearnItemXmlModel xmlmodel);

    @Nullable
    public LearnItemXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or root only provides layout
        // parameters.
        return ViewDataBinding.<ItemLearnBinding>inflateInternal(inflater, com.selvavio.chaozhi.R.layout.item_learn, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so any parent layout parameters are skipped.
        return ViewDataBinding.<ItemLearnBinding>inflateInternal(inflater, com.selvavio.chaozhi.R.layout.item_learn, null, false, component);
    }

    public static ItemLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemLearnBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when the view is the root of an inflated item_learn layout; the cast then
        // gives the learn binding.
        return (ItemLearnBinding)bind(component, view, com.selvavio.chaozhi.R.layout.item_learn);
    }
}
