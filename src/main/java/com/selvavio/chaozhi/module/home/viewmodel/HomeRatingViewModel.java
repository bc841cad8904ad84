/*
 * Holds the state of a rating item: reviewer, comment, review count, label and score as string
 * holders that start empty, a float rating and a click listener. Score and review count are stored
 * as strings, while the rating is a separate float. Nothing here links the text score to the
 * numeric rating, so each must be set on its own.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.draroro.base.BindingItem;

public final class HomeRatingViewModel extends BindingItem {
    private @NonNull
    androidx.databinding.ObservableField<String> reviewer = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> comment = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> reviewCount = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> label = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> score = new androidx.databinding.ObservableField<>("");
    /**
     * Rating starts at 5.0, not 0, so a fresh item reads 5.0 until a caller sets it.
     * ObservableFloat notifies only on a changed value, so setting 5.0 first sends no update.
     */
    private @NonNull
    ObservableFloat rating = new ObservableFloat(5.0F);
    private View.OnClickListener clickListener;

    public HomeRatingViewModel() {
        // Created but not kept.
        new androidx.databinding.ObservableField<>("");
    }

    @NonNull
    public final ObservableField<String> getScore() {
        return score;
    }

    @NonNull
    public final ObservableField<String> getReviewCount() {
        return reviewCount;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public final ObservableField<String> getReviewer() {
        return reviewer;
    }

    @NonNull
    public final ObservableField<String> getComment() {
        return comment;
    }

    @NonNull
    public final ObservableFloat getRating() {
        return rating;
    }

    @NonNull
    public final ObservableField<String> getLabel() {
        return label;
    }
}
