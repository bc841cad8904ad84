/*
 * Abstract data-binding base for a list item layout. It exposes an image view and five text views
 * as public final fields, and holds a nullable HomeCardViewModel that subclasses assign and read
 * while binding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.home.viewmodel.HomeCardViewModel;

public abstract class AbstractLiveItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    protected HomeCardViewModel viewModel;

    /**
     * The subclass resolves these views from the inflated root before calling here, and this
     * constructor only stores them, so each argument must be the view meant for the matching
     * field.
     */
    protected AbstractLiveItemBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView icon
        , TextView countText
        , TextView subtitleText
        , TextView tagText
        , TextView timeText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.icon = icon;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
