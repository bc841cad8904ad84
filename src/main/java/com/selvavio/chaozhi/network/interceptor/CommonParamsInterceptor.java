/*
 * Adds the shared request fields to outgoing requests, reading them from UserSession each time. A
 * POST form body is rebuilt with its own fields first, then token when non-empty, then device,
 * brand_id, version and did. An empty non-form POST body is replaced by a form holding only those
 * fields, and a GET gets them as query parameters without the token. For example, phone=1 becomes
 * phone, token, device, brand_id, version, did in that order. Other methods, and non-empty
 * non-form bodies, go out unchanged.
 */
package com.selvavio.chaozhi.network.interceptor;

import android.text.TextUtils;

import com.selvavio.chaozhi.network.UserSession;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求通用参数，主要是鉴权的各个字段。
 */
public final class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        TreeMap<String, Object> string2object = new TreeMap<>();

        Request request = chain.request();

        if ("POST".equals(request.method())) {
            RequestBody originalRequestBody = request.body();
            // Covers a null body, a JSON or multipart body, and an empty body.
            if (!(originalRequestBody instanceof FormBody)){
                try {
                    // Only a zero-length body is swapped, and a length of -1 (unknown) keeps the
                    // original.
                    if (null != originalRequestBody && 0 == originalRequestBody.contentLength()) {
                        FormBody.Builder bodyBuilder = new FormBody.Builder();

                        if (!TextUtils.isEmpty(UserSession.Companion.getInstance().getToken())){
                            String token = UserSession.Companion.getInstance().getToken();
                            bodyBuilder.addEncoded("token", token);
                        }

                        bodyBuilder.addEncoded("device", "android");
                        bodyBuilder.addEncoded("brand_id", UserSession.Companion.getInstance().getChannel());
                        bodyBuilder.addEncoded("version", UserSession.Companion.getInstance().getAppVersion());
                        String deviceId = UserSession.Companion.getInstance().getDeviceId();
                        bodyBuilder.addEncoded("did", deviceId != null ? deviceId : "");

                        request = request.newBuilder().post(bodyBuilder.build()).build();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Returns early so the form-merging code below never sees a non-form body.
                return chain.proceed(request);
            }
            FormBody.Builder bodyBuilder = new FormBody.Builder();

            FormBody formBody = (FormBody) originalRequestBody;

            int originalSize = 0;
            if (null != request.body()) {
                originalSize = formBody.size();
            }

            // encodedName and encodedValue copy the fields in their encoded form, so addEncoded
            // keeps them from being encoded a second time.
            for(int i = 0; i < originalSize; ++i) {
                bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }

            // A null or empty token adds no token field at all, rather than an empty one.
            if (!TextUtils.isEmpty(UserSession.Companion.getInstance().getToken())){
                String token = UserSession.Companion.getInstance().getToken();
                bodyBuilder.addEncoded("token", token);
            }

            bodyBuilder.addEncoded("device", "android");
            bodyBuilder.addEncoded("brand_id", UserSession.Companion.getInstance().getChannel());
            bodyBuilder.addEncoded("version", UserSession.Companion.getInstance().getAppVersion());
            String deviceId = UserSession.Companion.getInstance().getDeviceId();
            // A missing device id is sent as an empty did instead of being left out.
            bodyBuilder.addEncoded("did", deviceId != null ? deviceId : "");
            RequestBody newRequestBody = bodyBuilder.build();
            request = request.newBuilder().post(newRequestBody).build();
        } else if ("GET".equals(request.method())) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addQueryParameter("device", "android");
            urlBuilder.addQueryParameter("brand_id", UserSession.Companion.getInstance().getChannel());
            urlBuilder.addQueryParameter("version", UserSession.Companion.getInstance().getAppVersion());
            String deviceId = UserSession.Companion.getInstance().getDeviceId();
            urlBuilder.addQueryParameter("did", deviceId != null ? deviceId : "");
            request = request.newBuilder().url(urlBuilder.build()).build();
        }

        Response response = chain.proceed(request);
        return response;
    }
}
