/*
 * Hosts an X5 WebView page and bridges it to native screens, payments and file pickers.
 * newInstance stores url, title and showTitle as arguments, initData resolves the url, and
 * onViewCreated sets up the clients, settings and user agent before loading that url, so it relies
 * on initData having run first. The page calls JsBridge methods through the "webkit" object; they
 * move to the UI thread to open activities, start payments, or answer the page through javascript:
 * URLs. Upload callbacks from the chrome client are held until onActivityResult passes the picked
 * URI to deliverUploadResult. handleBackPress reads backIntercepted, which tapBack sets; onResume
 * reads pendingActivation, which shouldOverrideUrlLoading sets.
 */
package com.selvavio.chaozhi.module.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.alipay.sdk.app.PayTask
import com.selvavio.chaozhi.api.bean.AgentBean
import com.selvavio.chaozhi.api.bean.AuthResult
import com.selvavio.chaozhi.api.bean.DataLibraryBean
import com.selvavio.chaozhi.api.bean.LiveToken
import com.selvavio.chaozhi.api.bean.PayResult
import com.selvavio.chaozhi.api.bean.WebBean
import com.selvavio.chaozhi.api.bean.WebPayBean
import com.selvavio.chaozhi.api.bean.WxPayBean
import com.selvavio.chaozhi.app.App
import com.selvavio.chaozhi.binding.WebViewBinding
import com.selvavio.chaozhi.cache.PlaybackDao
import com.selvavio.chaozhi.entity.DocJsBean
import com.selvavio.chaozhi.entity.Menu
import com.selvavio.chaozhi.module.datalibrary.DocActivity
import com.selvavio.chaozhi.module.home.HomeActivity
import com.selvavio.chaozhi.module.login.LoginActivity
import com.selvavio.chaozhi.network.ApiRepository
import com.selvavio.chaozhi.network.UserSession
import com.selvavio.chaozhi.util.FileProviderUtil
import com.draroro.frame.widget.CircleProgressDialog
import com.beltenor.xuezhi.wxapi.WXPayEntryActivity
import com.google.gson.Gson
import com.draroro.base.BaseBindingFragment
import com.draroro.utils.JSONUtils
import com.draroro.util.getAppVersionName
import com.draroro.util.showToast
import com.orhanobut.logger.Logger
import com.zalrerex.cloudlive.core.play.live.mix.LiveMixActivity
import com.zalrerex.cloudlive.core.play.playback.activity.PlaybackNativeActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.beltenor.xuezhi.R
import io.reactivex.functions.Consumer
import android.widget.FrameLayout
import android.widget.TextView
import java.io.File

open class WebFragment : BaseBindingFragment<WebViewBinding>() {
    /**
     * Created in onViewCreated; openVideo counts saved playback records through it, and a null
     * recorder counts as zero records.
     */
    private var recorder: PlaybackDao? = null

    /**
     * Resolved in initData and loaded in onViewCreated; a relative path ends up prefixed with
     * h5BaseUrl.
     */
    private var url: String = ""
    /**
     * When empty, the page's own title becomes the activity title (onPageFinished,
     * onReceivedTitle); one specific value also turns off the loading dialog in onPageStarted.
     */
    private var title: String = ""

    /**
     * Single-URI callback stored by openFileChooser; deliverUploadResult answers it once and then
     * clears it.
     */
    private var uploadCallback: ValueCallback<Uri>? = null
    /**
     * Multi-URI callback stored by onShowFileChooser, answered and cleared the same way as
     * uploadCallback.
     */
    private var uploadCallbackArray: ValueCallback<Array<Uri>>? = null
    /**
     * Set by the page through tapBack; handleBackPress consumes it for exactly one back press.
     */
    private var backIntercepted: Boolean = false

    /**
     * Rewritten each time the chooser is built; onActivityResult falls back to it when the result
     * carries no Intent.
     */
    private var cameraImageUri: Uri? = null
    /**
     * The WebView's stock user agent, captured once before the first setAgent, so each setAgent
     * rebuilds from this base instead of appending to the previous JSON.
     */
    private var defaultAgent: String? = null


    override fun getLayoutId(): Int = R.layout.fragment_web_x5

    /**
     * Looked up through requireView on every access, so these getters only work while the fragment
     * has a view.
     */
    private val titleBar get() = requireView().findViewById<FrameLayout>(R.id.titleBar)
    private val titleView get() = requireView().findViewById<TextView>(R.id.title)

