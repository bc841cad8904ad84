/*
 * Drives the launch screen. initData points the session at a backend, silences logging, records
 * the start time and branches on whether consent was already recorded. After consent, the splash
 * banner request decides when to leave: navigateToHome subtracts the elapsed time from a
 * three-second minimum and either opens the guide or home screen now or schedules the move on the
 * handler. The skip and ad listeners share the banner and handler fields with these callbacks, and
 * each exit path clears pending handler messages first so only one navigation runs.
 */
package com.selvavio.chaozhi.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.selvavio.chaozhi.api.bean.BannerBean;
import com.selvavio.chaozhi.api.bean.ConfigBean;
import com.selvavio.chaozhi.app.App;
import com.selvavio.chaozhi.app.AppLinks;
import com.selvavio.chaozhi.binding.SplashBinding;
import com.selvavio.chaozhi.module.home.HomeActivity;
import com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel;
import com.selvavio.chaozhi.module.web.WebActivity;
import com.selvavio.chaozhi.network.ApiRepository;
import com.selvavio.chaozhi.network.UserSession;
import com.selvavio.chaozhi.widget.dialog.PrivacyUserProtocolDialog;
import com.draroro.base.BaseActivity;
import com.draroro.frame.statusbar.StatusBarDarkMode;
import com.draroro.http.ApiException;
import com.draroro.http.ResultLiveData;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;
import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.offline.PlaybackDownloader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.beltenor.xuezhi.R;

import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import module.init.core.ModuleRegistry;

import java.io.File;
import java.util.ArrayList;

/**
 * First run, when the agreement is not yet accepted: fetch config, show the privacy dialog, then
 * run initAfterConsent. Later runs go straight to initAfterConsent. Push, crash reporting, downloader and X5 start
 * only after the user agrees.
 */
public final class SplashActivity extends BaseActivity<SplashBinding> {
    /**
     * Shared entry point; ToastActivity uses it to reopen this screen after the user agrees.
     */
    public static final SplashLauncher launcher = new SplashLauncher();
    /**
     * Null until the banner request succeeds; the ad click checks it on every tap.
     */
    private BannerBean banner;//启动页内容
    private final long splashDelayMillis = 3000;//启动页固定停留时间。
    /**
     * Null until initAfterConsent creates it, so a skip before consent can navigate only through
     * the immediate branch of navigateToHome.
     */
    private Handler handler;
    /**
     * Set in initData before the consent check, so on a first run the time spent on the privacy
     * dialog counts toward the three seconds.
     */
    private long startTimeMillis;//启动页界面启动时间戳。
    /**
     * Builds the SplashAdModel on the first getXmlModel call through SplashViewModelFactory and
     * returns that same instance afterwards.
     */
    private final Lazy<SplashAdModel> xmlModel$delegate = LazyKt.lazy(SplashViewModelFactory.INSTANCE);

    private final SplashAdModel getXmlModel() {
        return xmlModel$delegate.getValue();
    }

    /**
     * 崩溃收集
     */
    private final void initCrashReport() {
        CrashReport.initCrashReport(getApplicationContext(), getString(R.string.crashID), false);
    }

    /**
     * 初始化接口地址
     */
    private final void initServerUrls() {
        // Runs first in initData, before every request this screen makes. The system properties
        // server.baseUrl and server.h5Url point the app at another backend (a local one in tests).
        UserSession.Companion.getInstance().init(App.Companion.getInstance()
                , System.getProperty("server.baseUrl", "https://aci-api.example/")
                , System.getProperty("server.h5Url", "https://m.example/"));
    }

    /**
     * Hands a single SplashInitEntry to ModuleRegistry, registered against the application
     * instance.
     */
    private final void registerModules() {
        ArrayList lst = new ArrayList();
        lst.add(new SplashInitEntry());
        ModuleRegistry.register(App.Companion.getInstance(), lst);//注册Module。
    }

    /**
     * 初始化极光推送
     */
    private final void initPush() {
        JPushInterface.setDebugMode(false);//是否打开调试模式
        JPushInterface.init(getApplicationContext());
    }

    private final void initLogger() {
        // SplashSilentLogAdapter rejects every priority, so Logger calls such as the one in
        // SplashX5InitCallback print nothing.
        Logger.addLogAdapter(new SplashSilentLogAdapter());
    }

    /**
     * 初始化离线视频下载工具。
     */
    private final void initVideoDownloader() {
        File filesDir = getFilesDir();
        String absolutePath = filesDir.getAbsolutePath() + "/video";
        File file = new File(absolutePath);
        // The mkdirs result is ignored. It returns false when the folder already exists, which is
        // the normal case after the first run.
        file.mkdirs();
        PlaybackDownloader.getInstance().init(this.getApplicationContext());
        PlaybackDownloader.getInstance().setRootFolder(file.getAbsolutePath());
        // Gives the offline video downloader three download threads.
        PlaybackDownloader.getInstance().setDownLoadThreadSize(3);
    }

