/*
 * Covers the first run and later starts through AppDriver: consent, the splash's 3-second wait and
 * its ad, the guide, and the way to the home screen. Skip goes to the guide until the guide has
 * been finished once, and straight home after that. Tapping disagree ends the app with status 0
 * from the splash.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltenor.xuezhi.module.home.MainActivity;
import com.selvavio.chaozhi.module.splash.GuildActivity;
import com.selvavio.chaozhi.module.splash.SplashActivity;
import com.selvavio.chaozhi.module.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [start] The first run's consent, the splash and its ad, the guide, and the way home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void firstRunAsksConsentAndShowsTheGuideThenALaterStartShowsTheAdOnTheWayHome() throws Exception {
        app = new AppDriver().launch();
        // The disagree button shows that the consent dialog is up.
        assertTrue(app.has("disagree"));
        // The first run's splash counts its 3 s from before the consent, so the ad may be gone by now.
        app.steps("tap:agree", "wait:3500");
        assertEquals(GuildActivity.class, app.current().getClass());
        app.steps("swipe:vp_guide", "swipe:vp_guide", "swipe:vp_guide", "tap:guide_start");
        assertEquals(MainActivity.class, app.current().getClass());

        // restart keeps the data, so no consent is asked, the ad shows and 3.5 s later home opens
        // without the guide.
        app.steps("restart");
        assertFalse(app.has("disagree"));
        assertTrue(app.find("ad").getVisibility() == android.view.View.VISIBLE);
        app.steps("wait:3500");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void skipGoesToTheGuideOnlyOnTheFirstLaunchAndTheAdOpensItsPage() throws Exception {
        // The guide has not been finished, so skip still leads to it.
        app = new AppDriver().launch().steps("tap:agree", "restart", "tap:skip");
        assertEquals(GuildActivity.class, app.current().getClass());
        app.steps("swipe:vp_guide", "swipe:vp_guide", "swipe:vp_guide", "tap:guide_start", "restart", "tap:skip");
        assertEquals(MainActivity.class, app.current().getClass());

        app.steps("restart", "tap:ad");
        assertEquals(WebActivity.class, app.current().getClass());
        // The ad's page is opened flagged backHome.
        assertTrue(app.current().getIntent().getBooleanExtra("backHome", false));
    }

    @Test
    public void disagreeEndsTheApp() throws Exception {
        app = new AppDriver().launch();
        // Disagree exits with status 0 and the splash finishes.
        assertEquals(Integer.valueOf(0), app.exitStatus("tap:disagree"));
        assertTrue(app.current().isFinishing());
        assertEquals(SplashActivity.class, app.current().getClass());
    }
}
