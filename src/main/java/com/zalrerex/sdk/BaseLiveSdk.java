/*
 * Connects the public live-room API to a manager of type T. Most calls are forwarded to
 * liveManager after a null check, and several listener setters and send methods are left empty
 * here. Loading runs load() → initMainBoard() → liveManager.initLive(mToken), and the protected
 * hooks liveInitSuccess() and initFail() report the outcome. Room transitions come in through
 * liveStart() and liveStop(), which keep mIsLiving and the static MtConfig.isLiving in step and
 * switch the wait and over overlays. liveManager and liveStatusViewController are never assigned
 * in this class, so they must be set before load() or reload() is reached.
 */
package com.zalrerex.sdk;

import android.text.TextUtils;
import android.view.View;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.consts.MtConsts;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchFlowerListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtMessageListener;
import com.zalrerex.sdk.event.HtVoteListener;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.VideoConnectListener;
import com.zalrerex.sdk.http.ApiService;
import com.zalrerex.sdk.http.MediaUrlConfig;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.http.SocketStatistical;
import com.zalrerex.sdk.log.ZalreRexLogger;
import com.zalrerex.sdk.module.ModuleConfig;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.presenter.BaseLiveManager;
import com.zalrerex.sdk.presenter.LivePresenter;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.rtc.WhiteBoardOperator;
import com.zalrerex.sdk.widget.LiveStatusViewController;
import com.zalrerex.utils.checkNetUtil.CheckNetSpeed;
import com.zalrerex.whiteboard.presenter.draw.IWhiteBoardOperator;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

