/*
 * Checks the Learn tab after login: the purchased course, lessons, live and exam score, switching
 * course, and that the choice is kept across a restart. It also checks the real-name gate's
 * validation order before the gated action goes on, and that retaking a finished monthly exam asks
 * first and then resets it on the server. LOGGED_IN and AGREED are step lists shared with the
 * other test classes.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.beltenor.xuezhi.module.home.LearnCourseActivity;
import com.selvavio.chaozhi.module.home.ProtocolActivity;
import com.selvavio.chaozhi.module.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [learn] My courses, choosing the course, the real-name agreement gate and the monthly exam. */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    /**
     * Logs in from the Mine tab with the seeded account 13800000000 and password 123456.
     */
    static final String[] LOGGED_IN = {"tap:navigation_user", "type:phone=13800000000", "type:password=123456", "tap:login"};
    /**
     * Opens Learn and passes the real-name gate; this ID number is accepted where the same number
     * ending in 1 is rejected.
     */
    static final String[] AGREED = {"tap:navigation_learn", "type:name=张三", "type:idcard=11010519491231002X", "tap:agree"};
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void theTabShowsThePurchaseAndTheChosenCourseIsKept() throws Exception {
        // notAgree dismisses the gate without agreeing, and the tab still shows the course.
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LOGGED_IN).steps("tap:navigation_learn", "tap:notAgree");
        assertEquals("初级会计实务精讲", app.text("productName"));
        assertEquals("第一章 总论", app.text("lessonName"));
        assertTrue(app.text("liveName").contains("会计实务直播课"));
        assertEquals("我的成绩：86分", app.text("examScore"));

        app.steps("tap:switchCourse");
        assertEquals(LearnCourseActivity.class, app.current().getClass());
        app.steps("tap:courseRow#1");
        assertEquals("中级会计全程班", app.text("productName"));
        // After the restart the banner and one more popup are closed before the tab is checked
        // again.
        app.steps("restart", "wait:3500", "tap:bannerClose", "tap:close", "tap:navigation_learn");
        assertEquals("中级会计全程班", app.text("productName"));
    }

    @Test
    public void theAgreementGateChecksNameAndIdCardThenLetsTheActionGoOn() throws Exception {
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LOGGED_IN).steps("tap:navigation_learn", "tap:readProtocol");
        assertEquals(ProtocolActivity.class, app.current().getClass());
        // #1 picks the second view with that id, since #0 is the first.
        WebView page = (WebView) app.find("webView#1");
        // The agreement is loaded as data with a base URL and carries the course name.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("初级会计实务精讲"));
        app.steps("back", "tap:agree");
        // Name is checked first, then ID presence, then ID validity.
        assertEquals("请输入姓名", app.toast());
        app.steps("type:name=张三", "tap:agree");
        assertEquals("请输入身份证", app.toast());
        app.steps("type:idcard=110105194912310021", "tap:agree");
        assertEquals("身份证输入不正确", app.toast());
        app.steps("type:idcard=11010519491231002X", "tap:agree");
        // Once agreed, the gate's form is gone.
        assertFalse(app.has("idcard"));

        // The gated action goes on and opens the recorded course for product 101.
        app.steps("tapText:录播课程");
        assertEquals(WebActivity.class, app.current().getClass());
        assertEquals("#/hybrid/study/video/101", app.current().getIntent().getStringExtra("param_url"));
    }

    @Test
    public void retakingAFinishedExamAsksThenResetsItOnTheServer() throws Exception {
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LOGGED_IN).steps(AGREED).steps("tap:examAction");
        assertTrue(app.has("confirm"));
        app.steps("tap:confirm");
        // Confirming resets the exam and opens its answer page, product 101, exam 77.
        assertEquals("#/hybrid/study/library/monthly/answer/101/77", app.current().getIntent().getStringExtra("param_url"));
        app.steps("back");
        assertEquals("我的成绩：还未完成", app.text("examScore"));
    }
}
