/*
 * Runs playback of a recorded session inside the given video and interaction containers. init
 * builds the video, whiteboard and retry pieces and hands the whiteboard and a dispatcher to the
 * shared PlaybackManager. The first onResume starts a local web server and calls load() once;
 * loading asks the manager for playback info, and the dispatcher's success callback starts the
 * video. Pause, resume and seek requests are debounced through 500 ms CountDownTimers, so rapid
 * taps collapse into the last requested state. Video status changes pass through an internal
 * listener that lets the retry policy absorb load failures before the client's listener sees them.
 */
package com.zalrerex.sdk;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.event.PlaybackOperatorsDispatcher;
import com.zalrerex.sdk.log.ZalreRexLogger;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.sdk.module.PlaybackInfo;
import com.zalrerex.sdk.offline.OfflineConstant;
import com.zalrerex.sdk.offline.server.LocalWebServer;
import com.zalrerex.sdk.presenter.PlaybackPresenter;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.presenter.playback.PlaybackManager;
import com.zalrerex.sdk.presenter.playback.PlaybackVideoViewPresenterImpl;
import com.zalrerex.sdk.retry.IRetryPolicy;
import com.zalrerex.sdk.retry.PlaybackVideoRetryPolicy;

import java.util.List;

public class PlaybackSdk extends BaseSdk implements PlaybackPresenter {
    /**
     * Debounce timer for pause and resume; it is non-null only while a 500 ms window is open, and
     * onFinish sets it back to null.
     */
    private CountDownTimer countDown;
    /**
     * targetPlaybackPause holds the most recent pause or resume request, which the debounce timer
     * applies when it fires.
     */
    private boolean targetPlaybackPause = false,
            isPlaybackPause = false,//是否暂停
            playbackInitMainBoard = false,//是否已加载
            isServerRunning = false,//本地sever是否运行中
            isInitedVideoSections = false,//网络数据是否加载完成
            isInitedPlaybackInfo = false;//回放信息是否获取完成
    /**
     * All three are in milliseconds: position is what pause() returned, seekPoint is the pending
     * seek target, and reloadPosition is restored by startPlay after a reload.
     */
    private int position = 0, seekPoint = 0, reloadPosition = 0;
    private CountDownTimer protectSeek;//更改进度的保护，SDK内控制在500ms
    private PlaybackListener mPlaybackListener = null;
    private PlaybackManager playbackManager;
    private LocalWebServer localserver;
    private boolean isSeekToPoint = true;
    private boolean isFirstInit = true;//第一次进来只启动本地服务器
    /**
     * The state applied when a debounce window opened; onFinish compares it with
     * targetPlaybackPause.
     */
    private boolean initStatus = false;//当前播放器状态标识，true 为暂停，false 为播放
    private OnVideoStatusChangeListener onVideoStatusChangeListener;
    private IRetryPolicy retryPolicy;//失败处理

    public PlaybackSdk(Context context, ViewGroup videoContainer, ViewGroup interactContainer, String token) {
        init(context, videoContainer, interactContainer, token);
    }

    public PlaybackSdk(ViewGroup videoContainer, ViewGroup interactContainer, String token) {
        init(videoContainer, interactContainer, token);
    }

    /**
     * 初始化SDK
     *
     * @param videoContainer     视频容器
     * @param interactContainer  互动容器（白板，ppt，视频互动）
     * @param token              token
     */
    public void init(ViewGroup videoContainer, ViewGroup interactContainer, String token) {
        init(videoContainer.getContext(), videoContainer, interactContainer, token);
    }

    /**
     * 初始化SDK
     *
     * @param context            android应用上下文
     * @param videoContainer     视频容器
     * @param interactContainer  互动容器（白板，ppt，视频互动）
     * @param token              token
     */
    public void init(Context context, ViewGroup videoContainer, ViewGroup interactContainer, String token) {
        // The base initialisation with context and token runs first, because the presenters below
        // are built from mContext.
        init(context, token);
        playbackManager = PlaybackManager.getInstance();
        ZalreRexLogger.i("点播初始化");
        videoViewPresenter = new PlaybackVideoViewPresenterImpl(mContext);
        whiteboardPresenter = new WhiteboardPresenterImpl(mContext);
        // Takes the video presenter it retries on, so it has to be created after that presenter.
        retryPolicy = new PlaybackVideoRetryPolicy(videoViewPresenter);//失败处理

        mIsPlayback = true;

        // The dispatcher receives the outcome of initPlayback, which is how onInitSuccess later
        // starts the video.
        playbackManager.init(whiteboardPresenter, playbackOperatorsDispatcher);

        ((PlaybackVideoViewPresenterImpl) videoViewPresenter).setOnUpdatePlayTimeListener(onUpdatePlayTimeListener);

        initView(videoContainer, interactContainer);
        // Registers the internal listener with the base class; the public
        // setOnVideoStatusChangeListener below only stores the client's listener, which this
        // internal one forwards to.
        super.setOnVideoStatusChangeListener(mVideoStatusChangeListener);
    }

