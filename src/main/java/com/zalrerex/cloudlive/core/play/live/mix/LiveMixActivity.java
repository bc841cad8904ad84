/*
 * Runs a live class that mixes floating camera video, whiteboard or desktop sharing and a video
 * list on one screen, driven by view-model events. Events 200 to 203 pick one of four layouts
 * through changeModeLayout, which also flashes a mode tip and refreshes the apply buttons, while
 * 210 and 211 show or hide the floating camera window. Evaluation info is requested over EventBus
 * in initView and stored when it arrives in eventCallback; it later decides whether leaving shows
 * an exit prompt or a score dialog, and the score result closes the activity. The
 * isVideoAndPPTChange flag records a user swap of video and whiteboard, so liveStop and layout
 * event 202 can swap back. onDestroy posts a watch record timed from join_time, which liveStart
 * sets.
 */
package com.zalrerex.cloudlive.core.play.live.mix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.draroro.frame.widget.CircleProgressDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.zalrerex.cloudlive.core.common.entity.EvaluateEntity;
import com.zalrerex.cloudlive.core.common.entity.Event;
import com.zalrerex.cloudlive.core.common.entity.PlayEntity;
import com.zalrerex.cloudlive.core.common.view.ViewDrag;
import com.zalrerex.cloudlive.core.common.view.dialog.ScoreDialog;
import com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmBinding;
import com.zalrerex.cloudlive.core.play.live.rtc.activity.LiveOneToMultiNativeActivity;
import com.zalrerex.cloudlive.core.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.core.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.cloudlive.core.util.EventBusUtil;
import com.zalrerex.cloudlive.core.util.OnDoubleTapListener;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.module.NoticeEntity;
import com.beltenor.xuezhi.R;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音视频混杂模式
 */
public class LiveMixActivity extends LiveOneToMultiNativeActivity {

    private static final int FULL_SCREEN_FLAG = 4870;
    /**
     * True while the user has swapped video and whiteboard with the bottom-bar button; exchage and
     * liveStop swap back once and then clear it.
     */
    private boolean isVideoAndPPTChange = false;
    protected String mToken;
    /**
     * Filled by onEvaluateInfo; while it is null, the back key always leads to the plain exit
     * dialog.
     */
    private EvaluateEntity evaluateEntity;
    /**
     * join_time stays 0 until liveStart, so onDestroy reports only a session that actually
     * started; duration is recomputed there.
     */
    protected Long join_time = 0L, duration = 0L;
    /**
     * type is read with a default of 1, although start always writes 2; productId defaults to 0.
     */
    protected int type, productId;
    /**
     * Course id string from the intent, parsed with Integer.valueOf whenever an evaluation request
     * is built.
     */
    protected String mId;
    private CircleProgressDialog circleProgressDialog;
    private ScoreDialog scoreDialog;
    /**
     * Built on event 1032 and dismissed in liveStart; this class never shows it.
     */
    private ScorePop scorePop;

    /**
     * Returns -1 when there is no view model; otherwise it delegates to the one-to-many view
     * model, and callers compare the result with 1 and 2.
     */
    private int applyStatus() {
        if (baseViewModel == null) return -1;
        return ((LiveOneToMultiViewModel) baseViewModel).applyStatus();
    }

    /**
     * Mode 0 hides the video list and desktop; 1 shows the desktop; 2 shows the video list; 3
     * shows both. Modes 2 and 3 show the full-screen button, and 0 and 1 show the swap button.
     * Modes 1 to 3 hide the floating camera, but mode 0 leaves it alone. Any other value changes
     * no layout but still shows a tip and refreshes the apply buttons.
     */
    private void changeModeLayout(int mode) {
        if (mode == 0) {
            mDatabinding.rvVideo.setVisibility(View.GONE);
            showFullScreenOrExchange(false);
            mDatabinding.whiboardOprator.flDesktopLayout.setVisibility(View.GONE);
        } else if (mode == 1) {
            mDatabinding.rvVideo.setVisibility(View.GONE);
            mDatabinding.whiboardOprator.flDesktopLayout.setVisibility(View.VISIBLE);
            showFullScreenOrExchange(false);
            setVideoVisiable(View.GONE);
        } else if (mode == 2) {
            mDatabinding.whiboardOprator.flDesktopLayout.setVisibility(View.GONE);
            mDatabinding.rvVideo.setVisibility(View.VISIBLE);
            showFullScreenOrExchange(true);
            setVideoVisiable(View.GONE);
        } else if (mode == 3) {
            mDatabinding.whiboardOprator.flDesktopLayout.setVisibility(View.VISIBLE);
            mDatabinding.rvVideo.setVisibility(View.VISIBLE);
            showFullScreenOrExchange(true);
            setVideoVisiable(View.GONE);
        }
        tipChange(mode);

        platformIVStatus(mode);
    }

