/*
 * Shows playback controls for a media stream inside a given root view and follows the callbacks of
 * OnMultiMediaStatusChangeListener. onMultiMediaApplicate starts a session: it records the
 * duration and whether the stream type is 4, sizes the bottom bar, resets the progress and tells
 * the MediaStatusListener. onMultiMediaStatusChange then drives the progress bar, the time text
 * and the rotating pause icon by status type, and type 4 hides the layout and ends the session.
 * isApplicate marks an open session, so setRect re-measures only then.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.manager;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.common.utils.TimeUtils;
import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.event.OnMultiMediaStatusChangeListener;
import com.zalrerex.widget.RotateImageView;

/**
 * 多媒体播放视图管理器
 */
public class MultiMediaViewManager implements OnMultiMediaStatusChangeListener {
    private Context context;
    private boolean isMp4;      //是否是视频

    /**
     * Last state passed to rotate; starting at -1 makes the first call always act, and repeats of
     * the same state are skipped.
     */
    private int lastRotateState = -1;
    /**
     * Bounds set by setRect; for audio its width replaces the computed width when rect.right is
     * above 0.
     */
    private Rect rect;

    /**
     * Total length set at session start; used as the progress maximum and as the right side of the
     * time text.
     */
    private int duration;
    /**
     * True from onMultiMediaApplicate until status type 4 or release.
     */
    private boolean isApplicate;

    private MediaStatusListener mediaStatusListener;

    View videoBottomLayout;
    private ViewGroup rootLayout;

    RotateImageView ivPause;
    TextView tvTime;
    ProgressBar timeProgress;

    ViewGroup videoLayout;

    /**
     * v is cast to ViewGroup and becomes rootLayout; with null input every field stays null.
     */
    public MultiMediaViewManager(View v) {
        if(v == null) return;
        context = v.getContext();
        rootLayout = (ViewGroup) v;

        // With attachToRoot true, inflate returns rootLayout, so findViewById searches the whole
        // root. The views are looked up after the inflate so that they exist.
        videoBottomLayout = LayoutInflater.from(context).inflate(R.layout.play_core_act_otm_multi_media_surface, rootLayout, true).findViewById(R.id.bottom_layout);
        ivPause = v.findViewById(R.id.iv_pause);
        tvTime = v.findViewById(R.id.tv_time);
        timeProgress = v.findViewById(R.id.time_progress);
        videoLayout = v.findViewById(R.id.video_layout);
    }

    /**
     * 类型
     *
     * @param state 0 开始
     *              1 暂停
     *              2 停止
     */
    private void rotate(int state) {
        if (lastRotateState == state) {
            return;
        }

        lastRotateState = state;
        if (state == 0) {
            ivPause.startRotate();
        } else if (state == 1) {
            ivPause.pauseRotate();
        } else {
            ivPause.stopRotate();
        }
    }

    /**
     * setMaxWidth reads the isMp4 field, not this parameter, so the field must be set first, as
     * onMultiMediaApplicate does.
     */
    private void setLayout(boolean isMp4) {
        if (rootLayout == null) {
            return;
        }

        ZalreRexLogger.i("setLayout");
        setVideoAndBottomLayoutVisiable(View.VISIBLE);

        setMaxWidth();
        ivPause.setImageResource(isMp4 ? R.mipmap.multimedia_mp4 : R.mipmap.multimedia_mp3);
        videoLayout.setVisibility(isMp4 ? View.VISIBLE : View.GONE);
    }