public class BaseLiveSdk<T extends BaseLiveManager> extends BaseSdk
        implements LivePresenter, WhiteboardPresenterImpl.PageCommandCallback {

    /**
     * Set by liveStart() and cleared by liveStop(), always together with the static
     * MtConfig.isLiving; isLiving() reports this instance copy.
     */
    protected boolean mIsLiving = false;//直播是否开始
    protected LiveInListener mLiveInListener;
    /**
     * Separates the first onResume(), which must trigger the initial load, from later resumes,
     * which either skip loading or mark the manager as reloading.
     */
    protected boolean isFirstPlay = true;//首次播放标记
    protected LiveStatusViewController liveStatusViewController;
    /**
     * Target of almost every forwarded call. Most methods return quietly while it is null, but
     * reload(), on(String, HtMessageListener), setHtDispatchChatMessageListener and the live-state
     * hooks dereference it directly, so it must be non-null before they run.
     */
    protected T liveManager;
    /**
     * Created lazily by getWhiteboardOperator() around the current whiteboardPresenter and reused
     * on later calls.
     */
    private IWhiteBoardOperator mWhiteBoardOperator;

    @Override
    protected void reload() {
        ApiService.reset();
        liveManager.reset();
        whiteboardPresenter.clear();
        // The flag is set after the resets and before load(), so the manager sees isReload during
        // the initLive that load() triggers; initFail() clears it again.
        liveManager.isReload = true;

        this.load();
    }

    @Override
    protected void initMainBoard() {
        // load() has already shown the loading view by the time it reaches here; with no manager,
        // that view stays up and nothing is started.
        if (liveManager == null)
            return;
        liveManager.initLive(mToken);
    }

    @Override
    protected void setType() {
        // Called once from BaseSdk.init(), after the token is in static config, so code that reads
        // MtConfig.playType sees this SDK's value.
        MtConfig.playType = 1;
    }

    @Override
    public void onResume() {
        // With no token (init() not run, or an empty token), resume never starts a load.
        if (TextUtils.isEmpty(mToken)) {
            return;
        }

        // Background playback allowed: only the very first resume calls load(); later resumes
        // leave the running session alone.
        if (!isPauseInBackground) {//可切换至后台
            if (isFirstPlay) {
                this.load();
                isFirstPlay = false;
            }
        } else {//不可切换至后台
            // Background playback not allowed: every resume calls load(), and each one after the
            // first sets isReload beforehand. Example: first resume → plain load; second resume →
            // isReload = true, then load.
            if (!isFirstPlay & liveManager != null)
                liveManager.isReload = true;

            isFirstPlay = false;

            this.load();
        }
    }

    @Override
    public RoomInfo getRoomInfo() {
        // Returns null until a manager exists; the two getters below follow the same rule, so
        // callers must handle null.
        if (liveManager == null)
            return null;

        return liveManager.getRoomInfo();
    }

    @Override
    public ModuleConfig getModuleConfig() {
        if (liveManager == null)
            return null;
        return liveManager.getModuleConfig();
    }

    @Override
    public ModuleConfigHelper getModuleConfigHelper() {
        if (liveManager == null)
            return null;
        return liveManager.getModuleConfigHelper();
    }

    @Override
    public void setVideoConnectListener(VideoConnectListener videoConnectListener) {
    }

    @Override
    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
    }

    @Override
    public void setNetwork(int index, NetItem item, OnSetNetworkCallback callback) {
    }

    @Override
    public boolean isLiving() {
        return mIsLiving;
    }


    @Override
    public void emit(String type, String jsonObj, Callback callback) {
        // An empty payload is dropped without calling the callback at all. Only after the status
        // gate passes is a missing manager checked, which also returns silently.
        if (TextUtils.isEmpty(jsonObj))
            return;

        if (!checkSendChatMessage(callback))
            return;

        if (liveManager == null)
            return;
        liveManager.emit(type, jsonObj, callback);
    }

    @Override
    public void emit(String type, JSONObject jsonObject, Callback callback) {
        if (!checkSendChatMessage(callback))
            return;

        if (liveManager == null)
            return;
        liveManager.emit(type, jsonObject, callback);
    }

    @Override
    public void sendVote(String type, final String jsonObj, final Callback callback) {
    }

    /**
     * Returns false and calls callback.failed only when the room status is "wait" and the
     * before-class module is disabled, or "stop" and the after-class module is disabled. Example:
     * status "stop" with KEY_MOD_AFTERCLASS_LIVE off → failure message, false. With no module
     * helper the gate passes, and a null callback still gets false.
     */
    private boolean checkSendChatMessage(Callback callback){
        if(TextUtils.equals("wait", getInitLiveStatus())){
            ModuleConfigHelper moduleConfigHelper = getModuleConfigHelper();
            if(moduleConfigHelper!=null){
                if(!moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_BEFORECLASS_LIVE)){
                    if(callback!=null){
                        callback.failed("还没上课哦!");
                    }
                    return false;
                }
            }
        }else if(TextUtils.equals("stop", getInitLiveStatus())){
            ModuleConfigHelper moduleConfigHelper = getModuleConfigHelper();
            if(moduleConfigHelper!=null){
                if(!moduleConfigHelper.getModuleEnable(ModuleConfigHelper.KEY_MOD_AFTERCLASS_LIVE)){
                    if(callback!=null){
                        callback.failed("直播已结束，不允许互动哦!");
                    }
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void on(String str, HtMessageListener messageListener) {
        liveManager.on(str, messageListener);
    }

    @Override
    public void on(String str, Emitter.Listener listener) {
        if (liveManager == null)
            return;
        liveManager.on(str, listener);
    }

    @Override
    public void off(String str) {
        if (liveManager == null)
            return;
        liveManager.off(str);
    }


    @Override
    public void off(String str, Emitter.Listener listener) {
        if (liveManager == null)
            return;
        liveManager.off(str, listener);
    }

    @Override
    public void off() {
        if (liveManager == null)
            return;
        liveManager.off();
    }

    @Override
    public void setLiveListener(LiveInListener listener) {
        mLiveInListener = listener;
    }

    @Override
    public void setHtDispatchChatMessageListener(HtDispatchChatMessageListener listener) {
        liveManager.setOnDispatchChatListener(listener);
    }

    @Override
    public void setHtLotteryListener(HtLotteryListener listener) {

    }

    @Override
    public void setLiveWaitView(View view) {
        if (liveStatusViewController == null)
            return;
        liveStatusViewController.setLiveWaitView(view);
    }

    @Override
    public void setLiveOverView(View view) {
        if (liveStatusViewController == null)
            return;
        liveStatusViewController.setLiveOverView(view);
    }

    @Override
    public void setHtVoteListener(HtVoteListener voteListener) {

    }

    @Override
    public String getInitLiveStatus() {
        if (liveManager == null)
            return "wait";
        return liveManager.getInitLiveStatus();
    }

    @Override
    public void setHtDispatchFlowerListener(HtDispatchFlowerListener listener) {

    }

    @Override
    public void sendFlower() {

    }

    @Override
    public void sendScore(int score, int userId, int ctype, String nickname, Callback callback) {
    }

    @Override
    public void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener listener) {

    }

    @Override
    public void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener listener) {

    }

    @Override
    public void setHtDispatchQuestionListener(HtDispatchQuestionListener listener) {

    }

    @Override
    public void setHtDispatchNoticeListener(HtDispatchNoticeListener listener) {

    }

    /**
     * 获取whiteboard操作类
     */
    public IWhiteBoardOperator getWhiteboardOperator() {
        // Built once from whiteboardPresenter; a presenter swapped in later is not picked up by
        // this cached operator.
        if (mWhiteBoardOperator == null)
            mWhiteBoardOperator = new WhiteBoardOperator(whiteboardPresenter);
        return mWhiteBoardOperator;
    }

    protected void liveStart(JSONObject object) {
        ZalreRexLogger.i("开始直播");
        mIsLiving = true;
        MtConfig.isLiving = true;

        liveStatusViewController.hideLiveWaitView();
        liveStatusViewController.hideLiveOverView();

        String title = "";

        // The title is the payload's optional "c" field, and an empty string when the object or
        // the field is missing.
        if (object != null)
            title = object.optString("c", "");

        liveManager.setLiveTitle(title);
        liveManager.liveStart();

        // Runs after the manager has switched to live and before the listener is told, so
        // onLiveStart() sees statistics already running.
        QualityStatistical.getInstance().startSendStatistical("",0);

        if (mLiveInListener != null)
            mLiveInListener.onLiveStart();
    }

    protected void liveStop() {
        ZalreRexLogger.i("停止直播");
        // Host, statistics source URL and whiteboard are cleared before the flags drop and the
        // listener is notified; the over overlay is shown last.
        MtConsts.host = "";
        QualityStatistical.getInstance().setSrcUrl("");
        whiteboardPresenter.clear();

        mIsLiving = false;
        MtConfig.isLiving = false;

        if (liveManager != null) {
            liveManager.liveStop();
        }

        if (mLiveInListener != null)
            mLiveInListener.onLiveStop();
        liveStatusViewController.showLiveOverView();
    }

    protected void liveInitSuccess() {
        // The overlay state is set before onLaunch(), so the listener sees the wait or over view
        // already in place.
        setStatusOfController();
        if (mLiveInListener != null)
            mLiveInListener.onLaunch();

    }

    protected void setStatusOfController() {
        if(loadStatusViewController!=null)
            loadStatusViewController.hideLoadingView();

        ZalreRexLogger.i("直播初始化成功");
        // Only "wait" and "stop" show an overlay; any other initial status shows neither view.
        if ("wait".equals(liveManager.getInitLiveStatus())) {
            ZalreRexLogger.i("直播未开始");
            if (liveStatusViewController != null) {
                liveStatusViewController.showLiveWaitView();
            }

        } else if ("stop".equals(liveManager.getInitLiveStatus())) {
            ZalreRexLogger.i("直播已结束");
            if (liveStatusViewController != null) {
                liveStatusViewController.showLiveOverView();
            }
        }
    }

    protected void initFail(String msg) {
        // Swaps the loading view for the failure view. Clearing isReload means the next load
        // counts as a fresh one unless reload() or onResume() sets the flag again.
        if(loadStatusViewController!=null)
            loadStatusViewController.showLoadFailView();
        if (liveManager != null)
            liveManager.isReload = false;

        if (mLiveInListener != null){
            ZalreRexLogger.d("直播初始化失败");
            mLiveInListener.onInitFail(msg);
        }
    }

    @Override
    public void getPageCommand(int cid) {
        if (liveManager == null)
            return;
        liveManager.getPageCommand(cid);
    }

    @Override
    public void release() {
        // Stops the speed checker and manager first, then resets static MtConfig values so a later
        // session does not inherit them, then runs the base teardown. The listener reference is
        // dropped last, so no callback fires after release.
        CheckNetSpeed.getInstance().release();
        if (liveManager != null)
            liveManager.release();
        MtConfig.ctype = -1;
        MtConfig.modeType = "3";
        super.release();
        SocketStatistical.getInstance().stopSendStatistical();
        MediaUrlConfig.getInstance().release();
        if (mLiveInListener != null)
            mLiveInListener = null;
    }
}
