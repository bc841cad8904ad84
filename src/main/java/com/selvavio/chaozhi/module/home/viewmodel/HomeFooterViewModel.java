/*
 * Holds a footer item's state: three string holders that start empty, and one click listener.
 * Callers update text through set on the holder a getter returns, which notifies bound views when
 * the value changes. The holders are never replaced.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class HomeFooterViewModel extends BindingItem {
    private @NonNull
    androidx.databinding.ObservableField<String> title = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> footer = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> hint = new androidx.databinding.ObservableField<>("");
    private View.OnClickListener clickListener;

    @NonNull
    public final ObservableField<String> getTitle() {
        return title;
    }

    @NonNull
    public final ObservableField<String> getHint() {
        return hint;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Stores the listener as given. Until this runs, getClickListener returns null.
     */
    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public final ObservableField<String> getFooter() {
        return footer;
    }
}
