/*
 * Resets a password by SMS code, and may put a slider captcha in a WebView in front of sending the
 * code. sendSmsCodeOrCaptcha either sends the code directly or shows the slider. The slider page
 * returns its JSON through the "webkit" bridge to onCaptchaResult, which sends the code with the
 * captcha fields. A successful send starts a 60-second countdown that drives the hint text.
 * resetPassword changes the password and then logs in with the same credentials, posting
 * LoginEvent and RESULT_OK. The shared state is the bound xmlModel, the single timer, and the
 * captcha_check flag in UserSession's cached config.
 */
package com.selvavio.chaozhi.module.login

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.selvavio.chaozhi.binding.AbstractLoginBinding
import com.selvavio.chaozhi.entity.Captcha
import com.selvavio.chaozhi.event.LoginEvent
import com.selvavio.chaozhi.network.ApiRepository
import com.selvavio.chaozhi.network.UserSession
import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel
import com.selvavio.chaozhi.module.web.CaptchaCallback
import com.draroro.frame.widget.CircleProgressDialog
import com.draroro.base.BaseBindingActivity
import com.draroro.frame.statusbar.StatusBarDarkMode
import com.draroro.http.ApiException
import com.draroro.utils.JSONUtils
import com.draroro.util.dpToPx
import com.draroro.util.hideSoftKeyboard
import com.draroro.util.showToast
import com.orhanobut.logger.Logger
import com.beltenor.xuezhi.R
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class ForgotPasswordActivity : BaseBindingActivity<AbstractLoginBinding>(), CaptchaCallback {

	/**
	 * Created lazily and bound in initFinish. Its phone, password and registerText observables
	 * feed the requests, while passwordVisible and phoneHint are written by the countdown.
	 */
	private val xmlModel: LoginViewModel by lazy { LoginViewModel() }

	/**
	 * Holds at most one timer. It is replaced after each successful send and cancelled in
	 * onDestroy so that no tick writes to a finished screen.
	 */
	private var codeCountdownTimer: CodeCountdownTimer? = null

	inner class CodeCountdownTimer(millisInFuture: Long, countDownInterval: Long) :
			CountDownTimer(millisInFuture, countDownInterval) {
		override fun onFinish() {
			xmlModel.passwordVisible.set(true)
			xmlModel.phoneHint.set(getString(R.string.getSmsCode))
		}

		/**
		 * The integer division truncates, so 45,800 ms left shows 45. passwordVisible stays false
		 * until onFinish sets it back to true.
		 */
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

	/**
	 * removeAllViews runs first so that repeated triggers (a user tap, or an error 210) replace
	 * the WebView instead of stacking a new one. The view is 52dp tall, centred, with 16dp side
	 * margins.
	 */
	private fun showCaptchaWebView() {
		findViewById<FrameLayout>(R.id.layout).removeAllViews()
		val webView = WebView(this)
		findViewById<FrameLayout>(R.id.layout).addView(
				webView, ViewGroup.LayoutParams.MATCH_PARENT, this.dpToPx(52f
		)
		)

		(webView.layoutParams as (FrameLayout.LayoutParams)).gravity = Gravity.CENTER
		(webView.layoutParams as (FrameLayout.LayoutParams)).leftMargin = this.dpToPx(16f)
		(webView.layoutParams as (FrameLayout.LayoutParams)).rightMargin = this.dpToPx(16f)
		webView.settings?.useWideViewPort = true //将图片调整到适合webview的大小
		webView.settings?.loadWithOverviewMode = true // 缩放至屏幕的大小
		webView.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
		webView.webViewClient = object : WebViewClient() {
			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				closeLoadingDialog()
			}

			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				super.onPageStarted(view, url, favicon)
				showDialog(CircleProgressDialog::class.java)
			}

			// Returning true after loading the URL in this same view keeps every navigation inside
			// the slider WebView.
			override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
				view.loadUrl(url)
				return true
			}

		}

		// JavaScript must be enabled for the page to reach JsBridge, which is exposed under the
		// name "webkit".
		webView.settings?.javaScriptEnabled = true
		webView.addJavascriptInterface(JsBridge(), "webkit")
		webView.loadUrl(UserSession.instance.webUrl + "#/hybrid/verification")
	}

	private inner class JsBridge {
		/**
		 * JavascriptInterface methods are called on a WebView background thread, so the result is
		 * posted to the UI thread before any view is touched.
		 */
		@JavascriptInterface
		fun getSlideData(data: String) {
			Logger.i("H5调原生返回值：$data")
			runOnUiThread {
				onCaptchaResult(data)
			}
		}

	}

	/**
	 * When captcha_check is 1 and the phone is non-empty, the slider is shown and nothing is sent
	 * yet. When config or sms is null, or the flag has any other value, the code is sent straight
	 * away with empty captcha fields.
	 */
	private fun sendSmsCodeOrCaptcha(phone: String?) {
		currentFocus?.let { it.hideSoftKeyboard() }
		val config = UserSession.instance.config
		config?.sms?.let {
			when (it.captcha_check) {
				1 -> {
					if (TextUtils.isEmpty(phone)) {
						this.showToast(getString(R.string.please_intput_phone))
						return
					}
					findViewById<View>(R.id.layout).visibility = View.VISIBLE
					showCaptchaWebView()
					return
				}
			}
		}
		sendSmsCodeRequest(xmlModel.phone.get(), "", "", "", "")
	}

	// 重置密码
	private fun resetPassword(phone: String?, smsCode: String?, password: String?) {
		if (TextUtils.isEmpty(phone)) {
			this.showToast(getString(R.string.please_intput_phone))
			return
		}
		if (TextUtils.isEmpty(smsCode)) {
			this.showToast(getString(R.string.please_intput_smscode))
			return
		}

		if (TextUtils.isEmpty(password)) {
			this.showToast(getString(R.string.please_intput_password))
			return
		}

		currentFocus?.let { it.hideSoftKeyboard() }
		showDialog(CircleProgressDialog::class.java)
		val api = ApiRepository.getInstance()
		// The !! assertions hold because every null value already returned through the isEmpty
		// checks above.
		val request = api.changePassword(phone!!, password!!, smsCode!!)
		request.onSuccess(object : Consumer<Any> {
			override fun accept(result: Any) {
				val loginRequest = ApiRepository.getInstance().loginByPassword(phone, password)
				loginRequest.onSuccess(object : Consumer<Any> {
					override fun accept(loginResult: Any) {
						closeLoadingDialog()
						EventBus.getDefault().post(LoginEvent())
						setResult(RESULT_OK)
						finish()
					}

				})
				loginRequest.onError(object : Consumer<ApiException> {
					override fun accept(error: ApiException) {
						closeLoadingDialog()
						this@ForgotPasswordActivity.showToast(getString(R.string.toast_auto_login_fail)
						)
						finish()
					}

				})
				// This subscription is made inside the success callback, so the login only starts
				// after the password change has completed.
				addDisposable(loginRequest.subscribe())
			}

		})
		request.onError(object : Consumer<ApiException> {
			override fun accept(error: ApiException) {
				closeLoadingDialog()
				this@ForgotPasswordActivity.showToast(error.message)
			}

		})
		addDisposable(request.subscribe())
	}

	/**
	 * The four captcha values come from the slider's JSON. They are empty strings when no slider
	 * was used, and can be null if that JSON did not parse.
	 */
	private fun sendSmsCodeRequest(
			phone: String?,
			ncToken: String?,
			sessionId: String?,
			sig: String?,
			scene: String?
	) {
		if (TextUtils.isEmpty(phone)) {
			this.showToast(getString(R.string.please_intput_phone))
			return
		}

		showDialog(CircleProgressDialog::class.java)
		val api = ApiRepository.getInstance()
		val request = api.sendResetSmsCode(phone!!, ncToken, sessionId, sig, scene)
		request.onSuccess(object : Consumer<Any> {
			override fun accept(result: Any) {
				closeLoadingDialog()
				// The old timer is cancelled first so that two timers never write phoneHint in
				// turn. The new one runs 60000 ms with a tick every 1000 ms, which gives 60
				// seconds.
				codeCountdownTimer?.cancel()
				codeCountdownTimer =
						CodeCountdownTimer(
								60000,
								1000
						)
				codeCountdownTimer?.start()
			}

		})
		request.onError(object : Consumer<ApiException> {
			override fun accept(error: ApiException) {
				closeLoadingDialog()
				// On 210 the cached session config is switched to captcha_check = 1 and the slider
				// is shown at once. Any later send then goes through the slider first.
				when (error.code) {
					// 210：服务端要求先完成滑块验证
					210 -> {
						val config = UserSession.instance.config
						config?.sms?.let {
							it.captcha_check = 1
						}
						findViewById<View>(R.id.layout).visibility = View.VISIBLE
						showCaptchaWebView()
					}
					else -> {
						this@ForgotPasswordActivity.showToast(error.message)
					}
				}
			}

		})
		addDisposable(request.subscribe())
	}

	/**
	 * The title extra is optional and falls back to the default string. quickLoginListener sends
	 * the code, and wifiListener resets the password with registerText as the SMS code.
	 * setViewModel runs last, after both listeners are assigned.
	 */
	override fun initFinish() {
		val title = intent.getStringExtra("title") ?: getString(R.string.findback_password)
		xmlModel.agreementText.set(title)
		xmlModel.phoneHint.set(getString(R.string.getSmsCode))
		xmlModel.quickLoginListener = View.OnClickListener {
			sendSmsCodeOrCaptcha(
					xmlModel.phone.get()
			)
		}
		xmlModel.wifiListener = View.OnClickListener {
			resetPassword(
					xmlModel.phone.get(), xmlModel.registerText.get(),
					xmlModel.password.get()
			)
		}

		getBinding()?.setViewModel(xmlModel)
	}

	/**
	 * The overlay is hidden before the result is checked. An empty result asks the user to retry,
	 * and a JSON that fails to parse passes nulls on as the captcha fields.
	 */
	override fun onCaptchaResult(captcha: String?) {
		findViewById<View>(R.id.layout).visibility = View.GONE
		if (TextUtils.isEmpty(captcha)) {
			this.showToast("请重试")
			return
		}
		val fromJson = JSONUtils.fromJson(captcha!!, Captcha::class.java)
		sendSmsCodeRequest(
				xmlModel.phone.get(),
				fromJson?.nc_token,
				fromJson?.sessionid,
				fromJson?.sig,
				fromJson?.scene
		)
	}

	override fun getLayoutId(): Int = R.layout.activity_forgot_password

	override fun initData() {
	}

	override fun initListener() {
		// Tapping the overlay hides it, which dismisses the slider without a result.
		findViewById<View>(R.id.layout).setOnClickListener {
			findViewById<View>(R.id.layout).visibility = View.GONE
		}
	}

	override fun initStatusBar() {
		StatusBarDarkMode.setLightStatusBar(window)
		super.initStatusBar()
	}

	override fun onDestroy() {
		codeCountdownTimer?.cancel()
		codeCountdownTimer = null
		super.onDestroy()
	}

	/**
	 * 忘记密码
	 */
	companion object ForgotPasswordLauncher {
		/**
		 * The title is only put into the Intent when it is non-null, so initFinish's fallback
		 * applies otherwise. The caller receives the result under request code 1111.
		 */
		fun start(activity: Activity?, title: String? = null) {
			activity?.let {
				val intent = Intent(activity, ForgotPasswordActivity::class.java)
				title?.let {
					intent.putExtra("title", title)
				}
				activity.startActivityForResult(intent, 1111)
			}
		}
	}
}
