/*
 * Holds the state for an image item: loading, visible and enabled flags, a drawable, a caption and
 * a click listener. Loading and visible start false and enabled starts true, so a fresh item is
 * enabled but reads as not visible until a caller sets visible. The drawable holder starts empty,
 * so get() returns null until an image is set.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class HomeImageViewModel extends BindingItem {
    private @NonNull
    ObservableBoolean loading = new ObservableBoolean(false);
    private @NonNull
    ObservableBoolean visible = new ObservableBoolean(false);
    private @NonNull
    ObservableField<Drawable> image = new ObservableField<>();
    private @NonNull
    ObservableField<String> caption = new ObservableField<>("");
    private View.OnClickListener clickListener;
    /**
     * Enabled is the one flag in this class that starts true.
     */
    private @NonNull
    ObservableBoolean enabled = new ObservableBoolean(true);

    @NonNull
    public final ObservableBoolean getLoading() {
        return loading;
    }

    @NonNull
    public final ObservableBoolean getVisible() {
        return visible;
    }

    @NonNull
    public final ObservableField<Drawable> getImage() {
        return image;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public final ObservableBoolean getEnabled() {
        return enabled;
    }

    @NonNull
    public final ObservableField<String> getCaption() {
        return caption;
    }
}
