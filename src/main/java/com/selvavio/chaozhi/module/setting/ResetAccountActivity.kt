/*
 * Runs the account closing flow: a confirm dialog opens DeleteAccountDialog bound to a
 * SettingViewModel whose fields carry the masked phone, a countdown label and two click handlers.
 * The primary click requests an SMS code, first passing through a slider captcha in a WebView when
 * the session config's sms.captcha_check is 1 or the server answers code 210. The page reports
 * back through JsBridge into onCaptchaResult, which resends with the captcha tokens. The secondary
 * click submits the code held in hint; on success the push alias and token are cleared and the
 * login screen opens. Each successful send starts a 60-second timer that hides the resend control,
 * and onDestroy cancels it.
 */
package com.selvavio.chaozhi.module.setting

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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.jpush.android.api.JPushInterface
import com.selvavio.chaozhi.app.App
import com.selvavio.chaozhi.binding.AbstractDialogBinding
import com.selvavio.chaozhi.entity.Captcha
import com.selvavio.chaozhi.module.login.LoginActivity
import com.selvavio.chaozhi.module.setting.viewmodel.SettingViewModel
import com.selvavio.chaozhi.module.web.CaptchaCallback
import com.selvavio.chaozhi.network.ApiRepository
import com.selvavio.chaozhi.network.UserSession
import com.draroro.frame.widget.CircleProgressDialog
import com.selvavio.chaozhi.widget.dialog.DeleteAccountDialog
import com.draroro.base.BaseActivity
import com.draroro.utils.JSONUtils
import com.draroro.util.dpToPx
import com.draroro.util.hideSoftKeyboard
import com.draroro.util.showToast
import com.orhanobut.logger.Logger
import com.beltenor.xuezhi.R
import java.util.Locale

class ResetAccountActivity : BaseActivity<AbstractDialogBinding>(), CaptchaCallback {

    /**
     * Assigned only after the user confirms; before that, every call made on it through ?. does
     * nothing.
     */
    var dialog: DeleteAccountDialog? = null

    /**
     * State shared with the dialog: text holds the raw phone, title the masked one, subtitle the
     * send label or countdown, visible is false while the countdown runs, and hint holds the
     * entered code.
     */
    val viewModel = SettingViewModel()

    private var countDownTimer: ResetAccountCountDownTimer? = null

