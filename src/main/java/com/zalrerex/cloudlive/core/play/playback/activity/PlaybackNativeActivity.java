/*
 * Opens a recorded class and drives its play state and progress display. start() packs the class
 * id, token, product id, type and hasRecord flag into the intent, and onCreate reads them back and
 * opens either a finished download through openLocal or the cloud room through openPlayback; both
 * paths end in onOpened. onOpened takes the title and duration from the room JSON, stamps joinTime
 * and starts playing. setPlaying is the one switch for play state: it sets the button's selected
 * state, the SDK, the status text and the once-a-second clock. onDestroy stops the clock, posts
 * the watch report only if onOpened ran, then leaves the SDK room.
 */
package com.zalrerex.cloudlive.core.play.playback.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.common.entity.Event;
import com.zalrerex.cloudlive.core.common.entity.PlayEntity;
import com.zalrerex.cloudlive.core.util.EventBusUtil;
import com.zalrerex.cloudlive.core.util.ToastUtil;
import com.zalrerex.common.utils.TimeUtils;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.offline.PlaybackDownloader;
import com.zalrerex.sdk.offline.mode.DownloadInfoMode;

import org.json.JSONObject;

/**
 * Playback of a recorded class: it plays the download when there is a finished one (hasRecord),
 * else the class the token opens from the cloud. Once it plays it asks the home screen to keep the
 * playback record (the app's _7FC31A1F event); leaving reports the time watched (_D0021B).
 */
public class PlaybackNativeActivity extends AppCompatActivity {
    /**
     * Bound to the main looper so the clock runs on the UI thread, where it touches views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String id;
    private int productId;
    private int type;
    /**
     * Stays 0 until onOpened runs, and onDestroy uses that as the sign that playback ever began.
     */
    private long joinTime;
    /**
     * Read from the room's "duration"; when missing it is 0, which turns off the clock's
     * end-of-playback stop.
     */
    private long duration;
    private TextView title;
    private TextView status;
    private TextView progressText;
    private ProgressBar progress;
    private ImageView play;

    /**
     * Reads the SDK position, moves the bar and text, and reposts itself after 1000 ms only while
     * the play button is selected.
     */
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            long position = HtSdk.getInstance().getVideoCurrentTime();
            progress.setProgress((int) position);
            progressText.setText(TimeUtils.displayHHMMSS((int) position) + "/" + TimeUtils.displayHHMMSS((int) duration));
            // With duration 600, a position of 600 pauses playback and ends the ticking; with
            // duration 0 this never fires.
            if (duration > 0 && position >= duration) {
                setPlaying(false);
                return;
            }
            if (play.isSelected()) handler.postDelayed(this, 1000);
        }
    };

    /**
     * A null activity is ignored and nothing is started.
     */
    public static void start(Activity activity, String id, String token, int productId, int type, boolean hasRecord) {
        if (activity == null) return;
        Intent intent = new Intent(activity, PlaybackNativeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("token", token);
        intent.putExtra("product_id", productId);
        intent.putExtra("type", type);
        intent.putExtra("hasRecord", hasRecord);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_core_act_playback);
        id = getIntent().getStringExtra("id");
        productId = getIntent().getIntExtra("product_id", 0);
        // A missing type falls back to 1 and a missing product id to 0, and both are carried into
        // every posted event.
        type = getIntent().getIntExtra("type", 1);
        title = findViewById(R.id.title_tv);
        status = findViewById(R.id.tv_status);
        progressText = findViewById(R.id.tv_progress);
        progress = findViewById(R.id.pb_progress);
        play = findViewById(R.id.iv_play);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        play.setOnClickListener(v -> setPlaying(!play.isSelected()));
        // Hides five controls from the layout that this screen never wires up.
        for (int view : new int[]{R.id.time_iv, R.id.time_tv, R.id.iv_net_state, R.id.refresh_iv, R.id.iv_line_select}) {
            findViewById(view).setVisibility(View.GONE);
        }

        // A download is looked up only when the caller set hasRecord; if no finished download
        // matches this id, the cloud path is taken.
        DownloadInfoMode record = getIntent().getBooleanExtra("hasRecord", false) ? downloaded(id) : null;
        if (record != null) {
            // The room is read from the SDK straight after openLocal returns, so the local path
            // reaches onOpened within onCreate.
            HtSdk.getInstance().openLocal(record.getTitle(), record.getDuration());
            onOpened(HtSdk.getInstance().getRoom());
        } else {
            HtSdk.getInstance().openPlayback(getIntent().getStringExtra("token"), new HtSdk.RoomListener() {
                @Override
                public void onRoom(JSONObject room) {
                    // Skips setup if the screen is already closing, so no record event goes out
                    // for it.
                    if (!isFinishing()) onOpened(room);
                }

                @Override
                public void onFail(String message) {
                    // On failure joinTime stays 0, so leaving posts no watch report.
                    status.setText(message);
                    ToastUtil.show(PlaybackNativeActivity.this, message);
                }
            });
        }
    }

    /** The finished download of this class, if there is one. */
    private static DownloadInfoMode downloaded(String id) {
        // The first entry with this id in the finished state wins; entries still downloading are
        // passed over.
        for (DownloadInfoMode mode : PlaybackDownloader.getInstance().getDownloadList()) {
            if (mode.getId().equals(id) && mode.getState() == PlaybackDownloader.STATE_FINISHED) return mode;
        }
        return null;
    }

    private void onOpened(JSONObject room) {
        title.setText(room.optString("title"));
        duration = room.optLong("duration");
        // The bar's maximum and the clock's setProgress both take int casts of the same SDK time
        // values.
        progress.setMax((int) duration);
        joinTime = System.currentTimeMillis();
        // Posted once per opening, before playback starts, carrying only the three ids.
        EventBusUtil.postEvent(new Event<>(R.color._7FC31A1F, new PlayEntity(id, productId, type)));
        setPlaying(true);
    }

    private void setPlaying(boolean playing) {
        play.setSelected(playing);
        HtSdk.getInstance().setPlaying(playing);
        status.setText(playing ? R.string.playback_playing : R.string.playback_paused);
        // Removing before posting keeps at most one clock pending, so repeated play taps do not
        // speed up the ticks.
        handler.removeCallbacks(clock);
        if (playing) handler.post(clock);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the clock never touches views after destroy.
        handler.removeCallbacksAndMessages(null);
        if (joinTime > 0) {
            long leaveTime = System.currentTimeMillis();
            // Joining at 10,000 ms and leaving at 70,000 ms reports 60,000 as time watched, along
            // with the SDK position at leave.
            EventBusUtil.postEvent(new Event<>(R.color._D0021B, new PlayEntity(id, productId, type, 1, type, joinTime, leaveTime,
                    leaveTime - joinTime, HtSdk.getInstance().getVideoCurrentTime())));
        }
        // Called after the report, so the position in it is read while still in the room.
        HtSdk.getInstance().leave();
        super.onDestroy();
    }
}
