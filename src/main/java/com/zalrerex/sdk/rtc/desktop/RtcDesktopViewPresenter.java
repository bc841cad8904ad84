/*
 * Shows and removes the shared-desktop video view inside a container and relays desktop start,
 * stop and mode-switch events to a ModeChangeListener. startRtcDesktop only sets the started flag
 * and notifies the listener. The view is created later, when videoModeSwitchSuccess is called with
 * RTC_MODE, which asks RtcController for a view and inserts it. stopRtcDesktop removes the view
 * and schedules the switch-success callback one second later. That callback is delivered through a
 * main-looper Handler, and release drops every reference and pending message.
 */
package com.zalrerex.sdk.rtc.desktop;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.sdk.module.VideoModeType;
import com.zalrerex.sdk.rtc.RtcController;
import com.zalrerex.sdk.rtc.interfaces.IRtcDesktop;
import com.zalrerex.sdk.widget.MtVideoView;
import com.zalrerex.whiteboard.view.WhiteBoardView;

/**
 * rtc 桌面分享处理
 *
 */
public class RtcDesktopViewPresenter implements IRtcDesktop {
    private static final int flag = 1;
    private ViewGroup mDesktopVideoContainer;//桌面分享容器
    private View rtcDesktopVideoView;
    private boolean isStopSendMessage = false;
    /**
     * rtc 桌面共享是否开始
     */
    private boolean startedRtcDesktop = false;
    /**
     * 模式切换监听
     */
    private ModeChangeListener modeChangeListener;
    private RtcController rtcController;

    /**
     * A message whose what equals flag calls the listener's videoModeSwitchSuccess on the main
     * thread, after the delay given when it was sent.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if(msg != null && msg.what == flag){
                if(modeChangeListener != null){
                    modeChangeListener.videoModeSwitchSuccess();
                }
            }
        }
    };

    public RtcDesktopViewPresenter(){

    }

    public RtcDesktopViewPresenter(ViewGroup desktopVideoContainer, RtcController rtcController){
        this.mDesktopVideoContainer = desktopVideoContainer;
        this.rtcController = rtcController;
    }

    public void setDesktopVideoContainer(ViewGroup desktopVideoContainer){
        this.mDesktopVideoContainer = desktopVideoContainer;
    }

    public void setRtcController(RtcController rtcController) {
        this.rtcController = rtcController;
    }

    public void setModeChangeListener(ModeChangeListener modeChangeListener){
        this.modeChangeListener = modeChangeListener;
    }

    @Override
    public boolean isStartedRtcDesktop() {
        return startedRtcDesktop;
    }

    @Override
    public void startRtcDesktop() {
        startedRtcDesktop = true;
        if(modeChangeListener != null){
            modeChangeListener.startRtcDesktop();
        }
    }

    public void stopSendMessage(){
        isStopSendMessage = true;
    }

    @Override
    public void stopRtcDesktop() {
        startedRtcDesktop = false;
        // If no view was ever added, stop only clears the flag: the listener is not told and no
        // switch message is scheduled.
        if(rtcDesktopVideoView == null){
            return;
        }

        if(modeChangeListener != null){
            modeChangeListener.stopRtcDesktop();
        }

        removeRtcDesktopVideoView();

        // Uses camera mode, so no desktop view is created; only the listener callback is
        // scheduled.
        videoModeSwitchSuccess(1000L);
    }

    public void removeRtcDesktopVideoView(){
        if(mDesktopVideoContainer == null || rtcDesktopVideoView == null){
            return;
        }
        mDesktopVideoContainer.setBackgroundColor(Color.TRANSPARENT);
        if(mDesktopVideoContainer.indexOfChild(rtcDesktopVideoView) > -1){
            mDesktopVideoContainer.removeView(rtcDesktopVideoView);
        }
        rtcDesktopVideoView = null;
    }

    public void videoModeSwitchSuccess(long delay) {
        videoModeSwitchSuccess(VideoModeType.CAMERA_MODE, delay);
    }

    public void videoModeSwitchSuccess(int type, long delay){
        // After release the handler is null, so later calls do nothing, including view creation.
        if(handler == null){
            return;
        }

        if(type == VideoModeType.RTC_MODE){
            createDesktop();
        }

        handler.sendEmptyMessageDelayed(flag, delay);
    }

    private void createDesktop(){
        // Removing any previous view first keeps at most one desktop view in the container.
        removeRtcDesktopVideoView();

        if(rtcController != null) {
            rtcDesktopVideoView = rtcController.createDesktopVideo();
        }

        addShareDesktop();
    }

    private void addShareDesktop(){
        if(mDesktopVideoContainer == null || rtcDesktopVideoView == null || mDesktopVideoContainer.indexOfChild(rtcDesktopVideoView) != -1){
            return;
        }

        int childCount = mDesktopVideoContainer.getChildCount();

        int index = 0;
        if(childCount > 0){
            // The loop runs from the last child down to the first, so index ends one past the
            // lowest-positioned WhiteBoardView or MtVideoView. For children [A, WhiteBoardView, B,
            // MtVideoView], index becomes 2, right above the whiteboard. If no such child exists,
            // index stays 0 and is moved to childCount, placing the view on top.
            for (int i = childCount - 1; i >= 0; i--) {
                View childAt = mDesktopVideoContainer.getChildAt(i);
                if(childAt instanceof WhiteBoardView || childAt instanceof MtVideoView){
                    index = i + 1;
                }
            }
            if(index == 0){
                index = childCount;
            }
        }

        mDesktopVideoContainer.addView(rtcDesktopVideoView, index);
        // The black background sits behind the desktop video; removeRtcDesktopVideoView resets it
        // to transparent.
        mDesktopVideoContainer.setBackgroundColor(Color.BLACK);
    }

    public void release(){
        isStopSendMessage = false;
        mDesktopVideoContainer = null;
        rtcDesktopVideoView = null;
        rtcController = null;
        modeChangeListener = null;
        if(handler != null){
            // Passing null removes all pending messages, so no switch callback fires after
            // release.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public interface ModeChangeListener{
        void startRtcDesktop();
        void stopRtcDesktop();
        void videoModeSwitchSuccess();
    }
}
