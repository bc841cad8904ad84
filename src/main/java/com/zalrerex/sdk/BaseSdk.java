/*
 * Holds the state shared by the SDK variants: context and token, the whiteboard and video
 * presenters, their embedding containers, and a loading and failure overlay controller. init()
 * must run first. It stores the context and token in both instance and static config, initialises
 * ApiService and logging, builds the user agent, then calls the subclass's setType(). initView()
 * wires the containers into the presenters and creates the load-status controller. load() and
 * setToken() hand off to the abstract initMainBoard() and reload(). Most calls return quietly
 * while a presenter is null, and release() frees presenters, static helpers and the context.
 */
package com.zalrerex.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.consts.MtConsts;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.http.ApiService;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.log.ZalreRexLogger;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.offline.FileUtils;
import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.widget.LoadStatusViewController;
import com.zalrerex.utils.CommonUtil;

import java.lang.ref.WeakReference;

public abstract class BaseSdk {
    protected Context mContext;
    /**
     * Never created in this class, yet initView() and release() use it without a null check, so it
     * must be set before either runs.
     */
    protected WhiteboardPresenterImpl whiteboardPresenter;//白板Presenter
    protected VideoViewPresenterImpl videoViewPresenter;//视频容器Presenter

    /**
     * The current parents of the desktop video and the whiteboard; exchangeVideoAndWhiteboard()
     * swaps the whiteboard one with the video presenter's container.
     */
    protected ViewGroup mDesktopViewContainer;//视频嵌入容器
    protected ViewGroup mPptViewContainer;//白板嵌入容器

    protected String mToken;//进入直播间的token
    protected boolean mIsPlayback = false;//是否有回放

    protected boolean isPauseInBackground = true;//是否退到后台切断直播.true:不可切后台播放,false:可切后台播放
    protected LoadStatusViewController loadStatusViewController;

    /**
     * Keeps the two-step container swap in exchangeVideoAndWhiteboard() from interleaving with
     * another swap.
     */
    protected Object locked = new Object();

    public BaseSdk() {

    }

    public void init(Context context, String token) {
        mContext = context;
        // A weak reference lets static code reach the context without keeping it alive after
        // release() clears mContext.
        MtConsts.contextSoftReference = new WeakReference<Context>(mContext);
        MtConfig.token = token;
        mToken = token;

        ApiService.init(mContext);

        ZalreRexLogger.init(mContext, token);

        setUserAgent(context);

        // Runs last, after the token and context are in static config.
        setType();
    }

    /**
     * Example: agent "Mozilla/5.0" gives "Mozilla/5.0 Zalrerex-android-sdk/3.3.3". An empty agent
     * gives " Zalrerex-android-sdk/3.3.3" with a leading space.
     */
    private void setUserAgent(Context context) {
        String ua = CommonUtil.getUserAgent(context);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(ua)) {
            builder.append(ua);
        }
        builder.append(" ").append("Zalrerex-android-sdk/3.3.3");

