/*
 * Holds the splash ad's state as bindable observables plus two plain click listeners. The image
 * URL starts empty and the ad starts hidden.
 */
package com.selvavio.chaozhi.module.splash.viewmodel;

import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

/**
 * The splash ad: the image to show, whether it shows, and what skip and a tap on the ad do.
 */
public final class SplashAdModel extends BindingItem {
    private final @NonNull ObservableField<String> imageUrl = new ObservableField<>("");
    private final @NonNull ObservableBoolean adVisible = new ObservableBoolean(false);
    /**
     * Plain fields with no change notice: a binding sees a listener only if it is set before the
     * binding next reads it.
     */
    private OnClickListener skipClick;
    private OnClickListener adClick;

    @NonNull
    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public ObservableBoolean getAdVisible() {
        return adVisible;
    }

    public OnClickListener getSkipClick() {
        return skipClick;
    }

    public void setSkipClick(OnClickListener skipClick) {
        this.skipClick = skipClick;
    }

    public OnClickListener getAdClick() {
        return adClick;
    }

    public void setAdClick(OnClickListener adClick) {
        this.adClick = adClick;
    }
}
