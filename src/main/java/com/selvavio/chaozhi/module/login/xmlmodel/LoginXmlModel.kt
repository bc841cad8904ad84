/*
 * Bindable state shared by the login, registration and password-reset forms: seven click
 * listeners, text fields that start empty, and a flag for the send-code button.
 */
package com.selvavio.chaozhi.module.login.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View

import com.draroro.base.BindingItem

class LoginXmlModel:BindingItem() {

    var logoClick:View.OnClickListener? = null
    var forgotPasswordClick:View.OnClickListener? = null
    var registerClick:View.OnClickListener? = null
    var loginClick:View.OnClickListener? = null
    var goToRegisterClick:View.OnClickListener? = null
    var sendCodeClick:View.OnClickListener? = null
    var gotoForgotPasswordClick:View.OnClickListener? = null

    /**
     * These fields start as "" rather than null, so get() returns an empty string until a value is
     * set.
     */
    var phone = ObservableField<String>("")
    var password = ObservableField<String>("")

    var codeText = ObservableField<String>("")
    var confirmPassword = ObservableField<String>("")
    var smsCode = ObservableField<String>("")
    var name = ObservableField<String>("")

    /**
     * Starts true, so the send-code button stays enabled until a caller sets this false.
     */
    var isSendBtnEnable = ObservableBoolean(true)
    var title = ObservableField<String>("")
}
