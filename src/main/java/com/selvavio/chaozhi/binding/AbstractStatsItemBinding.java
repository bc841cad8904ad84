/*
 * Abstract data-binding base for a statistics item layout, exposing five text views as public
 * final fields and a HomeDetailViewModel slot for subclasses.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.home.viewmodel.HomeDetailViewModel;

public abstract class AbstractStatsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    /**
     * Declared for subclasses; this class has no setter for it.
     */
    protected HomeDetailViewModel mViewModel;

    /**
     * Five text views are stored; the hintLayout argument is received but not kept in any field.
     */
    protected AbstractStatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintText
        , TextView labelText
        , TextView subtitleText
        , TextView titleText
        , TextView valueText
        , LinearLayout hintLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
