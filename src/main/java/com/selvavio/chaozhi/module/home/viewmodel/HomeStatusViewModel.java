/*
 * Holds a status item's state: title, message and hint as string holders that start empty,
 * progress and maxProgress as int holders, a visibility flag that starts true, and a click
 * listener. Progress and maxProgress both start at 0 and are stored exactly as set. Keeping
 * progress within maxProgress is therefore up to the caller.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.draroro.base.BindingItem;

public final class HomeStatusViewModel extends BindingItem {
    private @NonNull
    androidx.databinding.ObservableField<String> title = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> message = new androidx.databinding.ObservableField<>("");
    private @NonNull
    ObservableInt progress = new ObservableInt(0);
    private @NonNull
    ObservableInt maxProgress = new ObservableInt(0);
    private @NonNull
    androidx.databinding.ObservableField<String> hint = new androidx.databinding.ObservableField<>("");
    /**
     * Visible starts true, so the item reads as shown from construction onward.
     */
    private @NonNull
    ObservableBoolean visible = new ObservableBoolean(true);
    private View.OnClickListener clickListener;

    @NonNull
    public final ObservableField<String> getTitle() {
        return title;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public final ObservableBoolean getVisible() {
        return visible;
    }

    @NonNull
    public final ObservableInt getMaxProgress() {
        return maxProgress;
    }

    @NonNull
    public final ObservableField<String> getHint() {
        return hint;
    }

    @NonNull
    public final ObservableField<String> getMessage() {
        return message;
    }

    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public final ObservableInt getProgress() {
        return progress;
    }
}
