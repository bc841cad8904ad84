/*
 * Stand-in for the live-class SDK's room client (com.zalrerex.sdk.HtSdk), which no registry
 * serves. It asks the live cloud (here the local server's live/room and live/playback pages, at
 * the address set by the system property server.baseUrl) for the class that an access token
 * opens (or plays one downloaded before), keeps the class clock, and hands each room message to the listener on the main thread.
 * What the student sends through emit is answered the way the room answers it: a chat message or a
 * question comes back as the room's message, flowers are counted, a sign-in is taken. It plays no
 * video, audio or whiteboard: in place of the SDK's renderer, which is not rebuilt, it only keeps
 * the containers the room gives it (and swaps the video and whiteboard ones) and the pen that the
 * drawing panel picks, and draws nothing.
 */
package com.zalrerex.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.module.CDNItem;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class HtSdk {
    /** Seconds a student waits for the next flower after sending one. */
    public static final int FLOWER_WAIT_SECONDS = 180;

    public interface RoomListener {
        void onRoom(JSONObject room);

        void onFail(String message);
    }

    public interface MessageListener {
        void onMessage(String event, JSONObject data);
    }

    public static class VideoProfile {
        public int width;
        public int height;
    }

    public static class RtcInfo {
        public VideoProfile videoProfile;
    }

    /** The whiteboard's pen: colour, width and draw type; the eraser puts the type used before it aside. */
    public static class WhiteBoardOperator {
        public static final int ERASER = -1;
        private int paintColor;
        private int strokeWidth;
        private int drawType;
        private int lastDrawType;

        public void setPaintColor(int color) {
            paintColor = color;
        }

        public void setStrokeWidth(int width) {
            strokeWidth = width;
        }

        public void setDrawType(int type) {
            drawType = type;
        }

        public void setEraser() {
            if (drawType != ERASER) lastDrawType = drawType;
            drawType = ERASER;
        }

        public void setLastDrawType() {
            drawType = lastDrawType;
        }
    }

    private static final HtSdk INSTANCE = new HtSdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private MessageListener listener;
    private JSONObject room;
    private RtcInfo rtcInfo;
    private int flowers;
    private long lastFlowerAt;
    private int nextId;
    /** Playback: the position in seconds where the clock last started, and since when it runs. */
    private long playedSeconds;
    private long playingSince = -1;
    private ViewGroup whiteboardContainer;
    private ViewGroup videoContainer;
    private ViewGroup desktopVideoContainer;
    private ViewGroup multiMediaViewContainer;
    private ViewGroup interActionView;
    private ViewGroup lotteryView;
    private WhiteBoardOperator whiteboardOperator;

    public static HtSdk getInstance() {
        return INSTANCE;
    }

    /** Joins the live class the token opens. */
    public void join(String token, TFMode mode, RoomListener roomListener) {
        load("live/room", token, roomListener);
    }

    /** Opens the recorded class the token opens; the clock starts at 0 and runs while playing. */
    public void openPlayback(String token, RoomListener roomListener) {
        playedSeconds = 0;
        playingSince = -1;
        load("live/playback", token, roomListener);
    }

    /** Opens a recorded class downloaded before: it plays from the device, without the cloud. */
    public void openLocal(String title, long durationSeconds) {
        playedSeconds = 0;
        playingSince = -1;
        try {
            room = new JSONObject().put("title", title).put("duration", durationSeconds).put("local", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load(String page, String token, RoomListener roomListener) {
        String host = System.getProperty("server.baseUrl", "https://live.example/");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(host + page + "?token="
                        + URLEncoder.encode(token == null ? "" : token, "UTF-8")).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    JSONObject answer = new JSONObject(out.toString("UTF-8"));
                    if (answer.optInt("code") != 200) {
                        main.post(() -> roomListener.onFail(answer.optString("msg", "进入教室失败")));
                        return;
                    }
                    JSONObject data = answer.getJSONObject("data");
                    main.post(() -> {
                        room = data;
                        flowers = data.optInt("flowers", 0);
                        lastFlowerAt = 0;
                        JSONObject video = data.optJSONObject("video");
                        rtcInfo = new RtcInfo();
                        if (video != null) {
                            rtcInfo.videoProfile = new VideoProfile();
                            rtcInfo.videoProfile.width = video.optInt("width");
                            rtcInfo.videoProfile.height = video.optInt("height");
                        }
                        roomListener.onRoom(data);
                    });
                }
            } catch (Exception e) {
                main.post(() -> roomListener.onFail("网络连接失败，请检查网络"));
            }
        }).start();
    }

    public void setMessageListener(MessageListener messageListener) {
        this.listener = messageListener;
    }

    /** A message from the room arrives (the cloud pushes it); the listener gets it on the main thread. */
    public void receive(String event, JSONObject data) {
        main.post(() -> {
            if (listener != null) listener.onMessage(event, data);
        });
    }

    /** Sends a message to the room. */
    public void emit(String event, JSONObject data, Callback callback) {
        if (room == null) {
            main.post(() -> callback.failed("未进入教室"));
            return;
        }
        String nickname = room.optString("nickname", "我");
        try {
            switch (event) {
                case "chat:send": {
                    JSONObject message = new JSONObject().put("nickname", nickname).put("msg", data.optString("msg"))
                            .put("img", data.optString("img")).put("me", true);
                    main.post(() -> callback.success(data));
                    receive("chat:message", message);
                    break;
                }
                case "question:ask": {
                    JSONObject question = new JSONObject().put("id", "q" + (++nextId)).put("nickname", nickname)
                            .put("role", "student").put("content", data.optString("content"))
                            .put("time", String.valueOf(System.currentTimeMillis() / 1000));
                    main.post(() -> callback.success(question));
                    receive("question:ask", question);
                    break;
                }
                case "flower:send": {
                    long now = SystemClock.elapsedRealtime();
                    long wait = lastFlowerAt == 0 ? 0 : FLOWER_WAIT_SECONDS - (now - lastFlowerAt) / 1000;
                    if (flowers <= 0 || wait > 0) {
                        int left = (int) Math.max(wait, 1);
                        main.post(() -> callback.failed(String.valueOf(left)));
                        break;
                    }
                    flowers--;
                    lastFlowerAt = now;
                    JSONObject flower = new JSONObject().put("nickname", nickname).put("msg", "送出了一朵鲜花").put("me", true);
                    int left = flowers;
                    main.post(() -> callback.success(left));
                    receive("flower:message", flower);
                    break;
                }
                case "sign:in":
                case "vote:submit":
                case "rtc:apply":
                case "rtc:cancel":
                case "rtc:invite:reply":
                    main.post(() -> callback.success(event));
                    break;
                case "rtc:down":
                    main.post(() -> callback.success(room.optInt("xid")));
                    break;
                default:
                    main.post(() -> callback.failed("不支持的操作"));
            }
        } catch (JSONException e) {
            main.post(() -> callback.failed(e.getMessage()));
        }
    }

    /** The room as the cloud described it when the student joined, or null. */
    public JSONObject getRoom() {
        return room;
    }

    public RtcInfo getRtcInfo() {
        return rtcInfo;
    }

    /**
     * Seconds into the class: for a live class the time since it began, for a recorded one the
     * position played so far.
     */
    public long getVideoCurrentTime() {
        if (room == null) return 0;
        if (room.has("duration")) {
            long played = playedSeconds + (playingSince < 0 ? 0 : (SystemClock.elapsedRealtime() - playingSince) / 1000);
            return Math.min(played, room.optLong("duration"));
        }
        long started = room.optLong("started_at", 0);
        return started <= 0 ? 0 : Math.max(0, System.currentTimeMillis() / 1000 - started);
    }

    /** Playback: starts or pauses the clock. */
    public void setPlaying(boolean playing) {
        if (playing && playingSince < 0) {
            playingSince = SystemClock.elapsedRealtime();
        } else if (!playing && playingSince >= 0) {
            playedSeconds = getVideoCurrentTime();
            playingSince = -1;
        }
    }

    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
        if (room == null) {
            main.post(() -> callback.onGetChoicesError("未进入教室"));
            return;
        }
        NetWorkEntity entity = new NetWorkEntity();
        for (int i = 0; i < room.optInt("lines", 1); i++) {
            CDNItem item = new CDNItem();
            item.getOperators().add(new NetItem("线路" + (i + 1)));
            entity.getCdnItems().add(item);
        }
        main.post(() -> callback.onGetChoicesSuccess(entity));
    }

    public void setNetwork(int index, NetItem item, OnSetNetworkCallback callback) {
        if (room == null || index < 0 || index >= room.optInt("lines", 1)) {
            main.post(() -> callback.onSwitchError("线路不可用"));
            return;
        }
        main.post(callback::onSwitchSuccess);
    }

    public void setWhiteboardContainer(ViewGroup viewGroup) {
        whiteboardContainer = viewGroup;
    }

    public void setVideoContainer(ViewGroup viewGroup) {
        videoContainer = viewGroup;
    }

    public void setDesktopVideoContainer(ViewGroup viewGroup) {
        desktopVideoContainer = viewGroup;
    }

    public void setMultiMediaViewContainer(ViewGroup viewGroup) {
        multiMediaViewContainer = viewGroup;
    }

    public void setActionView(ViewGroup interAction, ViewGroup lottery) {
        interActionView = interAction;
        lotteryView = lottery;
    }

    public ViewGroup getWhiteboardContainer() {
        return whiteboardContainer;
    }

    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    /** The video moves into the whiteboard's container and the whiteboard into the video's. */
    public void exchangeVideoAndWhiteboard() {
        ViewGroup video = videoContainer;
        if (video == null || whiteboardContainer == null) return;
        setVideoContainer(whiteboardContainer);
        setWhiteboardContainer(video);
    }

    public WhiteBoardOperator getWhiteboardOperator() {
        if (whiteboardOperator == null) whiteboardOperator = new WhiteBoardOperator();
        return whiteboardOperator;
    }

    /** Leaves the class: no more messages arrive, and the room's views and pen are let go. */
    public void leave() {
        setPlaying(false);
        listener = null;
        room = null;
        whiteboardContainer = videoContainer = desktopVideoContainer = multiMediaViewContainer = null;
        interActionView = lotteryView = null;
        whiteboardOperator = null;
    }
}
