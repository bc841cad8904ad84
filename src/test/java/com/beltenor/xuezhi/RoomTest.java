/*
 * Opens the one-to-many room directly with a token the local backend issues for live 9002, then
 * sends chat, and makes the live cloud deliver a question reply, a sign-in and a vote. Each is
 * checked on screen or in a toast, and leaving must destroy the room activity and drop the SDK's
 * room.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zalrerex.cloudlive.core.play.live.rtc.activity.LiveOneToMultiNativeActivity;
import com.zalrerex.sdk.HtSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [room] The interactive one-to-many room on the live SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void theRoomChatsAndShowsQuestionsSignInsAndVotes() throws Exception {
        app = new AppDriver();
        String token = AppDriver.backend().liveToken(1, "9002");
        app.open(new Intent(ApplicationProvider.getApplicationContext(), LiveOneToMultiNativeActivity.class)
                .putExtra("token", token)).steps("until:会计实务直播课（36人）");
        assertEquals("会计实务直播课（36人）", app.text("title_tv"));

        app.steps("tap:tv_chat", "type:et_message=老师好", "tap:btn_send", "tap:iv_chat");
        assertEquals("老师好", app.text("tv_msg"));
        // The room step sends the room the message as the live cloud would.
        app.steps("back", "room:question:reply={\"id\":\"a1\",\"reply_id\":\"q9\",\"nickname\":\"王老师\",\"content\":\"大家好\"}",
                "tap:iv_question");
        assertTrue(app.shows("大家好"));

        app.steps("back", "room:sign:start={\"sign_id\":\"s1\",\"duration\":60}");
        // A 60-second sign-in shows as 01:00.
        assertEquals("01:00", app.text("tv_count_down_time"));
        app.steps("tap:sign_text");
        assertEquals("签到成功", app.toast());

        app.steps("room:vote:start={\"vote_id\":\"v1\",\"title\":\"本题选哪个\",\"options\":[\"A\",\"B\"]}", "tapText:B");
        assertEquals("投票成功", app.toast());

        android.app.Activity room = app.current();
        app.steps("back");
        // Leaving destroys the activity and the SDK no longer holds a room.
        assertTrue(room.isDestroyed());
        assertNull(HtSdk.getInstance().getRoom());
    }
}
