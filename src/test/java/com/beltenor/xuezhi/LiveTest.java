/*
 * Covers the live class through AppDriver: entering the room, swapping the video and whiteboard
 * containers, rating on leaving, and the watch log the server records. It checks that the rating
 * is asked for only on the first exit and that a second exit asks for confirmation and posts
 * another watch log. A second test builds ScoreDialog by itself on a bare activity and checks how
 * the chosen star count picks the title and tags from a map keyed by star count.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvavio.chaozhi.api.bean.Meta;
import com.zalrerex.cloudlive.core.common.view.dialog.ScoreDialog;
import com.zalrerex.cloudlive.core.play.live.mix.LiveMixActivity;
import com.zalrerex.sdk.HtSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** [live] The live class: the room, the swap of video and whiteboard, the watch report and the class rating. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void aLiveClassReportsTheTimeWatchedAndIsRatedOnce() throws Exception {
        // liveEnter#0 enters the first live, live 9002.
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LearnTest.LOGGED_IN).steps(LearnTest.AGREED)
                .steps("tap:liveEnter#0");
        assertEquals(LiveMixActivity.class, app.current().getClass());
        assertEquals("会计实务直播课（36人）", app.text("title_tv"));
        android.app.Activity room = app.current();
        // The swap moves the video into the whiteboard frame and the whiteboard into the video
        // frame.
        app.steps("tap:iv_exchange_video_ppt");
        assertSame(room.findViewById(R.id.whiteboard_fl), HtSdk.getInstance().getVideoContainer());
        assertSame(room.findViewById(R.id.fl_rmtp_video), HtSdk.getInstance().getWhiteboardContainer());

        app.steps("back");
        assertTrue(app.has("rating_bar"));
        ((ViewGroup) app.find("rating_bar")).getChildAt(3).performClick();
        // performClick runs outside steps, so the main looper is settled by hand.
        app.settle();
        assertEquals("满意", app.text("des"));
        app.steps("tap:checkbox#1", "tap:commit");
        assertEquals("感谢您的评价", app.toast());
        JsonObject review = AppDriver.backend().reviews().get(0);
        assertEquals("4", review.get("star").getAsString());
        assertTrue(review.get("tag").toString().contains("内容充实"));
        Map<String, String> log = AppDriver.backend().watchLogs().get(0);
        assertEquals("9002", log.get("live_id"));
        // Times are compared as strings, which orders them only while both share one fixed-width
        // format.
        assertTrue(log.get("join_time").compareTo(log.get("leave_time")) <= 0);

        // Re-entering and leaving again asks for no rating; the 确定 confirmation leaves and posts a
        // second watch log.
        app.steps("tap:liveEnter#0", "back");
        assertFalse(app.has("rating_bar"));
        app.steps("tapText:确定");
        assertEquals(2, AppDriver.backend().watchLogs().size());
        assertFalse(app.current() instanceof LiveMixActivity);
    }

    @Test
    public void theRatingDialogShowsTheTagsOfTheChosenStars() {
        ScoreDialog dialog = new ScoreDialog(Robolectric.buildActivity(android.app.Activity.class).setup().get())
                .setMetas(metas());
        dialog.show();
        ShadowLooper.idleMainLooper();
        TextView des = dialog.findViewById(com.beltenor.xuezhi.R.id.des);
        RecyclerView tags = dialog.findViewById(com.beltenor.xuezhi.R.id.recyclerView);
        // The dialog opens at five stars with that entry's two tags.
        assertEquals("非常满意", des.getText().toString());
        assertEquals(2, tags.getAdapter().getItemCount());

        ViewGroup stars = dialog.findViewById(com.beltenor.xuezhi.R.id.rating_bar);
        // Three stars have no entry, yet the dialog shows star 1's title and its single tag.
        stars.getChildAt(2).performClick();
        assertEquals("很差", des.getText().toString());
        assertEquals(1, tags.getAdapter().getItemCount());
        stars.getChildAt(0).performClick();
        assertEquals("很差", des.getText().toString());
    }

    /**
     * Keys are star counts written as strings; only 1 and 5 have entries.
     */
    private static Map<String, Meta> metas() {
        Map<String, Meta> metas = new HashMap<>();
        metas.put("1", meta("很差", "听不懂"));
        metas.put("5", meta("非常满意", "讲得太好了", "收获很大"));
        return metas;
    }

    private static Meta meta(String title, String... tags) {
        Meta meta = new Meta();
        meta.setTitle(title);
        meta.setTag(new ArrayList<>(Arrays.asList(tags)));
        return meta;
    }
}
