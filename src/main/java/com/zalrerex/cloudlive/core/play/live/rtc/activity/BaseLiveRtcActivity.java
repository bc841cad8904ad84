/*
 * Runs the shared screen logic of a live room, while a subclass supplies every view through the
 * abstract getters. onCreate keeps the screen on and registers with EventBus. initView builds the
 * chat input, media, drawing-panel, danmaku and vote managers and the two badges. initEvent wires
 * the taps, with every control except the whiteboard guarded against quick second taps. Chat and
 * awards flow through receiverChatEntity into the chat pop, the badge and the danmaku, and media
 * events given to rtcMediaObserver reach setMediaVisibility. The managers are made in initView and
 * released in onDestroy, so the pause, resume and destroy steps assume initView has run.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.mylhyl.circledialog.CircleDialog;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.base.BaseDatabindingActivity;
import com.zalrerex.cloudlive.core.common.entity.Event;
import com.zalrerex.cloudlive.core.common.danmuku.DanmuManager;
import com.zalrerex.cloudlive.core.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.core.play.live.rtc.manager.DrawPannelManager;
import com.zalrerex.cloudlive.core.play.live.rtc.manager.MultiMediaViewManager;
import com.zalrerex.cloudlive.core.play.live.rtc.manager.OtmChatInputManager;
import com.zalrerex.cloudlive.core.play.live.rtc.manager.OtmVoteManager;
import com.zalrerex.cloudlive.core.play.live.rtc.view.pop.OtmChatPop;
import com.zalrerex.cloudlive.core.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.cloudlive.core.util.ToastUtil;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.TimeUtils;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.widget.MultipleStatusLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;
import rx.functions.Action1;

/**
 * The live room's screen base: the bars (a tap on the whiteboard shows or hides them), chat (its
 * pop, the input dialog, a red dot for unread messages, danmaku), votes, the drawing panel for a
 * student the teacher lets draw, the teacher's shared media, and the room clock. The subclass
 * names the views.
 */
public abstract class BaseLiveRtcActivity<B extends ViewDataBinding, VM extends BaseLiveRtcViewModel> extends BaseDatabindingActivity<B, VM> {
    /** A second tap on the same control within this time is ignored. */
    public static final long CLICK_INTERVAL_MILLIS = 500;

    /**
     * Starts true, and showOrDismissBar flips it before applying it, so the first whiteboard tap
     * hides both bars.
     */
    protected boolean isShowBar = true;
    /**
     * Whether this student may draw. drawVisibility(boolean) shows the panel only when this is
     * true, and reset sets it back to false.
     */
    protected boolean isDraw;
    protected OtmChatInputManager otmChatInputManager;
    protected OtmChatPop mOtmChatPop;
    protected MultiMediaViewManager multiMediaViewManager;
    protected OtmVoteManager mOtmVoteManager;
    protected QBadgeView mVoteBadgeView;
    protected QBadgeView mChatBadgeView;
    protected DanmuManager danmuManager;
    protected DrawPannelManager drawPannelManager;
    /**
     * badge() reads this value, height and both offsets, so initRedPoint sets all four before it
     * creates either badge.
     */
    protected int redPointWidth;
    protected int height;
    protected int offsetX;
    protected int offsetY;

    /** The student's own camera and microphone state from the room (0 none ... 5 audio off). */
    protected Observer<ViewModelEvent> rtcMediaObserver = event -> {
        // Only events that carry a RtcUserEntity act. Type 0 hides the microphone and camera
        // buttons and any other type shows them, and setMediaVisibility then ignores users other
        // than this student.
        if (event != null && event.getObject() instanceof RtcUserEntity) setMediaVisibility((RtcUserEntity) event.getObject(), event.getType() == 0 ? View.GONE : View.VISIBLE);
    };

    protected Observer<Object> AwardEntityDataObserver = award -> {
        // An award takes the same path as a chat message: into the chat list, and the dot while
        // the list is closed. It adds no danmaku unless it is a ChatEntity.
        if (award != null) receiverChatEntity(award);
    };

    public abstract View ivVote();

    public abstract View ivChat();

    public abstract View ivDanmu();

    public abstract ImageView ivVideo();

    public abstract ImageView ivAudio();

    public abstract View tvChat();

    public abstract ViewGroup multimediaLayout();

