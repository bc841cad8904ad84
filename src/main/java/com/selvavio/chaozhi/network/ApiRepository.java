/*
 * Builds four service proxies once, in the private constructor of a lazily created singleton, and
 * gives each backend call its own method. Each request method creates a fresh ResultLiveData and
 * builds the request from its arguments and UserSession values. It then runs the Flowable through
 * checkSuccess and a dedicated mapper, and attaches the result to the LiveData. Data mappers
 * substitute an empty bean or list when the payload is null. Login chains a profile fetch after
 * the token is stored, so the two requests run strictly one after the other.
 */
package com.selvavio.chaozhi.network;

import android.text.TextUtils;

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

import com.draroro.http.ResultLiveData;
import com.draroro.utils.JSONUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Singleton gateway that wraps each ApiService call in a ResultLiveData. Every request first
 * passes through checkSuccess, so a failed response reaches the LiveData as an error instead of
 * reaching the mapper, and mappers only ever see successful responses.
 */
public final class ApiRepository {

    /**
     * Property metadata for the four notNull delegates: index 0 mApiService, 1 mEduApiService, 2
     * mSplashApiService, 3 mApiTeacherService. Every getter and setter passes its own fixed index,
     * so reordering entries means changing every index.
     */
    static final KProperty[] delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiRepository.class), "mApiService", "getMApiService()Lcom/selvavio/chaozhi/api/ApiService;")), 
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiRepository.class), "mEduApiService", "getMEduApiService()Lcom/selvavio/chaozhi/api/ApiService;")), 
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiRepository.class), "mSplashApiService", "getMSplashApiService()Lcom/selvavio/chaozhi/api/ApiService;")), 
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiRepository.class), "mApiTeacherService", "getMApiTeacherService()Lcom/selvavio/chaozhi/api/ApiTeacherService;"))
    };

    /**
     * Holds getInstance; the instance itself lives in SingletonHolder.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut to Companion.getInstance, returning the one shared repository.
     */
    public static ApiRepository getInstance() {
        return Companion.getInstance();
    }

    /**
     * Each service field is a Kotlin notNull delegate, so reading it before the constructor has
     * set it throws IllegalStateException.
     */
    private final ReadWriteProperty mApiService;

    /**
     * Built from AltApiRetrofit, the only service not taken from ApiRetrofit.
     */
    private final ReadWriteProperty mEduApiService;

    /**
     * Built after ApiRetrofit is configured with 3; fetchSplashBanner is the only method that
     * reads it.
     */
    private final ReadWriteProperty mSplashApiService;

    /**
     * Holds a ServiceMarker proxy rather than an ApiService.
     */
    private final ReadWriteProperty mApiTeacherService;

    /**
     * Order matters here: each createService uses the configuration set by the configure call just
     * before it. The splash service is created last, after configure(3), and the others are
     * created after configure(0).
     */
    private ApiRepository() {
        mApiService = Delegates.INSTANCE.notNull();
        mEduApiService = Delegates.INSTANCE.notNull();
        mSplashApiService = Delegates.INSTANCE.notNull();
        mApiTeacherService = Delegates.INSTANCE.notNull();

        ApiRetrofit apiRetrofit = ApiRetrofit.getInstance();
        apiRetrofit.configure(0);

        setMApiService(apiRetrofit.createService(ApiService.class));

        AltApiRetrofit altApiRetrofit = AltApiRetrofit.getInstance();
        altApiRetrofit.configure(0);

        setMEduApiService(altApiRetrofit.createService(ApiService.class));

        // configure(0) is repeated right before this createService, so the ServiceMarker proxy
        // gets configuration 0 whatever the earlier calls left behind.
        apiRetrofit.configure(0);
        setMApiTeacherService(apiRetrofit.createService(ServiceMarker.class));

        // ApiRetrofit stays configured with 3 after the constructor returns.
        apiRetrofit.configure(3);
        setMSplashApiService(apiRetrofit.createService(ApiService.class));
    }

    /**
     * The marker is ignored; SingletonHolder calls this with null to reach the private
     * constructor.
     */
    public ApiRepository(DefaultConstructorMarker marker) {
        this();
    }

    private final void setMApiService(ApiService apiService) {
        mApiService.setValue(this, delegatedProperties[0], apiService);
    }

    private final void setMApiTeacherService(ServiceMarker serviceMarker) {
        mApiTeacherService.setValue(this, delegatedProperties[3], serviceMarker);
    }

    private final void setMEduApiService(ApiService apiService) {
        mEduApiService.setValue(this, delegatedProperties[1], apiService);
    }

    private final void setMSplashApiService(ApiService apiService) {
        mSplashApiService.setValue(this, delegatedProperties[2], apiService);
    }

    /**
     * Static bridge used by the anonymous Function in loginByPassword to reach the private
     * checkSuccess.
     */
    public static final Flowable checkSuccessOf(ApiRepository repository, Flowable flowable) {
        return repository.checkSuccess(flowable);
    }

    /**
     * Static bridge giving the anonymous Function in loginByPassword the main service.
     */
    public static final ApiService apiServiceOf(ApiRepository repository) {
        return repository.getMApiService();
    }

    /**
     * ResponseChecker returns the response unchanged or throws ApiException, which RxJava turns
     * into an onError signal. The element type is kept, so the next mapper still receives the
     * typed response.
     */
    private final <T extends BaseResponse> Flowable<T> checkSuccess(Flowable<T> flowable) {
        return flowable.map(ResponseChecker.INSTANCE);
    }

    /**
     * Shared by the close, reset and register SMS methods, which pass scene as "close", "reset" or
     * "reg"; scene is sent as the type field.
     */
    private final ResultLiveData<Object> sendSmsCode(
        String phone,
        String scene,
        String captchaVerifyToken,
        String captchaChallengeId,
        String captchaSignature,
        String captchaScene) {
        Map map = new HashMap();
        map.put("phone", phone);
        map.put("type", scene);
        // Captcha fields are only sent when a captcha token is given
        if (!TextUtils.isEmpty(captchaVerifyToken)) {
            // With a non-empty token, any other captcha field that is null is sent as an empty
            // string. For example, a null challenge id gives captcha_session_id "" rather than a
            // missing key.
            map.put("captcha_token", captchaVerifyToken == null ? "" : captchaVerifyToken);
            map.put("captcha_session_id", captchaChallengeId == null ? "" : captchaChallengeId);
            map.put("captcha_sig", captchaSignature == null ? "" : captchaSignature);
            map.put("captcha_scene", captchaScene == null ? "" : captchaScene);
        }
        ResultLiveData<Object> resultLiveData = new ResultLiveData<>();
        // The first argument to postToUrl is read from UserSession for SignScene.SMS, not written
        // into this class.
        Flowable<BaseResponse> resp = getMApiService().postToUrl(
            UserSession.Companion.getInstance().getStringResource(SignScene.SMS), map);
        // SmsCodeMapper turns the checked response into true.
        Flowable<Object> map2 = checkSuccess(resp).map(SmsCodeMapper.INSTANCE);
        resultLiveData.attach(map2);
        return resultLiveData;
    }

    /**
     * Cast of the delegate value; throws if read before the constructor sets it.
     */
    private final ApiService getMApiService() {
        return (ApiService) mApiService.getValue(this, delegatedProperties[0]);
    }

    private final ApiService getMSplashApiService() {
        return (ApiService) mSplashApiService.getValue(this, delegatedProperties[2]);
    }

    /**
     * Passes the order id, the live id and a fixed third argument 3 to resetAnswer, and emits true
     * once the response passes checkSuccess.
     */
    public final ResultLiveData<Object> submitLearnRecord(int orderId, int liveId) {
        ResultLiveData<Object> resultLiveData = new ResultLiveData<>();
        Flowable<HttpResponse<Object>> resp = getMApiService().resetAnswer(orderId, liveId, 3);
        Flowable<Object> map = checkSuccess(resp).map(LearnRecordMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    /**
     * Unlike the form-based calls, this sends a JSON body. The ids and star go in as numbers and
     * the tag list as a JSON array, plus token, device and app version from UserSession.
     */
    public final ResultLiveData<Object> submitEvaluation(int productId, int liveId, int star, ArrayList<String> tag) {
        Map map = new HashMap();
        map.put("product_id", Integer.valueOf(productId));
        map.put("live_id", Integer.valueOf(liveId));
        map.put("star", Integer.valueOf(star));
        map.put("tag", tag);
        UserSession.Companion companion = UserSession.Companion;
        String token = companion.getInstance().getToken();
        // A null session token is sent as an empty string, so the token key is always present in
        // the JSON.
        map.put("token", token == null ? "" : token);
        map.put("device", "android");
        map.put("version", companion.getInstance().getAppVersion());

        MediaType parse = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(parse, JSONUtils.INSTANCE.toJson(map));

        ResultLiveData<Object> resultLiveData = new ResultLiveData<>();
        Flowable<HttpResponse<Object>> resp = getMApiService().submitReview(body);
        Flowable<Object> map2 = checkSuccess(resp).map(EvaluationMapper.INSTANCE);
        resultLiveData.attach(map2);
        return resultLiveData;
    }

    public final ResultLiveData<EvaluateResponse> fetchEvaluation(int orderId, int liveId) {
        ResultLiveData<EvaluateResponse> resultLiveData = new ResultLiveData<>();
        Flowable<EvaluateResponse> map = checkSuccess(getMApiService().getReviewInfo(orderId, liveId)).map(EvaluateMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    /**
     * The only request on the splash service; BannerMapper reduces the returned list to its first
     * banner.
     */
    public final ResultLiveData<BannerBean> fetchSplashBanner() {
        ResultLiveData<BannerBean> resultLiveData = new ResultLiveData<>();
        Flowable<HttpResponse<ArrayList<BannerBean>>> resp = getMSplashApiService().getSplashBanners();
        Flowable<BannerBean> map = checkSuccess(resp).map(BannerMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<ArrayList<TodayLiveBean>> fetchTodayLives() {
        ResultLiveData<ArrayList<TodayLiveBean>> resultLiveData = new ResultLiveData<>();
        Flowable<HttpResponse<ArrayList<TodayLiveBean>>> resp = getMApiService().getTodayLive();
        Flowable<ArrayList<TodayLiveBean>> map = checkSuccess(resp).map(TodayLiveMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    /**
     * Sends the status through closeAccount, with null sent as an empty string, and emits true on
     * success.
     */
    public final ResultLiveData<Boolean> checkLiveStatus(String status) {
        ResultLiveData<Boolean> resultLiveData = new ResultLiveData<>();
        Flowable<HttpResponse<Object>> resp = getMApiService().closeAccount(status == null ? "" : status);
        Flowable<Boolean> map = checkSuccess(resp).map(ResultTrueMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<UserBean> fetchUserInfo() {
        ResultLiveData<UserBean> resultLiveData = new ResultLiveData<>();
        // Passes an empty string to getUserInfo; UserInfoMapper also stores the returned user in
        // UserSession as a side effect.
        Flowable<HttpResponse<UserBean>> resp = getMApiService().getUserInfo("");
        Flowable<UserBean> map = checkSuccess(resp).map(UserInfoMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<Object> reportLiveWatch(
        int liveId,
        int productId,
        int type,
        int videoType,
        int liveType,
        String joinTime,
        String leaveTime,
        int duration,
        int progress) {
        Map map = new HashMap();
        // liveId fills both the id and live_id keys.
        map.put("id", Integer.valueOf(liveId));
        map.put("live_id", Integer.valueOf(liveId));
        map.put("product_id", Integer.valueOf(productId));
        map.put("type", Integer.valueOf(type));
        // A videoType of 0 leaves out video_type; for example, 2 sends video_type=2, while 0 sends
        // no such key.
        if (videoType != 0) {
            map.put("video_type", Integer.valueOf(videoType));
        }
        map.put("live_type", Integer.valueOf(liveType));
        map.put("join_time", joinTime);
        map.put("leave_time", leaveTime);
        map.put("duration", Integer.valueOf(duration));
        map.put("progress", Integer.valueOf(progress));

        ResultLiveData<Object> resultLiveData = new ResultLiveData<>();
        Flowable<HttpResponse<Object>> resp = getMApiService().postVideoLog(map);
        Flowable<Object> map2 = checkSuccess(resp).map(LiveRecordMapper.INSTANCE);
        resultLiveData.attach(map2);
        return resultLiveData;
    }

    public final ResultLiveData<ProgressBean> fetchProgress(String id, String productId, int videoType) {
        Map map = new HashMap();
        map.put("id", id);
        // Live-specific fields are left out when the video type is -1
        if (videoType != -1) {
            // For id "12", productId null and videoType 1, the map is id=12, live_id=12,
            // product_id="", video_type=1. With videoType -1, only id=12 is sent.
            map.put("live_id", id);
            map.put("product_id", productId == null ? "" : productId);
            map.put("video_type", Integer.valueOf(videoType));
        }

        ResultLiveData<ProgressBean> resultLiveData = new ResultLiveData<>();
        Flowable<ProgressBean> map2 = checkSuccess(getMApiService().getVideoProgress(map)).map(ProgressMapper.INSTANCE);
        resultLiveData.attach(map2);
        return resultLiveData;
    }

    public final ResultLiveData<ProtocolResponse> fetchProtocol(int orderId) {
        ResultLiveData<ProtocolResponse> resultLiveData = new ResultLiveData<>();
        Flowable<ProtocolResponse> map = checkSuccess(getMApiService().getOrderAgreement(orderId)).map(ProtocolMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    /**
     * Sends the product id, name and id card number to confirmAgreement and emits true on success.
     */
    public final ResultLiveData<Object> verifyIdCard(int productId, String name, String idCard) {
        ResultLiveData<Object> resultLiveData = new ResultLiveData<>();
        Flowable<HttpResponse<Object>> resp = getMApiService().confirmAgreement(productId, name, idCard);
        Flowable<Object> map = checkSuccess(resp).map(IdCardVerifyMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<VersionBean> checkVersion(String version) {
        ResultLiveData<VersionBean> resultLiveData = new ResultLiveData<>();
        // The platform is always reported as "android" alongside the given version string.
        Flowable<VersionBean> map = checkSuccess(getMApiService().checkVersion("android", version)).map(VersionMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<ConfigBean> fetchConfig() {
        ResultLiveData<ConfigBean> resultLiveData = new ResultLiveData<>();
        // The argument to getConfig comes from UserSession for SignScene.CONFIG.
        Flowable<ConfigBean> map = checkSuccess(getMApiService().getConfig(
            UserSession.Companion.getInstance().getStringResource(SignScene.CONFIG))).map(ConfigMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    /**
     * Sends phone, password and captcha through loginWithCaptcha with the SignScene.PASSWORD
     * resource. Nothing is stored locally, and success emits true.
     */
    public final ResultLiveData<Object> changePassword(String phone, String password, String captcha) {
        ResultLiveData<Object> resultLiveData = new ResultLiveData<>();
        Flowable<BaseResponse> resp = getMApiService().loginWithCaptcha(
            UserSession.Companion.getInstance().getStringResource(SignScene.PASSWORD), phone, password, captcha);
        Flowable<Object> map = checkSuccess(resp).map(PasswordChangeMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    /**
     * Wrapper that fixes the SMS scene to "close"; the reset and register wrappers below differ
     * only in scene.
     */
    public final ResultLiveData<Object> sendCloseSmsCode(String mobile, String captchaToken, String captchaSessionId, String captchaSig, String captchaScene) {
        return sendSmsCode(mobile, "close", captchaToken, captchaSessionId, captchaSig, captchaScene);
    }

    public final ResultLiveData<DataLibraryResponse> fetchDataLibrary(int categoryId, int pageSize, int pageNum) {
        ResultLiveData<DataLibraryResponse> resultLiveData = new ResultLiveData<>();
        Flowable<DataLibraryResponse> map = checkSuccess(getMApiService().getDataLibrary(categoryId, pageSize, pageNum)).map(DataLibraryMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<Object> sendResetSmsCode(String mobile, String captchaToken, String captchaSessionId, String captchaSig, String captchaScene) {
        return sendSmsCode(mobile, "reset", captchaToken, captchaSessionId, captchaSig, captchaScene);
    }

    public final ResultLiveData<HomeCategoryResponse> fetchHomeCategories() {
        ResultLiveData<HomeCategoryResponse> resultLiveData = new ResultLiveData<>();
        Flowable<HomeCategoryResponse> map = checkSuccess(getMApiService().getHomeCategory2()).map(HomeCategoryMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<HomeCategoryResponse> fetchCategoryDetail(int nodeId) {
        ResultLiveData<HomeCategoryResponse> resultLiveData = new ResultLiveData<>();
        Flowable<HomeCategoryResponse> map = checkSuccess(getMApiService().getHomeCategory(nodeId)).map(HomeCategoryDetailMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<HomeResponse> fetchHome() {
        ResultLiveData<HomeResponse> resultLiveData = new ResultLiveData<>();
        Flowable<HomeResponse> map = checkSuccess(getMApiService().getHome()).map(HomeMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<NewsResponse> fetchNews(Integer categoryId, int page, int size) {
        // A null categoryId selects getNewsList with NewsListMapper; any id, including 0, selects
        // getCategoryNews with NewsItemsMapper.
        if (categoryId == null) {
            ResultLiveData<NewsResponse> resultLiveData = new ResultLiveData<>();
            Flowable<NewsResponse> map = checkSuccess(getMApiService().getNewsList(page, size)).map(NewsListMapper.INSTANCE);
            resultLiveData.attach(map);
            return resultLiveData;
        }

        ResultLiveData<NewsResponse> resultLiveData2 = new ResultLiveData<>();
        Flowable<NewsResponse> selectedMap = checkSuccess(getMApiService().getCategoryNews(categoryId, page, size)).map(NewsItemsMapper.INSTANCE);
        resultLiveData2.attach(selectedMap);
        return resultLiveData2;
    }

    public final ResultLiveData<NotifyBean> fetchNotify(String data) {
        ResultLiveData<NotifyBean> resultLiveData = new ResultLiveData<>();
        Flowable<NotifyBean> map = checkSuccess(getMApiService().getNotify(data)).map(NotifyMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<ProductResponse> fetchProducts(int categoryId, int page, int size) {
        ResultLiveData<ProductResponse> resultLiveData = new ResultLiveData<>();
        Flowable<ProductResponse> map = checkSuccess(getMApiService().getProductList(categoryId, page, size)).map(ProductMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<ArrayList<PurchProduct>> fetchPurchProducts(int subjectId, int page) {
        ResultLiveData<ArrayList<PurchProduct>> resultLiveData = new ResultLiveData<>();
        Flowable<ArrayList<PurchProduct>> map = checkSuccess(getMApiService().getCourseList(subjectId, page)).map(PurchProductMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<Object> sendRegisterSmsCode(String mobile, String captchaToken, String captchaSessionId, String captchaSig, String captchaScene) {
        return sendSmsCode(mobile, "reg", captchaToken, captchaSessionId, captchaSig, captchaScene);
    }

    public final ResultLiveData<ArrayList<SubjectsResponse>> fetchSubjects() {
        ResultLiveData<ArrayList<SubjectsResponse>> resultLiveData = new ResultLiveData<>();
        Flowable<ArrayList<SubjectsResponse>> map = checkSuccess(getMApiService().getSubjects()).map(SubjectsMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    /**
     * liveId is passed as a string here, unlike the int live ids used elsewhere in this class.
     */
    public final ResultLiveData<LiveToken> fetchLiveToken(int productId, String liveId) {
        ResultLiveData<LiveToken> resultLiveData = new ResultLiveData<>();
        Flowable<LiveToken> map = checkSuccess(getMApiService().getLiveToken(productId, liveId)).map(LiveTokenMapper.INSTANCE);
        resultLiveData.attach(map);
        return resultLiveData;
    }

    public final ResultLiveData<Object> loginByPassword(String phone, String password) {
        ResultLiveData<Object> resultLiveData = new ResultLiveData<>();
        Flowable<LoginResponse> resp = getMApiService().loginByPassword(
            UserSession.Companion.getInstance().getStringResource(SignScene.LOGIN), phone, password);
        // After the login is saved, the user profile is loaded and stored as well
        Flowable<Object> flatMap = checkSuccess(resp).map(new LoginMapper(phone, password)).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return fetchUserProfile((Boolean) o);
            }

            // The Boolean from LoginMapper only triggers this request; the whole chain emits
            // LoginProfileMapper's true.
            public final Flowable fetchUserProfile(Boolean hasToken) {
                ApiRepository repository = ApiRepository.this;
                return checkSuccessOf(repository, apiServiceOf(repository).getUserInfo("")).map(LoginProfileMapper.INSTANCE);
            }
        });
        resultLiveData.attach(flatMap);
        return resultLiveData;
    }

    public final ResultLiveData<Object> register(String phone, String captcha, String password, String name) {
        ResultLiveData<Object> resultLiveData = new ResultLiveData<>();
        Flowable<RegisterResponse> resp = getMApiService().register(
            UserSession.Companion.getInstance().getStringResource(SignScene.REGISTER), phone, captcha, password, name);
        // RegisterMapper stores only the phone, with an empty password; no token is saved on
        // registration.
        Flowable<Object> map = checkSuccess(resp).map(new RegisterMapper(phone));
        resultLiveData.attach(map);
        return resultLiveData;
    }

    /**
     * Holder idiom: the JVM builds the repository once, when this class is first used by
     * getInstance, so no explicit locking is needed.
     */
    private static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        private static final ApiRepository instance = new ApiRepository(null);

        public final ApiRepository getInstance() {
            return instance;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every call returns the same instance built in SingletonHolder.
         */
        public final ApiRepository getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }
}
