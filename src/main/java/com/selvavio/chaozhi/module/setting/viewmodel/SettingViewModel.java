/*
 * Backs one settings row for data binding: observable title, subtitle and hint strings, a
 * visibility flag, a plain text string, and a primary and a secondary click listener. The
 * observables are fixed instances reached through getters and changed with set, while text and the
 * two listeners are replaced through setters.
 */
package com.selvavio.chaozhi.module.setting.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class SettingViewModel extends BindingItem {
    /**
     * Starts true, so a row shows unless code sets it false.
     */
    private ObservableBoolean visible = new ObservableBoolean(true);
    /**
     * A plain String: replacing it through setText raises no change notification of its own,
     * unlike the observable fields.
     */
    private String text = "";
    private ObservableField<String> title = new ObservableField<>("");
    private ObservableField<String> subtitle = new ObservableField<>("");
    private ObservableField<String> hint = new ObservableField<>("");
    private View.OnClickListener primaryClick;
    private View.OnClickListener secondaryClick;

    public final ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public final View.OnClickListener getSecondaryClick() {
        return secondaryClick;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final String getText() {
        return text;
    }

    public final View.OnClickListener getPrimaryClick() {
        return primaryClick;
    }

    public final ObservableField<String> getHint() {
        return hint;
    }

    public final ObservableBoolean getVisible() {
        return visible;
    }

    public final void setSecondaryClick(View.OnClickListener secondaryClick) {
        this.secondaryClick = secondaryClick;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setPrimaryClick(View.OnClickListener primaryClick) {
        this.primaryClick = primaryClick;
    }
}
