/*
 * Drives a phone-number registration screen. A data-bound view model supplies the entered fields
 * and click handlers, and the activity validates them, requests an SMS code, registers through
 * ApiRepository and then signs in with the same phone and password. Sending the code may first
 * require a slider check, which is shown in a WebView inside the R.id.layout container. The page
 * reports back through JsBridge to onCaptchaResult, which calls sendSmsVerification with the
 * returned tokens. The container's visibility links these steps: it is made visible before the
 * slider loads and hidden on a result or a tap.
 */
package com.selvavio.chaozhi.module.login

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.selvavio.chaozhi.app.AppLinks
import com.selvavio.chaozhi.binding.LoginBinding3
import com.selvavio.chaozhi.entity.Captcha
import com.selvavio.chaozhi.event.LoginEvent
import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel
import com.selvavio.chaozhi.module.web.CaptchaCallback
import com.selvavio.chaozhi.module.web.WebActivity
import com.selvavio.chaozhi.network.ApiRepository
import com.selvavio.chaozhi.network.UserSession
import com.draroro.frame.widget.CircleProgressDialog
import com.draroro.base.BaseActivity
import com.draroro.frame.statusbar.StatusBarDarkMode
import com.draroro.utils.JSONUtils
import com.draroro.util.dpToPx
import com.draroro.util.hideSoftKeyboard
import com.draroro.util.showToast
import com.orhanobut.logger.Logger
import com.beltenor.xuezhi.R
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class RegisterActivity : BaseActivity<LoginBinding3>(), CaptchaCallback {

    override fun getLayoutId() = R.layout.activity_register

    /**
     * Lazily created view model holding the observable fields and listeners the layout binds to;
     * initView must assign its listeners and attach it to the binding before any handler can read
     * it.
     */
    private val xmlModel by lazy { LoginViewModel() }

    override fun initListener() {

        // Tapping the container dismisses the slider without a result; the old WebView stays
        // inside until showCaptchaWebView clears it on the next showing.
        findViewById<View>(R.id.layout).setOnClickListener { findViewById<View>(R.id.layout).visibility = View.GONE }
    }

    override fun initData() {

    }

    override fun initStatusBar() {
        StatusBarDarkMode.setLightStatusBar(window)
        super.initStatusBar()
    }

    override fun initView() {
        // The send-code label starts as plain text; SmsCountDownTimer rewrites it on each tick and
        // restores it when it finishes.
        xmlModel.phoneHint.set(getString(R.string.getSmsCode))
        xmlModel.quickLoginListener = View.OnClickListener { requestSmsCode(xmlModel.phone.get()) }
        // Arguments map by position: registerText is passed as the SMS code, passwordHint as the
        // confirmation password and forgotText as the name.
        xmlModel.smsLoginListener = View.OnClickListener {
            //去注册
            doRegister(
                xmlModel.phone.get(),
                xmlModel.registerText.get(),
                xmlModel.password.get(),
                xmlModel.passwordHint.get(),
                xmlModel.forgotText.get()
            )
        }

        xmlModel.serviceListener = View.OnClickListener {
            //用户服务协议
            var serviceLink: String? = ""
            // The let block copies the configured link into serviceLink and also returns whether
            // it is empty, so an empty or null value falls back to the user_service link from the
            // session config, which may itself be null.
            if (AppLinks.userAgreementUrl.let {
                    serviceLink = it
                    TextUtils.isEmpty(it)
                }) {
                WebActivity.start(
                    this@RegisterActivity,
                    " ", UserSession.instance.config?.agreement?.user_service
                )
            }
            else
                WebActivity.start(this@RegisterActivity, " ",serviceLink)
        }

        xmlModel.privacyListener = View.OnClickListener {
            //隐私政策协议

            var privacy: String? = ""
            // Same pattern as the service link: an empty or null configured privacy link falls
            // back to user_privacy from the session config.
            if (AppLinks.privacyUrl.let {
                    privacy = it
                    TextUtils.isEmpty(it)
                }) {
                WebActivity.start(
                    this@RegisterActivity,
                    " ", UserSession.instance.config?.agreement?.user_privacy
                )
            }

            else
                WebActivity.start(this@RegisterActivity, " ",privacy)

        }

        xmlModel.setPlaceholderListener(View.OnClickListener {
            //占位，跳转到注册协议
            WebActivity.start(
                this@RegisterActivity,
                " ", UserSession.instance.config?.agreement?.user_reg ?: ""
            )
        })

        xmlModel.setPlaceholderListenerAlt(View.OnClickListener {
            //关闭页面
            finish()
        })

        getBinding()?.apply {
            setViewModel(xmlModel)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK result for request code 1111 fills the SMS code field from the "sms"
        // extra; a missing extra becomes an empty string.
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            xmlModel.registerText.set(data?.getStringExtra("sms") ?: "")
        }

    }

    private fun requestSmsCode(phone: String?) {
        currentFocus?.apply {
            this.hideSoftKeyboard()
        }
        // When captcha_check is 1, the slider must be passed before any SMS request; otherwise the
        // code is requested at once with empty captcha values, and sendSmsVerification does the
        // phone check for that path.
        if (UserSession.instance.config?.sms?.captcha_check == 1) {
            if (TextUtils.isEmpty(phone)) {
                this@RegisterActivity.showToast(
                    getString(R.string.please_intput_phone)
                )
                return
            }
            findViewById<View>(R.id.layout).visibility = View.VISIBLE
            showCaptchaWebView()

        } else {
            sendSmsVerification(xmlModel.phone.get(), "", "", "", "")
        }
    }

    /**
     * 校验输入后注册，注册成功后自动登录
     */
    private fun doRegister(
        phone: String?,
        smsCode: String?,
        password: String?,
        confirmPassword: String?,
        name: String?
    ) {
        if (TextUtils.isEmpty(phone)) {
            this@RegisterActivity.showToast(
                getString(R.string.please_intput_phone)
            )
            return
        }

        if (TextUtils.isEmpty(smsCode)) {
            this@RegisterActivity.showToast(
                getString(R.string.please_intput_smscode)
            )
            return
        }

        if (TextUtils.isEmpty(password)) {
            this@RegisterActivity.showToast(
                getString(R.string.please_intput_password)
            )
            return
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            this@RegisterActivity.showToast(
                getString(R.string.please_intput_confirm_password)
            )
            return
        }
        if (password != confirmPassword) {
            this@RegisterActivity.showToast(
                getString(R.string.toast_please_input_password_not_same)
            )
            return
        }

        // The name is required only when the registerName boolean resource is true.
        if (resources.getBoolean(R.bool.registerName)) {
            if (TextUtils.isEmpty(name)) {
                this@RegisterActivity.showToast(
                    getString(R.string.please_intput_name)
                )
                return
            }
        }

        // The loading field serves as consent to the agreements here: when it is false,
        // registration stops with the agree-protocol toast.
        if (!xmlModel.loading.get()) {
            this@RegisterActivity.showToast(
                getString(R.string.toast_agree_protocol)
            )

            return
        }
        currentFocus?.apply {
            this.hideSoftKeyboard()
        }
        showLoadingDialog(CircleProgressDialog::class.java)

        // The non-null assertions hold because every value passed the emptiness checks above; a
        // null name is sent as an empty string.
        val registerRequest = ApiRepository.getInstance().register(phone!!, smsCode!!, password!!, name ?: "")
            registerRequest.onSuccess {
                //自动登录
                val loginRequest = ApiRepository.getInstance().loginByPassword(phone, password)
                loginRequest.onSuccess {
                    closeLoadingDialog()
                    EventBus.getDefault().post(LoginEvent())
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // A failed auto-login still finishes the page, but without RESULT_OK and without
                // posting LoginEvent.
                loginRequest.onError {
                    closeLoadingDialog()
                    showToast(getString(R.string.toast_auto_login_fail))
                    finish()
                }
                addDisposable(loginRequest.subscribe())
            }
            // On registration failure only the dialog closes, so the page stays open with its
            // input intact.
            registerRequest.onError {
                closeLoadingDialog()
                showToast(it?.message)
            }
            addDisposable(registerRequest.subscribe())

    }

    /*
     *发送确认短信
     */
    private fun sendSmsVerification(
        phone: String?,
        ncToken: String?,
        sessionId: String?,
        sig: String?,
        scene: String?
    ) {
        if (TextUtils.isEmpty(phone)) {
            this@RegisterActivity.showToast(
                getString(R.string.please_intput_phone)
            )
            return
        }

        showLoadingDialog(CircleProgressDialog::class.java)

        // The four captcha values come from onCaptchaResult, or are empty strings when no slider
        // was required.
        val smsRequest = ApiRepository.getInstance().sendRegisterSmsCode(phone!!, ncToken, sessionId, sig, scene)
            smsRequest.onSuccess {
                closeLoadingDialog()
                //倒计时60s

                if (resources.getBoolean(R.bool.smsPage))
                    SmsActivity.start(this@RegisterActivity, xmlModel.phone.get() ?: "")
                else
                    SmsCountDownTimer(60 * 1000, 1000).start()
            }
            smsRequest.onError {
                closeLoadingDialog()
                // Code 210 turns on captcha checking in the shared config and shows the slider
                // right away; the flag stays set on that config object, when loaded, for later
                // requests.
                if (it.code == 210) {
                    //验证码触发
                    UserSession.instance.config?.sms?.captcha_check = 1
                    findViewById<View>(R.id.layout).visibility = View.VISIBLE
                    showCaptchaWebView()
                } else {
                    showToast(it?.message)
                }
            }
            addDisposable(smsRequest.subscribe())

    }

    /**
     * Inner so it can reach xmlModel. For example, at 42 500 ms left, onTick formats 42 into
     * getCodeFormat and sets passwordVisible to false; onFinish sets it back to true and restores
     * the label.
     */
    inner class SmsCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            xmlModel.passwordVisible.set(true)
            xmlModel.phoneHint.set(this@RegisterActivity.getString(R.string.getSmsCode))

        }

        override fun onTick(millisUntilFinished: Long) {
            xmlModel.passwordVisible.set(false)
            xmlModel.phoneHint.set(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.getCodeFormat),
                    millisUntilFinished.toInt() / 1000
                )
            )
        }

    }


    override fun onCaptchaResult(result: String?) {
        // The container is hidden first whatever the outcome. An empty result only shows a retry
        // toast; otherwise the JSON is parsed into Captcha and its four fields are forwarded, as
        // nulls if parsing yields null.
        findViewById<View>(R.id.layout).visibility = View.GONE
        if (TextUtils.isEmpty(result)) {
            this@RegisterActivity.showToast("请重试")

        } else {
            val captcha: Captcha? = JSONUtils.fromJson(result!!, Captcha::class.java)
            sendSmsVerification(
                xmlModel.phone.get(),
                captcha?.nc_token,
                captcha?.sessionid,
                captcha?.sig,
                captcha?.scene
            )
        }
    }

    private fun showCaptchaWebView() {
        // Clearing the container keeps a single WebView in it, even when the slider is shown again
        // after an error code 210.
        findViewById<FrameLayout>(R.id.layout).removeAllViews()
        val webView = WebView(this)
        // A width of -1 means MATCH_PARENT; the height is fixed at 52 dp, and the parameters below
        // centre the view with 16 dp side margins.
        findViewById<FrameLayout>(R.id.layout).addView(webView, -1, this@RegisterActivity.dpToPx(52f))
        val layoutParam = webView.layoutParams
        (layoutParam as FrameLayout.LayoutParams).apply {
            this.gravity = Gravity.CENTER
            this.leftMargin = dpToPx(16f)
            this.rightMargin = dpToPx(16f)
        }

        webView.apply {
            settings?.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // The loading dialog opens on each page start and closes on each finish, and returning
            // true after loadUrl keeps navigation inside this WebView.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    closeLoadingDialog()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoadingDialog(CircleProgressDialog::class.java)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    view.loadUrl(url)
                    return true
                }

            }

            // JavaScript must be enabled for the page to call the bridge, which is exposed to it
            // under the name "webkit".
            settings?.javaScriptEnabled = true

            addJavascriptInterface(this@RegisterActivity.JsBridge(), "webkit")
            // The slider page is a hash route appended to the session's webUrl.
            loadUrl(UserSession.instance.webUrl + "#/hybrid/verification")
        }
    }


    private inner class JsBridge {
        /**
         * 监听到H5的滑动结果
         */
        @JavascriptInterface
        fun getSlideData(json: String) {
            Logger.i("H5调原生返回值：$json")
            // JavascriptInterface methods are not called on the main thread, so the result, which
            // changes views, is posted to the UI thread.
            runOnUiThread { onCaptchaResult(json) }
        }
    }


    companion object {

        /**
         * A null activity is ignored; request code 1111 matches the check in onActivityResult.
         */
        fun startFrom(activity: Activity?) {
            if (activity == null)
                return
            Intent(activity, RegisterActivity::class.java).apply {
                activity.startActivityForResult(this, 1111)

            }
        }
    }

}
