/*
 * Holds the state for a menu with four entries, home, search, more and mine, each with its own
 * click listener, plus a badge count. Home, more and mine each have a title and a subtitle holder,
 * search has a hint holder, and all seven start as empty strings. Each of the four listener
 * setters stores its argument, and the matching getter returns it, or null before the setter has
 * run. Text changes go through set on the holder a getter returns, so views bound to it are
 * notified without the holder being replaced.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.draroro.base.BindingItem;

public final class HomeMenuViewModel extends BindingItem {
    private @NonNull
    ObservableField<String> homeTitle = new ObservableField<>("");
    private @NonNull
    ObservableField<String> homeSubtitle = new ObservableField<>("");

    private @NonNull
    ObservableField<String> searchHint = new ObservableField<>("");

    private @NonNull
    ObservableField<String> moreTitle = new ObservableField<>("");
    private @NonNull
    ObservableField<String> moreSubtitle = new ObservableField<>("");

    private @NonNull
    ObservableField<String> mineTitle = new ObservableField<>("");
    private @NonNull
    ObservableField<String> mineSubtitle = new ObservableField<>("");
    /**
     * The four listeners are independent. Setting one does not touch the others, and each getter
     * returns only what its own setter stored.
     */
    private OnClickListener homeClickListener;
    private OnClickListener searchClickListener;
    private OnClickListener moreClickListener;
    private OnClickListener mineClickListener;

    /**
     * BadgeCount starts at 0. ObservableInt notifies only when the value changes, so setting 0 on
     * a fresh item sends no update to bound views.
     */
    private @NonNull
    ObservableInt badgeCount = new ObservableInt(0);

    @NonNull
    public final ObservableField<String> getMoreSubtitle() {
        return moreSubtitle;
    }

    public final void setHomeClickListener(OnClickListener listener) {
        homeClickListener = listener;
    }

    @NonNull
    public final ObservableField<String> getHomeTitle() {
        return homeTitle;
    }

    @NonNull
    public final ObservableField<String> getMoreTitle() {
        return moreTitle;
    }

    /**
     * Returns the same holder for the life of the object, so a view can bind to it once and see
     * every later set.
     */
    public final ObservableField<String> getHomeSubtitle() {
        return homeSubtitle;
    }

    @NonNull
    public final ObservableField<String> getMineTitle() {
        return mineTitle;
    }

    @NonNull
    public final ObservableField<String> getMineSubtitle() {
        return mineSubtitle;
    }

    @NonNull
    public final ObservableField<String> getSearchHint() {
        return searchHint;
    }

    public final void setSearchClickListener(OnClickListener listener) {
        this.searchClickListener = listener;
    }

    public final void setMoreClickListener(OnClickListener listener) {
        moreClickListener = listener;
    }

    public final void setMineClickListener(OnClickListener listener) {
        mineClickListener = listener;
    }

    public final void setFooterClickListener(@Nullable OnClickListener listener) {
        // Intentionally ignored.
    }

    public final void setBannerClickListener(@Nullable OnClickListener listener) {
        // Intentionally ignored.
    }

    public final OnClickListener getMineClickListener() {
        return mineClickListener;
    }

    public final OnClickListener getMoreClickListener() {
        return moreClickListener;
    }

    public final OnClickListener getSearchClickListener() {
        return searchClickListener;
    }

    public final OnClickListener getHomeClickListener() {
        return homeClickListener;
    }

    @NonNull
    public final ObservableInt getBadgeCount() {
        return badgeCount;
    }
}
