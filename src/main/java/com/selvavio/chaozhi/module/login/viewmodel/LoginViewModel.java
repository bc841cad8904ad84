/*
 * Holds the state a login layout binds to: observable text fields for phone, password, hints and
 * labels, observable flags, and click listeners that an activity assigns through setters.
 * LoginActivity writes the saved phone into phone and reads phone and password with get() when
 * login is tapped, so this model is the shared point between layout and activity. Getters return
 * the same field objects every time, so the binding and the activity see one value. Listener
 * getters return null until their setter has run.
 */
package com.selvavio.chaozhi.module.login.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class LoginViewModel extends BindingItem {

  /**
   * Listener fields start null and are plain references, not observables; each setter only stores
   * its argument in place of the old one.
   */
  private View.OnClickListener privacyListener;
  private View.OnClickListener serviceListener;
  private View.OnClickListener smsLoginListener;
  private View.OnClickListener quickLoginListener;
  private View.OnClickListener loginListener;
  private View.OnClickListener forgotPasswordListener;
  /**
   * Text fields start as empty strings rather than null, so get() gives an empty value until
   * something is written; attemptLogin in LoginActivity still rejects an empty phone or password.
   */
  private ObservableField<String> phone = new ObservableField<>("");
  private ObservableField<String> password = new ObservableField<>("");
  /**
   * Agreement checkbox state, starting unchecked.
   */
  private ObservableBoolean agreeChecked = new ObservableBoolean(false);
  private View.OnClickListener registerListener;
  private View.OnClickListener helpListener;
  private ObservableField<String> phoneHint = new ObservableField<>("");
  private ObservableField<String> passwordHint = new ObservableField<>("");
  private View.OnClickListener wifiListener;
  private ObservableField<String> registerText = new ObservableField<>("");
  private ObservableField<String> forgotText = new ObservableField<>("");
  /**
   * Starts true, unlike loading and agreeChecked, which start false.
   */
  private ObservableBoolean passwordVisible = new ObservableBoolean(true);
  private ObservableBoolean loading = new ObservableBoolean(false);
  private ObservableField<String> agreementText = new ObservableField<>("");

  public final void setSmsLoginListener(View.OnClickListener n) {
    smsLoginListener = n;
  }

  public final void setQuickLoginListener(View.OnClickListener m) {
    quickLoginListener = m;
  }

  public final void setPlaceholderListener(View.OnClickListener listener) {
  }

  public final void setServiceListener(View.OnClickListener q) {
    serviceListener = q;
  }

  public final void setPrivacyListener(View.OnClickListener p) {
    privacyListener = p;
  }

  /**
   * Each getter hands out the same ObservableField instance, so a value set through one caller is
   * seen by the binding and by every other caller.
   */
  public final ObservableField<String> getPhoneHint() {
    return phoneHint;
  }

  public final ObservableField<String> getPasswordHint() {
    return passwordHint;
  }

  public final View.OnClickListener getWifiListener() {
    return wifiListener;
  }

  public final View.OnClickListener getRegisterListener() {
    return registerListener;
  }

  public final View.OnClickListener getForgotPasswordListener() {
    return forgotPasswordListener;
  }

  public final View.OnClickListener getLoginListener() {
    return loginListener;
  }

  public final View.OnClickListener getHelpListener() {
    return helpListener;
  }

  public final ObservableField<String> getForgotText() {
    return forgotText;
  }

  public final ObservableField<String> getPassword() {
    return password;
  }

  public final ObservableField<String> getPhone() {
    return phone;
  }

  public final ObservableBoolean getLoading() {
    return loading;
  }

  public final View.OnClickListener getPrivacyListener() {
    return privacyListener;
  }

  public final View.OnClickListener getServiceListener() {
    return serviceListener;
  }

  public final View.OnClickListener getSmsLoginListener() {
    return smsLoginListener;
  }

  public final View.OnClickListener getQuickLoginListener() {
    return quickLoginListener;
  }

  public final ObservableField<String> getRegisterText() {
    return registerText;
  }

  public final ObservableField<String> getAgreementText() {
    return agreementText;
  }

  public final ObservableBoolean getPasswordVisible() {
    return passwordVisible;
  }

  public final void setPlaceholderListenerAlt(View.OnClickListener listener) {
  }

  public final void setWifiListener(View.OnClickListener s) {
    wifiListener = s;
  }

  public final void setHelpListener(View.OnClickListener c) {
    helpListener = c;
  }

  public final void setForgotPasswordListener(View.OnClickListener f) {
    forgotPasswordListener = f;
  }

  public final void setRegisterListener(View.OnClickListener e) {
    registerListener = e;
  }

  public final void setLoginListener(View.OnClickListener d) {
    loginListener = d;
  }
}
