/*
 * Checks the Mine tab and settings after login through AppDriver: the profile name, the version,
 * the wifi switch stored in default preferences, the about page, the password change screen and
 * logging out. The second test closes the account, which needs an SMS code for the close scene,
 * and then shows the old credentials are refused.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.selvavio.chaozhi.module.login.ForgotPasswordActivity;
import com.selvavio.chaozhi.module.login.LoginActivity;
import com.selvavio.chaozhi.module.setting.SettingActivity;
import com.selvavio.chaozhi.module.web.WebActivity;
import com.selvavio.chaozhi.network.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [mine] The Mine tab, settings, account security, closing the account and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void settingsKeepTheWifiChoiceOpenTheLinksAndLogOut() throws Exception {
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LearnTest.LOGGED_IN).steps("tap:navigation_user");
        // The name comes from the server's profile of the seeded account.
        assertEquals("学员小王", app.text("name"));
        assertTrue(app.shows("我的下载"));
        app.steps("tapText:设置");
        assertEquals(SettingActivity.class, app.current().getClass());
        assertEquals("V1.0.0", app.text("version"));
        app.steps("tap:wifiSwitch");
        // The switch is kept as the string 1 under the wifi key.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).getString("wifi", null));
        app.steps("tap:layoutAccount");
        assertEquals(WebActivity.class, app.current().getClass());
        assertEquals("#/hybrid/about", app.current().getIntent().getStringExtra("param_url"));
        // layoutCache opens the screen that holds the password change and account closing entries.
        app.steps("back", "tap:layoutCache", "tap:modifyPassword");
        assertEquals(ForgotPasswordActivity.class, app.current().getClass());
        assertEquals("修改密码", app.text("title"));

        // Two backs return to settings, where logout is.
        app.steps("back", "back", "tap:logout");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertFalse(UserSession.Companion.getInstance().hasToken());
    }

    @Test
    public void closingTheAccountNeedsTheCodeThenTheServerClosesIt() throws Exception {
        // button1 confirms the dialog that follows the apply step.
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LearnTest.LOGGED_IN).steps("tap:navigation_user",
                "tapText:设置", "tap:layoutCache", "tap:deleteAccount", "tap:apply", "tap:button1");
        // Only the middle four digits of 13800000000 are masked.
        assertEquals("138****0000", app.text("phone"));
        app.steps("tap:confirm");
        assertEquals("请输入验证码", app.toast());
        // The code comes from the server's close scene.
        app.steps("tap:sendCode", "sms:code=13800000000/close", "tap:confirm");
        assertEquals("账号已注销", app.toast());
        assertEquals(LoginActivity.class, app.current().getClass());
        assertFalse(UserSession.Companion.getInstance().hasToken());
        // The closed account can no longer log in.
        app.steps("type:password=123456", "tap:login");
        assertEquals("手机号或密码错误", app.toast());
    }
}