    /**
     * Lets the user pick any openable image from the document providers.
     */
    private fun createGalleryIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        return intent
    }

    /**
     * The camera writes to externalCacheDir/temp.jpg through a FileProviderUtil URI; the file name
     * never changes, so each capture overwrites the previous one.
     */
    private fun createCameraIntent(): Intent {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val cameraFile = File(context?.externalCacheDir?.absolutePath + File.separator + "temp.jpg")
        cameraImageUri = FileProviderUtil.getUri(context, cameraFile)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        return captureIntent
    }

    /**
     * Asks for CAMERA before building the chooser. On denial, deliverUploadResult(null) answers
     * the pending callback with no file, so the page is not left waiting.
     */
    private fun launchFileChooser() {
        RxPermissions(activity!!)
            .request(Manifest.permission.CAMERA)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(granted: Boolean) {
                    if (granted) {
                        val galleryIntent = createGalleryIntent()
                        val cameraIntent = createCameraIntent()

                        // Combine gallery and camera intents for a single file chooser
                        val chooserIntent = Intent.createChooser(galleryIntent, "选择操作")
                        // Puts the camera option next to the gallery targets in the same chooser.
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

                        // Request code 16 is the one onActivityResult matches for this chooser.
                        startActivityForResult(chooserIntent, 16)
                    } else {
                        deliverUploadResult(null)
                    }
                }
            })

    }

    override fun initView() {
    }

    /**
     * FileChooserHelper gets first claim on the result. Otherwise, with RESULT_OK, code 16 uses
     * the returned Intent's URI or, when no Intent came back, the camera URI; code 17 always uses
     * the camera URI; any other code returns without touching the callbacks. A non-OK result
     * leaves filePath null, so a cancelled chooser delivers null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (FileChooserHelper.getInstance().handleActivityResult(requestCode, resultCode, data)) {
            return
        }
        var filePath: Uri? = null
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16) {
                filePath = if (data != null) data.data else cameraImageUri
            } else if (requestCode == 17) {
                filePath = cameraImageUri
            } else {
                return
            }
        }
        deliverUploadResult(filePath)
    }

    /** The token goes only to pages on the app's own web host (same scheme, host and port). */
    private fun buildAgentJson(url: String?): String {
        // Scheme, host and port must all match. Uri.getPort gives -1 when no port is written, so a
        // page URL that spells out the default port gets no token when h5BaseUrl omits it. A null
        // url parses as empty and gets no token either.
        val own = Uri.parse(UserSession.instance.h5BaseUrl)
        val page = Uri.parse(url ?: "")
        val agent = AgentBean().apply {
            this.wifi = UserSession.instance.getWifi()
            this.token = if (page.scheme == own.scheme && page.host == own.host && page.port == own.port) UserSession.instance.getToken() else null
            this.version = App.instance.getAppVersionName()
            this.device = "android"
        }
        // Gson leaves null fields out by default, so a page off the own host sees no token key at
        // all.
        return Gson().toJson(agent)
    }

    private fun setAgent(url: String?) {
        // The page reads the stock agent followed by "&&" and the agent JSON; nothing happens
        // while the binding is null.
        binding2?.webView?.settings?.userAgentString = "$defaultAgent&&${buildAgentJson(url)}"
    }

    /**
     * With isMT true, the native players are used. A missing token is fetched first, then type 1
     * or 2 opens PlaybackNativeActivity and any other type opens LiveMixActivity. A token passed
     * in skips the fetch. Example: type 3 with an empty token fetches with 2, then opens
     * LiveMixActivity. When isMT is false or null, the hybrid web player is opened instead.
     */
    private fun openVideo(
        type: Int,
        liveId: String,
        product_id: Int,
        accessToken: String?,
        aliyun: Boolean?,
        isMT: Boolean?
    ) {
        if (isMT==true){
            val hasRecord = (recorder?.countByFileId(liveId, product_id) ?: 0) > 0
            if (accessToken.isNullOrEmpty()) {
                showDialog(CircleProgressDialog::class.java)
                // The token request type is 1 only for type 1; types 2, 3 or 0 all request with 2.
                val request = ApiRepository.getInstance().fetchLiveToken(if (type == 1) 1 else 2, liveId)
                request.onSuccess(object : Consumer<LiveToken> {
                        override fun accept(t: LiveToken) {
                            dismissLoading()
                            if (type == 1 || type == 2) {
                                PlaybackNativeActivity.start(activity, liveId, t.access_token, product_id, type, hasRecord)
                            } else {
                                LiveMixActivity.start(activity, liveId, t.access_token, product_id)
                            }
                        }
                    })
                request.onError(Consumer { error ->
                            dismissLoading()
                            context?.let { it.showToast(error.message) }
                    })
                addDisposable(request.subscribe())
                return
            }
            if (type != 1 && type != 2) {
                LiveMixActivity.start(activity, liveId, accessToken, product_id)
                return
            }else{
                PlaybackNativeActivity.start(activity, liveId, accessToken, product_id, type, hasRecord)
            }

        }else{
            // The relative route has no http or file prefix, so the new WebFragment's initData
            // prefixes it with h5BaseUrl.
            WebActivity.start(activity,"","#/hybrid/study/video/play/${product_id}/${liveId}/1")
        }
    }

    /**
     * Answers whichever callbacks are pending and clears each one, so none is answered twice. The
     * array callback gets a one-element array, or null when no file was picked.
     */
    private fun deliverUploadResult(filePath: Uri?) {
        val single = uploadCallback
        if (single != null) {
            single.onReceiveValue(filePath)
            uploadCallback = null
        }
        val multiple = uploadCallbackArray
        if (multiple != null) {
            if (filePath != null) {
                multiple.onReceiveValue(arrayOf(filePath))
            } else {
                multiple.onReceiveValue(null)
            }
            uploadCallbackArray = null
        }
    }

    /**
     * URLs starting with "http" (which includes https) or "file" are kept as they are. Anything
     * else, such as "#/hybrid/..." from openVideo, is appended to h5BaseUrl.
     */
    override fun initData() {
        url = arguments?.getString(ARG_URL) ?: ""
        title = arguments?.getString(ARG_TITLE) ?: ""
        activity?.title = title
        if (!url.startsWith("http") && !url.startsWith("file")) {
            url = UserSession.instance.h5BaseUrl + url
        }
        Log.i("WebFragment", "Url：" + url)

    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted to run after the current message. It hides the parent of the first view whose
        // text contains "下载", every child but the first at the end of a fixed chain of views, and
        // the first view containing "QQ". Any failed cast or null along the way is caught below.
        Handler().post(Runnable { //按钮
            try {
                val btn = ArrayList<View>()

                //按钮文字
                activity?.getWindow()?.getDecorView()?.findViewsWithText(btn, "下载", View.FIND_VIEWS_WITH_TEXT);
                if (btn.size > 0) {
                    val v = btn[0]
                    val parent = v.parent as ViewGroup
                    parent.visibility = View.GONE
                }
                //列表
                val active = activity?.findViewById<View>(android.R.id.content) as ViewGroup
                if (active.childCount > 1) {
                    val child0 = active.getChildAt(1) as ViewGroup
                    if (child0.childCount > 1) {
                        val child1 = child0.getChildAt(1) as ViewGroup
                        if (child1.childCount > 1) {
                            val child2 = child1.getChildAt(1) as ViewGroup
                            if (child2.childCount > 1) {
                                val child3 = child2.getChildAt(1) as ViewGroup
                                for (i in 1 until child3.childCount) {
                                    val view = child3.getChildAt(i)
                                    view.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                btn.clear()
                activity?.getWindow()?.getDecorView()?.findViewsWithText(btn, "QQ", View.FIND_VIEWS_WITH_TEXT);
                if (btn.size > 0) {
                    val v = btn[0]
                    v.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The page's activated() runs on every resume. After a hand-off to a payment app, it runs only
     * after a 3000 ms wait with a loading dialog shown. pendingActivation is not cleared here; it
     * stays set until the next navigation goes through shouldOverrideUrlLoading.
     */
    override fun onResume() {
        super.onResume()
        if (pendingActivation) {
            showDialog(CircleProgressDialog::class.java)
            Handler().postDelayed({
                binding2?.webView?.loadUrl("javascript:activated()")
                dismissLoading()
            }, 3000)

        } else {
            binding2?.webView?.loadUrl("javascript:activated()")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment has no context.
        recorder = PlaybackDao(context!!)
        if (arguments?.getBoolean(ARG_SHOW_TITLE) == true) {
            titleBar.visibility = View.VISIBLE
            titleView.text = title
        } else {
            titleBar.visibility = View.GONE
        }

        // These locals are captured by the WebViewClient, so they last as long as that client and
        // start again from 0 and "" when the view is recreated.
        var mPageStartCount = 0
        var lastUrl = ""

        // 设置WebViewClient
        binding2?.webView?.webViewClient = object : WebViewClient() {
            // Closes the dialog that onPageStarted opened.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissLoading()
                if (TextUtils.isEmpty(title)) {
                    activity?.title = view?.title
                }

            }

            // A hidden fragment shows no dialog for its page loads.
            override fun onPageStarted(p0: WebView?, url: String?, faviconBitmap: Bitmap?) {
                super.onPageStarted(p0, url, faviconBitmap)
                if (isHidden) {
                    return
                }
                if (title != "我的班主任") {
                    showDialog(CircleProgressDialog::class.java)
                }

            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any SSL error aborts that load.
                handler?.cancel()
            }

            // Every navigation clears pendingActivation, and each http(s) target gets a fresh user
            // agent before it loads. Scheme hand-offs return true so the WebView does not load
            // them itself. An exception, such as no app to handle an intent, is logged and the URL
            // goes to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                pendingActivation = false
                // A page that the WebView goes on to load gets the token only on the app's own host.
                if (url?.startsWith("http") == true) setAgent(url)
                try {
                    if (url != null) {
                        // Hands the Alipay scheme URL to an external app and remembers it for the
                        // h5Continue case.
                        if (url.startsWith("alipays://platformapi/startApp")) {
                            pendingActivation = true
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            lastUrl = url
                            startActivity(intent)
                            return true
                        } else if (url.startsWith("https://mclient.alipay.com/h5Continue.htm?")) {
                            pendingActivation = true
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(lastUrl))
                            startActivity(intent)
                            return true
                        } else if (url.startsWith("weixin://wap/pay")) {
                            pendingActivation = true
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            return true
                        } else if (url.startsWith("https://wx.tenpay.com")) {
                            if (Build.VERSION.RELEASE == "4.4.3" || Build.VERSION.RELEASE == "4.4.4") {
                                if (mPageStartCount < 1) {
                                    binding2?.webView?.loadDataWithBaseURL(
                                        getString(R.string.wxReferer),
                                        "<script>window.location.href=\"$url\";</script>",
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                    mPageStartCount++
                                    return true
                                }

                            } else {
                                if (mPageStartCount < 1) {
                                    val extraHeaders = HashMap<String, String>()

                                    extraHeaders["Referer"] = getString(R.string.wxReferer)
                                    binding2?.webView?.loadUrl(url, extraHeaders)
                                    mPageStartCount++
                                    return false
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }


        // 设置WebChromeClient
        binding2?.webView?.webChromeClient = object : WebChromeClient() {

            // Used only while no title came in through the arguments.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (TextUtils.isEmpty(this@WebFragment.title)) {
                    activity?.title = title
                }
            }


            // FileChooserHelper gets first claim. Otherwise the callback is stored for
            // deliverUploadResult. Returning true in both cases means this code owns the answer. A
            // null callback makes the log line throw.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                Log.i("web", "openFileChooser 4:${filePathCallback!!}")
                if (FileChooserHelper.getInstance()
                        .showFileChooser(webView, filePathCallback, activity, fileChooserParams)
                ) {
                    return true
                }

                uploadCallbackArray = filePathCallback
                launchFileChooser()

                return true
            }

            // The single-URI chooser path, routed the same way as onShowFileChooser.
            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
                Log.i("web", "openFileChooser 3")
                if (FileChooserHelper.getInstance().openFileChooser(valueCallback, acceptType, activity)) {
                    return
                }

                uploadCallback = valueCallback
                launchFileChooser()
            }
        }
        // Downloads go to whatever external app handles the URL; a failure is only logged.
        binding2?.webView?.setDownloadListener { downloadUrl, _, _, _, _ ->
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(downloadUrl)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // JsBridge is exposed to the page as window.webkit. Bridge methods are not called on the
        // main thread, so most of them switch with runOnUiThread before touching views or
        // activities.
        binding2?.webView?.addJavascriptInterface(JsBridge(), "webkit")

        val webSettings = binding2?.webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.allowFileAccess = true
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        webSettings?.blockNetworkImage = false
        webSettings?.defaultTextEncodingName = "utf-8"
        webSettings?.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // always allow mixed content
            webSettings?.mixedContentMode = 0
        }
        // no cache
        webSettings?.cacheMode = 2


        // Must be read before setAgent, which replaces the agent string.
        defaultAgent = webSettings?.userAgentString
        setAgent(url)
        binding2?.webView?.loadUrl(url)

        try {
            // The extension is non-null only when the X5 core is active; these video parameters
            // are passed as they are.
            if (binding2?.webView?.getX5WebViewExtension() != null) {

                // X5 video playback parameters
                val data = Bundle()

                data.putBoolean("standardFullScreen", false)

                data.putBoolean("supportLiteWnd", false)

                data.putInt("DefaultVideoScreen", 1)

                binding2?.webView?.getX5WebViewExtension()
                    ?.invokeMiscMethod("setVideoParams", data)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each method takes a JSON string from the page. Replies go back by loading javascript: URLs
     * that call the page's fn_* functions.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun open(json: String) {
            Logger.i("H5调原生返回值：$json")
            activity?.runOnUiThread {
                val bean = Gson().fromJson(json, WebBean::class.java)
                when (bean.type) {
                    "app" -> {
                        when (bean.to) {
                            "home" -> {
                                HomeActivity.start(activity)
                            }

                            "login" -> {
                                LoginActivity.Companion.start(activity)
                            }
                        }
                    }


                    "web" -> {
                        if (bean.url?.contains("hybrid/study/doc") == true) {
                            DocActivity.launch(activity, bean.title, bean.url)
                        } else {
                            WebActivity.start(activity, bean.title, bean.url)
                        }
                    }

                    "course" -> {
                        try {
                            val intent = Intent()
                            // The activity is looked up by a class name built from the package
                            // name; a missing class throws, and the error is caught and logged.
                            intent.setClassName(activity!!, activity?.packageName + ".module.course.CourseInfoActivity")
                            intent.putExtra("courseId", bean.data?.product_id)
                            activity?.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "browser" -> {
                        val uri = Uri.parse(bean.url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        activity?.startActivity(intent)
                    }

                    "video" -> {
                        try {

                            // Missing fields become type 0, an empty id and product 0; with isMt
                            // true, type 0 opens LiveMixActivity.
                            val type = bean.data?.type ?: 0
                            val liveId = bean.data?.id ?: ""
                            val productId = bean.data?.product_id ?: 0
                            val accessToken = bean.data?.token
                            val aliyun = bean.data?.isAliyun
                            val isMT = bean.data?.isMt
                            openVideo(type, liveId, productId, accessToken, aliyun, isMT)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }

        @JavascriptInterface
        fun getSlideData(json: String) {
            Logger.i("H5调原生返回值：$json")
            activity?.runOnUiThread {
                if (activity is JSCallBack) {
                    (activity as JSCallBack).onCallback(json)
                }
            }
        }


        @JavascriptInterface
        fun pay(json: String) {
            Logger.i("H5调原生返回值：$json")
            activity?.runOnUiThread {
                if (!TextUtils.isEmpty(json)) {
                    val bean = Gson().fromJson(json, WebPayBean::class.java)
                    when (bean.payType) {
                        "wechat" -> {
                            val wxBean = bean.payStr
                            try {
                                val data = Gson().fromJson(wxBean, WxPayBean::class.java)
                                WXPayEntryActivity.start(activity, data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "alipay" -> {
                            if (!TextUtils.isEmpty(bean.payStr)) {
                                // payV2 blocks until the payment ends, so it runs on its own
                                // thread and posts the result map to messageHandler. Errors on
                                // this thread are swallowed.
                                val thread = Thread {
                                    try {
                                        val alipay = PayTask(activity)
                                        val result = alipay.payV2(bean.payStr, true)
                                        Log.i("msp", result.toString())
                                        val msg = Message()
                                        msg.what = ALIPAY_RESULT_WHAT
                                        msg.obj = result
                                        messageHandler.sendMessage(msg)
                                    } catch (e: Exception) {
                                    }
                                }
                                thread.start()
                            }

                        }
                    }
                }

            }
        }

        @JavascriptInterface
        fun tapBack(json: String) {
            Logger.i("H5调原生返回值：$json")
            backIntercepted = true

        }

        @JavascriptInterface
        fun close(json: String) {
            activity?.runOnUiThread {
                activity?.finish()
            }
        }

        @JavascriptInterface
        fun showMenu(json: String) {
            Logger.i("H5调原生返回值：$json")
            // A parse that yields null becomes an empty menu. invalidateOptionsMenu makes the
            // activity rebuild the menu from the new titles. A tap comes back through showMenu2.
            val menu = JSONUtils.fromJson(json, Menu::class.java)
            activity?.runOnUiThread {
                (activity as WebActivity?)?.setMenuTitles(menu?.list ?: arrayListOf())
                (activity as WebActivity?)?.invalidateOptionsMenu()
            }
        }

        @JavascriptInterface
        fun handleDoc(json: String) {
            Logger.i("H5调原生返回值：$json")
            val data: DataLibraryBean?
            data = JSONUtils.fromJson(json, DataLibraryBean::class.java)
            if (data != null) {
                activity?.runOnUiThread {
                    (activity as? DocActivity)?.download(data) {
                        binding2?.webView?.loadUrl("javascript:fn_handleDoc(${JSONUtils.toJson(it)})")
                    }
                }
            }

        }

        @JavascriptInterface
        fun formatDoc(json: String) {
            Logger.i("H5调原生返回值：$json")
            val data: DocJsBean?
            data = JSONUtils.fromJson(json, DocJsBean::class.java)
            activity?.runOnUiThread {
                // The page always gets an fn_formatDoc reply. The reply is the list after
                // markLocalFiles has seen it, or [] when parsing fails or the list is empty.
                if (!data?.data.isNullOrEmpty()) {
                    (activity as? DocActivity)?.markLocalFiles(data)

                }
                binding2?.webView?.loadUrl("javascript:fn_formatDoc(${JSONUtils.toJson(data?.data ?: arrayListOf<DataLibraryBean>())})")

            }

        }

    }


    @SuppressLint("HandlerLeak")
    private val messageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {

                ALIPAY_RESULT_WHAT -> {
                    // The map comes from payV2 and is wrapped by PayResult to read its status.
                    val map = msg.obj as Map<String, String>


                    val payResult = PayResult(map)
                    payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    Logger.i("支付宝支付结果：$resultStatus")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // After a successful payment, HomeActivity is opened with 1.
                        context?.let { it.showToast("支付成功") }
                        HomeActivity.start(activity, 1)


                    } else {
                        context?.let { it.showToast("支付失败") }
                    }
                }


                AUTH_RESULT_WHAT -> {
                    val map = msg.obj as Map<String, String>

                    val authResult = AuthResult(map, true)
                    val resultStatus = authResult.getResultStatus()
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.getResultCode(),
                            "200"
                        )
                    ) {
                    }
                }
            }
        }
    }


    /**
     * The public getters expose the private argument keys, so other code can build or read the
     * same arguments that newInstance writes.
     */
    companion object {
        private const val ARG_URL = "param_url"
        private const val ARG_TITLE = "param_title"
        private const val ARG_SHOW_TITLE = "param_show_title"
        /**
         * showTitle defaults to false, which hides the title bar in onViewCreated.
         */
        fun newInstance(title: String, url: String, showTitle: Boolean = false): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString(urlArgKey, url)
            args.putString(titleArgKey, title)
            args.putBoolean(showTitleArgKey, showTitle)
            fragment.arguments = args
            return fragment
        }

        val urlArgKey: String
            get() = ARG_URL

        val titleArgKey: String
            get() = ARG_TITLE
        val showTitleArgKey: String
            get() = ARG_SHOW_TITLE
    }

    /**
     * Values for msg.what that messageHandler switches on.
     */
    private val ALIPAY_RESULT_WHAT: Int = 1
    private val AUTH_RESULT_WHAT: Int = 2
    /**
     * True after a hand-off to Alipay or WeChat pay, false after any other navigation; onResume
     * reads it.
     */
    private var pendingActivation: Boolean = false

    /**
     * Handles back in order: a page that asked to intercept gets fn_tapBack once; then WebView
     * history; then WebActivity.exitToHome; then finishing the activity. Every path returns true.
     */
    fun handleBackPress(): Boolean? {
        if (backIntercepted) {
            binding2?.webView?.loadUrl("javascript:fn_tapBack()")
            backIntercepted = false
            return true
        }
        if (binding2?.webView?.canGoBack() == true) {
            // The page gone back to gets the token only if it is on the app's own host.
            val history = binding2?.webView?.copyBackForwardList()
            // canGoBack ensures an earlier entry exists, and currentIndex - 1 is where goBack
            // lands. Example: index 2 sets the agent for entry 1's URL, so its token follows the
            // own-host rule.
            setAgent(history?.getItemAtIndex(history.currentIndex - 1)?.url)
            binding2?.webView?.goBack()
            return true
        }

        if(activity is WebActivity){
            var h5=(activity as WebActivity)
            h5?.exitToHome()

            return true
        }
        activity?.finish()
        return true
    }

    /**
     * Reports a tapped menu item to the page. Example: index 2 loads javascript:fn_showMenu(2).
     */
    fun showMenu2(index: Int) {
        binding2?.webView?.loadUrl("javascript:fn_showMenu(${index})")
    }
}
