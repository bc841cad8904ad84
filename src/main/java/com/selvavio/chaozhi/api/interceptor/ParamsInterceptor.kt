/*
 * Adds shared parameters to outgoing OkHttp requests before passing them down the chain. POST form
 * bodies are rebuilt with their original fields followed by a token (only when DataManager holds a
 * non-empty one), a device value and the app version name. An empty non-form POST body is replaced
 * by a form holding just those added fields. GET requests get a source query parameter instead,
 * and other methods pass through unchanged.
 */
package com.selvavio.chaozhi.api.interceptor

import android.text.TextUtils
import com.selvavio.chaozhi.api.DataManager
import com.selvavio.chaozhi.app.App
import com.draroro.util.getAppVersionName
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.util.TreeMap

/**
 * function: 整理参数拦截器
 */

class ParamsInterceptor : Interceptor {
    private var bodyParams: Map<String, String>? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        bodyParams = TreeMap()
        var request = chain.request()
        when {
            request.method() == "POST" -> {
                val body = request.body()
                if (body is FormBody) {
                    val builder = FormBody.Builder()
                    if (request.body() != null) {
                        val size = body.size()
                        for (i in 0 until size) {
                            // Names and values are copied in their already-encoded form, so
                            // addEncoded keeps them from being encoded a second time.
                            builder.addEncoded(
                                body.encodedName(i),
                                body.encodedValue(i)
                            )
                        }
                    }
                    if (!TextUtils.isEmpty(DataManager.instance.getToken())) {
                        builder.addEncoded("token", DataManager.instance.getToken()!!)
                    }
                    builder.addEncoded("device", "android")
                    builder.addEncoded("version", App.instance.getAppVersionName())
                    val formBody = builder.build()
                    request = request.newBuilder()
                        .post(formBody)
                        .build()
                } else {
                    try {
                        // Only a body reporting zero length is replaced. Non-empty or
                        // unknown-length (-1) bodies, such as JSON, are sent as they are, and an
                        // exception from contentLength leaves the request unchanged.
                        if (body != null && body.contentLength() == 0L) {
                            val builder = FormBody.Builder()
                            if (!TextUtils.isEmpty(DataManager.instance.getToken())) {
                                builder.addEncoded("token", DataManager.instance.getToken()!!)
                            }
                            builder.addEncoded("device", "android")
                            builder.addEncoded("version", App.instance.getAppVersionName())
                            request = request.newBuilder()
                                .post(builder.build())
                                .build()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            request.method() == "GET" -> {
                val builder = request.url().newBuilder()
                // The parameter is appended to any existing query, so /list?page=1 becomes
                // /list?page=1&source=Android.
                builder.addQueryParameter("source", "Android")
                request = request.newBuilder().url(builder.build()).build()
            }
        }
        return chain.proceed(request)
    }
}
