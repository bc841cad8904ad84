/*
 * Joins one live room and translates what the SDK reports into ViewModelEvent values on four
 * LiveData streams, plus a list of videos of those on the mic. initSdk must run first: it sets
 * mHtSdk, registers this object as the message listener and joins, and most other methods use
 * mHtSdk without a null check. onMessage and the emit callbacks keep shared state in step: living
 * drives the once-a-second clock, applyStatus follows the student's own mic state, and videoList
 * changes go out through OnVideoDataChangeListener. release stops the clock and leaves the room.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.zalrerex.cloudlive.core.base.BaseViewModel;
import com.zalrerex.cloudlive.core.common.FullScreenHelper;
import com.zalrerex.cloudlive.core.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.core.play.live.normal.entity.SignEntity;
import com.zalrerex.cloudlive.core.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.OnMultiMediaStatusChangeListener;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.sdk.module.VoteDelEntity;
import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live room's state over the SDK: it joins the room the token opens and turns the room's
 * messages into the events the screen shows. Live status events: 1 not started, 2 started, 3
 * ended, 4 could not join (the message), 5 logged in elsewhere, 6 removed from the room. RTC
 * events: 10 mic opened, 11 mic closed, 12 applied, 13 on the mic, 14 taken off the mic, 17
 * invited, 18 refused, 19 invitation withdrawn. Room events (getLiveData) are listed at
 * onMessage.
 */
public class BaseLiveRtcViewModel extends BaseViewModel implements HtSdk.MessageListener {
    /**
     * MutableLiveData.setValue must be called on the main thread, so onMessage and the SDK
     * callbacks that set these streams must run there.
     */
    protected final MutableLiveData<ViewModelEvent> liveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> liveStatusLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> rtcStatusLiveData = new MutableLiveData<>();
    protected final MutableLiveData<ViewModelEvent> rtcMediaStatusLiveData = new MutableLiveData<>();
    protected final MutableLiveData<Object> awardEntityData = new MutableLiveData<>();
    protected HtSdk mHtSdk;

