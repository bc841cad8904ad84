/*
 * Holds the bindable state for a detail screen: loading and refresh flags, fourteen click
 * listeners, text, rich text, counters and toggles. The observable holders are created at
 * construction and handed out by getters that never replace them. A layout can therefore bind to
 * them once, and callers push updates through set on the returned holder. Each of the fourteen
 * listeners has a setter that stores its argument as is, null included, and a getter that returns
 * whatever was last stored. No method reads one field to build another, so each value is
 * independent and calls may come in any order.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.text.SpannableString;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.draroro.base.BindingItem;

public final class HomeDetailViewModel extends BindingItem {
    /**
     * Loading and refreshing both start false, so a freshly built item reports neither state until
     * a caller sets one. They are separate holders, so both can be true at the same time.
     */
    private @NonNull
    ObservableBoolean loading = new ObservableBoolean(false);

    private @NonNull
    ObservableBoolean refreshing = new ObservableBoolean(false);

    /**
     * The listener fields have no initializer, so each holds null until its matching setter runs.
     * A getter called before its setter returns null, and a caller binding these must allow for
     * that.
     */
    private OnClickListener backClickListener;

    private OnClickListener shareClickListener;

    private OnClickListener likeClickListener;

    private OnClickListener favoriteClickListener;

    private OnClickListener actionClickListener;

    private OnClickListener commentClickListener;

    private OnClickListener downloadClickListener;

    private OnClickListener playClickListener;

    private OnClickListener reportClickListener;

    private OnClickListener followClickListener;

    private OnClickListener cancelClickListener;

    private OnClickListener closeClickListener;

    private OnClickListener moreClickListener;

    private OnClickListener questionBankClickListener;

    /**
     * The string holders in this class start as empty strings rather than null, so get() on them
     * returns null only if a caller has set null.
     */
    private @NonNull
    ObservableField<String> name = new ObservableField<>("");
    /**
     * RichText is the one text holder with no initial value. Its get() returns null until a
     * SpannableString is set, so anything reading it must handle null.
     */
    private @NonNull
    ObservableField<SpannableString> richText = new ObservableField<>();

    private @NonNull
    ObservableField<String> subtitle = new ObservableField<>("");
    private @NonNull
    ObservableField<String> description = new ObservableField<>("");

    /**
     * Score, rank and likes start at 0 through the no-argument ObservableInt constructor.
     * ObservableInt notifies only when the new int differs from the stored one, so setting 0 on a
     * fresh item sends no update to observers.
     */
    private @NonNull
    ObservableInt score = new ObservableInt();
    private @NonNull
    ObservableInt rank = new ObservableInt();
    private @NonNull
    ObservableInt likes = new ObservableInt();

    /**
     * Favorite, following and favorite2 are separate flags that all start false. Setting one
     * leaves the others unchanged, so each must be set on its own.
     */
    private @NonNull
    ObservableBoolean favorite = new ObservableBoolean(false);

    private @NonNull
    ObservableBoolean following = new ObservableBoolean(false);

    private @NonNull
    ObservableBoolean favorite2 = new ObservableBoolean(false);

    private @NonNull
    ObservableField<String> heading = new ObservableField<>("");
    private @NonNull
    ObservableField<String> content = new ObservableField<>("");
    private @NonNull
    ObservableField<String> summary = new ObservableField<>("");

    /**
     * Views starts at 0 like the other counters and follows the same notify-on-change rule.
     */
    private @NonNull
    ObservableInt views = new ObservableInt();
    private @NonNull
    ObservableBoolean selected = new ObservableBoolean(false);
    private @NonNull
    ObservableField<String> location = new ObservableField<>("");
    private @NonNull
    ObservableField<String> author = new ObservableField<>("");
    private @NonNull
    ObservableField<String> date = new ObservableField<>("");
    /**
     * Enabled starts false here, so it reads false until a caller sets it true.
     */
    private @NonNull
    ObservableBoolean enabled = new ObservableBoolean(false);
    private @NonNull
    ObservableField<String> caption = new ObservableField<>("");
    private @NonNull
    ObservableField<String> tip = new ObservableField<>("");

    @NonNull
    public final ObservableField<String> getSummary() {
        return summary;
    }

    @NonNull
    public final ObservableBoolean getFavorite() {
        return favorite;
    }

    @NonNull
    public final ObservableField<String> getSubtitle() {
        return subtitle;
    }

    @NonNull
    public final ObservableField<String> getDescription() {
        return description;
    }

    @NonNull
    public final ObservableField<String> getContent() {
        return content;
    }

    public final void setActionClickListener(@Nullable OnClickListener listener) {
        this.actionClickListener = listener;
    }

    public final void setCloseClickListener(@Nullable OnClickListener listener) {
        this.closeClickListener = listener;
    }

    /**
     * The listener getters return the stored reference as is, with no wrapping and no fallback
     * when it is null.
     */
    public final View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }

    /**
     * Returns the live holder, not a copy of its text. Setting a new SpannableString on it reaches
     * every observer bound to this item.
     */
    @NonNull
    public final ObservableField<SpannableString> getRichText() {
        return richText;
    }

    public final void setCancelClickListener(@Nullable OnClickListener listener) {
        this.cancelClickListener = listener;
    }

    public final View.OnClickListener getCancelClickListener() {
        return cancelClickListener;
    }

    public final void setQuestionBankClickListener(@Nullable OnClickListener listener) {
        this.questionBankClickListener = listener;
    }

    public final View.OnClickListener getQuestionBankClickListener() {
        return questionBankClickListener;
    }

    @NonNull
    public final ObservableBoolean getFavorite2() {
        return favorite2;
    }

    public final void setLikeClickListener(@Nullable OnClickListener listener) {
        this.likeClickListener = listener;
    }

    public final void setPlayClickListener(@Nullable OnClickListener listener) {
        this.playClickListener = listener;
    }

    @NonNull
    public final ObservableField<String> getHeading() {
        return heading;
    }

    public final void setDownloadClickListener(@Nullable OnClickListener listener) {
        this.downloadClickListener = listener;
    }

    @NonNull
    public final ObservableInt getScore() {
        return score;
    }

    public final void setReportClickListener(@Nullable OnClickListener listener) {
        this.reportClickListener = listener;
    }

    public final void setFollowClickListener(@Nullable OnClickListener listener) {
        this.followClickListener = listener;
    }

    public final void setCommentClickListener(@Nullable OnClickListener listener) {
        this.commentClickListener = listener;
    }

    public final void setFavoriteClickListener(@Nullable OnClickListener listener) {
        this.favoriteClickListener = listener;
    }

    @NonNull
    public final ObservableBoolean getEnabled() {
        return enabled;
    }

    @NonNull
    public final ObservableField<String> getLocation() {
        return location;
    }

    @NonNull
    public final ObservableField<String> getTip() {
        return tip;
    }

    @NonNull
    public final ObservableBoolean getSelected() {
        return selected;
    }

    public final void setBackClickListener(@Nullable OnClickListener listener) {
        this.backClickListener = listener;
    }

    @NonNull
    public final ObservableField<String> getDate() {
        return date;
    }

    public final void setMoreClickListener(@Nullable OnClickListener listener) {
        this.moreClickListener = listener;
    }

    public final View.OnClickListener getMoreClickListener() {
        return moreClickListener;
    }

    @NonNull
    public final ObservableField<String> getCaption() {
        return caption;
    }

    @NonNull
    public final ObservableField<String> getAuthor() {
        return author;
    }

    @NonNull
    public final ObservableInt getLikes() {
        return likes;
    }

    public final void setShareClickListener(@Nullable OnClickListener listener) {
        this.shareClickListener = listener;
    }

    public final View.OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    public final View.OnClickListener getLikeClickListener() {
        return likeClickListener;
    }

    /**
     * Returns the same holder on every call, so a view bound to it follows each later set on
     * loading.
     */
    @NonNull
    public final ObservableBoolean getLoading() {
        return loading;
    }

    public final View.OnClickListener getPlayClickListener() {
        return playClickListener;
    }

    public final View.OnClickListener getDownloadClickListener() {
        return downloadClickListener;
    }

    public final View.OnClickListener getReportClickListener() {
        return reportClickListener;
    }

    @NonNull
    public final ObservableInt getViews() {
        return views;
    }

    @NonNull
    public final ObservableBoolean getFollowing() {
        return following;
    }

    @NonNull
    public final ObservableField<String> getName() {
        return name;
    }

    public final View.OnClickListener getFollowClickListener() {
        return followClickListener;
    }

    public final View.OnClickListener getCommentClickListener() {
        return commentClickListener;
    }

    public final View.OnClickListener getFavoriteClickListener() {
        return favoriteClickListener;
    }

    public final View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public final View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }

    /**
     * Refreshing is kept apart from loading, so a caller can show one state while the other is
     * unchanged.
     */
    @NonNull
    public final ObservableBoolean getRefreshing() {
        return refreshing;
    }

    @NonNull
    public final ObservableInt getRank() {
        return rank;
    }
}