    public abstract DanmakuView dkvDanmuLayout();

    public abstract FrameLayout desktopLayout();

    public abstract FrameLayout whiteboardRootLayout();

    public abstract FrameLayout whiteboardLayout();

    public abstract MultipleStatusLayout mlStatusLayout();

    public abstract View bottomBar();

    public abstract ViewGroup drawPannelLayout();

    public abstract View ivSwapVideo();

    public abstract View toolBar();

    public abstract TextView tvTitle();

    public abstract TextView tvTime();

    public abstract View ivTime();

    public abstract View ivRefresh();

    public abstract ImageView ivNetState();

    public abstract LinearLayout llBadNetState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate, so the flag is already set for anything the base class does
        // there.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered first in onDestroy, so eventCallback
        // reaches this activity only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        initChatInputManager();
        multiMediaViewManager = new MultiMediaViewManager(multimediaLayout());
        // The panel manager takes the view model, so baseViewModel must already be set when
        // initView runs.
        drawPannelManager = new DrawPannelManager(drawPannelLayout(), baseViewModel);
        danmuManager = new DanmuManager(this, dkvDanmuLayout());
        mOtmVoteManager = new OtmVoteManager(this);
        initRedPoint();
        // This goes through drawPannelManager, so it must stay after the manager is built; with
        // isDraw still false the panel starts hidden.
        drawVisibility(false);
    }

    protected void initChatInputManager() {
        // initView calls this first; a subclass can override it to build the input another way.
        otmChatInputManager = new OtmChatInputManager.Build().create(this);
    }

    protected void initRedPoint() {
        // The dot is square: height copies the 8dp width, and zero offsets put it right at the
        // target's top end corner.
        redPointWidth = (int) DensityUtils.dip2px(this, 8);
        height = redPointWidth;
        offsetX = 0;
        offsetY = 0;
        mVoteBadgeView = badge(ivVote());
        mChatBadgeView = badge(ivChat());
    }

    private QBadgeView badge(View target) {
        // Each badge is bound to its own target and pinned to the top end corner, with the size
        // set in initRedPoint.
        QBadgeView badge = new QBadgeView(this);
        badge.setLayoutParams(new ViewGroup.LayoutParams(redPointWidth, height));
        badge.setGravityOffset(offsetX, offsetY, true);
        badge.bindTarget(target);
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        return badge;
    }

    @Override
    protected void initEvent() {
        // A tap anywhere on the whiteboard root toggles both bars; unlike the controls below, this
        // listener has no double-tap guard.
        whiteboardRootLayout().setOnClickListener(v -> showOrDismissBar());
        banFrequentlyClick(ivChat(), data -> {
            // The chat pop is created on first use and then reused. Opening it clears the chat
            // badge, which receiverChatEntity sets again only while the pop is closed.
            initChatPop();
            mChatBadgeView.setBadgeNumber(0);
            mOtmChatPop.showAtLocation(getWindow().getDecorView(), Gravity.END | Gravity.BOTTOM, 0, 0);
        });
        banFrequentlyClick(tvChat(), data -> {
            otmChatInputManager.setType(OtmChatInputManager.TYPE_CHAT);
            otmChatInputManager.showDialog(true);
        });
        banFrequentlyClick(ivDanmu(), data -> {
            // The danmaku button's selected state is the switch: each tap flips it and hands the
            // new state to the danmaku manager.
            boolean on = !ivDanmu().isSelected();
            ivDanmu().setSelected(on);
            danmuManager.setEnabled(on);
        });
        banFrequentlyClick(ivVote(), data -> {
            // Opening the votes clears the vote badge; voteRedPointTip can set it again.
            mVoteBadgeView.setBadgeNumber(0);
            mOtmVoteManager.show();
        });
        // recreate tears this activity down, running onDestroy's releases, and builds it again.
        banFrequentlyClick(ivRefresh(), data -> recreate());
        banFrequentlyClick(ivSwapVideo(), data -> baseViewModel.exchangeVideoAndWhiteboard());
        // In this class these two taps only flip the buttons' selected state.
        banFrequentlyClick(ivAudio(), data -> ivAudio().setSelected(!ivAudio().isSelected()));
        banFrequentlyClick(ivVideo(), data -> ivVideo().setSelected(!ivVideo().isSelected()));
    }

    /** Runs the action on a tap, but not on a second tap within CLICK_INTERVAL_MILLIS. */
    protected void banFrequentlyClick(View view, Action1<Void> action) {
        // Each call keeps its own one-element array inside its listener, so each view has its own
        // timer, and 0 means no tap yet. Only accepted taps move the timer. With taps at 1000,
        // 1300 and 1600 ms, the first runs, the second is dropped (300 < 500) and the third runs
        // (600 since the last accepted tap).
        long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (last[0] != 0 && now - last[0] < CLICK_INTERVAL_MILLIS) return;
            last[0] = now;
            // The action always receives null; the argument carries nothing.
            action.call(null);
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through popupBackDialog, which here only finishes; a subclass can override it
        // to ask first.
        popupBackDialog();
    }

    protected void popupBackDialog() {
        finish();
    }

    protected void showOrDismissBar() {
        isShowBar = !isShowBar;
        toolBar().setVisibility(isShowBar ? View.VISIBLE : View.GONE);
        bottomBar().setVisibility(isShowBar ? View.VISIBLE : View.GONE);
    }

    /** Dims the screen behind a pop, 1 for none. */
    protected void PopWindowBgAlpha(float alpha) {
        // The value stays set on the whole window until this is called again, so every dimming
        // needs a later call with 1 when the pop closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    protected void showCommonDialog(String title, String message, View.OnClickListener onConfirm) {
        // Outside taps do not close this dialog. Confirm runs onConfirm, and cancel is given no
        // listener.
        new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setWidth(dialogWidth())
                .setTitle(title)
                .setText(message)
                .setPositive(getString(R.string.confirm), onConfirm)
                .setNegative(getString(R.string.cancel), null)
                .show(getSupportFragmentManager());
    }

    protected void showToast(String message) {
        ToastUtil.show(this, message);
    }

    protected void showToast(int resId) {
        ToastUtil.show(this, getString(resId));
    }

    /** The drawing panel shows only while the teacher lets this student draw. */
    protected void drawVisibility(int visibility) {
        // Passes the value straight to the manager without checking isDraw; the boolean overload
        // below applies that check.
        drawPannelManager.setVisiable(visibility);
    }

    protected void drawVisibility(boolean visible) {
        // Both must be true: drawVisibility(true) with isDraw false still hides the panel.
        drawVisibility(visible && isDraw ? View.VISIBLE : View.GONE);
    }

    /** The drawing panel stays hidden while the desktop is shared. */
    protected void drawWrapperVisibility(boolean desktop) {
        // Sharing the desktop always hides the panel; when sharing ends, the panel returns only if
        // isDraw is true.
        drawVisibility(!desktop);
    }

    protected void drawTip(boolean allowed) {
        showToast(allowed ? R.string.draw_allowed : R.string.draw_taken_back);
    }

    protected void setSwapVideoVisiable(int visibility) {
        ivSwapVideo().setVisibility(visibility);
    }

    protected void setVoteVisibility(int visibility) {
        ivVote().setVisibility(visibility);
    }

    protected void titleAndTimeVisibility(int visibility) {
        tvTitle().setVisibility(visibility);
        tvTime().setVisibility(visibility);
        ivTime().setVisibility(visibility);
    }

    /** The room's title and how many are in it. */
    protected void setTitleText() {
        // Both values come from the view model and are formatted into the live_title_members
        // string.
        tvTitle().setText(getString(R.string.live_title_members, baseViewModel.getTitle(), baseViewModel.getMembers()));
    }

    protected void setLiveTime(long seconds) {
        // The seconds are cast to int before formatting, so the value must fit in an int.
        tvTime().setText(TimeUtils.displayHHMMSS((int) seconds));
    }

    /** On the mic this student gets the microphone and camera buttons. */
    protected void setMediaVisibility(RtcUserEntity user) {
        setMediaVisibility(user, View.VISIBLE);
    }

    /** With media state none (0) the student is off the mic, and the buttons go. */
    protected void setMediaVisibility(RtcUserEntity user, int visibility) {
        // Returns early for a null user or anyone other than this student, so other members' media
        // changes never touch these buttons.
        if (user == null || !user.isMe()) return;
        ivAudio().setVisibility(visibility);
        ivVideo().setVisibility(visibility);
    }

    protected void memberKick() {
        // Long toast, then finish; being kicked and being forced out differ only in the message.
        Toast.makeText(this, R.string.member_kick, Toast.LENGTH_LONG).show();
        finish();
    }

    protected void memberForceout() {
        Toast.makeText(this, R.string.member_forceout, Toast.LENGTH_LONG).show();
        finish();
    }

    protected void socketConnectFail() {
        // Only shows the bar; eventCallback and reset are what hide it again.
        llBadNetState().setVisibility(View.VISIBLE);
    }

    /** Clears what the last class left: drawing, the teacher's media and the bad-network bar. */
    protected void reset() {
        // isDraw is cleared first, so a later drawVisibility(true) still keeps the panel hidden
        // until drawing is granted again.
        isDraw = false;
        drawVisibility(false);
        llBadNetState().setVisibility(View.GONE);
        // Passes the media manager a status change with no media object.
        multiMediaViewManager.onMultiMediaStatusChange(4, 0, null);
    }

    protected void initChatPop() {
        // Created once, 300dp wide and as tall as the window; later calls reuse the same pop.
        if (mOtmChatPop == null) {
            mOtmChatPop = new OtmChatPop(this);
            mOtmChatPop.setWidth(dialogWidth());
            mOtmChatPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    protected void dismissChatPop() {
        // Does nothing when the pop was never created or is already closed.
        if (mOtmChatPop != null && mOtmChatPop.isShowing()) mOtmChatPop.dismiss();
    }

    /** A chat message or notice: into the chat list, a red dot while the list is closed, and danmaku. */
    protected void receiverChatEntity(Object object) {
        // A message can arrive before the chat button has ever been tapped, so the pop is made
        // here to collect it.
        initChatPop();
        mOtmChatPop.receiveChatEntity(object);
        // The dot appears only while the list is closed, and never for this student's own chat
        // message. -1 sets a dot with no count, and the chat tap clears it with 0.
        if (!mOtmChatPop.isShowing() && !(object instanceof ChatEntity && ((ChatEntity) object).isMe())) {
            mChatBadgeView.setBadgeNumber(-1);
        }
        if (object instanceof ChatEntity) {
            ChatEntity chat = (ChatEntity) object;
            // Every chat message becomes danmaku, this student's own included, as nickname,
            // full-width colon and text; other notices do not.
            danmuManager.addDanmu(0, chat.getNickname() + "：" + chat.getMsg());
        }
    }

    protected void voteRedPointTip() {
        // The dot shows only while a vote is open and the vote view is closed; otherwise 0 clears
        // it.
        mVoteBadgeView.setBadgeNumber(mOtmVoteManager.hasOpenVote() && !mOtmVoteManager.isShowing() ? -1 : 0);
    }

    protected int dialogWidth() {
        return (int) DensityUtils.dip2px(this, 300);
    }

    protected int dialogBtnHeight() {
        return (int) DensityUtils.dip2px(this, 45);
    }

    protected String getResouceString(int resId) {
        return getString(resId);
    }

    protected int getDimension(int dimenRes) {
        return (int) getResources().getDimension(dimenRes);
    }

    protected boolean isIPad() {
        // Any screen whose smallest width is 600dp or more counts, so 600 gives true and 599
        // false.
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The pop object is kept after it closes here, so its width and height stay as they were
        // first set.
        dismissChatPop();
    }

    /** Network changes (the app's _4A4A4A event, 0 for none) show or hide the bad-network bar. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCallback(Event event) {
        // Other event types are ignored. Data equal to Integer 0 shows the bar, and any other
        // data, null included, hides it.
        if (event != null && event.getType() == R.color._4A4A4A) {
            llBadNetState().setVisibility(Integer.valueOf(0).equals(event.getData()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity, and both assume initView has created danmuManager.
        danmuManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        danmuManager.resume();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no event arrives while the managers are being released; the view
        // model is released last, before the base class's own teardown.
        EventBus.getDefault().unregister(this);
        dismissChatPop();
        mOtmVoteManager.dismiss();
        otmChatInputManager.disMissDialog();
        multiMediaViewManager.release();
        danmuManager.release();
        baseViewModel.release();
        super.onDestroy();
    }

    public interface OnPositiveOrNegativeListener {
        void onPositive();

        void onNegative();
    }
}