    /**
     * Main-looper handler that drives the clock; release empties it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One entry per user on the mic, in the order they came up. Listener calls give positions in
     * this list.
     */
    private final List<VideoStatusData> videoList = new ArrayList<>();
    private OnVideoDataChangeListener onVideoDataChangeListener;
    private OnTimeListener onTimeListener;
    private OnMultiMediaStatusChangeListener onMultiMediaStatusChangeListener;
    private FullScreenHelper fullScreenHelper;
    private String title = "";
    private int members;
    private boolean living;
    private boolean autoUp;
    private boolean allowApply;
    /**
     * Set to 1 by a successful rtcApply and to 2 when rtc:up names this student. Cancel, reject,
     * down and close set it back to 0.
     */
    private int applyStatus;
    /**
     * -1 until setFullScreenXId is called.
     */
    private int fullScreenXId = -1;

    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once living turns false. While live, the runnable reports the SDK's
            // current video time and reposts itself every 1000 ms.
            if (!living) return;
            if (onTimeListener != null) onTimeListener.onLiveTime(mHtSdk.getVideoCurrentTime());
            handler.postDelayed(this, 1000);
        }
    };

    public BaseLiveRtcViewModel(Application application) {
        super(application);
    }

    /** Hands the SDK the whiteboard and video containers and joins the room of the token. */
    public void initSdk(String token, FrameLayout whiteboard, ViewGroup video, TFMode mode) {
        mHtSdk = HtSdk.getInstance();
        mHtSdk.setWhiteboardContainer(whiteboard);
        mHtSdk.setVideoContainer(video);
        mHtSdk.setMessageListener(this);
        mHtSdk.join(token, mode, new HtSdk.RoomListener() {
            @Override
            public void onRoom(JSONObject room) {
                // optString and optInt give empty text and 0 for missing fields, so a room without
                // auto_up or allow_apply has both turned off.
                title = room.optString("title");
                members = room.optInt("members");
                autoUp = room.optInt("auto_up") == 1;
                allowApply = room.optInt("allow_apply") == 1;
                // Only status 1 counts as started; any other value reports event 1, not started.
                if (room.optInt("status") == 1) {
                    startLive();
                } else {
                    liveStatusLiveData.setValue(new ViewModelEvent(1));
                }
            }

            @Override
            public void onFail(String message) {
                // Event 4 carries the join failure's message text.
                liveStatusLiveData.setValue(new ViewModelEvent(4, message));
            }
        });
    }

    private void startLive() {
        living = true;
        liveStatusLiveData.setValue(new ViewModelEvent(2));
        // Removing before posting keeps a single clock chain, even if live:start arrives while
        // already live.
        handler.removeCallbacks(clock);
        handler.post(clock);
    }

    /**
     * A room message. Events on getLiveData: 102 drawing allowed (boolean), 103 media state (0
     * none, 1 audio, 2 video, 3 both, 4 video off, 5 audio off), 200-203 mode (whiteboard,
     * desktop, whiteboard with the class's videos, desktop with them), 1001 chat message, 1002
     * chat allowed in the room, 1003 everyone muted, 1004 flower sent (flowers left), 1005 seconds
     * to the next flower, 1007 a message to show, 1010 question or answer, 1011 question removed,
     * 1040 check-in opened, 1041 closed, 1050-1053 votes (opened, closed, list, removed), 1100 a
     * notice, 1102 scrolling announcement, 10000 an error, 10001 connection lost.
     */
    @Override
    public void onMessage(String event, JSONObject data) {
        try {
            // Cases using getString, getInt, getBoolean or getJSONArray throw on a missing or
            // mistyped field. The catch turns that into event 10000 with the exception message,
            // while opt calls fall back to defaults instead.
            switch (event) {
                case "live:start":
                    startLive();
                    break;
                case "live:stop":
                    living = false;
                    // With living false, the clock stops at its next tick.
                    liveStatusLiveData.setValue(new ViewModelEvent(3));
                    break;
                case "member:kick":
                    liveStatusLiveData.setValue(new ViewModelEvent(6));
                    break;
                case "member:forceout":
                    liveStatusLiveData.setValue(new ViewModelEvent(5));
                    break;
                case "chat:message":
                    liveData.setValue(new ViewModelEvent(1001, new ChatEntity(data.optString("nickname"), data.optString("msg"),
                            data.optString("img"), data.optBoolean("me"))));
                    break;
                case "flower:message":
                    // Flower messages become chat events with an empty image, so the chat list
                    // gives them no picture.
                    liveData.setValue(new ViewModelEvent(1001, new ChatEntity(data.optString("nickname"), data.optString("msg"),
                            "", data.optBoolean("me"))));
                    break;
                case "notice":
                    liveData.setValue(new ViewModelEvent(1100, new NoticeEntity(data.optString("content"))));
                    break;
                case "chat:enable":
                    liveData.setValue(new ViewModelEvent(1002, data.getBoolean("enable")));
                    break;
                case "chat:mute":
                    liveData.setValue(new ViewModelEvent(1003, data.getBoolean("mute")));
                    break;
                case "question:ask":
                case "question:reply":
                    liveData.setValue(new ViewModelEvent(1010, new QuestionEntity(data.getString("id"), data.optString("reply_id"),
                            data.optString("nickname"), data.optString("role"), data.optString("avatar"),
                            data.optString("content"), data.optString("time"))));
                    break;
                case "question:delete":
                    liveData.setValue(new ViewModelEvent(1011, data.getString("id")));
                    break;
                case "sign:start":
                    // A check-in carries its id and duration, and both are required fields.
                    liveData.setValue(new ViewModelEvent(1040, new SignEntity(data.getString("sign_id"), data.getInt("duration"))));
                    break;
                case "sign:end":
                    liveData.setValue(new ViewModelEvent(1041));
                    break;
                case "roll":
                    liveData.setValue(new ViewModelEvent(1102, new RollEntity(data.optString("content"), data.optString("link"))));
                    break;
                case "vote:start": {
                    List<String> options = new ArrayList<>();
                    JSONArray array = data.getJSONArray("options");
                    // Options keep the server's order, so an option's index here is the index
                    // OtmVoteManager submits.
                    for (int i = 0; i < array.length(); i++) options.add(array.getString(i));
                    liveData.setValue(new ViewModelEvent(1050, new VoteEntity(data.getString("vote_id"), data.optString("title"), options)));
                    break;
                }
                case "vote:stop":
                    liveData.setValue(new ViewModelEvent(1051, new VotePubEntity(data.getString("vote_id"))));
                    break;
                case "vote:delete":
                    liveData.setValue(new ViewModelEvent(1053, new VoteDelEntity(data.getString("vote_id"))));
                    break;
                case "draw:power":
                    liveData.setValue(new ViewModelEvent(102, data.getBoolean("enable")));
                    break;
                case "mode":
                    // Example: mode 3 gives event 203, desktop with the class's videos.
                    liveData.setValue(new ViewModelEvent(200 + data.getInt("mode")));
                    break;
                case "media:status":
                    liveData.setValue(new ViewModelEvent(103, data.getInt("status")));
                    break;
                case "camera:show":
                    onCameraShow();
                    break;
                case "camera:hide":
                    onCameraHide();
                    break;
                case "score": {
                    Map<String, String> items = new HashMap<>();
                    // Copies every top-level key, with its value as a string, into the map of
                    // event 1032.
                    for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        items.put(key, data.getString(key));
                    }
                    liveData.setValue(new ViewModelEvent(1032, items));
                    break;
                }
                case "rtc:open":
                    rtcStatusLiveData.setValue(new ViewModelEvent(10));
                    break;
                case "rtc:close":
                    // Closing the mic takes everyone off: status returns to 0 and the whole video
                    // list empties before event 11.
                    applyStatus = 0;
                    clearVideos();
                    rtcStatusLiveData.setValue(new ViewModelEvent(11));
                    break;
                case "rtc:up":
                    userUp(data.getInt("xid"), data.optString("nickname"), data.optBoolean("me"));
                    break;
                case "rtc:down":
                    userDown(data.getInt("xid"), data.optBoolean("me"));
                    break;
                case "rtc:reject":
                    // A refused application returns status to 0.
                    applyStatus = 0;
                    rtcStatusLiveData.setValue(new ViewModelEvent(18));
                    break;
                case "rtc:invite":
                    rtcStatusLiveData.setValue(new ViewModelEvent(17));
                    break;
                case "rtc:invite:cancel":
                    rtcStatusLiveData.setValue(new ViewModelEvent(19));
                    break;
                case "socket:fail":
                    liveData.setValue(new ViewModelEvent(10001));
                    break;
                case "error":
                    liveData.setValue(new ViewModelEvent(10000, data.optString("msg")));
                    break;
                // Events not listed are ignored.
                default:
                    break;
            }
        } catch (JSONException e) {
            liveData.setValue(new ViewModelEvent(10000, e.getMessage()));
        }
    }

    private void userUp(int xid, String nickname, boolean me) {
        // A new entry starts with the xid and nickname from the message.
        VideoStatusData video = new VideoStatusData(xid, nickname);
        // contains relies on VideoStatusData equality, so a repeated rtc:up for a listed user adds
        // no second entry.
        if (!videoList.contains(video)) {
            videoList.add(video);
            if (onVideoDataChangeListener != null) onVideoDataChangeListener.notifyDataSetChanged();
        }
        // Only the student's own rtc:up sends event 13 and sets status 2; for others only the list
        // changes.
        if (me) {
            applyStatus = 2;
            rtcStatusLiveData.setValue(new ViewModelEvent(13, new RtcUserEntity(xid, true)));
        }
    }

    private void userDown(int xid, boolean me) {
        // The probe carries only the xid, so the entry is found when VideoStatusData equality
        // compares xid alone.
        int index = videoList.indexOf(new VideoStatusData(xid, null));
        if (index >= 0) {
            videoList.remove(index);
            // Passes the removed index and the count of entries after it: removing index 1 of 4
            // gives 1 and 2.
            if (onVideoDataChangeListener != null) onVideoDataChangeListener.notifyItemRemoved(index, videoList.size() - index);
        }
        if (me) applyStatus = 0;
        // Event 14 goes out for anyone leaving the mic and carries whether it was this student.
        rtcStatusLiveData.setValue(new ViewModelEvent(14, new RtcUserEntity(xid, me)));
    }

    private void clearVideos() {
        videoList.clear();
        // Clearing announces a full reload rather than removals row by row.
        if (onVideoDataChangeListener != null) onVideoDataChangeListener.notifyDataSetChanged();
    }

    /**
     * Empty hooks for camera:show and camera:hide, which subclasses can override.
     */
    public void onCameraShow() {
    }

    public void onCameraHide() {
    }

    /**
     * Emits with an empty payload; the result arrives as an event on getLiveData rather than
     * through a caller callback.
     */
    public void sendFlower() {
        mHtSdk.emit("flower:send", new JSONObject(), new Callback<Integer>() {
            @Override
            public void success(Integer left) {
                // The success value is the number of flowers left.
                liveData.setValue(new ViewModelEvent(1004, left));
            }

            @Override
            public void failed(String message) {
                try {
                    // A failure message that is a number is read as seconds until the next flower:
                    // "30" gives event 1005 with 30. Any other text is shown as event 1007.
                    liveData.setValue(new ViewModelEvent(1005, Integer.parseInt(message)));
                } catch (NumberFormatException e) {
                    liveData.setValue(new ViewModelEvent(1007, message));
                }
            }
        });
    }

    public void sendMessage(String message, Callback<JSONObject> callback) {
        try {
            mHtSdk.emit("chat:send", new JSONObject().put("msg", message), callback);
        } catch (JSONException e) {
            // A payload that cannot be built is reported through the same callback, as a send
            // failure would be.
            callback.failed(e.getMessage());
        }
    }

    public void sendQuestion(String question, Callback callback) {
        try {
            mHtSdk.emit("question:ask", new JSONObject().put("content", question), callback);
        } catch (JSONException e) {
            callback.failed(e.getMessage());
        }
    }

    /**
     * Wraps the caller's callback so the status is updated before the caller is told.
     */
    public void rtcApply(Callback<String> callback) {
        mHtSdk.emit("rtc:apply", new JSONObject(), new Callback<String>() {
            @Override
            public void success(String s) {
                // Status moves to 1 only once the server accepts; a failure leaves it unchanged.
                applyStatus = 1;
                callback.success(s);
            }

            @Override
            public void failed(String message) {
                callback.failed(message);
            }
        });
    }

    public void rtcCancel(Callback<String> callback) {
        mHtSdk.emit("rtc:cancel", new JSONObject(), new Callback<String>() {
            @Override
            public void success(String s) {
                // Withdrawing an application sets status 0 only on success.
                applyStatus = 0;
                callback.success(s);
            }

            @Override
            public void failed(String message) {
                callback.failed(message);
            }
        });
    }

    public void rtcDown(Callback<RtcUserEntity> callback) {
        mHtSdk.emit("rtc:down", new JSONObject(), new Callback<Integer>() {
            @Override
            public void success(Integer xid) {
                // The server answers with the student's xid, and the entry is removed the same way
                // as for rtc:down.
                applyStatus = 0;
                int index = videoList.indexOf(new VideoStatusData(xid, null));
                if (index >= 0) {
                    videoList.remove(index);
                    if (onVideoDataChangeListener != null) onVideoDataChangeListener.notifyItemRemoved(index, videoList.size() - index);
                }
                callback.success(new RtcUserEntity(xid, true));
            }

            @Override
            public void failed(String message) {
                callback.failed(message);
            }
        });
    }

    /** The video and the whiteboard trade containers in the SDK. */
    public void exchangeVideoAndWhiteboard() {
        // Does nothing before initSdk.
        if (mHtSdk != null) mHtSdk.exchangeVideoAndWhiteboard();
    }

    public void setPaintColor(Integer color) {
        mHtSdk.getWhiteboardOperator().setPaintColor(color);
    }

    public void setStokeWidth(Integer width) {
        mHtSdk.getWhiteboardOperator().setStrokeWidth(width);
    }

    public void setDrawType(Integer type) {
        mHtSdk.getWhiteboardOperator().setDrawType(type);
    }

    public void setEraser() {
        mHtSdk.getWhiteboardOperator().setEraser();
    }

    public void setLastDrawType() {
        mHtSdk.getWhiteboardOperator().setLastDrawType();
    }

    /** The pen that the drawing panel shows first: its first colour, size and type. */
    public void setDefaultDrawValue() {
        setPaintColor(Color.parseColor("#f34747"));
        setStokeWidth(4);
        setDrawType(3);
    }

    public MutableLiveData<ViewModelEvent> getLiveData() {
        return liveData;
    }

    public MutableLiveData<ViewModelEvent> getliveStatusLiveData() {
        return liveStatusLiveData;
    }

    public MutableLiveData<ViewModelEvent> getRtcStatusLiveData() {
        return rtcStatusLiveData;
    }

    public MutableLiveData<ViewModelEvent> getRtcMediaStatusLiveData() {
        return rtcMediaStatusLiveData;
    }

    public MutableLiveData<Object> getAwardEntityData() {
        return awardEntityData;
    }

    public void setOnVideoDataChangeListener(OnVideoDataChangeListener listener) {
        this.onVideoDataChangeListener = listener;
    }

    public void setOnTimeListener(OnTimeListener listener) {
        this.onTimeListener = listener;
    }

    public void setOnMultiMediaStatusChangeListener(OnMultiMediaStatusChangeListener listener) {
        this.onMultiMediaStatusChangeListener = listener;
    }

    public void setDesktopVideoContainer(FrameLayout container) {
        mHtSdk.setDesktopVideoContainer(container);
    }

    public void setMultiMediaViewContainer(FrameLayout container) {
        mHtSdk.setMultiMediaViewContainer(container);
    }

    public void setActionView(ViewGroup interAction, ViewGroup lottery) {
        mHtSdk.setActionView(interAction, lottery);
    }

    public List<VideoStatusData> getVideoList() {
        return videoList;
    }

    public String getTitle() {
        return title;
    }

    public int getMembers() {
        return members;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isAutoUp() {
        return autoUp;
    }

    public boolean isAllowApply() {
        return allowApply;
    }

    /** 0 off the mic, 1 applied, 2 on the mic. */
    public int applyStatus() {
        return applyStatus;
    }

    public boolean isUp() {
        // True only while on the mic, status 2.
        return applyStatus == 2;
    }

    public int getFullScreenXId() {
        return fullScreenXId;
    }

    public void setFullScreenXId(int xid) {
        fullScreenXId = xid;
    }

    public FullScreenHelper getFullScreenHelper() {
        // Created on the first call, and only when the inherited mContext is an Activity.
        // Otherwise this returns null, so callers must check.
        if (fullScreenHelper == null && mContext instanceof Activity) {
            fullScreenHelper = new FullScreenHelper((Activity) mContext);
        }
        return fullScreenHelper;
    }

    /** Leaves the room; the screen calls it last, once it has reported the time watched. */
    public void release() {
        living = false;
        // Removing every callback and message stops the clock at once rather than at its next
        // tick.
        handler.removeCallbacksAndMessages(null);
        // Leaves only if initSdk ran.
        if (mHtSdk != null) mHtSdk.leave();
    }

    public interface OnVideoDataChangeListener {
        void notifyItemRemoved(int position, int itemCount);

        void notifyItemRangeChanged(int positionStart, int itemCount);

        void updateItemOfPart(int position, int count);

        void notifyDataSetChanged();
    }

    public interface OnTimeListener {
        void onLiveTime(long time);
    }
}
