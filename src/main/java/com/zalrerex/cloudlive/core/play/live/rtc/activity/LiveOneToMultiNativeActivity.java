/*
 * Runs a one-to-many RTC live classroom screen. It wires toolbar, side-panel and bottom-bar
 * buttons to dialogs and view-model requests, and shows participants in a horizontal video list
 * that can enter and leave fullscreen. It also switches the whiteboard, desktop and video areas as
 * the session changes. initView builds the question pop, line pop and video adapter; initData
 * starts the SDK through the view model with the intent's token and subscribes observers to its
 * live data. Those observers route typed ViewModelEvent objects to handlers for live start and
 * stop, stage apply and leave icons, chat, questions, votes, sign-in, the marquee and drawing.
 * Fields such as chatEnable, inviteDialog, signDialog and isVideoFull carry state from one event
 * to the next.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.zalrerex.cloudlive.core.BR;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.common.dialog.AlertDialogFactory;
import com.zalrerex.cloudlive.core.common.dialog.AlertDialogFragment;
import com.zalrerex.cloudlive.core.common.dialog.SignDialog;
import com.zalrerex.cloudlive.core.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmBinding;
import com.zalrerex.cloudlive.core.play.live.mix.LinePop;
import com.zalrerex.cloudlive.core.play.live.mix.RollMarqueeHelper;
import com.zalrerex.cloudlive.core.play.live.normal.entity.SignEntity;
import com.zalrerex.cloudlive.core.play.live.rtc.adapter.OTMVideoAdapter;
import com.zalrerex.cloudlive.core.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.core.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.core.play.live.rtc.manager.OtmChatInputManager;
import com.zalrerex.cloudlive.core.play.live.rtc.view.OTMAwardPopView;
import com.zalrerex.cloudlive.core.play.live.rtc.view.pop.QuestionPop;
import com.zalrerex.cloudlive.core.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.cloudlive.core.play.live.rtc.viewmodel.LiveOneToMultiViewModel;
import com.zalrerex.cloudlive.core.util.ToastUtil;
import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.sdk.module.VoteDelEntity;
import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.widget.MultipleStatusLayout;
import com.zalrerex.widget.RippleView;

import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

/**
 * RTC一对多直播
 */
