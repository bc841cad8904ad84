/*
 * Backs an image tile for data binding. It has an observable title, drawable, count and selected
 * flag, plus one click handler set through its setter.
 */
package com.selvavio.chaozhi.module.datalibrary.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.draroro.base.BindingItem;

public final class ImageItemViewModel extends BindingItem {

    private ObservableField<String> title = new ObservableField<>("");

    /**
     * No initial drawable, so this holder stays null until set; count starts at 0 and selected
     * starts true.
     */
    private ObservableField<Drawable> image = new ObservableField<>();

    private ObservableInt count = new ObservableInt(0);

    private ObservableBoolean selected = new ObservableBoolean(true);

    /**
     * Plain reference, not observable; attach it before the tile is bound.
     */
    private View.OnClickListener clickListener;

    public final ObservableField<Drawable> getImage() {
        return image;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final ObservableBoolean getSelected() {
        return selected;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableInt getCount() {
        return count;
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
