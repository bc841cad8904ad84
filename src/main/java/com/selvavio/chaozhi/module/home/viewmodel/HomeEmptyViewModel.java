/*
 * Holds the state for an empty-state item: a title, a message, a visibility flag and a click
 * listener. The constructor creates the three holders, with title and message empty and visible
 * false. The item therefore reads as hidden until a caller sets visible to true.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.draroro.base.BindingItem;

public final class HomeEmptyViewModel extends BindingItem {
    private @NonNull
    ObservableField<String> title;
    private @NonNull
    ObservableField<String> message;
    private @NonNull
    ObservableBoolean visible;
    private OnClickListener clickListener;

    public HomeEmptyViewModel() {
        // Created but not kept.
        new ObservableInt();
        title = new ObservableField<>("");
        message = new ObservableField<>("");
        visible = new ObservableBoolean(false);
    }

    @NonNull
    public final ObservableField<String> getTitle() {
        return title;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Stores the listener as given, null included. Until this runs, getClickListener returns null.
     */
    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public final ObservableBoolean getVisible() {
        return visible;
    }

    @NonNull
    public final ObservableField<String> getMessage() {
        return message;
    }
}
