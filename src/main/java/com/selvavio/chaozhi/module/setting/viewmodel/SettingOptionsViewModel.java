/*
 * Holds the state a settings screen binds to: two switch flags that start off, a cache-size string
 * that starts empty, and eight click listeners. The observable fields are created once and exposed
 * only through getters, so a layout bound to them updates when code calls set on the returned
 * instance rather than replacing it. Each listener stays null until its setter is called, so a
 * binding read before the screen wires them up gets null.
 */
package com.selvavio.chaozhi.module.setting.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class SettingOptionsViewModel extends BindingItem {
    /**
     * Starts false, as does soundEnabled. The getter hands out this same instance, so callers
     * toggle it with set instead of swapping it.
     */
    private ObservableBoolean pushEnabled = new ObservableBoolean(false);
    private ObservableBoolean soundEnabled = new ObservableBoolean(false);
    /**
     * Starts as an empty string rather than null, so a bound text view shows nothing until a size
     * is set.
     */
    private ObservableField<String> cacheSize = new ObservableField<>("");
    /**
     * Null until setProfileClick is called. The same holds for every listener field below.
     */
    private View.OnClickListener profileClick;
    private View.OnClickListener aboutClick;
    private View.OnClickListener versionClick;
    private View.OnClickListener logoutClick;
    private View.OnClickListener passwordClick;
    private View.OnClickListener phoneClick;
    private View.OnClickListener cacheClick;
    private View.OnClickListener feedbackClick;

    public final View.OnClickListener getProfileClick() {
        return profileClick;
    }

    public final View.OnClickListener getAboutClick() {
        return aboutClick;
    }

    public final ObservableBoolean getPushEnabled() {
        return pushEnabled;
    }

    public final View.OnClickListener getVersionClick() {
        return versionClick;
    }

    public final View.OnClickListener getLogoutClick() {
        return logoutClick;
    }

    public final View.OnClickListener getPasswordClick() {
        return passwordClick;
    }

    public final View.OnClickListener getPhoneClick() {
        return phoneClick;
    }

    public final View.OnClickListener getCacheClick() {
        return cacheClick;
    }

    public final ObservableField<String> getCacheSize() {
        return cacheSize;
    }

    public final ObservableBoolean getSoundEnabled() {
        return soundEnabled;
    }

    public final View.OnClickListener getFeedbackClick() {
        return feedbackClick;
    }

    public final void setProfileClick(View.OnClickListener profileClick) {
        this.profileClick = profileClick;
    }

    public final void setAboutClick(View.OnClickListener aboutClick) {
        this.aboutClick = aboutClick;
    }

    public final void setVersionClick(View.OnClickListener versionClick) {
        this.versionClick = versionClick;
    }

    public final void setLogoutClick(View.OnClickListener logoutClick) {
        this.logoutClick = logoutClick;
    }

    public final void setPasswordClick(View.OnClickListener passwordClick) {
        this.passwordClick = passwordClick;
    }

    public final void setPhoneClick(View.OnClickListener phoneClick) {
        this.phoneClick = phoneClick;
    }

    public final void setCacheClick(View.OnClickListener cacheClick) {
        this.cacheClick = cacheClick;
    }

    public final void setFeedbackClick(View.OnClickListener feedbackClick) {
        this.feedbackClick = feedbackClick;
    }
}
