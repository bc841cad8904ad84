/*
 * Shows an agreement text fetched from the server inside an X5 WebView, with an image drawn behind
 * the text. The protocol id arrives in the launching Intent, and initListener uses it to start the
 * request while a progress dialog is shown. On success the response is formatted into htmlTemplate
 * and loaded into the view; on failure the server message is shown as a toast.
 */
package com.selvavio.chaozhi.module.home

import android.app.Activity
import android.content.Intent
import com.selvavio.chaozhi.binding.AbstractWebViewBinding
import com.selvavio.chaozhi.api.response.ProtocolResponse
import com.selvavio.chaozhi.network.ApiRepository
import com.draroro.frame.widget.CircleProgressDialog
import com.draroro.base.BaseBindingActivity
import com.draroro.http.ApiException
import com.draroro.util.showToast
import com.tencent.smtt.sdk.WebView
import com.beltenor.xuezhi.R
import io.reactivex.functions.Consumer

class ProtocolActivity : BaseBindingActivity<AbstractWebViewBinding>() {


    /**
     * A null activity makes start do nothing.
     */
    companion object ProtocolLauncher {
        /**
         * 打开协议页面
         */
        fun start(activity: Activity?, id: Int) {
            activity?.let {
                val intent = Intent(activity, ProtocolActivity::class.java)
                // initListener reads this "id" extra back, and falls back to 0 when it is missing.
                intent.putExtra("id", id)
                activity.startActivity(intent)
            }
        }
    }


    // 标准的网页内容
    // 其中 %s 对应的顺序依次是：
    // 1。图片路径
    // 2。图片位置
    // 3。网页内容
    val htmlTemplate = "<html> \n" +
            "<head> \n" +
            "<style type=\"text/css\"> \n" +
            "body {font-size:15px;}\n" +
            ".dialog-agreement {\n" +
            "overflow-y: auto;\n" +
            "position: relative;\n" +
            "}\n" +
            ".dialog-agreement-content {\n" +
            "background: url(\"%s\") no-repeat %s bottom;\n" +
            "background-size: 200px;\n" +
            "}\n" +
            "</style> \n" +
            "</head> \n" +
            "<body> \n" +
            "<div class=\"dialog-agreement\"> \n" +
            "<div class=\"dialog-agreement-content\">%s</div> \n" +
            "</div> \n" +
            "</body> \n" +
            "</html>"


    override fun getLayoutId(): Int = R.layout.activity_protocol

    override fun initData() {
    }

    override fun initFinish() {
    }

    /**
     * The request is started here because initData and initFinish are empty. The progress dialog
     * opened first is closed in both the success and the error callback.
     */
    override fun initListener() {
        showDialog(CircleProgressDialog::class.java)
        val request = ApiRepository.getInstance()
            .fetchProtocol(intent.getIntExtra("id", 0))
        request.onSuccess(object : Consumer<ProtocolResponse> {
            override fun accept(response: ProtocolResponse) {
                closeLoadingDialog()
                // This is the R class of com.selvavio.chaozhi, not the imported R that getLayoutId
                // uses.
                val webView: WebView = findViewById(com.selvavio.chaozhi.R.id.webView)
                // Fills the three %s in order: zhang_url goes into url(), "80%" becomes the
                // horizontal background position, and agreement (or "" when null) goes into the
                // content div. Because "80%" is passed as an argument, its percent sign is never
                // parsed as a format specifier.
                val s = String.format(
                    htmlTemplate,
                    response.zhang_url,
                    "80%",
                    response.agreement ?: ""
                )
                webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null)
            }

        })
        request.onError(object : Consumer<ApiException> {
            override fun accept(error: ApiException) {
                closeLoadingDialog()
                this@ProtocolActivity.showToast(error.message)

            }

        })
        // The subscription is registered with the base activity through addDisposable.
        addDisposable(request.subscribe())
    }
}
