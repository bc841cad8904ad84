/*
 * Declares the Retrofit contract for the backend. Each method maps to one POST path, resolved
 * against the Retrofit base URL, and returns an RxJava Flowable of the parsed reply. Methods
 * marked FormUrlEncoded send their @Field arguments as an application/x-www-form-urlencoded body,
 * with Int and Long values written as decimal text. Most replies wrap a payload type in
 * HttpResponse, and calls that expect no payload use HttpResponse<Any>. The captcha, reset and
 * password-change calls return BaseResponse, and login and registration have their own response
 * types.
 */
package com.selvavio.chaozhi.api

import com.selvavio.chaozhi.api.bean.LiveToken
import com.selvavio.chaozhi.api.bean.NotifyBean
import com.selvavio.chaozhi.api.bean.PurchProduct
import com.selvavio.chaozhi.api.bean.UserBean
import com.selvavio.chaozhi.api.bean.VersionBean
import com.selvavio.chaozhi.api.response.BaseResponse
import com.selvavio.chaozhi.api.response.DataLibraryResponse
import com.selvavio.chaozhi.api.response.EvaluateResponse
import com.selvavio.chaozhi.api.response.HomeCategoryResponse
import com.selvavio.chaozhi.api.response.HomeResponse
import com.selvavio.chaozhi.api.response.HttpResponse
import com.selvavio.chaozhi.api.response.LoginResponse
import com.selvavio.chaozhi.api.response.NewsResponse
import com.selvavio.chaozhi.api.response.ProductResponse
import com.selvavio.chaozhi.api.response.ProtocolResponse
import com.selvavio.chaozhi.api.response.RegisterResponse
import com.selvavio.chaozhi.api.response.SubjectsResponse
import com.selvavio.chaozhi.api.response.TeachPlanResponse
import io.reactivex.Flowable
import java.util.ArrayList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * API服务接口
 */
interface ApiService {
    /**
     * Returns LoginResponse directly instead of a payload wrapped in HttpResponse, unlike
     * getUserInfo below.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    fun login(@Field("phone") phone: String, @Field("password") password: String): Flowable<LoginResponse>

    /**
     * The whole request is the single string sent in the data field; any structure inside it is
     * built by the caller.
     */
    @FormUrlEncoded
    @POST("api/user/info")
    fun getUserInfo(@Field("data") data: String): Flowable<HttpResponse<UserBean>>

    //类别列表
    @POST("api/category/list")
    fun getSubjects(): Flowable<HttpResponse<ArrayList<SubjectsResponse>>>

    @POST("api/app/home")
    fun getHomeData(): Flowable<HttpResponse<HomeResponse>>

    /**
     * Fetches home content for one category_id. The sibling below posts to a different path and
     * takes no id.
     */
    @FormUrlEncoded
    @POST("api/app/home-category")
    fun getHomeCategoryData(@Field("category_id") categoryId: Int): Flowable<HttpResponse<HomeCategoryResponse>>

    /**
     * Posts an empty body, for the same FormUrlEncoded reason as getHomeData.
     */
    @POST("api/app/home-category2")
    fun getHomeCategoryAllData(): Flowable<HttpResponse<HomeCategoryResponse>>

    //商品列表
    @FormUrlEncoded
    @POST("api/product/list")
    fun getProductList(@Field("category_id") categoryId: Int, @Field("p") page: Int, @Field("offset") pageSize: Int): Flowable<HttpResponse<ProductResponse>>

    //资讯列表
    @FormUrlEncoded
    @POST("api/news/list")
    fun getNewsList(@Field("category_id") categoryId: Int, @Field("p") page: Int, @Field("offset") pageSize: Int): Flowable<HttpResponse<NewsResponse>>

    /**
     * Posts to the same path as getNewsList but omits category_id, so the server receives only the
     * paging fields p and offset.
     */
    @FormUrlEncoded
    @POST("api/news/list")
    fun getNewsAllList(@Field("p") page: Int, @Field("offset") pageSize: Int): Flowable<HttpResponse<NewsResponse>>

    //资料库列表
    @FormUrlEncoded
    @POST("api/course/information")
    fun getDataLibraryList(@Field("pid") pid: Int, @Field("p") page: Int, @Field("offset") pageSize: Int): Flowable<HttpResponse<DataLibraryResponse>>

