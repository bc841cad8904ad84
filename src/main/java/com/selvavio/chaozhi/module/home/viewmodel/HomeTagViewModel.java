/*
 * Holds a tag item's state: name, color, icon and count as string holders that start empty, plus a
 * click listener. Color, icon and count are all kept as text. This class does no parsing; it
 * stores and returns the strings exactly as set.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class HomeTagViewModel extends BindingItem {
    private View.OnClickListener clickListener;
    private @NonNull
    androidx.databinding.ObservableField<String> tagName = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> tagColor = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> tagIcon = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> tagCount = new androidx.databinding.ObservableField<>("");

    @NonNull
    public final ObservableField<String> getTagName() {
        return tagName;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * TagCount is a string, so a count such as 12 is set as "12" rather than as a number.
     */
    @NonNull
    public final ObservableField<String> getTagCount() {
        return tagCount;
    }

    @NonNull
    public final ObservableField<String> getTagColor() {
        return tagColor;
    }

    @NonNull
    public final ObservableField<String> getTagIcon() {
        return tagIcon;
    }

    /**
     * Stores the listener as given, null included, and getClickListener returns it unchanged.
     */
    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
