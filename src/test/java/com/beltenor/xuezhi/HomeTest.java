/*
 * Drives the tab shell and home feed through AppDriver against the local server's canned data. One
 * test checks the feed's sections and prices, a product tap opening its web page, a subject tap
 * switching to the subject tab, and that the Learn tab sends a logged-out user to login. Another
 * pages the news list by swiping to the bottom. The third covers the update offer, the popup
 * banner, today's lives after a login and a restart, and exiting with two backs.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.xuezhi.module.home.MainActivity;
import com.selvavio.chaozhi.module.login.LoginActivity;
import com.selvavio.chaozhi.module.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [home] The tab shell and the home feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void theFeedShowsTheServersContentAndLeadsToProductsSubjectsAndLogin() throws Exception {
        app = new AppDriver().launch().steps(LoginTest.HOME);
        assertTrue(app.shows("会计"));
        assertTrue(app.shows("初级会计实务精讲"));
        assertTrue(app.shows("免费"));
        assertTrue(app.shows("¥299.00"));
        assertEquals("零基础学会计", app.text("className"));
        // The first news page holds 10 items.
        assertEquals(10, ((RecyclerView) app.find("day_news_recycler")).getAdapter().getItemCount());

        app.steps("tapText:中级会计全程班");
        assertEquals(WebActivity.class, app.current().getClass());
        assertEquals("#/hybrid/store/product/102", app.current().getIntent().getStringExtra("param_url"));
        app.steps("back", "tapText:金融");
        assertTrue(app.find("navigation_wx").isSelected());
        assertTrue(app.findText("金融").isSelected());

        // Taken before the tap because the login screen then becomes current; the tab must stay
        // unselected.
        View learn = app.find("navigation_learn");
        app.steps("tap:navigation_learn");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertFalse(learn.isSelected());
    }

    @Test
    public void newsPagesLoadAtTheBottomUntilTheTotal() throws Exception {
        app = new AppDriver().launch().steps(LoginTest.HOME);
        RecyclerView news = (RecyclerView) app.find("day_news_recycler");
        // Each swipe drags the scroll view to its end and loads the next page: 10, then 20, then
        // 25; the third swipe adds none because 25 is the total.
        app.steps("swipe:scrollView");
        assertEquals(20, news.getAdapter().getItemCount());
        app.steps("swipe:scrollView");
        assertEquals(25, news.getAdapter().getItemCount());
        app.steps("swipe:scrollView");
        assertEquals(25, news.getAdapter().getItemCount());
    }

    @Test
    public void updateOfferPopupBannerTodaysLivesAndExit() throws Exception {
        // release:2 comes before consent, so the update is already on offer when the app starts.
        app = new AppDriver().launch().steps("release:2", "tap:agree", "wait:3500", "swipe:vp_guide", "swipe:vp_guide",
                "swipe:vp_guide", "tap:guide_start");
        assertEquals("发现新版本 2.0.0", app.text("title"));
        app.steps("tap:cancel");
        assertEquals(View.VISIBLE, app.find("banner_pop_layout").getVisibility());
        // restart keeps the login, so the home feed gains today's lives; the update dialog and the
        // banner show again and are dismissed.
        app.steps("tap:bannerClose", "tap:navigation_user", "type:phone=13800000000", "type:password=123456",
                "tap:login", "restart", "wait:3500", "tap:cancel", "tap:bannerClose");
        assertTrue(app.shows("今日直播"));
        assertTrue(app.shows("会计实务直播课"));
        app.steps("tap:close", "back");
        assertEquals("再按一次退出程序", app.toast());
        // The first back shows the exit toast and the second exits with status 0, while
        // MainActivity stays the current activity.
        assertEquals(Integer.valueOf(0), app.exitStatus("back"));
        assertEquals(MainActivity.class, app.current().getClass());
    }
}
