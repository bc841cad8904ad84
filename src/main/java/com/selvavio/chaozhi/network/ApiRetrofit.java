/*
 * Builds the main Retrofit client, pointed at UserSession's base URL, as a lazily created
 * singleton. configure builds the OkHttp client and Retrofit and returns this for chaining, and
 * createService then gives interface implementations such as ApiService. Requests pass through
 * CommonParamsInterceptor, which adds shared fields, and then LogInterceptor.
 */
package com.selvavio.chaozhi.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.selvavio.chaozhi.network.interceptor.CommonParamsInterceptor;
import com.selvavio.chaozhi.network.interceptor.LogInterceptor;

/**
 * @description: ApiRetrofit封装
 */
@SuppressWarnings("unchecked")
public class ApiRetrofit {

    /**
     * Remains null until configure is called, and createService depends on it.
     */
    private Retrofit retrofit;

    private ApiRetrofit() {
    }

    public static ApiRetrofit getInstance() {
        return Holder.instance;
    }

    /**
     * 单例持有类
     *
     * @description:
     * <p>使用单例持有类的形式产生单例对象。
     * {@link ApiRetrofit} 类初次被加载的时候，并不会初始化instance
     */
    private static final class Holder {
        private static final ApiRetrofit instance = new ApiRetrofit();
    }

    /**
     * The cast to T is unchecked, so the caller's target type must match clazz.
     */
    public <T> T createService(Class<?> clazz) {
        return (T) retrofit.create(clazz);
    }

    /**
     * Each call replaces retrofit, and services created before it keep the earlier client.
     */
    public ApiRetrofit configure(int timeOut) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //请求拦截器
        builder.addInterceptor(new CommonParamsInterceptor());
        //日志拦截器
        builder.addInterceptor(new LogInterceptor());

        //传入小于等于 0 时使用默认超时，否则使用传入值
        long writeTimeOut;
        // A timeOut of zero or less selects the fixed limits: 10s connect, 20s read and 10s
        // write. Otherwise timeOut is used for all three.
        if (timeOut <= 0) {
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            writeTimeOut = 10;
        } else {
            builder.connectTimeout(timeOut, TimeUnit.SECONDS);
            builder.readTimeout(timeOut, TimeUnit.SECONDS);
            writeTimeOut = timeOut;
        }
        builder.writeTimeout(writeTimeOut, TimeUnit.SECONDS);
        // Lets OkHttp retry on its own after a connection failure.
        builder.retryOnConnectionFailure(true);
        // The base URL is captured now, so a later change to it needs configure again.
        retrofit = new Retrofit.Builder()
                .baseUrl(UserSession.Companion.getInstance().getBaseUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return this;
    }
}