public class LiveOneToMultiNativeActivity extends BaseLiveRtcActivity<PlayCoreActLiveOtmBinding, LiveOneToMultiViewModel>
        implements BaseLiveRtcViewModel.OnVideoDataChangeListener, BaseLiveRtcViewModel.OnTimeListener, QuestionPop.LanchQuestionListener {
    /**
     * Created in initView. The question button, its dismiss listener and events 1010/1011 use it
     * without a null check, so it must exist before those run.
     */
    protected QuestionPop questionPop;
    /**
     * Set true when the rtc observer receives type 10 and false when it receives type 11.
     */
    protected boolean isRtcOpen;
    OTMAwardPopView awardPopView;
    //多人视频列表
    private OTMVideoAdapter otmVideoAdapter;
    /**
     * Badge on the question button, created in initRedPoint. It is cleared when the question pop
     * opens and set again by questionRedPointTip.
     */
    private QBadgeView mQuestionBadgeView;
    /**
     * Created in initView and shown by the toolbar line-select button.
     */
    protected LinePop mLinePop;
    /**
     * Created lazily by signStart, then reused for later sign-ins until event 1041 stops it and
     * drops the reference.
     */
    private SignDialog signDialog;

    /**
     * Created on the first 1102 event and released in liveStop. The field keeps the instance, so a
     * later 1102 calls setRollEntity on the same helper.
     */
    private RollMarqueeHelper mRollMarqueeHelper;
    /**
     * Room-wide chat switch taken from event 1002. While it is false, 1003 all-mute notices are
     * ignored, so they cannot show the chat entry again.
     */
    private boolean chatEnable = true;
    /**
     * Holds the invite dialog currently on screen. It is cleared when the user answers, and when
     * events 19 or 11 dismiss the dialog.
     */
    BaseCircleDialog inviteDialog;
    /**
     * 是否视频全屏
     */
    private boolean isVideoFull;

    @Override
    protected void initEvent() {
        super.initEvent();
        // The back button opens popupBackDialog instead of leaving the screen directly.
        banFrequentlyClick(mDatabinding.toolBar.backIv, data -> popupBackDialog());

        mDatabinding.toolBar.ivLineSelect.setOnClickListener(view -> mLinePop.showPopupWindow());
        // The apply icon works as a toggle. setIconStatus(13) marks it selected once the user is
        // on stage, so a tap then offers leaving; otherwise a tap offers applying.
        banFrequentlyClick(operatorRtcApplyIV(), data -> {
            if (operatorRtcApplyIV().isSelected()) {
                showRtcDownDialog();
            } else {
                showRtcApplyDialog();
            }
        });

        // This frame is shown while an application is pending, and tapping it offers to cancel the
        // application.
        banFrequentlyClick(operatorRtcCancelFL(), data -> showRtcCancleDialog());

        // Collapses the bars first if they are shown and clears the question badge. It then opens
        // the pop on the right edge of ll_parent and dims the window to 0.3; the dismiss listener
        // below restores full alpha.
        banFrequentlyClick(mDatabinding.leftOpratorRl.ivQuestion, data -> {
            if (isShowBar) {
                showOrDismissBar();
            }
            mQuestionBadgeView.setBadgeNumber(0);
            questionPop.setAnimationStyle(R.style.quest_pop_anim_style);
            questionPop.showAtLocation((View) findViewById(R.id.ll_parent), Gravity.RIGHT, 0, 0);
            PopWindowBgAlpha(0.3f);
        });

        questionPop.setOnDismissListener(() -> PopWindowBgAlpha(1f));

        // PPT fullscreen toggles only while the view model reports the room as living; otherwise
        // the tap does nothing.
        banFrequentlyClick(mDatabinding.bottomBar.ivFullScreen, data -> {
            if (baseViewModel.isLiving()) {
                fullScreenForPPT();
            }
        });
    }

    @Override
    protected void initChatInputManager() {
        super.initChatInputManager();
        // Routes the input manager's three send actions to the view model. The result callbacks
        // check the manager for null again because they run only after the request finishes.
        otmChatInputManager.setOnSendListener(new OtmChatInputManager.OnSendListener() {
            @Override
            public void sendFlower() {
                baseViewModel.sendFlower();
            }

            @Override
            public void sendMessage(String message) {
                // After a message succeeds the input text and send button are reset; after a
                // failure the error text is shown as a toast.
                baseViewModel.sendMessage(message, new Callback<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        if (otmChatInputManager != null) {
                            otmChatInputManager.resetMsgTextAndSendBtn();
                        }
                    }

                    @Override
                    public void failed(String errStr) {
                        ToastUtil.show(LiveOneToMultiNativeActivity.this, errStr, 0);
                    }
                });
            }

            @Override
            public void sendQuestion(String message) {
                // After a question succeeds the input dialog is dismissed instead of reset,
                // because a question is sent from a dialog opened by onLanchQuestion.
                baseViewModel.sendQuestion(message, new Callback() {
                    @Override
                    public void success(Object o) {
                        if (otmChatInputManager != null) {
                            otmChatInputManager.disMissDialog();
                        }
                    }

                    @Override
                    public void failed(String errStr) {
                        ToastUtil.show(LiveOneToMultiNativeActivity.this, errStr);
                    }
                });
            }
        });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private void initAdapter() {
        // The adapter gets the view model's own video list, so the positions given later to
        // notifyItemRemoved and the related calls refer to that list. Double-tap and the item's
        // fullscreen button both call vidoeFullScreen with true; the exit button calls it with
        // false.
        mDatabinding.rvVideo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        otmVideoAdapter = new OTMVideoAdapter();
        otmVideoAdapter.setDataList(baseViewModel.getVideoList());
        otmVideoAdapter.setOnItemDoubleClickListener(new BaseDatabindingAdapter.OnItemDoubleClickListener<VideoStatusData>() {
            @Override
            public void onItemDoubleClick(VideoStatusData data, int position) {
                vidoeFullScreen(data, true);
            }
        });
        otmVideoAdapter.setOnFullScreenListener(new OTMVideoAdapter.OnFullScreenListener() {
            @Override
            public void onExitFullScreen(VideoStatusData data) {
                vidoeFullScreen(data, false);
            }

            @Override
            public void onFullScreen(VideoStatusData data) {
                vidoeFullScreen(data, true);
            }
        });
        mDatabinding.rvVideo.setAdapter(otmVideoAdapter);
    }

    @Override
    protected LiveOneToMultiViewModel initViewModel() {
        return new LiveOneToMultiViewModel(getApplication());
    }

    @Override
    protected void initView() {
        super.initView();
        // The activity registers itself as the launch listener, so the pop's ask action reaches
        // onLanchQuestion and opens the input dialog.
        questionPop = new QuestionPop(this);
        questionPop.setLanchQuestionListener(this);

        mLinePop = new LinePop(this);
        initAdapter();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.play_core_act_live_otm;
    }

    protected Observer<ViewModelEvent> liveStatusObserver = new Observer<ViewModelEvent>() {
        @Override
        public void onChanged(ViewModelEvent viewModelEvent) {
            // Dispatches live-status events: 6 calls memberKick, 5 calls memberForceout and 2
            // calls liveStart. Type 3 resets state, hides the views and then releases the marquee.
            // Type 1 only hides the views, and type 4 shows a failure state from a String payload.
            // Any other type is ignored.
            switch (viewModelEvent.getType()) {
                case 6:
                    memberKick();
                    break;

                case 5:
                    memberForceout();
                    break;

                case 2:
                    liveStart();
                    break;

                case 3:
                    reset();
                    hideView();
                    liveStop();
                    break;

                case 1:
                    hideView();
                    break;

                case 4:
                    String s = (String) viewModelEvent.getObject();
                    showFail(s);
                    break;
            }
        }
    };

    private void showFail(String message) {
        // A message containing the room-full text puts the status layout in its empty state; any
        // other message puts it in the error state. hideMultipleStatusLayout returns the layout to
        // its content later.
        if (message.contains("房间已满")) {
            mDatabinding.whiboardOprator.mlMultiStatus.showEmpty();
        } else {
            mDatabinding.whiboardOprator.mlMultiStatus.showError();
        }
    }

    protected void liveStart() {
        // Shows the live layout first, then fills in the toolbar title.
        showView();
        setTitleText();
    }

    protected void liveStop() {
        // The helper exists only after a 1102 event, so it is null-checked before release.
        if (mRollMarqueeHelper != null) {
            mRollMarqueeHelper.release();
        }
    }

    //======================================================RTC==================================================================

    private FrameLayout operatorRtcCancelFL() {
        // Frame that holds the cancel ripple, shown while an application is waiting.
        return mDatabinding.leftOpratorRl.ivRtcApplying;
    }

    private RippleView operatorRtcCancelRippleView() {
        return mDatabinding.leftOpratorRl.rippleViewCancle;
    }

    protected ImageView operatorRtcApplyIV() {
        return mDatabinding.leftOpratorRl.ivRtcApply;
    }

    private void showRtcApplyDialog() {
        // Each of these three dialogs uses the shared tips title, and its confirm button runs the
        // matching stage request: apply, cancel or leave.
        showCommonDialog(getResources().getString(R.string.tips), getResources().getString(R.string.apply_platform_tip), view -> rtcApply());
    }

    private void showRtcCancleDialog() {
        showCommonDialog(getResources().getString(R.string.tips), getResources().getString(R.string.cancle_platform_tip), view -> rtcCancle());
    }

    private void showRtcDownDialog() {
        showCommonDialog(getResources().getString(R.string.tips), getResources().getString(R.string.down_platform_tip), view -> rtcDown());
    }

    private void rtcApply() {
        // On success it toasts and moves the icons to status 12, the same state the rtc observer
        // uses for its type-12 event. That state hides the apply icon and shows the pulsing cancel
        // frame when applying is allowed.
        baseViewModel.rtcApply(new Callback<String>() {
            @Override
            public void success(String s) {
                showToast(getString(R.string.apply_platform));
                setIconStatus(12);
            }

            @Override
            public void failed(String errstr) {
                showToast(errstr);
            }
        });
    }

    private void rtcCancle() {
        // On success it uses status 16, which brings back an unselected apply icon (if applying is
        // allowed) and hides the cancel frame.
        baseViewModel.rtcCancel(new Callback<String>() {
            @Override
            public void success(String s) {
                showToast(getString(R.string.cancle_platform));
                setIconStatus(16);
            }

            @Override
            public void failed(String errstr) {
                showToast(errstr);
            }
        });
    }

    private void rtcDown() {
        // On success it uses status 15, which shares the reset path of 14 and 18 in setIconStatus.
        baseViewModel.rtcDown(new Callback<RtcUserEntity>() {
            @Override
            public void success(RtcUserEntity rtcUserEntity) {
                setIconStatus(15);
                showToast(getString(R.string.down_platform));
            }

            @Override
            public void failed(String errstr) {
                showToast(errstr);
            }
        });
    }

    /**
     * 根据连麦状态更新左侧连麦按钮
     */
    private void setIconStatus(int status) {
        // In auto-up mode the status is ignored: swap video is shown and the apply and cancel
        // controls are hidden. Otherwise the status chooses the layout and allowApply decides
        // whether the apply or cancel control appears. For example, status 12 with allowApply
        // false hides both the apply icon and the cancel frame. A status with no case, such as 17,
        // leaves every view unchanged.
        boolean autoUp = baseViewModel.isAutoUp();
        if (autoUp) {
            setSwapVideoVisiable(View.VISIBLE);
            operatorRtcApplyIV().setVisibility(View.GONE);
            setOperatorRtcCancelVisibility(View.GONE);
        } else {
            boolean allowApply = baseViewModel.isAllowApply();
            switch (status) {
                case 10:
                    operatorRtcApplyIV().setVisibility(allowApply ? View.VISIBLE : View.GONE);
                    operatorRtcApplyIV().setSelected(false);
                    setOperatorRtcCancelVisibility(View.GONE);
                    break;

                case 11:
                    // setDefaultStatus makes the apply icon visible, so it is hidden again
                    // afterwards; the order of these two lines matters.
                    setDefaultStatus();
                    operatorRtcApplyIV().setVisibility(View.GONE);
                    break;

                case 13:
                    // The icon is selected so the next tap offers leaving the stage, and swap
                    // video becomes available while the user is on stage.
                    operatorRtcApplyIV().setVisibility(View.VISIBLE);
                    operatorRtcApplyIV().setSelected(true);
                    setSwapVideoVisiable(View.VISIBLE);
                    setOperatorRtcCancelVisibility(View.GONE);
                    break;

                case 14:
                case 15:
                case 18:
                    // setDefaultStatus shows the apply icon without condition, and the next line
                    // then hides it again when applying is not allowed.
                    setDefaultStatus();
                    operatorRtcApplyIV().setVisibility(allowApply ? View.VISIBLE : View.GONE);
                    break;

                case 12:
                    operatorRtcApplyIV().setVisibility(View.GONE);
                    setOperatorRtcCancelVisibility(allowApply ? View.VISIBLE : View.GONE);
                    break;

                case 16:
                    operatorRtcApplyIV().setVisibility(allowApply ? View.VISIBLE : View.GONE);
                    operatorRtcApplyIV().setSelected(false);
                    setOperatorRtcCancelVisibility(View.GONE);
                    break;
            }
        }
    }

    protected void setOperatorRtcCancelVisibility(int visibility) {
        RippleView rippleView = operatorRtcCancelRippleView();
        // Keeps the ripple animation in step with visibility, so the animation runs only while the
        // frame can be seen.
        if (visibility == View.VISIBLE) {
            rippleView.startRippleAnimation();
        } else {
            rippleView.stopRippleAnimation();
        }
        operatorRtcCancelFL().setVisibility(visibility);
    }

    private void setDefaultStatus() {
        // Puts every stage control back to its off-stage state and turns drawing off. Callers that
        // need the apply icon hidden must change it after this call.
        operatorRtcApplyIV().setVisibility(View.VISIBLE);
        operatorRtcApplyIV().setSelected(false);
        drawVisibility(View.GONE);
        ivAudio().setVisibility(View.GONE);
        ivVideo().setVisibility(View.GONE);
        setOperatorRtcCancelVisibility(View.GONE);
        setSwapVideoVisiable(View.GONE);
        isDraw = false;// 非连麦隐藏画笔
    }


    // region: rtc ###############################################################
    protected Observer<ViewModelEvent> rtcObserver = new Observer<ViewModelEvent>() {
        @Override
        public void onChanged(ViewModelEvent event) {
            switch (event.getType()) {
                case 10://房间开启连麦
                    // The room-opened toast appears only outside auto-up mode. The icon state is
                    // then updated either way.
                    if (!((LiveOneToMultiViewModel) baseViewModel).isAutoUp()) {
                        showToast(getString(R.string.start_platform));
                    }
                    isRtcOpen = true;
                    setIconStatus(10);
                    break;

                case 11://房间结束连麦
                    if (!((LiveOneToMultiViewModel) baseViewModel).isAutoUp()) {
                        showToast(getString(R.string.close_platform));
                        // 连麦取消时，关闭之前弹出的邀请上麦对话框
                        if (inviteDialog != null && inviteDialog.isVisible()) {
                            inviteDialog.dialogDismiss();
                            inviteDialog = null;
                        }
                    }
                    // Status 11 hides the apply icon after the reset, so no one can apply once the
                    // room has stopped.
                    setIconStatus(11);
                    // 如果有人全屏正在播放，则关闭全屏层。如果是白板全屏，则不处理
                    if (((LiveOneToMultiViewModel) baseViewModel).getFullScreenXId() != 1) {
                        closeVideoFullScreen();
                    }
                    isRtcOpen = false;
                    break;

                case 13://上麦成功
                    // The user entity from this event goes to setMediaVisibility before the stage
                    // icons are updated.
                    setMediaVisibility((RtcUserEntity) event.getObject());
                    setIconStatus(13);
                    break;

                case 12://申请上麦回调
                    setIconStatus(12);
                    break;

                case 18://申请上麦被拒绝
                    setIconStatus(18);
                    ToastUtil.show(LiveOneToMultiNativeActivity.this, getResources().getString(R.string.reject_apply_tips));
                    break;

                case 14://强制下麦
                    // Only when the kicked user is the current user do the icons reset and the
                    // toast show. Fullscreen closes for any kicked user whose xid matches the
                    // recorded fullscreen xid. Example: if user 7 is fullscreen and someone else
                    // is kicked, nothing closes; if user 7 is kicked, its fullscreen closes.
                    RtcUserEntity rtcUserEntity = (RtcUserEntity) event.getObject();
                    /**
                     * 哪一个视频全屏了，就关闭哪一个。
                     */
                    if (rtcUserEntity.isMe()) {
                        setIconStatus(14);
                        showToast(getString(R.string.kick_platform));
                    }
                    if (((LiveOneToMultiViewModel) baseViewModel).getFullScreenXId() == rtcUserEntity.getXid()) {
                        closeVideoFullScreen();
                    }
                    break;

                case 15:
                    // Shows the same kick toast and uses the status-14 layout for the icons.
                    showToast(getString(R.string.kick_platform));
                    setIconStatus(14);
                    break;

                case 17:
                    // Both answers clear the field before responding. A later type 19 or 11 then
                    // finds null and does not try to dismiss a dialog that is already closed.
                    inviteDialog = popupInviteDialog(new OnPositiveOrNegativeListener() {
                        @Override
                        public void onPositive() {
                            inviteDialog = null;
                            acceptOrInvite(true);
                        }

                        @Override
                        public void onNegative() {
                            inviteDialog = null;
                            acceptOrInvite(false);
                        }
                    });
                    break;

                case 19: //取消邀请上麦
                    // Only an invite dialog that is still visible is dismissed; an answered one
                    // has already cleared the field.
                    if (inviteDialog != null && inviteDialog.isVisible()) {
                        inviteDialog.dialogDismiss();
                        inviteDialog = null;
                    }
                    break;
            }
        }
    };

    // 回复邀请上麦
    private void acceptOrInvite(final boolean accept) {
        ((LiveOneToMultiViewModel) baseViewModel).respondInvite(accept, new Callback<String>() {
            // Success needs no action because the stage state arrives later through rtc events;
            // only a failure is shown to the user.
            @Override
            public void success(String s) {
            }

            @Override
            public void failed(String errstr) {
                showToast(errstr);
            }
        });
    }

    protected Observer<ViewModelEvent> liveObserver = new Observer<ViewModelEvent>() {
        @Override
        public void onChanged(ViewModelEvent model) {
            // Null events are dropped. All other events go to onDispatcherEvent, which subclasses
            // can override because it is protected.
            if (model == null)
                return;
            onDispatcherEvent(model);
        }
    };

    protected void showView() {
        // Brings back the live layout. The fullscreen icon is reset to unselected so
        // fullScreenForPPT starts from the normal layout. The question button appears only outside
        // auto-up mode, and the status layout is switched to its content.
        setRVVideoVisiable(View.VISIBLE);
        whiteboardLayout().setVisibility(View.VISIBLE);
        mDatabinding.bottomBar.ivFullScreen.setSelected(false);
        mDatabinding.bottomBar.ivFullScreen.setVisibility(View.VISIBLE);
        dismissChatPop();

        titleAndTimeVisibility(View.VISIBLE);
        ivNetState().setVisibility(View.VISIBLE);
        setVoteVisibility(View.VISIBLE);
        if (!baseViewModel.isAutoUp()) {
            setQuestionVisibility(View.VISIBLE);
        }
        mDatabinding.toolBar.ivLineSelect.setVisibility(View.VISIBLE);
        hideMultipleStatusLayout();
    }

    protected void hideView() {
        // Undoes showView and also tears down the session UI. It removes the list's child views,
        // closes any video fullscreen, hides drawing, badges, votes and the left controls, and
        // dismisses the chat, vote and sign popups. It runs for live-status types 1 and 3.
        setRVVideoVisiable(View.GONE);
        mDatabinding.bottomBar.ivFullScreen.setVisibility(View.GONE);
        mDatabinding.rvVideo.removeAllViews();

        titleAndTimeVisibility(View.GONE);
        ivNetState().setVisibility(View.GONE);
        mDatabinding.toolBar.ivLineSelect.setVisibility(View.GONE);
        setQuestionVisibility(View.GONE);

        closeVideoFullScreen();
        drawVisibility(false);
        setSwapVideoVisiable(View.GONE);
        hideVoteRedPoint();
        setVoteVisibility(View.GONE);
        hideLeftOperatorView();
        hideMultipleStatusLayout();
        dismissChatPop();
        dismissVotePop();
        dismissSignDialog();
    }

    protected ViewGroup videoLayout() {
        // Returns null here; initData passes this result to initSdk as the video container, and
        // subclasses can override it.
        return null;
    }


    //===================================================库回调=====================================================================

    protected void onDispatcherEvent(ViewModelEvent model) {
        Object object = model.getObject();
        // tipStr stays empty for a status with no branch, so the check below returns without a
        // toast. Example: liveStatus 3 shows the open_video_audio tip, while 6 shows nothing.
        String tipStr = "";
        switch (model.getType()) {
            case 103:
                int liveStatus = (int) model.getObject();
                if (liveStatus == 5) {
                    tipStr = getString(R.string.audio_off);
                } else if (liveStatus == 1) {
                    tipStr = getString(R.string.audio_on);
                } else if (liveStatus == 2) {
                    tipStr = getString(R.string.video_on);
                } else if (liveStatus == 4) {
                    tipStr = getString(R.string.video_off);
                } else if (liveStatus == 3) {
                    tipStr = getString(R.string.open_video_audio);
                } else if (liveStatus == 0) {
                    tipStr = getString(R.string.close_video_audio);
                }
                if (TextUtils.isEmpty(tipStr)) {
                    return;
                }
                showToast(tipStr);
                break;

            case 10001:
                // Type 10001 goes to socketConnectFail.
                socketConnectFail();
                break;

            case 1001:
                // Type 1001 casts the payload to ChatEntity, while 1100 and 1101 pass the raw
                // payload to receiverChatEntity.
                receiverChatEntity((ChatEntity) object);
                break;

            case 1100:
            case 1101:
                receiverChatEntity(model.getObject());
                break;

            case 1004://献花成功
                // When no input manager exists, initChatPop is called first; the next line then
                // calls setFlowerNum on the manager without checking it.
                if (otmChatInputManager == null) {
                    initChatPop();
                }
                otmChatInputManager.setFlowerNum((int) model.getObject());
                break;

            case 1006:
                // The payload is shown as a chat entry, and the flower count is reset to 0 if the
                // input manager exists.
                receiverChatEntity(model.getObject());
                if (otmChatInputManager != null) {
                    otmChatInputManager.setFlowerNum(0);
                }
                break;

            case 1005:
                // The payload is formatted with %d, so it must be an integer type. For example, 30
                // produces a toast saying a flower can be earned after 30 seconds.
                String message = String.format("%d秒后可获得一朵鲜花", model.getObject());
                showToast(message);
                break;

            case 1007:
                String errorMessage = (String) model.getObject();
                showToast(errorMessage);
                break;

            case 1003:// 全员禁言通知
                // The mute flag is read before the switch check. When the room switch is off, the
                // notice is ignored so the chat entry stays hidden. Otherwise mute true makes
                // tvChat INVISIBLE, which keeps its layout space.
                boolean isMut = (Boolean) model.getObject();
                if (!chatEnable) {//总开关不可用
                    return;
                }
                showToast(isMut ? R.string.chat_disable : R.string.chat_enable);
                tvChat().setVisibility(isMut ? View.INVISIBLE : View.VISIBLE);
                break;

            case 1002:// 房间聊天总开关通知
                // Stores the room switch so later 1003 notices can check it, then toasts and sets
                // the chat entry's visibility from it.
                chatEnable = (Boolean) model.getObject();
                showToast(chatEnable ? R.string.chat_enable : R.string.chat_disable);
                tvChat().setVisibility(chatEnable ? View.VISIBLE : View.INVISIBLE);
                break;

            case 1010:
                // After adding (1010) or removing (1011) a question, the badge is recalculated by
                // whether the pop is showing.
                QuestionEntity questionEntity = (QuestionEntity) model.getObject();
                questionPop.appendQuestion(questionEntity);
                questionRedPointTip();
                break;

            case 1011:
                String commitId = (String) model.getObject();
                questionPop.deleteQuestion(commitId);
                questionRedPointTip();
                break;

            case 1031://获取历史聊天记录
                // A null history is ignored. Otherwise initChatPop runs before the history payload
                // is given to mOtmChatPop.
                if (object == null)
                    return;
                initChatPop();
                mOtmChatPop.receiveEntity(object);
                break;

            case 1200:
                if (multiMediaViewManager != null) {
                    // Passes the Rect payload to the multimedia view manager, skipping it when no
                    // manager exists.
                    multiMediaViewManager.setRect((Rect) model.getObject());
                }
                break;
            case 1040:
                // Type 1040 opens or refills the sign dialog. Type 1041 stops it and clears the
                // field, so the next 1040 builds a new dialog.
                signStart((SignEntity) object);
                break;
            case 1041:
                showToast(getString(R.string.rtc_sign_end));
                if (signDialog != null) {
                    signDialog.signStop();
                    signDialog = null;
                }
                break;

            case 1102:
                // On the first 1102 the marquee helper is built on the roll layout. A tapped link
                // first asks for confirmation and then opens the URL with ACTION_VIEW. Later 1102
                // events only pass the new RollEntity.
                if (mRollMarqueeHelper == null) {
                    mRollMarqueeHelper = new RollMarqueeHelper((LinearLayout) mDatabinding.whiboardOprator.otmRoll.getRoot());
                    mRollMarqueeHelper.setRollClickListener(new RollMarqueeHelper.RollClickListener() {
                        @Override
                        public void onTextClick(String url) {
                            AlertDialogFactory.showAlertDialog(getSupportFragmentManager(), "提示", "即将跳转到浏览器", "确定", "取消", new AlertDialogFragment.AlertDialogListener() {
                                @Override
                                public void onConfirm() {
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                }
                RollEntity rollEntity = (RollEntity) model.getObject();
                mRollMarqueeHelper.setRollEntity(rollEntity);
                break;

            case 10000:
                // Type 10000 toasts its String payload and skips a null payload.
                if (object != null) {
                    String errString = (String) model.getObject();
                    showToast(errString);
                }
                break;

            case 1052:
                // Type 1052 loads a vote list. Types 1050, 1051 and 1053 start, stop or delete a
                // vote only when a payload is present, but the vote badge is refreshed in every
                // case.
                if (object == null)
                    return;
                mOtmVoteManager.addVoteList((List) object);
                break;
            case 1050:
                if (object != null) {
                    mOtmVoteManager.voteStart((VoteEntity) object);
                }
                voteRedPointTip();
                break;
            case 1051:
                if (object != null) {
                    mOtmVoteManager.voteStop((VotePubEntity) object);
                }
                voteRedPointTip();
                break;
            case 1053:
                if (object != null) {
                    mOtmVoteManager.voteDel((VoteDelEntity) object);
                }
                voteRedPointTip();
                break;
            case 102:
                // Stores whether drawing is allowed, then shows or hides the drawing panel and
                // shows the matching tip.
                isDraw = (boolean) model.getObject();
                drawVisibility(isDraw);
                drawTip(isDraw);
                break;

            case 200:
            case 202:
                // Types 200 and 202 switch to whiteboard mode; 201 and 203 switch to desktop mode.
                desktopMode(false);
                break;

            case 201:
            case 203:
                desktopMode(true);
                break;
        }
    }

    /**
     * @param desktop 是否桌面共享模式
     */
    protected void desktopMode(boolean desktop) {
        // The whiteboard and desktop layouts are never both visible. The desktop flag is also
        // passed to drawWrapperVisibility.
        whiteboardLayout().setVisibility(desktop ? View.GONE : View.VISIBLE);
        desktopLayout().setVisibility(desktop ? View.VISIBLE : View.GONE);
        drawWrapperVisibility(desktop);
    }

    /**
     * 签到开始，弹出签到框
     */
    private void signStart(SignEntity signEntity) {
        // The dialog and its result toasts are set up once, and each later sign start reuses the
        // same dialog.
        if (signDialog == null) {
            signDialog = new SignDialog(this);
            signDialog.setOnSignCallBack(new Callback() {
                @Override
                public void success(Object o) {
                    showToast("签到成功");
                }

                @Override
                public void failed(String errStr) {
                    showToast("签到失败");
                }
            });
        }
        signDialog.signStart(signEntity);
    }

    /**
     * 关闭正在显示的签到框
     */
    private void dismissSignDialog() {
        if (signDialog != null) {
            // Stops the dialog only if it is showing. The instance is kept, so a later sign start
            // reuses it.
            if (signDialog.isShow()) {
                signDialog.signStop();
            }
        }
    }

    /**
     * 投票
     */
    private void dismissVotePop() {
        if (mOtmVoteManager != null) {
            mOtmVoteManager.dismiss();
        }
    }

    @Override
    public void onLanchQuestion() {
        if (otmChatInputManager != null) {
            // Sets the input manager's type to 2 before showing its dialog. Nothing happens if the
            // manager has not been created yet.
            otmChatInputManager.setType(2);
            otmChatInputManager.showDialog(true);
        }
    }


    /**
     * 多人视频全屏
     *
     * @param isVideoFull 是否全屏
     */
    private void vidoeFullScreen(VideoStatusData data, boolean isVideoFull) {
        // Nothing changes unless the list exists and the room is living.
        if (mDatabinding.rvVideo == null || !baseViewModel.isLiving()) {
            return;
        }
        this.isVideoFull = isVideoFull;
        // 当前观众位置
        List<VideoStatusData> videoData = ((LiveOneToMultiViewModel) baseViewModel).getVideoList();
        // The row is found from the item's index in the view model's list; for example, an item at
        // index 2 gives findViewByPosition(2). A row that is not laid out returns null, and the
        // method stops there.
        int index = videoData.indexOf(data);
        ViewGroup parent = (ViewGroup) mDatabinding.rvVideo.getLayoutManager().findViewByPosition(index);
        if (parent == null) {
            return;
        }
        BaseDatabindingAdapter.ViewHolder holder = (BaseDatabindingAdapter.ViewHolder) mDatabinding.rvVideo.getChildViewHolder(parent);
        // The helper moves the row in or out of fullscreen, and the item binding's fullscreen
        // variable is updated to match. The xid is recorded, or -1 on exit, and rtc events 11 and
        // 14 compare against it.
        baseViewModel.getFullScreenHelper().toggleVideoFullScreen(parent, isVideoFull);

        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.fullscreen, isVideoFull);

        if (isVideoFull) {
            baseViewModel.setFullScreenXId(data.getXid());
        } else {
            baseViewModel.setFullScreenXId(-1);
        }
    }

    /**
     * 关闭视屏全屏
     */
    private void closeVideoFullScreen() {
        // Delegates to the view model's fullscreen helper. rtc events 11 and 14, hideView and
        // notifyItemRemoved all use it.
        baseViewModel.getFullScreenHelper().closeVideoFullScreen();
    }

    private void setQuestionVisibility(int visibility) {
        // The parent gets the same visibility so the icon's container also appears or collapses.
        mDatabinding.leftOpratorRl.ivQuestion.setVisibility(visibility);
        ((View) mDatabinding.leftOpratorRl.ivQuestion.getParent()).setVisibility(visibility);
    }

    /**
     * 隐藏左侧连麦操作按钮及音视频按钮
     */
    private void hideLeftOperatorView() {
        // Hides every stage and media control at once; hideView uses this while the live session
        // is down.
        operatorRtcCancelFL().setVisibility(View.GONE);
        operatorRtcApplyIV().setVisibility(View.GONE);
        ivAudio().setVisibility(View.GONE);
        ivVideo().setVisibility(View.GONE);
    }

    /**
     * 隐藏所有提问,投票,聊天的小红点
     */
    private void hideVoteRedPoint() {
        // Each badge is null-checked because each one exists only after initRedPoint has created
        // it.
        if (mVoteBadgeView != null) {
            mVoteBadgeView.setBadgeNumber(0);
        }

        if (mChatBadgeView != null) {
            mChatBadgeView.setBadgeNumber(0);
        }

        if (mQuestionBadgeView != null) {
            mQuestionBadgeView.setBadgeNumber(0);
        }
    }

    //投票
    @Override
    public View ivVote() {
        // These overrides give the base class the concrete views from the bound layout's toolbar,
        // bottom bar, left panel and whiteboard includes.
        return mDatabinding.leftOpratorRl.ivVote;
    }

    //聊天
    @Override
    public View ivChat() {
        return mDatabinding.bottomBar.ivChat;
    }

    @Override
    public View ivDanmu() {
        return mDatabinding.bottomBar.ivDanmu;
    }

    //视频
    @Override
    public ImageView ivVideo() {
        return mDatabinding.bottomBar.ivVideo;
    }

    //音频
    @Override
    public ImageView ivAudio() {
        return mDatabinding.bottomBar.ivAudio;
    }

    @Override
    public View tvChat() {
        return mDatabinding.bottomBar.tvChat;
    }

    @Override
    public ViewGroup multimediaLayout() {
        // The included layout's root is cast to ViewGroup so the base class can add multimedia
        // views to it.
        return (ViewGroup) mDatabinding.whiboardOprator.multimediaLayout.getRoot();
    }

    @Override
    public DanmakuView dkvDanmuLayout() {
        return mDatabinding.whiboardOprator.dkvDanmu;
    }

    @Override
    public FrameLayout desktopLayout() {
        return mDatabinding.whiboardOprator.flDesktopLayout;
    }

    @Override
    public FrameLayout whiteboardRootLayout() {
        return (FrameLayout) mDatabinding.whiboardOprator.getRoot();
    }

    @Override
    public FrameLayout whiteboardLayout() {
        return mDatabinding.whiboardOprator.whiteboardFl;
    }

    @Override
    public MultipleStatusLayout mlStatusLayout() {
        return mDatabinding.whiboardOprator.mlMultiStatus;
    }

    @Override
    public View bottomBar() {
        return mDatabinding.bottomBar.getRoot();
    }

    @Override
    public ViewGroup drawPannelLayout() {
        return (ViewGroup) mDatabinding.rightOpratorRl.getRoot();
    }

    @Override
    public View ivSwapVideo() {
        return mDatabinding.bottomBar.ivSwapVideo;
    }

    @Override
    public View toolBar() {
        return mDatabinding.toolBar.getRoot();
    }

    @Override
    public TextView tvTitle() {
        return mDatabinding.toolBar.titleTv;
    }

    @Override
    public TextView tvTime() {
        return mDatabinding.toolBar.timeTv;
    }

    @Override
    public View ivTime() {

        return mDatabinding.toolBar.timeIv;
    }

    @Override
    public View ivRefresh() {
        return mDatabinding.toolBar.refreshIv;
    }

    @Override
    public ImageView ivNetState() {
        return mDatabinding.toolBar.ivNetState;
    }

    @Override
    public LinearLayout llBadNetState() {

        return mDatabinding.llBadNetStatus.badNetStatusLl;
    }

    protected BaseCircleDialog popupInviteDialog(final OnPositiveOrNegativeListener onPositiveOrNegativeListener) {
        // This local shadows the field. The caller stores the returned dialog, which cannot be
        // closed by an outside touch, so it can be dismissed later. Each button checks the
        // listener for null before calling it.
        BaseCircleDialog inviteDialog = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setWidth(dialogWidth())
                .setText(getResouceString(R.string.invite_rtc_up_tips))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = Color.parseColor("#1D334E");
                        params.textSize = 18;
                        params.padding = new int[]{0, 60, 0, 60};
                    }
                })
                .setTitle("提示")
                .setPositive("同意", view -> {
                    if (onPositiveOrNegativeListener != null) {
                        onPositiveOrNegativeListener.onPositive();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = dialogBtnHeight();
                        params.textColor = getResources().getColor(R.color.rtc_invite_accept);
                    }
                })
                .setNegative("拒绝", view -> {
                    if (onPositiveOrNegativeListener != null) {
                        onPositiveOrNegativeListener.onNegative();
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.height = dialogBtnHeight();
                        params.textColor = Color.parseColor("#263548");
                    }
                })
                .create();
        // The dialog is shown through the fragment manager with the InviteDialog tag before it is
        // returned.
        inviteDialog.show(getSupportFragmentManager(), "InviteDialog");
        return inviteDialog;
    }

    @Override
    public void notifyItemRemoved(int position, int itemCount) {
        if (otmVideoAdapter == null) return;
        // If a video is fullscreen when a participant is removed, the fullscreen layer is closed,
        // because the rows shift after a removal.
        if (isVideoFull && baseViewModel != null) {
            //某个人退出房间时关闭全屏
            closeVideoFullScreen();
        }
        // Reports the removal at position and then a change over itemCount rows from that
        // position, so the rows after it bind again. Example: position 1 with count 3 removes row
        // 1 and rebinds rows 1 to 3.
        otmVideoAdapter.notifyItemRemoved(position);
        otmVideoAdapter.notifyItemRangeChanged(position, itemCount);
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (otmVideoAdapter == null) return;
        otmVideoAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void updateItemOfPart(int position, int count) {
        if (otmVideoAdapter == null) return;
        // Partial updates go to the adapter's own notifyDataOfPart.
        otmVideoAdapter.notifyDataOfPart(position, count);
    }

    @Override
    public void notifyDataSetChanged() {
        // Uses the adapter held by the list itself rather than the otmVideoAdapter field.
        mDatabinding.rvVideo.getAdapter().notifyDataSetChanged();
    }

    protected TFMode mode() {
        // initData passes this mode to initSdk; subclasses can override it to start another mode.
        return TFMode.LIVE_RTC;
    }

    @Override
    protected void initData() {
        // The SDK is started first with the intent's token and the layouts. Listeners and
        // containers are attached next. The observers are then bound to this activity's lifecycle,
        // so events stop arriving after it is destroyed.
        String token = getIntent().getStringExtra("token");

        baseViewModel.initSdk(token, whiteboardLayout(), videoLayout(), mode());
        baseViewModel.setOnVideoDataChangeListener(this);
        baseViewModel.setDesktopVideoContainer(desktopLayout());
        baseViewModel.setMultiMediaViewContainer(mDatabinding.whiboardOprator.multimediaLayout.flMultiMedia);
        baseViewModel.setOnTimeListener(this);
        baseViewModel.setOnMultiMediaStatusChangeListener(multiMediaViewManager);

        baseViewModel.getLiveData().observe(this, liveObserver);

        baseViewModel.getliveStatusLiveData().observe(this, liveStatusObserver);//直播状态变化

        baseViewModel.getRtcStatusLiveData().observe(this, rtcObserver);//接收rtc状态变化

        baseViewModel.getRtcMediaStatusLiveData().observe(this, rtcMediaObserver);

        baseViewModel.getAwardEntityData().observe(this, AwardEntityDataObserver);

        baseViewModel.setActionView(mDatabinding.whiboardOprator.flInterAction, mDatabinding.whiboardOprator.flLottery);
    }

    @Override
    protected void initRedPoint() {
        super.initRedPoint();
        // Size and offset fields come from the base class and match the other badges; the badge is
        // pinned to the top-end corner of the question icon.
        mQuestionBadgeView = new QBadgeView(this);
        mQuestionBadgeView.setLayoutParams(new ViewGroup.LayoutParams(redPointWidth, height));
        mQuestionBadgeView.setGravityOffset(offsetX, offsetY, true);
        mQuestionBadgeView.bindTarget(mDatabinding.leftOpratorRl.ivQuestion);
        mQuestionBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
    }

    private void questionRedPointTip() {
        if (mQuestionBadgeView != null && questionPop != null) {
            boolean show = questionPop.isShowing();
            // Shows no badge while the pop is open because the user can see the list. Otherwise it
            // shows a negative badge number, which QBadgeView draws as a plain dot.
            mQuestionBadgeView.setBadgeNumber(show ? 0 : -1);
        }
    }

    @Override
    public void onLiveTime(long time) {
        // Passes the time from the view model's time listener to the toolbar time display.
        setLiveTime(time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        liveObserver = null;
    }


    /**
     * 设置横屏ppt全屏
     */
    protected void fullScreenForPPT() {
        // The icon's selected state holds the fullscreen state. An unselected icon becomes
        // selected, the video list is hidden and the desktop layout is placed on top. A second tap
        // reverses this.
        boolean isFullScreen = !mDatabinding.bottomBar.ivFullScreen.isSelected();
        mDatabinding.bottomBar.ivFullScreen.setSelected(isFullScreen);
        //全屏时隐藏视频列表
        setRVVideoVisiable(isFullScreen ? View.GONE : View.VISIBLE);
        if (baseViewModel.getFullScreenHelper() != null)
            baseViewModel.getFullScreenHelper().setZOrderOnTopAndOverlay(desktopLayout(), isFullScreen);
    }

    protected void setRVVideoVisiable(int visible) {
        mDatabinding.rvVideo.setVisibility(visible);
    }

    /**
     * 隐藏多人二态中的信息
     */
    protected void hideMultipleStatusLayout() {
        // Switches the status layout back to its content, which clears the empty or error state
        // set by showFail.
        mDatabinding.whiboardOprator.mlMultiStatus.showContent();
    }

}
