/*
 * Plays recorded lesson 0 through AppDriver, then checks the local watched record in PlaybackDao,
 * the watch log posted on leaving, and that the home page then opens the class with its record
 * flagged.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.selvavio.chaozhi.cache.PlaybackDao;
import com.zalrerex.cloudlive.core.play.playback.activity.PlaybackNativeActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [playback] A recorded class plays, is kept as watched, and reports the time watched. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void aRecordedLessonPlaysIsRecordedAndReportsTheTimeWatched() throws Exception {
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LearnTest.LOGGED_IN).steps(LearnTest.AGREED)
                .steps("tap:lessonPlay#0", "wait:2000");
        assertEquals(PlaybackNativeActivity.class, app.current().getClass());
        assertEquals("第一章 总论", app.text("title_tv"));
        assertTrue(app.find("iv_play").isSelected());
        // One record for lesson 9001 within product 101.
        assertEquals(1, new PlaybackDao(ApplicationProvider.getApplicationContext()).countByFileId("9001", 101));

        app.steps("back");
        Map<String, String> log = AppDriver.backend().watchLogs().get(0);
        assertEquals("9001", log.get("live_id"));
        assertEquals("101", log.get("product_id"));
        assertTrue(Integer.parseInt(log.get("progress")) >= 2);

        // After watching, opening the class from home carries hasRecord.
        app.steps("tap:navigation_home", "tap:openClass", "back", "tap:openClass");
        assertTrue(app.current().getIntent().getBooleanExtra("hasRecord", false));
    }
}