    @Override
    protected void initMainBoard() {
        // Loads playback data for the current mToken; the result arrives through
        // playbackOperatorsDispatcher, not as a return value.
        playbackManager.initPlayback(mContext, mToken);
    }

    @Override
    public void setPlaybackListener(PlaybackListener listener) {
        this.mPlaybackListener = listener;
    }

    /**
     * 过滤问答信息
     *
     * @param filter true 过滤，false 不过滤
     */
    @Override
    public void setFilterQuestionFlag(boolean filter) {
        playbackManager.setFilterQuestionFlag(filter);
    }

    /**
     * 直播回放操作初始化回调
     */
    PlaybackOperatorsDispatcher playbackOperatorsDispatcher = new PlaybackOperatorsDispatcher() {
        @Override
        public void onInitSuccess() {
            loadStatusViewController.hideLoadingView();
            // Both readiness flags are set together here, so startPlay runs straight away instead
            // of waiting on a second source.
            isInitedPlaybackInfo = true;
            isInitedVideoSections = true;
            startPlay();
        }

        @Override
        public void onInitFail(int code, String errMsg) {
            // The failure view is shown whether or not a client listener is set; only errMsg is
            // passed on, the code is not.
            loadStatusViewController.showLoadFailView();
            if (mPlaybackListener != null)
                mPlaybackListener.onInitFail(errMsg);
        }
    };

    @Override
    protected void setType() {
        MtConfig.playType = 2;
    }

    /**
     * 获取可切换的线路列表
     */
    @Override
    public List<String> getPlaybackNetworkLines() {
        return ((PlaybackVideoViewPresenterImpl) videoViewPresenter).getVideoSwitchLines();
    }

