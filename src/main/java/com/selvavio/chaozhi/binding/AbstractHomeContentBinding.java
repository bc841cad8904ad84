/*
 * Abstract data-binding base for a home content layout. It exposes its views as public final
 * fields and holds a HomeDetailViewModel for subclasses to bind. A subclass builds it by passing
 * in the views it has mapped, and it supplies the setter for the view model.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.chaozhi.module.home.viewmodel.HomeDetailViewModel;

public abstract class AbstractHomeContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout learnLayout;
    @NonNull
    public final LinearLayout liveLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nameText2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LinearLayout refreshView;
    /**
     * Set only through subclass code; nothing in this class reads it or writes it.
     */
    protected HomeDetailViewModel mViewModel;

    /**
     * Each view argument is copied into the field of the same name, except labelText and
     * refreshText, which have no field here and are only received.
     */
    protected AbstractHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView coverImage
        , LinearLayout emptyLayout
        , TextView emptyText
        , LinearLayout learnLayout
        , LinearLayout liveLayout
        , TextView nameText
        , TextView nameText2
        , TextView labelText
        , RecyclerView recyclerView
        , RecyclerView recyclerView2
        , TextView refreshText
        , LinearLayout refreshView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.learnLayout = learnLayout;
        this.liveLayout = liveLayout;
        this.nameText = nameText;
        this.nameText2 = nameText2;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.refreshView = refreshView;
    }

    public abstract void setViewModel(@Nullable HomeDetailViewModel viewModel);

}
