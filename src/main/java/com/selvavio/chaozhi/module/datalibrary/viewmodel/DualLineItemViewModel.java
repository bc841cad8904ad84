/*
 * Backs a two-line row for data binding. Title, subtitle and a selected flag are observable, and
 * two separate click handlers can be attached to different parts of the row.
 */
package com.selvavio.chaozhi.module.datalibrary.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class DualLineItemViewModel extends BindingItem {
    /**
     * Plain reference, not observable; replacing it after binding sends no change notice, so set
     * it first.
     */
    private View.OnClickListener firstClickListener;

    private View.OnClickListener secondClickListener;

    private ObservableField<String> title = new ObservableField<>("");

    private ObservableField<String> subtitle = new ObservableField<>("");

    /**
     * Starts true, so a new row counts as selected until a caller sets it false.
     */
    private ObservableBoolean selected = new ObservableBoolean(true);

    public final View.OnClickListener getFirstClickListener() {
        return firstClickListener;
    }

    public final View.OnClickListener getSecondClickListener() {
        return secondClickListener;
    }

    public final ObservableBoolean getSelected() {
        return selected;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableField<String> getSubtitle() {
        return subtitle;
    }


    public final void setFirstClickListener(View.OnClickListener listener) {
        this.firstClickListener = listener;
    }

    public final void setSecondClickListener(View.OnClickListener listener) {
        this.secondClickListener = listener;
    }


}