    @Override
    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
        // With no callback nothing is queried.
        if (callback == null) {
            return;
        }
        NetWorkEntity mNetWork = ((PlaybackVideoViewPresenterImpl) videoViewPresenter).getNetWork();
        if (mNetWork == null) {
            callback.onGetChoicesError("获取不到数据");
        } else {
            callback.onGetChoicesSuccess(mNetWork);
        }
    }

    /**
     * Success is reported as soon as the presenter call returns; the callback gets no failure path
     * here.
     */
    @Override
    public void setNetwork(int checkIndex, NetItem mChoicesData, OnSetNetworkCallback listener) {
        ((PlaybackVideoViewPresenterImpl) videoViewPresenter).setNetWork(checkIndex);
        if (listener != null) listener.onSwitchSuccess();
    }

    /**
     * 设置切换线路
     *
     * @param network 线路
     */
    @Override
    public void setPlaybackNetworkLine(String network) {
        ((PlaybackVideoViewPresenterImpl) videoViewPresenter).switchVideoLine(network);
    }


    /**
     * 设置播放速度
     */
    @Override
    public void setPlaybackPlaySpeed(float speed) {
        ((PlaybackVideoViewPresenterImpl) videoViewPresenter).setPlaySpeed(speed);
    }

    @Override
    public float getPlaybackPlaySpeed() {
        return ((PlaybackVideoViewPresenterImpl) videoViewPresenter).getPlaySpeed();
    }

    @Override
    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener listener) {
        this.onVideoStatusChangeListener = listener;
    }

    private void play() {
        videoViewPresenter.play();
        // Clears the pause flag that pause() sets.
        isPlaybackPause = false;
    }

    /**
     * 播放回放
     */
    public void play(String token) {
        //先停止
        this.mToken = token;
        // Clearing both flags before stop() and load() marks the new token's data as not loaded
        // yet.
        this.isInitedPlaybackInfo = false;
        this.isInitedVideoSections = false;
        stop();
        load();
    }

    protected void startPlay() {
        // Restores the position saved by reload; for example a saved 62000 ms is seeked to and
        // then zeroed, so a later start does not jump back there again.
        if (isSeekToPoint && reloadPosition > 0) {
            videoViewPresenter.seekTo(reloadPosition);
            reloadPosition = 0;
        }
        videoViewPresenter.play();
        if (mPlaybackListener != null) mPlaybackListener.initSuccess();
    }

    private void startOrWaitPlay() {
        if (isInitedVideoSections && isInitedPlaybackInfo) {
            startPlay();
        }
    }

    protected void stop() {
        if (videoViewPresenter != null) videoViewPresenter.stop();
    }

    @Override
    public void replayVideo() {
        videoViewPresenter.play();
    }

    @Override
    public void reload() {
        if (retryPolicy != null)
            retryPolicy.cancel();
        clearWhiteboardData();
        getReloadVideoPosition();

        /**
         * 重置
         */
        if (playbackManager != null) {
            playbackManager.reset();
        }

        if (videoViewPresenter != null) {
            videoViewPresenter.stop();
            videoViewPresenter.reset();
        }
        load();
    }

    /**
     * 当前播放位置超过5秒时记录下来，重新加载后从该位置继续播放
     */
    private void getReloadVideoPosition() {
        if (videoViewPresenter != null && isSeekToPoint) {
            int reloadTemp = videoViewPresenter.getCurrentPosition();
            // Positions of 5 s or less are not recorded. reloadPosition then keeps its previous
            // value, which is 0 after release() or after startPlay() has used it.
            if (reloadTemp > 5000)
                this.reloadPosition = reloadTemp;
        }
    }

    private void clearWhiteboardData() {
        if (whiteboardPresenter == null) return;

        whiteboardPresenter.clear();
    }

    @Override
    public void playbackStop() {
        if (videoViewPresenter != null) videoViewPresenter.stop();
    }

    @Override
    public void playbackPauseVideo() {
        // The first call pauses at once and opens a 500 ms window; further pause or resume calls
        // inside it only update the target and restart the timer. For example, pause at 0 ms then
        // resume at 200 ms leaves the video paused until about 700 ms, when onFinish plays it.
        targetPlaybackPause = true;
        if (countDown != null) {
            countDown.cancel();
            countDown.start();
        } else {
            initStatus = true;
            pause();
            newCount();
        }
    }

    private void pause() {
        // The presenter returns the paused position, which onResume seeks back to after a
        // background pause.
        position = videoViewPresenter.pause();
        isPlaybackPause = true;
    }

    /**
     * Mirror of playbackPauseVideo: resumes at once if no window is open, otherwise only records
     * the target and restarts the timer.
     */
    @Override
    public void playbackResumeVideo() {
        targetPlaybackPause = false;
        if (countDown != null) {
            countDown.cancel();
            countDown.start();
        } else {
            initStatus = false;
            play();
            newCount();
        }
    }

    private void seekTo() {
        if (videoViewPresenter == null) {
            return;
        }
        // Used only as a guard: seeks are skipped while the playback duration (in seconds, scaled
        // to ms) is not yet known or is zero.
        int totalDuration = (int) PlaybackInfo.getInstance().getDurationLong() * 1000;
        if (totalDuration <= 0) return;
        videoViewPresenter.seekTo(seekPoint);
        seekPoint = 0;
    }

    @Override
    public void playbackImmediatelySeekTo(long second) {
        // Seconds become milliseconds, e.g. 90 becomes 90000; any pending debounced seek is
        // dropped so it cannot override this one.
        this.seekPoint = (int) (second * 1000L);
        if (protectSeek != null) {
            protectSeek.cancel();
            protectSeek = null;
        }
        seekTo();
    }

    @Override
    public void playbackSeekTo(long second) {
        // Each call inside the 500 ms window restarts it, so only the last target is applied:
        // seeking to 10 then 20 within the window ends at 20000 ms.
        this.seekPoint = (int) (second * 1000L);
        if (protectSeek != null) {
            protectSeek.cancel();
            protectSeek.start();
        } else {
            newProtectedSeek();
        }
    }

    @Override
    public ModuleConfigHelper getModuleConfigHelper() {
        if (playbackManager != null) {
            return playbackManager.getModuleConfigHelper();
        }
        return null;
    }

    private void newProtectedSeek() {
        // A single 500 ms interval, so onTick does no work and only onFinish matters.
        protectSeek = new CountDownTimer(100 * 5, 100 * 5) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                seekTo();
                protectSeek = null;
            }
        };
        protectSeek.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only starts the server; later resumes do nothing unless
        // isPauseInBackground is set, in which case the server is restarted and the video resumes
        // from the saved position.
        if (isFirstInit) {
            isFirstInit = false;
            startLocalServer();
        } else {
            if (!isPauseInBackground) {
                return;
            }
            startLocalServer();
            videoViewPresenter.seekTo(position);
            videoViewPresenter.play();
        }
        // Guarded so load() runs once until release() clears the flag.
        if (!playbackInitMainBoard) {
            load();
            playbackInitMainBoard = true;
        }
    }

    @Override
    public void onPause() {
        // When isPauseInBackground is false the server and video keep running while the host is
        // paused.
        if (!isPauseInBackground) {
            return;
        }
        super.onPause();
        stopLocalServer();
        pause();
    }

    @Override
    public void release() {
        // Resetting playbackInitMainBoard and reloadPosition lets a later onResume load again and
        // start from the beginning.
        super.release();
        PlaybackInfo.getInstance().destroy();
        playbackManager.release();
        stopLocalServer();
        if (localserver != null) {
            localserver.closeAllConnections();
            localserver = null;
        }

        mPlaybackListener = null;
        playbackInitMainBoard = false;
        reloadPosition = 0;
        if (retryPolicy != null) {
            retryPolicy.cancel();
            retryPolicy = null;
        }
    }

    /**
     * 启动本地服务器
     */
    public void startLocalServer() {
        // The server is created lazily and marked not running when new; exceptions from creating
        // or starting it are caught and ignored, which leaves isServerRunning false so a later
        // call tries again.
        try {
            if (localserver == null) {
                localserver = new LocalWebServer(OfflineConstant.localServerIp, OfflineConstant.localPort, mContext);
                isServerRunning = false;
            }
            if (!isServerRunning) {
                localserver.start();
                isServerRunning = true;
            }
        } catch (Exception e) {
        }
    }


    /**
     * 停止本地服务器
     */
    public void stopLocalServer() {
        // The flag check keeps stop() from being called on a server that never started.
        if (localserver != null && isServerRunning) {
            localserver.stop();
            isServerRunning = false;
        }
    }

    /**
     * 计时器控制，调整重复点击问题
     */
    private void newCount() {
        // Fires once after 500 ms and reconciles the requested state with what was applied when
        // the window opened.
        countDown = new CountDownTimer(100 * 5, 100 * 5) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                synchronized (PlaybackSdk.class) {
                    // Acts when the final request differs from the state applied at the start of
                    // the window, or when that state was playing; a final resume also clears the
                    // saved position.
                    if (initStatus != targetPlaybackPause || !initStatus) {
                        if (targetPlaybackPause) {
                            pause();
                        } else {
                            play();
                            position = 0;
                        }
                    }
                    countDown = null;
                }
            }
        };
        countDown.start();
    }

    PlaybackVideoViewPresenterImpl.OnUpdatePlayTimeListener onUpdatePlayTimeListener = new PlaybackVideoViewPresenterImpl.OnUpdatePlayTimeListener() {
        @Override
        public void onUpdatePlayTime(int time) {
            // The presenter reports milliseconds and the manager is given whole seconds, e.g.
            // 65400 becomes 65.
            playbackManager.setCurrentTime(time / 1000);
        }
    };

    private int lineIndex = 0;
    private boolean fristInit = false;

    OnVideoStatusChangeListener mVideoStatusChangeListener = new OnVideoStatusChangeListener() {
        @Override
        public void onVideoStatusChange(int status, String msg) {//当前播放器状态的回调
            // 加载失败时先按失败处理策略切换地址重试
            if (status == 4) {
                // While the policy can still retry, the failure is consumed here and the client
                // listener is not told; once retries run out, status 4 is forwarded like any other
                // status.
                if (retryPolicy != null && retryPolicy.canRetry()) {
                    ZalreRexLogger.i("点播视频加载失败,正在切换地址重新连接");
                    retryPolicy.retry();
                    return;
                }
            }
            if (onVideoStatusChangeListener != null) {
                onVideoStatusChangeListener.onVideoStatusChange(status, msg);
            }
        }
    };

}
