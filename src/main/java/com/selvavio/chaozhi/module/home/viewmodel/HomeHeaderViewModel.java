/*
 * Holds a section header's state: heading, subheading and a more-text label as string holders that
 * start empty, plus a click listener. Field initializers run before the constructor body, so all
 * three holders exist before any getter can be called.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class HomeHeaderViewModel extends BindingItem {
    private @NonNull
    androidx.databinding.ObservableField<String> heading = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> subheading = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> moreText = new androidx.databinding.ObservableField<>("");
    private View.OnClickListener clickListener;

    public HomeHeaderViewModel() {
        // Created but not kept.
        new androidx.databinding.ObservableField<>("");
        new androidx.databinding.ObservableField<>("");
    }

    @NonNull
    public final ObservableField<String> getHeading() {
        return heading;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * MoreText is a separate holder from heading and subheading, so setting it leaves the views
     * bound to the other two untouched.
     */
    @NonNull
    public final ObservableField<String> getMoreText() {
        return moreText;
    }

    @NonNull
    public final ObservableField<String> getSubheading() {
        return subheading;
    }
}