    //发送验证码
    @FormUrlEncoded
    @POST("api/phone-captcha")
    fun getCode(@Field("phone") phone: String, @Field("type") type: String): Flowable<BaseResponse>

    //注册
    @FormUrlEncoded
    @POST("api/user/reg")
    fun register(@Field("phone") phone: String,
                 @Field("captcha") captcha: String,
                 @Field("password") password: String,
                 @Field("name") name: String): Flowable<RegisterResponse>

    //重设密码
    @FormUrlEncoded
    @POST("api/user/reset")
    fun reset(@Field("phone") phone: String,
              @Field("password") password: String,
              @Field("captcha") captcha: String): Flowable<BaseResponse>

    //教学计划
    @FormUrlEncoded
    @POST("api/course/plan")
    fun getTeachPlan(@Field("pid") pid: String,
                     @Field("p") p: Int): Flowable<HttpResponse<ArrayList<TeachPlanResponse>>>

    //我的课程
    @FormUrlEncoded
    @POST("api/course/list")
    fun getPurchProducts(@Field("is_newest_info") newInfo: Int,
                         @Field("is_progress") progress: Int): Flowable<HttpResponse<ArrayList<PurchProduct>>>

    //修改密码
    @FormUrlEncoded
    @POST("api/user/edit-password")
    fun editPassword(@Field("old_password") old_password: String,
                     @Field("new_password") new_password: String): Flowable<BaseResponse>

    //检查更新
    @FormUrlEncoded
    @POST("api/app/check-version")
    fun checkVersion(@Field("device") device: String,
                     @Field("version") version: String): Flowable<HttpResponse<VersionBean>>

    /**
     * type and live_id go as numeric form fields, and the reply carries a LiveToken payload.
     */
    @FormUrlEncoded
    @POST("api/userlive/token")
    fun liveToken(@Field("type") type: Int,
                  @Field("live_id") live_id: Int): Flowable<HttpResponse<LiveToken>>

    /**
     * time and total_time are Longs sent as decimal text. The payload is declared as Any, so no
     * payload type is enforced on the reply.
     */
    @FormUrlEncoded
    @POST("api/userlive/progress")
    fun liveProgress(@Field("type") type: Int,
                     @Field("live_id") live_id: Int,
                     @Field("product_id") product_id: Int,
                     @Field("time") time: Long,
                     @Field("total_time") total_time: Long): Flowable<HttpResponse<Any>>

    /**
     * Reads the review data for a product_id and live_id pair, the same pair that review below
     * posts to.
     */
    @FormUrlEncoded
    @POST("api/userlive/review-info")
    fun reviewInfo(@Field("product_id") product_id: Int,
                   @Field("live_id") live_id: Int): Flowable<HttpResponse<EvaluateResponse>>

    /**
     * Retrofit expands the tag list into one tag field per element, so ["a", "b"] is sent as
     * tag=a&tag=b. An empty list sends no tag field at all.
     */
    @FormUrlEncoded
    @POST("api/userlive/review")
    fun review(@Field("product_id") product_id: Int,
               @Field("live_id") live_id: Int,
               @Field("star") star: Int,
               @Field("tag") tag: ArrayList<String>): Flowable<HttpResponse<Any>>

    /**
     * Like getUserInfo, the whole request is one data string.
     */
    @FormUrlEncoded
    @POST("api/notify/notify")
    fun getNotifyInfo(@Field("data") data: String): Flowable<HttpResponse<NotifyBean>>

    /**
     * 订单接口
     */
    @FormUrlEncoded
    @POST("api/orders/agreement")
    fun agreement(@Field("order_id") id: Int): Flowable<HttpResponse<ProtocolResponse>>

    /**
     * Sends the identifier under the field name id, whereas agreement above sends order_id, so
     * confirm which value the server expects before passing one where the other is used.
     */
    @FormUrlEncoded
    @POST("api/orders/confirm-agreement")
    fun agreementConfirm(@Field("id") id: Int): Flowable<HttpResponse<Any>>

    /**
     * 题库接口
     */
    @FormUrlEncoded
    @POST("api/question/reset-answer")
    fun resetAnswer(@Field("id") id: Int,
                    @Field("product_id") product_id: Int,//商品ID
                    @Field("type") type: Int
    ): Flowable<HttpResponse<Any>>
}
