/*
 * Declares the server calls as a Retrofit interface, each a POST that returns an RxJava Flowable,
 * with the request sent only when subscribed. Most responses are wrapped in HttpResponse, while
 * the login, register and generic post calls return their own response types. Methods marked
 * FormUrlEncoded send form fields, and CommonParamsInterceptor appends token, device, brand_id,
 * version and did to every form body. Calls with no fields of their own get those shared fields
 * when their outgoing body is empty.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.BannerBean;
import com.selvavio.chaozhi.api.bean.ConfigBean;
import com.selvavio.chaozhi.api.bean.LiveToken;
import com.selvavio.chaozhi.api.bean.NotifyBean;
import com.selvavio.chaozhi.api.bean.ProgressBean;
import com.selvavio.chaozhi.api.bean.PurchProduct;
import com.selvavio.chaozhi.api.bean.TodayLiveBean;
import com.selvavio.chaozhi.api.bean.UserBean;
import com.selvavio.chaozhi.api.bean.VersionBean;
import com.selvavio.chaozhi.api.response.BaseResponse;
import com.selvavio.chaozhi.api.response.DataLibraryResponse;
import com.selvavio.chaozhi.api.response.EvaluateResponse;
import com.selvavio.chaozhi.api.response.HomeCategoryResponse;
import com.selvavio.chaozhi.api.response.HomeResponse;
import com.selvavio.chaozhi.api.response.HttpResponse;
import com.selvavio.chaozhi.api.response.LoginResponse;
import com.selvavio.chaozhi.api.response.NewsResponse;
import com.selvavio.chaozhi.api.response.ProductResponse;
import com.selvavio.chaozhi.api.response.ProtocolResponse;
import com.selvavio.chaozhi.api.response.RegisterResponse;
import com.selvavio.chaozhi.api.response.SubjectsResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Has no parameters, so the body the server sees holds only the fields added by
     * CommonParamsInterceptor.
     */
    @POST("api/app/home")
    Flowable<HttpResponse<HomeResponse>> getHome();

    @POST("api/app/home-category2")
    Flowable<HttpResponse<HomeCategoryResponse>> getHomeCategory2();

    @POST("api/category/list")
    Flowable<HttpResponse<ArrayList<SubjectsResponse>>> getSubjects();

    @POST("api/app/splash")
    Flowable<HttpResponse<ArrayList<BannerBean>>> getSplashBanners();

    @POST("api/notify/today-live")
    Flowable<HttpResponse<ArrayList<TodayLiveBean>>> getTodayLive();

    /**
     * p and offset page the list: p picks the page and offset sets its size, as the other paged
     * calls here also do.
     */
    @FormUrlEncoded
    @POST("api/news/list")
    Flowable<HttpResponse<NewsResponse>> getNewsList(@Field("p") int p, @Field("offset") int offset);

    /**
     * The full url passed in replaces the path relative to the base URL.
     */
    @POST
    Flowable<HttpResponse<ConfigBean>> getConfig(@Url String url);

    @FormUrlEncoded
    @POST("api/news/list")
    Flowable<HttpResponse<NewsResponse>> getCategoryNews(@Field("category_id") int categoryId, @Field("p") int p, @Field("offset") int offset);

    /**
     * Returns LoginResponse directly, not inside HttpResponse, so callers read its fields without
     * unwrapping data.
     */
    @FormUrlEncoded
    @POST
    Flowable<LoginResponse> loginByPassword(@Url String url, @Field("phone") String phone, @Field("password") String password);

    /**
     * The target path comes from the caller, and the result is a plain BaseResponse.
     */
    @FormUrlEncoded
    @POST
    Flowable<BaseResponse> loginWithCaptcha(@Url String url, @Field("phone") String phone, @Field("password") String password, @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST
    Flowable<RegisterResponse> register(@Url String url, @Field("phone") String phone, @Field("captcha") String captcha, @Field("password") String password, @Field("name") String name);

    @FormUrlEncoded
    @POST("api/product/list")
    Flowable<HttpResponse<ProductResponse>> getProductList(@Field("category_id") int categoryId, @Field("p") int p, @Field("offset") int offset);

    /**
     * Sends one field named data, and the common parameters are appended after it.
     */
    @FormUrlEncoded
    @POST("api/user/info")
    Flowable<HttpResponse<UserBean>> getUserInfo(@Field("data") String data);

    /**
     * Posts any key and value pairs to any url, and each value becomes a form field through its
     * string form.
     */
    @FormUrlEncoded
    @POST
    Flowable<BaseResponse> postToUrl(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/notify/notify")
    Flowable<HttpResponse<NotifyBean>> getNotify(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/course/video/log")
    Flowable<HttpResponse<Object>> postVideoLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/orders/agreement")
    Flowable<HttpResponse<ProtocolResponse>> getOrderAgreement(@Field("order_id") int orderId);

    /**
     * The order id goes out under the field name id, not order_id as in getOrderAgreement.
     */
    @FormUrlEncoded
    @POST("api/orders/confirm-agreement")
    Flowable<HttpResponse<Object>> confirmAgreement(@Field("id") int orderId, @Field("name") String name, @Field("idcard") String idcard);

    /**
     * categoryId is sent as id and courseId as product_id, so the argument order follows the
     * server's field names.
     */
    @FormUrlEncoded
    @POST("api/question/reset-answer")
    Flowable<HttpResponse<Object>> resetAnswer(@Field("id") int categoryId, @Field("product_id") int courseId, @Field("type") int type);

    /**
     * 主页
     */
    @FormUrlEncoded
    @POST("api/app/home-category")
    Flowable<HttpResponse<HomeCategoryResponse>> getHomeCategory(@Field("category_id") int categoryId);

    /**
     * 我购买的视频列表
     */
    @FormUrlEncoded
    @POST("api/course/list")
    Flowable<HttpResponse<ArrayList<PurchProduct>>> getCourseList(@Field("is_newest_info") int is_newest_info, @Field("is_progress") int is_progress);

    /**
     * Progress lookup keys come from the caller's map, so their names are not checked here.
     */
    @FormUrlEncoded
    @POST("api/course/video/get-progress")
    Flowable<HttpResponse<ProgressBean>> getVideoProgress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/close")
    Flowable<HttpResponse<Object>> closeAccount(@Field("captcha") String captcha);

    /**
     * A raw RequestBody is not a FormBody, so a non-empty body reaches the server without the
     * common parameters.
     */
    @POST("api/userlive/review")
    Flowable<HttpResponse<Object>> submitReview(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/userlive/review-info")
    Flowable<HttpResponse<EvaluateResponse>> getReviewInfo(@Field("product_id") int productId, @Field("live_id") int liveId);

    /**
     * live_id is sent as a String here, while getReviewInfo sends it as an int.
     */
    @FormUrlEncoded
    @POST("api/userlive/token")
    Flowable<HttpResponse<LiveToken>> getLiveToken(@Field("type") int type, @Field("live_id") String liveId);

    /**
     * The product id goes out as pid, paged with p and offset.
     */
    @FormUrlEncoded
    @POST("api/course/information")
    Flowable<HttpResponse<DataLibraryResponse>> getDataLibrary(@Field("pid") int productId, @Field("p") int p, @Field("offset") int offset);

    /**
     * device and version are also added by CommonParamsInterceptor, so the form carries each name
     * twice, once with the caller's value and once with the app's own.
     */
    @FormUrlEncoded
    @POST("api/app/check-version")
    Flowable<HttpResponse<VersionBean>> checkVersion(@Field("device") String device, @Field("version") String currentVersion);

}
