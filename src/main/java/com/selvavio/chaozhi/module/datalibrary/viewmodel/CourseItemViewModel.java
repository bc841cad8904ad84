/*
 * Holds the state of one course row for data binding. Text, icon, progress and two flags live in
 * observable holders that bound views read and watch. Four click handlers and a data slot are
 * plain references. A caller fills the row by calling set on the holders the getters return, and
 * attaches handlers through the setters before binding.
 */
package com.selvavio.chaozhi.module.datalibrary.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.draroro.base.BindingItem;

public final class CourseItemViewModel extends BindingItem {
    /**
     * Listener fields are ordinary references, so this class sends no change notice when one is
     * replaced after binding; set them before the row is bound.
     */
    private View.OnClickListener itemClickListener;

    /**
     * Untyped slot for the source object of the row. It starts empty and has no setter here, so
     * callers use set on the returned holder.
     */
    private ObservableField<Object> data = new ObservableField<>();

    private View.OnLongClickListener longClickListener;
    private View.OnClickListener secondaryClickListener;
    private View.OnClickListener actionClickListener;

    /**
     * Text holders start as the empty string rather than null, so a bound text view shows nothing
     * until a value is set.
     */
    private ObservableField<String> name = new ObservableField<>("");

    private ObservableField<String> subtitle = new ObservableField<>("");

    private ObservableField<String> label = new ObservableField<>("");

    private ObservableField<String> status = new ObservableField<>("");

    private ObservableField<String> summary = new ObservableField<>("");

    private ObservableField<Drawable> icon = new ObservableField<>();

    /**
     * Progress starts at 0, and no range is enforced here.
     */
    private ObservableInt progress = new ObservableInt(0);

    private ObservableBoolean expanded = new ObservableBoolean(false);

    /**
     * Starts true, so a new row counts as visible until a caller clears it; expanded starts false.
     */
    private ObservableBoolean visible = new ObservableBoolean(true);



    public final View.OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    public final ObservableField<String> getStatus() {
        return status;
    }

    public final ObservableBoolean getExpanded() {
        return expanded;
    }

    public final ObservableField<Object> getData() {
        return data;
    }

    public final View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    public final View.OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public final ObservableBoolean getVisible() {
        return visible;
    }

    public final ObservableField<String> getLabel() {
        return label;
    }

    public final ObservableInt getProgress() {
        return progress;
    }

    public final ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public final ObservableField<String> getSummary() {
        return summary;
    }


    public final View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    public final ObservableField<Drawable> getIcon() {
        return icon;
    }

    public final ObservableField<String> getName() {
        return name;
    }

    public final void setActionClickListener(View.OnClickListener listener) {
        this.actionClickListener = listener;
    }

    public final void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public final void setLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }


    public final void setSecondaryClickListener(View.OnClickListener listener) {
        this.secondaryClickListener = listener;
    }


}
