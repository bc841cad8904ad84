/*
 * Holds the bindable state for one home row: four text fields that start empty, a visibility flag
 * that starts true, and two click handlers. The observable fields are created once and are only
 * handed out through getters, so a layout binds to those same objects and updates come from
 * calling set on them.
 */
package com.beltenor.xuezhi.module.home.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class HomeItemViewModel extends BindingItem {

    private ObservableField<String> title = new ObservableField<>("");
    private ObservableField<String> hint = new ObservableField<>("");
    private ObservableField<String> content = new ObservableField<>("");
    private ObservableField<String> subtitle = new ObservableField<>("");
    private ObservableBoolean visible = new ObservableBoolean(true);

    /**
     * These are plain fields that stay null until set, and the setters below raise no change
     * notification themselves.
     */
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final ObservableField<String> getHint() {
        return this.hint;
    }

    public final ObservableField<String> getContent() {
        return this.content;
    }

    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final View.OnClickListener getLeftClickListener() {
        return this.leftClickListener;
    }

    public final ObservableBoolean getVisible() {
        return this.visible;
    }

    public final View.OnClickListener getRightClickListener() {
        return this.rightClickListener;
    }

    public final void setLeftClickListener(View.OnClickListener listener) {
        this.leftClickListener = listener;
    }

    public final void setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
    }
}