    private void closeLoadingDialog() {
        // Does nothing once the activity is finishing, and dismisses only a dialog that exists and
        // is showing.
        if (isFinishing()) return;
        if (circleProgressDialog != null && circleProgressDialog.isShowing()) {
            circleProgressDialog.dismiss();
        }
    }

    private void disMissScorePop() {
        if (scorePop != null)
            scorePop.dismiss();
    }

    /**
     * Undoes a user swap before layout mode 2 by calling the view model's exchange once more and
     * clearing the flag; without a pending swap it does nothing.
     */
    private void exchage() {
        if (isVideoAndPPTChange) {
            baseViewModel.exchangeVideoAndWhiteboard();
            isVideoAndPPTChange = false;
        }
    }

    /**
     * 切换模式提示
     *
     * @param visibility
     */
    private void flSwitchMode(int visibility) {
        mDatabinding.includeFlSwitchMode.flSwitchMode.setVisibility(visibility);
    }

    private void getEvaluateInfo() {
        // Integer.valueOf throws on a null or non-numeric mId; the catch then drops the request,
        // so evaluateEntity stays null and leaving shows only the exit dialog.
        try {
            EvaluateEntity entity = new EvaluateEntity();
            entity.productId = productId;
            entity.videoId = Integer.valueOf(mId);
            // A color resource id serves as the event key; eventCallback stores evaluation data
            // that arrives under R.color._E6E6E6.
            EventBusUtil.postEvent(new Event<>(R.color._E0E0E1, entity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ImageView ivExchangeVideoPpt() {
        return mDatabinding.bottomBar.ivExchangeVideoPpt;
    }

    /**
     * A null entity is ignored. Otherwise the loading dialog and score dialog are closed, and a
     * thank-you toast or entity.error is shown. The activity finishes whether or not the result
     * succeeded.
     */
    private void onEvaluate(EvaluateEntity entity) {
        if (entity != null) {
            boolean success = entity.success;
            closeLoadingDialog();
            String message;
            if (success) {
                if (scoreDialog != null) scoreDialog.dismiss();
                message = "感谢您的评价";
            } else {
                if (scoreDialog != null) scoreDialog.dismiss();
                message = entity.error;
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            LiveMixActivity.this.finish();
        }
    }

    private void onEvaluateInfo(EvaluateEntity evaluateEntity) {
        this.evaluateEntity = evaluateEntity;
    }

    /**
     * The mode argument is unused, so the buttons depend only on apply status. Status 2 shows the
     * apply icon selected and hides cancel. Status 1 hides apply and shows cancel only when
     * applying is allowed. Any other status shows apply, unselected, only when RTC is open and
     * applying is allowed.
     */
    private void platformIVStatus(int mode) {
        boolean allowApply = baseViewModel.isAllowApply();
        if (applyStatus() == 2) {
            operatorRtcApplyIV().setVisibility(View.VISIBLE);
            operatorRtcApplyIV().setSelected(true);
            setOperatorRtcCancelVisibility(View.GONE);
        } else if (applyStatus() == 1) {
            setOperatorRtcCancelVisibility(allowApply ? View.VISIBLE : View.GONE);
            operatorRtcApplyIV().setVisibility(View.GONE);
        } else {
            operatorRtcApplyIV().setVisibility(isRtcOpen && allowApply ? View.VISIBLE : View.GONE);
            operatorRtcApplyIV().setSelected(false);
        }
    }

    private void setLineType(boolean type) {
        // No-op until the line popup has been created.
        if (mLinePop == null) return;

        mLinePop.setType(type);
    }

    private void setVideoVisiable(int visibility) {
        mDatabinding.flRmtpVideoParent.setVisibility(visibility);
    }

    /**
     * The floating camera is 224dp wide for an exact 16:9 ratio, and otherwise 180dp on iPad-sized
     * screens or 160dp; the height is the width divided by the ratio. Example: a 1280x720 profile
     * gives 1280f/720f, which equals 16f/9, so the width is 224dp. The default 4:3 on a phone
     * gives 160dp by 120dp, in pixels after dip2px.
     */
    private void setVideoWidthHeight() {
        float ratio = ((LiveMixViewModel) baseViewModel).getVideoRatio();
        int width = (int) DensityUtils.dip2px(this,
                ratio == (16f / 9) ? 224F : (isIPad() ? 180f : 160f));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDatabinding.flRmtpVideoParent.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width / ratio);
        mDatabinding.flRmtpVideoParent.setLayoutParams(layoutParams);
    }

    private void showExitDialog() {
        int dpWidth = getDimension(isIPad() ? com.zalrerex.cloudlive.core.R.dimen.dp_150
                : com.zalrerex.cloudlive.core.R.dimen.dp_300);
        // Touching outside does not close the dialog. Confirm finishes the activity, and Cancel
        // just closes the dialog.
        new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setWidth(dpWidth)
                .setText("确定要退出直播间吗?")
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#FF1D334E");
                        params.textSize = 18;
                        params.height = getDimension(isIPad() ? com.zalrerex.cloudlive.core.R.dimen.dp_65
                                : com.zalrerex.cloudlive.core.R.dimen.dp_130);
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = dialogBtnHeight();
                        params.textColor = Color.parseColor("#FFFF3838");
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = dialogBtnHeight();
                        params.textColor = Color.parseColor("#FF434B53");
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Shows exactly one of the full-screen button and the swap button.
     */
    private void showFullScreenOrExchange(boolean show) {
        mDatabinding.bottomBar.ivFullScreen.setVisibility(show ? View.VISIBLE : View.GONE);
        ivExchangeVideoPpt().setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Reuses a single dialog instance; if it is already showing, it is dismissed and shown again.
     */
    private void showLoadingDialog() {
        CircleProgressDialog dialog;
        if (circleProgressDialog == null) {
            dialog = circleProgressDialog = new CircleProgressDialog(this);
        } else {
            if (circleProgressDialog.isShowing()) {
                circleProgressDialog.dismiss();
            }
            dialog = circleProgressDialog;
        }
        dialog.show();
    }

    /**
     * 启动音视频混杂模式
     */
    public static void start(Activity context, String courseId, String accessToken, int productId) {
        // Returns quietly on a null activity. The extras written here ("id", "token", "type",
        // "product_id") are the keys initView reads back.
        if (context == null) return;

        Intent intent = new Intent(context, LiveMixActivity.class);
        intent.putExtra("id", courseId);
        intent.putExtra("token", accessToken);
        intent.putExtra("type", 2);
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }

    private void tipChange(int mode) {
        // Shows the text from setMode and hides the tip 1200 ms later. Each call posts its own
        // hide, so an earlier timer can hide a newer tip early.
        flSwitchMode(View.VISIBLE);
        mDatabinding.includeFlSwitchMode.modeTextTv.setText(setMode(mode));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flSwitchMode(View.GONE);
            }
        }, 1200);
    }

    @Override
    protected void attachBaseContext(Context base) {    //解决字体大小设置改变activity内字体大小
        // On API 17 and above, a context with fontScale forced to 1.0 is attached instead; if
        // building it throws, the original context is attached.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Configuration newConfig = base.getResources().getConfiguration();
                newConfig.fontScale = 1.0f;
                Context newContext = base.createConfigurationContext(newConfig);
                super.attachBaseContext(newContext);
                return;
            } catch (Exception e) {
            }
        }
        super.attachBaseContext(base);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCallback(Event event) {
        // Each non-null event goes to the parent first, then the two evaluation keys are handled
        // here; both casts expect an EvaluateEntity payload.
        if (event == null) return;

        super.eventCallback(event);

        if (event.getType() == R.color._E6E6E6) {
            onEvaluateInfo((EvaluateEntity) event.getData());
        } else if (event.getType() == R.color._EEEEEE) {
            onEvaluate((EvaluateEntity) event.getData());
        }
    }

    @Override
    protected void fullScreenForPPT() {
        // Full-screen for the whiteboard runs only when the view model reports isUp.
        if (!baseViewModel.isUp()) return;

        super.fullScreenForPPT();
    }

    @Override
    public Resources getResources() {//固定字体缩放为1.0
        // When the scale differs, API 17 and above build fresh resources from a configuration
        // context and reset scaledDensity to density times 1.0, so sp sizes match dp; older
        // versions update the existing resources in place.
        Resources res = super.getResources();
        if (res != null) {
            if (res.getConfiguration().fontScale != 1.0f) {//非默认值
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1.0f;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    res = createConfigurationContext(newConfig).getResources();
                    res.getDisplayMetrics().scaledDensity = res.getDisplayMetrics().density * newConfig.fontScale;
                } else res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Override
    protected void hideView() {
        // Also hides the video list and the floating camera, on top of whatever the parent hides.
        super.hideView();

        setRVVideoVisiable(View.GONE);
        setVideoVisiable(View.GONE);
    }

    @Override
    protected void initChatInputManager() {
        super.initChatInputManager();
        otmChatInputManager.setRtcMode(TFMode.LIVE_MIX);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        //视频双击
        mDatabinding.flRmtpVideo.setOnTouchListener(new OnDoubleTapListener(this) {
            @Override
            public void onDoubleTap(View view, MotionEvent event) {
                LiveMixViewModel viewModel = (LiveMixViewModel) baseViewModel;
                boolean camereVideoFullscreen = viewModel.getCamereVideoFullscreen();

                viewModel.setCamereVideoFullscreen(!camereVideoFullscreen);

                viewModel.getFullScreenHelper().toggleVideoFullScreen(mDatabinding.flRmtpVideoParent, !camereVideoFullscreen);
            }
        });
        // Ignored unless live; otherwise it flips the swap flag and the button's selected state,
        // then asks the view model to swap views.
        banFrequentlyClick(mDatabinding.bottomBar.ivExchangeVideoPpt, new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!((LiveOneToMultiViewModel) baseViewModel).isLiving()) return;

                isVideoAndPPTChange = !isVideoAndPPTChange;
                boolean isSelected = ivExchangeVideoPpt().isSelected();
                ivExchangeVideoPpt().setSelected(!isSelected);
                ((LiveOneToMultiViewModel) baseViewModel).exchangeVideoAndWhiteboard();
            }
        });
        //视频悬浮窗
        new ViewDrag(mDatabinding.flRmtpVideoParent);
    }

    protected void initView() {
        super.initView();
        // The extras are read before getEvaluateInfo, because that request is built from mId and
        // productId.
        setLineType(false);
        mDatabinding.rvVideo.setVisibility(View.GONE);
        mDatabinding.bottomBar.ivFullScreen.setVisibility(View.GONE);
        mToken = getIntent().getStringExtra("token");
        type = getIntent().getIntExtra("type", 1);
        productId = getIntent().getIntExtra("product_id", 0);
        mId = getIntent().getStringExtra("id");

        getEvaluateInfo();
    }

    protected LiveMixViewModel initViewModel() {
        // The casts to LiveMixViewModel in this class expect the view model to be this type.
        return new LiveMixViewModel(getApplication());
    }

    /**
     * 直播开始
     */
    protected void liveStart() {
        // Resets the default layout, with the swap button visible and no list or full-screen
        // button, and sizes the camera window from the current video ratio. It also starts timing:
        // duration is cleared here and computed at destroy.
        super.liveStart();

        mDatabinding.bottomBar.ivFullScreen.setVisibility(View.GONE);
        ivExchangeVideoPpt().setVisibility(View.VISIBLE);
        setRVVideoVisiable(View.GONE);
        setVideoWidthHeight();
        disMissScorePop();
        join_time = System.currentTimeMillis();
        duration = 0L;
    }

    /**
     * 直播结束
     */
    protected void liveStop() {
        super.liveStop();
        // A pending user swap is undone before the swap button is hidden and the flag is cleared,
        // so the next session starts unswapped.
        if (isVideoAndPPTChange)
            baseViewModel.exchangeVideoAndWhiteboard();

        ivExchangeVideoPpt().setVisibility(View.GONE);
        isVideoAndPPTChange = false;
        setLineType(false);
    }

    protected TFMode mode() {
        return TFMode.LIVE_MIX;
    }

    protected void onDestroy() {
        // Example: join_time 1,000,000 and a leave time of 1,600,000 ms give a duration of
        // 600,000. The record is posted before super.onDestroy.
        if (join_time > 0) {
            long leaveTime = System.currentTimeMillis();
            duration = leaveTime - join_time;
            EventBusUtil.postEvent(new Event<PlayEntity>(R.color._D0021B, new PlayEntity(mId, productId, 1, 2, 1, join_time, leaveTime, duration, HtSdk.getInstance().getVideoCurrentTime())));
        }
        super.onDestroy();
    }

    protected void onDispatcherEvent(ViewModelEvent event) {
        // The parent handles each event first. Case 1032 only builds the score popup and loads its
        // items. Case 202 first undoes a user swap. Cases 202 and 203 also switch the line type to
        // true and hide the drawing wrapper.
        super.onDispatcherEvent(event);
        switch (event.getType()) {
            case 210://打开摄像头
                setVideoVisiable(View.VISIBLE);
                break;
            case 211://关闭摄像头
                setVideoVisiable(View.GONE);
                break;
            case 1032://评分弹窗
                Map map = (Map) event.getObject();
                scorePop = new ScorePop(this);
                scorePop.setScoreItemMap(map);
                break;
            case 200:
                changeModeLayout(0);
                setLineType(false);
                break;
            case 201:
                changeModeLayout(1);
                setLineType(false);
                break;
            case 202:
                exchage();
                changeModeLayout(2);
                setLineType(true);
                drawWrapperVisibility(false);
                break;
            case 203:
                changeModeLayout(3);
                setLineType(true);
                drawWrapperVisibility(false);
                break;
        }
    }

    /**
     * 弹出返回键Dialog
     */
    protected void popupBackDialog() {
        // The score dialog appears only when evaluation info exists and the SDK's current video
        // time has reached 1800; in every other case the exit dialog appears.
        if (evaluateEntity == null || HtSdk.getInstance().getVideoCurrentTime() < 1800) {
            showExitDialog();
        } else {
            showScoreDialog();
        }
    }

    protected void receiverChatEntity(Object object) {
        // Notice entities are also shown as a danmu line, with a notice prefix before their
        // content.
        super.receiverChatEntity(object);
        if (object instanceof NoticeEntity) {
            NoticeEntity noticeEntity = (NoticeEntity) object;
            danmuManager.addDanmu(0, "公告：" + noticeEntity.getContent());
        }
    }

    protected void reset() {
        super.reset();
        setVideoVisiable(View.GONE);
    }

    /**
     * 设置切换标题
     */
    public String setMode(int type) {
        String resmode;
        // Modes 1 and 3 share the desktop text, and 2 has its own; every other value, including 0,
        // gets the third text.
        if (type == 1 || type == 3) {
            resmode = "正在切換桌面模式";
        } else if (type == 2) {
            resmode = "正在切换班课模式请稍等...";
        } else {
            resmode = "正在切换观看模式请稍等...";
        }
        return resmode;
    }

    protected void showScoreDialog() {
        // Does nothing without evaluation info. On commit, a loading dialog stays up until
        // onEvaluate closes it; stars below 1 are sent as 1, along with the chosen tags.
        if (evaluateEntity == null) return;
        scoreDialog = new ScoreDialog(this)
                .setMetas(evaluateEntity.info)
                .setListener(new ScoreDialog.onCommitListener() {
                    @Override
                    public void onCommit(int stars, ArrayList<String> appriseTags) {
                        showLoadingDialog();
                        EvaluateEntity entity = new EvaluateEntity();
                        entity.productId = productId;
                        entity.videoId = Integer.valueOf(mId);
                        entity.star = stars;
                        if (stars < 1) {
                            entity.star = 1;
                        }
                        entity.tags = appriseTags;
                        EventBusUtil.postEvent(new Event<>(R.color._EB534D, entity));
                    }
                });
        scoreDialog.show();
    }

    protected ViewGroup videoLayout() {
        return mDatabinding.flRmtpVideo;
    }
}