    private void setMaxWidth() {
        if (context == null || rootLayout == null) {
            return;
        }

        // getHeight and getWidth return 0 before the root is laid out, which gives a width of 0.
        int height = rootLayout.getHeight();
        int width = rootLayout.getWidth();

        // Width a 16:9 area of the root's height would need, capped at the root's width; e.g. a
        // height of 1080 gives 1920, capped to 1000 in a 1000-wide root. The multiply runs before
        // the integer division, so a height of 1000 gives 16000 / 9 = 1777.
        int calculateWidth = height * 16 / 9;
        FrameLayout.LayoutParams params;

        if (isMp4) {    //视频播放,底部区域自动填充父窗体
            params = new FrameLayout.LayoutParams(calculateWidth > width ? width : calculateWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {    //音频播放
            int maxWidth = calculateWidth > width ? width : calculateWidth;
            // For audio only, a rect with a positive right edge wins: its width right - left is
            // used even when larger than the root.
            if (rect != null && rect.right > 0) {
                maxWidth = rect.right - rect.left;
            }

            params = new FrameLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.gravity = Gravity.CENTER;
        videoBottomLayout.setLayoutParams(params);
    }

    private void setProgressBarTime(int progress) {
        setProgressBarTime(progress, true);
    }

    private void setProgressBarTime(int progress, boolean ifForward) {
        // Forward-only mode drops updates that would move the bar back, e.g. at 30 a time of 25
        // leaves bar and text unchanged; seeks and resets pass false to allow it.
        if (ifForward && timeProgress.getProgress() > progress) {
            return;
        }
        timeProgress.setProgress(progress);
        tvTime.setText(TimeUtils.displayHHMMSS(progress) + "/" + TimeUtils.displayHHMMSS(duration));
    }

    private void setVideoAndBottomLayoutVisiable(int visiable) {
        rootLayout.setVisibility(visiable);
        videoBottomLayout.setVisibility(visiable);
    }

    @Override
    public void onMultiMediaApplicate(int publishType, int streamType, String videoId, int duration) {
        isApplicate = true;
        this.duration = duration;
        // Stream type 4 gets the video layout; any other type gets the audio layout.
        isMp4 = 4 == streamType;
        setLayout(isMp4);

        if (timeProgress != null) {
            timeProgress.setMax(duration);
            // false lets the bar return to 0 even if a previous session left it further on.
            setProgressBarTime(0, false);
        }

        if (mediaStatusListener != null) {
            mediaStatusListener.onMediaApp(isMp4);
        }
    }

    @Override
    public void onMultiMediaStatusChange(int type, int time, String videoId) {
        // Types 1 and 2 rotate and move the bar forward only, type 3 moves it either way, type 4
        // closes the session, type 5 rewinds to 0 and stops rotation; other types are ignored.
        switch (type) {
            case 1:
                rotate(0);
                setProgressBarTime(time);
                break;
            case 2:
                setProgressBarTime(time);
                rotate(1);
                break;
            case 3:
                setProgressBarTime(time, false);
                break;
            case 4:
                setVideoAndBottomLayoutVisiable(View.GONE);
                rotate(2);
                isApplicate = false;
                if (mediaStatusListener != null) {
                    mediaStatusListener.onMediaClose();
                }
                break;
            case 5:
                setProgressBarTime(0, false);
                rotate(2);
                break;
            default:
                break;
        }
    }

    public void release() {
        // The views are let go, so no status callback may arrive after this.
        ivPause = null;
        tvTime = null;
        timeProgress = null;
        videoLayout = null;
        // isApplicate false also stops setRect from re-measuring; rootLayout and videoBottomLayout
        // are kept.
        isApplicate = false;
    }

    public void setMediaStatusListener(MediaStatusListener mediaStatusListener) {
        this.mediaStatusListener = mediaStatusListener;
    }

    public void setRect(Rect rect) {
        this.rect = rect;

        // Without an open session the rect is only stored and takes effect at the next setLayout.
        if (isApplicate) {
            setMaxWidth();
        }
        ZalreRexLogger.i("setLayout");
    }

    /**
     * onMediaApp fires once layout and progress are set at session start; onMediaClose fires on
     * status type 4.
     */
    public interface MediaStatusListener {
        void onMediaApp(boolean isMp4);

        void onMediaClose();
    }
}
