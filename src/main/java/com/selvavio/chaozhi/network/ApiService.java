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

import e.a.f_2;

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
     * POSTs without a body go out with an empty body, which the interceptor replaces with a form
     * holding only the common fields.
     */
    @POST("api/app/home")
    f_2<HttpResponse<HomeResponse>> getHome();

    @POST("api/app/home-category2")
    f_2<HttpResponse<HomeCategoryResponse>> getHomeCategory2();

    @POST("api/category/list")
    f_2<HttpResponse<ArrayList<SubjectsResponse>>> getSubjects();

    @POST("api/app/splash")
    f_2<HttpResponse<ArrayList<BannerBean>>> getSplashBanners();

    @POST("api/notify/today-live")
    f_2<HttpResponse<ArrayList<TodayLiveBean>>> getTodayLive();

    /**
     * This uses the same path as getCategoryNews; only the category_id field differs.
     */
    @FormUrlEncoded
    @POST("api/news/list")
    f_2<HttpResponse<NewsResponse>> getNewsList(@Field("p") int p, @Field("offset") int offset);

    /**
     * The caller supplies the whole URL, and since there is no body only the common fields are
     * sent.
     */
    @POST
    f_2<HttpResponse<ConfigBean>> getConfig(@Url String url);

    @FormUrlEncoded
    @POST("api/news/list")
    f_2<HttpResponse<NewsResponse>> getCategoryNews(@Field("category_id") int categoryId, @Field("p") int p, @Field("offset") int offset);

    @FormUrlEncoded
    @POST
    f_2<LoginResponse> loginByPassword(@Url String url, @Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST
    f_2<BaseResponse> loginWithCaptcha(@Url String url, @Field("phone") String phone, @Field("password") String password, @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST
    f_2<RegisterResponse> register(@Url String url, @Field("phone") String phone, @Field("captcha") String captcha, @Field("password") String password, @Field("name") String name);

    @FormUrlEncoded
    @POST("api/product/list")
    f_2<HttpResponse<ProductResponse>> getProductList(@Field("category_id") int categoryId, @Field("p") int p, @Field("offset") int offset);

    @FormUrlEncoded
    @POST("api/user/info")
    f_2<HttpResponse<UserBean>> getUserInfo(@Field("data") String data);

    /**
     * Retrofit rejects null keys or values in the map. A key that matches a common field is sent
     * twice.
     */
    @FormUrlEncoded
    @POST
    f_2<BaseResponse> postToUrl(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/notify/notify")
    f_2<HttpResponse<NotifyBean>> getNotify(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/course/video/log")
    f_2<HttpResponse<Object>> postVideoLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/orders/agreement")
    f_2<HttpResponse<ProtocolResponse>> getOrderAgreement(@Field("order_id") int orderId);

    /**
     * orderId is sent under the name id.
     */
    @FormUrlEncoded
    @POST("api/orders/confirm-agreement")
    f_2<HttpResponse<Object>> confirmAgreement(@Field("id") int orderId, @Field("name") String name, @Field("idcard") String idcard);

    /**
     * Field names differ from parameter names: categoryId is sent as id and courseId as
     * product_id.
     */
    @FormUrlEncoded
    @POST("api/question/reset-answer")
    f_2<HttpResponse<Object>> resetAnswer(@Field("id") int categoryId, @Field("product_id") int courseId, @Field("type") int type);

    /**
     * 主页
     */
    @FormUrlEncoded
    @POST("api/app/home-category")
    f_2<HttpResponse<HomeCategoryResponse>> getHomeCategory(@Field("category_id") int categoryId);

    /**
     * 我购买的视频列表
     */
    @FormUrlEncoded
    @POST("api/course/list")
    f_2<HttpResponse<ArrayList<PurchProduct>>> getCourseList(@Field("is_newest_info") int is_newest_info, @Field("is_progress") int is_progress);

    @FormUrlEncoded
    @POST("api/course/video/get-progress")
    f_2<HttpResponse<ProgressBean>> getVideoProgress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/close")
    f_2<HttpResponse<Object>> closeAccount(@Field("captcha") String captcha);

    /**
     * A raw body is not a FormBody, so unless it is empty the interceptor passes it on without
     * token or device fields.
     */
    @POST("api/userlive/review")
    f_2<HttpResponse<Object>> submitReview(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/userlive/review-info")
    f_2<HttpResponse<EvaluateResponse>> getReviewInfo(@Field("product_id") int productId, @Field("live_id") int liveId);

    /**
     * live_id is a string here, unlike the int used in getReviewInfo.
     */
    @FormUrlEncoded
    @POST("api/userlive/token")
    f_2<HttpResponse<LiveToken>> getLiveToken(@Field("type") int type, @Field("live_id") String liveId);

    @FormUrlEncoded
    @POST("api/course/information")
    f_2<HttpResponse<DataLibraryResponse>> getDataLibrary(@Field("pid") int productId, @Field("p") int p, @Field("offset") int offset);

    @FormUrlEncoded
    @POST("api/app/check-version")
    f_2<HttpResponse<VersionBean>> checkVersion(@Field("device") String device, @Field("version") String currentVersion);

}