    /**
     * 初始化腾讯X5内核
     */
    private final void initX5() {
        QbSdk.initX5Environment(getApplicationContext(), new SplashX5InitCallback());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Takes the elapsed milliseconds since startTimeMillis, not a clock time. Example: the banner
     * arrives 1200 ms after start, so timeLeft is 3000 - 1200 = 1800 and the move is posted 1.8 s
     * later. At 3500 ms, timeLeft is -500 and the move happens at once.
     */
    private void navigateToHome(final long currentTimeMillis) {
        if (handler != null) {
            // Drops any earlier scheduled move, so a skip after the banner callback does not open
            // a second screen.
            handler.removeCallbacksAndMessages(null);
        }
        long timeLeft = splashDelayMillis - currentTimeMillis;
        if (timeLeft <= 0) {
            // The guide opens only when the hasGuild resource is true and the session reports a
            // first launch. Otherwise home opens with 0.
            if (getResources().getBoolean(R.bool.hasGuild)
                    && UserSession.Companion.getInstance().isFirstLaunch()) {
                GuildActivity.IntentLauncher.start(this);
            } else {
                HomeActivity.Launcher.start(this, 0);
            }
            finish();
        } else {
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed move is abandoned if an ad click finished the activity or
                        // the activity was destroyed during the wait.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (getResources().getBoolean(R.bool.hasGuild)
                                && UserSession.Companion.getInstance().isFirstLaunch()) {
                            GuildActivity.IntentLauncher.start(SplashActivity.this);
                        } else {
                            HomeActivity.Launcher.start(SplashActivity.this, 0);
                        }
                        SplashActivity.this.finish();
                    }
                }, timeLeft);
            }
        }
    }

    /**
     * 展示隐私政策和用户服务协议。
     */
    private final void showPrivacyDialog() {
        PrivacyUserProtocolDialog userProtocolDialog = new PrivacyUserProtocolDialog(this);
        userProtocolDialog.setProtocolListener(new PrivacyUserProtocolDialog.PrototcolListner() {
            @Override
            public void onPrivacyProtocol() {
                // The AppLinks URL wins. When it is empty, the link comes from the agreement in
                // the stored config, which may be absent if fetchConfig failed, leaving a null
                // URL.
                final String privacyUrl = AppLinks.privacyUrl;
                if (TextUtils.isEmpty(privacyUrl)) {
                    final WebActivity.Companion intentLauncher = WebActivity.Companion;
                    final SplashActivity splashActivity = SplashActivity.this;
                    final ConfigBean config = UserSession.Companion.getInstance().getConfig();
                    final ConfigBean.AgreementBean agreement = config == null ? null : config.getAgreement();
                    String string = null;
                    if (agreement != null) {
                        string = agreement.getUser_privacy();
                    }
                    WebActivity.Companion.start(splashActivity, " ", string, false);
                } else {
                    WebActivity.Companion.start(SplashActivity.this, " ", privacyUrl, false);
                }
            }

            @Override
            public void onReadAgree() {
                userProtocolDialog.dismiss();
                // Records consent, so the next initData skips fetchConfig and this dialog.
                UserSession.Companion.getInstance().markToastShown();
                // Continues in this same screen. Because startTimeMillis is not reset, a long wait
                // on the dialog makes navigateToHome move as soon as the banner reply arrives.
                initAfterConsent();
            }

            @Override
            public void onUserProtocol() {
                // Same fallback as the privacy link, using the user service URL instead.
                final String user_service = AppLinks.userAgreementUrl;
                if (TextUtils.isEmpty(user_service)) {
                    final WebActivity.Companion intentLauncher = WebActivity.Companion;
                    final SplashActivity splashActivity = SplashActivity.this;
                    final ConfigBean config = UserSession.Companion.getInstance().getConfig();
                    final ConfigBean.AgreementBean agreement = config == null ? null : config.getAgreement();
                    String string = null;
                    if (agreement != null) {
                        string = agreement.getUser_service();
                    }
                    WebActivity.Companion.start(splashActivity, " ", string, false);
                } else {
                    WebActivity.Companion.start(SplashActivity.this, " ", user_service, false);
                }
            }

            @Override
            public void onNotAgree() {
                // Releases the downloader and logger, finishes the screen, then kills the process
                // and exits with status 0.
                PlaybackDownloader.getInstance().destroy();
                ZalreRexLogger.release();
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
        userProtocolDialog.show();
    }

    private final void initAfterConsent() {
        initPush();
        initCrashReport();
        initVideoDownloader();
        initX5();
        registerModules();
        // Bound to the looper of the thread calling initAfterConsent.
        handler = new Handler();
        // Success and error both end in navigateToHome, so the screen leaves whether or not a
        // banner loads.
        final ResultLiveData<BannerBean> fetchSplashBanner = ApiRepository.Companion.getInstance().fetchSplashBanner();
        fetchSplashBanner.onSuccess(new Consumer<BannerBean>() {
            @Override
            public void accept(BannerBean bannerBean) {
                banner = bannerBean;
                // The image URL and ad visibility go through the bound model, so the ad appears in
                // the layout.
                getXmlModel().getImageUrl().set(bannerBean.getImg());
                getXmlModel().getAdVisible().set(true);
                navigateToHome(System.currentTimeMillis() - startTimeMillis);
            }
        });
        fetchSplashBanner.onError(new Consumer<ApiException>() {
            @Override
            public void accept(ApiException apiException) {
                navigateToHome(System.currentTimeMillis() - startTimeMillis);
            }
        });
        addDisposable(fetchSplashBanner.subscribe());
    }

    /**
     * 获取协议内容--数据从网络获取。
     */
    private final void fetchConfig() {
        final ResultLiveData<ConfigBean> config = ApiRepository.Companion.getInstance().fetchConfig();
        config.onSuccess(new Consumer<ConfigBean>() {
            @Override
            public void accept(ConfigBean configBean) {
                // Stored before the dialog opens, so the dialog's link handlers can read the
                // agreement URLs from the session.
                UserSession.Companion.getInstance().setConfig(configBean);
                showPrivacyDialog();
            }
        });
        config.onError(new Consumer<ApiException>() {
            @Override
            public void accept(ApiException apiException) {
                // A failed request still shows the dialog. Its links then rely on AppLinks or on
                // any config already in the session.
                showPrivacyDialog();
            }
        });
        addDisposable(config.subscribe());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initServerUrls();
        initLogger();
        FileDownloader.setup(getApplicationContext());
        startTimeMillis = System.currentTimeMillis();
        // This flag is the recorded consent, set through markToastShown by onReadAgree and by
        // ToastActivity.
        if (!UserSession.Companion.getInstance().isToastShown()) {
            fetchConfig();
        } else {
            initAfterConsent();
        }
    }

    @Override
    public void initStatusBar() {
        StatusBarDarkMode.setTransparentLightStatusBar(getWindow());
        super.initStatusBar();
    }

    @Override
    public void initListener() {
        getXmlModel().setSkipClick(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Passing the full delay makes timeLeft 0, so the next screen opens at once and
                // any scheduled move is cancelled.
                navigateToHome(splashDelayMillis);
            }
        });
        getXmlModel().setAdClick(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The banner is null until the request succeeds, so a click before then matches
                // neither flag and does nothing.
                if ("url".equals(banner == null ? null : banner.getFlag())) {
                    // A url banner with an empty param is ignored, and the scheduled move keeps
                    // running.
                    if (!TextUtils.isEmpty(banner == null ? null : banner.getParam())) {
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        WebActivity.Companion.start(SplashActivity.this, banner == null || banner.getTitle() == null ? "" : banner.getTitle(), banner == null ? null : banner.getParam(), true);
                        finish();
                    }
                } else if ("course".equals(banner == null ? null : banner.getFlag())) {
                    try {
                        final Intent intent = new Intent();
                        // The course screen is addressed by a class name built from the package
                        // name, not by a class reference.
                        intent.setClassName(SplashActivity.this, SplashActivity.this.getPackageName() + ".module.course.CourseInfoActivity");
                        // A param that is not a number throws here. The catch drops the error,
                        // nothing opens, and the scheduled move still runs.
                        intent.putExtra("courseId", banner == null || banner.getParam() == null ? null : Integer.parseInt(banner.getParam()));
                        intent.putExtra("backHome", true);
                        SplashActivity.this.startActivity(intent);
                        finish();
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                    } catch (Exception e) {
                        //ignore.
                    }
                }
            }
        });
        SplashBinding binding = getBinding();
        if (binding != null) {
            // When getBinding returns null, the model is never attached to the layout.
            binding.setSplash(getXmlModel());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending delayed move from firing after this screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public static final class SplashLauncher {
        private SplashLauncher() {
        }

        public final void start(Activity activity) {
            // A null activity is ignored.
            if (activity != null) {
                activity.startActivity(new Intent(activity, SplashActivity.class));
            }
        }
    }
}