        MtConfig.userAgent = builder.toString();
    }

    /**
     * 设置播放类型
     */
    protected abstract void setType();

    /**
     * 初始化view
     *
     * @param pptContainer
     * @param desktopContainer
     */
    protected void initView(ViewGroup pptContainer, ViewGroup desktopContainer) {
        ZalreRexLogger.i("初始化视频白板");
        mPptViewContainer = pptContainer;
        // The desktop container starts as the whiteboard container and falls back to
        // desktopContainer only when pptContainer is null.
        mDesktopViewContainer = pptContainer;

        if (mDesktopViewContainer == null)
            mDesktopViewContainer = desktopContainer;

        whiteboardPresenter.setPPTContainer(pptContainer);
        whiteboardPresenter.setWhiteboardLoadFailDrawable(MtConfig.pptLoadFailDrawable);

        if (videoViewPresenter != null) {
            videoViewPresenter.setVideoContainer(desktopContainer);
            videoViewPresenter.setDesktopVideoContainer(mDesktopViewContainer);
        }

        // The overlay host is pptContainer if present, else desktopContainer's parent cast to
        // ViewGroup, else null.
        ViewGroup container;
        if (pptContainer == null) {
            if (desktopContainer != null) {
                container = (ViewGroup) desktopContainer.getParent();
            } else {
                container = null;
            }
        } else {
            container = pptContainer;
        }

        // A new controller is built on every initView call, so views passed earlier to
        // setLoadingView or setLoadFailView stay with the previous controller.
        loadStatusViewController = new LoadStatusViewController(mContext, container);
    }

    /**
     * 设置白板背景颜色
     *
     * @param color
     */
    public void setWhiteboardBackgroundColor(int color) {
        if (whiteboardPresenter == null)
            return;
        whiteboardPresenter.setWhiteboardBackgroundColor(color);
    }

    /**
     * 开始加载
     */
    public void load() {
        ZalreRexLogger.i("开始加载数据");
        // The fail view is hidden before initMainBoard(), so a retry after initFail() replaces the
        // failure screen with the loading one.
        if (loadStatusViewController != null) {
            loadStatusViewController.showLoadingView();
            loadStatusViewController.hideLoadFailView();
        }

        initMainBoard();
    }

    /**
     * 初始化
     */
    protected abstract void initMainBoard();

    /**
     * token更新，重置
     */
    protected abstract void reload();

    public abstract void getNetworkList(OnGetNetworkChoicesCallback callback);

    public abstract void setNetwork(int index, NetItem item, OnSetNetworkCallback callback);

    /**
     * 更换token
     *
     * @param token
     */
    public void setToken(String token) {
        this.mToken = token;
        // A null token is still stored and still triggers reload(); the logger is reinitialised
        // only when both the token and the context are present.
        if (mToken != null && mContext != null) {
            ZalreRexLogger.init(mContext, mToken);
        }

        reload();
    }

    /**
     * 设置视频嵌入容器
     *
     * @param viewGroup
     */
    public void setVideoContainer(ViewGroup viewGroup) {
        if (viewGroup == null) {
            // A null container throws even when there is no video presenter to receive it.
            throw new NullPointerException("Video view container can not be null");
        }

        if (videoViewPresenter == null)
            return;
        videoViewPresenter.setVideoContainer(viewGroup);
    }

    /**
     * 设置桌面视频嵌入容器
     *
     * @param viewGroup
     */
    public void setDesktopVideoContainer(ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("Desktop Video view container can not be null");
        }
        this.mDesktopViewContainer = viewGroup;

        if (videoViewPresenter == null)
            return;
        videoViewPresenter.setDesktopVideoContainer(viewGroup);

    }

    /**
     * 设置白板嵌入容器
     *
     * @param viewGroup
     */
    public void setWhiteboardContainer(ViewGroup viewGroup) {
        // Passing the current container is a no-op, so the whiteboard is not attached to the same
        // parent twice.
        if (mPptViewContainer == viewGroup) {
            return;
        }
        mPptViewContainer = viewGroup;
        if (whiteboardPresenter == null)
            return;
        whiteboardPresenter.setPPTContainer(viewGroup);
    }

    /**
     * 交换视频和白板
     */
    public void exchangeVideoAndWhiteboard() {
        if (videoViewPresenter == null) {
            return;
        }

        // Example: video in A and whiteboard in B → video moves to B and whiteboard to A. Nothing
        // happens until both containers are known.
        ViewGroup viewGroup = videoViewPresenter.getVideoViewContainer();

        if (viewGroup == null || mPptViewContainer == null) {
            return;
        }
        synchronized (locked) {

            setVideoContainer(mPptViewContainer);
            setWhiteboardContainer(viewGroup);
        }
    }


    /**
     * 视频播放状态变化监听
     *
     * @param listener
     */
    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener listener) {
        if (videoViewPresenter == null)
            return;
        videoViewPresenter.setVideoPlaybackStatusListener(listener);
    }

    /**
     * 视频切换监听
     *
     * @param listener
     */
    public void setOnVideoChangeListener(OnVideoChangeListener listener) {
        // Registered with ListenerManager under key 4116 before the presenter check, so it is
        // stored even when there is no video presenter.
        ListenerManager.getInstance().setListener(4116, listener);

        if (videoViewPresenter == null)
            return;
        videoViewPresenter.setOnVideoChangeListener(listener);
    }

    void setPauseInBackground(boolean pauseInBackground) {
        isPauseInBackground = pauseInBackground;
    }

    /**
     * 视频是否正在播放
     */
    protected boolean isVideoPlaying() {
        if (videoViewPresenter == null)
            return false;

        return videoViewPresenter.isVideoPlaying();
    }

    /**
     * 视频是否显示
     */
    public boolean isVideoShow() {
        if (videoViewPresenter == null)
            return false;

        return videoViewPresenter.getCameraShow();
    }

    public void showVideo() {
        if (videoViewPresenter == null) {
            return;
        }

        // During playback the video is always shown; in live mode only when the camera view is not
        // already shown.
        if (mIsPlayback || !videoViewPresenter.getCameraShow()) {
            videoViewPresenter.showVideoView();
        }
    }

    /**
     * 隐藏视频画面
     */
    public void hideVideo() {
        if (videoViewPresenter == null) {
            return;
        }

        // Mirror of showVideo(): during playback it always hides, otherwise only when the camera
        // view is showing.
        if (videoViewPresenter.getCameraShow() || mIsPlayback) {
            videoViewPresenter.hideVideoView();
        }
    }

    public long getVideoCurrentTime() {
        if (null == videoViewPresenter) return 0;
        // Integer division truncates the result. Example: a position of 12345 returns 12.
        return videoViewPresenter.getCurrentPosition() / 1000;
    }

    /**
     * 设置加载视图
     *
     * @param loadingView
     */
    public void setLoadingView(View loadingView) {
        if (loadStatusViewController == null)
            return;
        loadStatusViewController.setLoadingView(loadingView);
    }

    /**
     * 设置加载失败视图
     *
     * @param loadFailView
     */
    public void setLoadFailView(View loadFailView) {
        if (loadStatusViewController == null)
            return;
        loadStatusViewController.setLoadFailView(loadFailView);
    }

    public void release() {
        ApiService.release();
        // Containers are dropped and mContext is cleared last, after the presenters and static
        // helpers are released, so no views or context stay referenced.
        mPptViewContainer = null;
        mDesktopViewContainer = null;
        whiteboardPresenter.release();
        if (videoViewPresenter != null)
            videoViewPresenter.release();

        QualityStatistical.getInstance().stopSendStatistical();

        MtConfig.isLiving = false;
        FileUtils.release();
        ErrorEvent.release();
        mContext = null;
    }

    /**
     * Empty lifecycle hooks; subclasses override the ones they need, as BaseLiveSdk does with
     * onResume().
     */
    public void onResume() {
    }

    public void onStop() {
    }

    public void onPause() {
    }


    public void setWhiteboardLoadFailDrawable(Drawable drawable) {
        if (whiteboardPresenter != null)
            whiteboardPresenter.setWhiteboardLoadFailDrawable(drawable);
    }

    public void onConfigurationChanged() {
    }
}