    /**
     * Drives the dialog through viewModel, not through views: visible stays false while ticking
     * and turns true with the getSmsCode label when the minute is up.
     */
    inner class ResetAccountCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            viewModel.visible.set(true)
            viewModel.subtitle.set(getString(R.string.getSmsCode))
        }

        override fun onTick(millisUntilFinished: Long) {
            viewModel.visible.set(false)
            // Integer division of the remaining time, so 30999 ms left shows 30.
            viewModel.subtitle.set(String.format(Locale.getDefault(), getString(R.string.getCodeFormat), millisUntilFinished.toInt() / 1000))
        }

    }

    companion object {

        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, ResetAccountActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_account
    }

    override fun initView() {
        val title = findViewById<TextView>(R.id.titleDes)
        title.text = "申请注销${getString(R.string.app_name)}账号"

        val desc = findViewById<TextView>(R.id.third)
        desc.text = "账户注销后，会解除与${getString(R.string.app_name)}其他关联APP的绑定关系，并同步注销，清空对应APP下的账户所有相关信息，不可恢复。"

        val resetAccount = findViewById<Button>(R.id.apply)
        resetAccount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Only the positive button opens DeleteAccountDialog, while the viewModel setup
                // below runs on each click right after the confirm dialog is shown, so the fields
                // are filled before the delete dialog can bind them.
                AlertDialog.Builder(this@ResetAccountActivity)
                        .setTitle("注销账号")
                        .setMessage("您确认注销账号吗？")
                        .setPositiveButton("确认") { _, _ ->
                            dialog = DeleteAccountDialog(this@ResetAccountActivity).setXmlModel(viewModel)
                            dialog?.show()
                        }
                        .setNegativeButton("取消") { dialog, which -> }
                        .show()

                viewModel.run {
                    // The first saved credential is used as the phone number.
                    text = UserSession.instance.getSavedCredentials()[0]
                    // Mask the middle digits of the phone number
                    this.title.set(text!!.substring(0, 3) + "****" + text!!.substring(7))
                    subtitle.set(getString(R.string.getSmsCode))
                    primaryClick = View.OnClickListener {
                        // viewModel.text is read when the click happens, not when this handler is
                        // created.
                        requestSmsCode(viewModel.text)
                    }
                    secondaryClick = View.OnClickListener {
                        // The typed code is read from hint; deleteAccount rejects a null or empty
                        // value with a toast.
                        deleteAccount(viewModel.hint.get() as String?)
                    }
                }
            }

        })
        val back = findViewById<Button>(R.id.cancel)
        back.setOnClickListener {
            finish()
        }
    }

    /**
     * Replaces whatever the dialog layout holds with a 52dp-high WebView pinned to the bottom with
     * side margins and loads the verification route of the session's web URL; the loading dialog
     * closes once the page finishes.
     */
    private fun showSlideVerification() {
        val layout = dialog?.layout
        layout?.removeAllViews()

        val web = WebView(this)
        // Width -1 is MATCH_PARENT; the casts below depend on addView having given the WebView
        // FrameLayout.LayoutParams.
        layout?.addView(web, -1, this.dpToPx(52f))
        (web.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        (web.layoutParams as FrameLayout.LayoutParams).leftMargin = this.dpToPx(16f)
        (web.layoutParams as FrameLayout.LayoutParams).rightMargin = this.dpToPx(16f)
        (web.layoutParams as FrameLayout.LayoutParams).bottomMargin = this.dpToPx(25f)
        web.settings?.useWideViewPort = true
        web.settings?.loadWithOverviewMode = true
        // No cache, so each attempt loads a fresh verification page.
        web.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        web.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                closeLoadingDialog()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Keeps every navigation inside this WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url)
                return true
            }

        }

        web.settings?.javaScriptEnabled = true
        // Exposes JsBridge to page JavaScript under the name webkit, which is how the page
        // delivers its slider result.
        web.addJavascriptInterface(JsBridge(), "webkit")
        web.loadUrl(UserSession.instance.webUrl + "#/hybrid/verification")
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so getSlideData switches
     * to the UI thread before the dialog is touched.
     */
    private inner class JsBridge {

        @JavascriptInterface
        fun getSlideData(data: String) {
            Logger.i("H5调原生返回值：$data")
            runOnUiThread {
                onCaptchaResult(data)
            }

        }
    }


    override fun initData() {

    }

    override fun initListener() {
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun requestSmsCode(phone: String?) {
        // Hides the keyboard from whichever view has focus, if any.
        currentFocus?.run {
            this.hideSoftKeyboard()
        }
        val config = UserSession.instance.config
        if (config != null) {
            val sms = config.sms
            if (sms != null) {
                // With captcha checking on, no code is sent here; the slider's result later calls
                // sendSmsCode with its tokens.
                if (sms.captcha_check == 1) {
                    if (TextUtils.isEmpty(phone)) {
                        this.showToast(getString(R.string.please_intput_phone))
                        return
                    }
                    dialog?.setLayoutVisible(true)
                    showSlideVerification()
                    return
                }
            }
        }
        // No config, no sms section, or a captcha_check other than 1: send at once with empty
        // captcha fields.
        sendSmsCode(phone, "", "", "", "")
    }

    private fun sendSmsCode(phone: String?, nc_token: String?, sessionid: String?, sig: String?, scene: String?) {
        if (TextUtils.isEmpty(phone)) {
            this.showToast(getString(R.string.please_intput_phone))
            return
        }
        showDialog(CircleProgressDialog::class.java)
        val request = ApiRepository.getInstance().sendCloseSmsCode(phone!!,
                nc_token, sessionid, sig, scene)
        request.onSuccess {
            closeLoadingDialog()
            // A running countdown is cancelled before a new one starts, so repeated sends never
            // leave two timers writing the labels.
            countDownTimer?.cancel()
            countDownTimer = ResetAccountCountDownTimer(60000, 1000).apply { start() }
        }
        request.onError {
            closeLoadingDialog()
            // The server asks for captcha verification: switch it on and show the slider
            if (it.code == 210) {
                val config = UserSession.instance.config
                if (config != null) {
                    val sms1 = config.sms
                    if (sms1 != null) {
                        // The flag makes later requestSmsCode calls go straight to the slider
                        // while this config object is in use.
                        sms1.captcha_check = 1
                    }
                }
                dialog?.setLayoutVisible(true)
                showSlideVerification()
                // Returns from the error lambda only, which skips the error toast below.
                return@onError
            }
            this.showToast(it?.message)
        }
        // Subscribing starts the request; the Disposable is handed to the base activity through
        // addDisposable.
        addDisposable(request.subscribe())
    }

    private fun deleteAccount(smsCode: String?) {
        if (TextUtils.isEmpty(smsCode)) {
            this.showToast(getString(R.string.please_intput_smscode))
            return
        }
        showLoadingDialog()
        // checkLiveStatus submits the SMS code here; on success the push alias is deleted, the
        // token cleared and the login screen opened before this activity finishes.
        val request = ApiRepository.getInstance().checkLiveStatus(smsCode!!)
        request.onSuccess {
            closeLoadingDialog()
            this.showToast(getString(R.string.close_user_success))
            JPushInterface.deleteAlias(App.instance, 0)
            UserSession.instance.clearToken()
            LoginActivity.Companion.start(this)
            finish()
        }
        request.onError {
            closeLoadingDialog()
            this.showToast(it?.localizedMessage)
        }
        addDisposable(request.subscribe())
    }

    override fun onCaptchaResult(result: String?) {
        // The slider area is hidden first, whether or not the result can be used.
        dialog?.setLayoutVisible(false)
        if (TextUtils.isEmpty(result)) {
            this.showToast("请重试")
            return
        }
        // The page's JSON is mapped onto Captcha; if parsing yields null, null tokens are passed
        // on to sendSmsCode.
        val captcha = JSONUtils.fromJson(result!!, Captcha::class.java)
        // Uses the phone stored in viewModel.text, the same value the primary click passed to
        // requestSmsCode.
        sendSmsCode(viewModel.text, captcha?.nc_token, captcha?.sessionid, captcha?.sig, captcha?.scene)
    }
}
