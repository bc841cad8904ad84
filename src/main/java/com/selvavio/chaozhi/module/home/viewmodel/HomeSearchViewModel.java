/*
 * Holds a search item's state: a keyword holder that starts empty, a loading flag and a click
 * listener. Loading starts true, unlike the loading flags of the image and detail items, so a
 * fresh item reads as loading until a caller sets it false.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class HomeSearchViewModel extends BindingItem {
    private View.OnClickListener clickListener;
    private @NonNull
    androidx.databinding.ObservableField<String> keyword = new androidx.databinding.ObservableField<>("");
    private @NonNull
    ObservableBoolean loading = new ObservableBoolean(true);

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Null is accepted and stored as is.
     */
    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public final ObservableBoolean getLoading() {
        return loading;
    }

    @NonNull
    public final ObservableField<String> getKeyword() {
        return keyword;
    }
}
