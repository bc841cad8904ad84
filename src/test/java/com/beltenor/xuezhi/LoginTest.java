/*
 * Exercises registration, login and logout, password reset and the slider captcha through
 * AppDriver against the local server. The sms step types the code the server recorded for a phone
 * and scene, so each flow runs without a device. The validation tests fill one field per step so
 * each following message shows in turn. HOME is the shared step list that leaves a fresh install
 * on the home tab.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.beltenor.xuezhi.module.home.MainActivity;
import com.selvavio.chaozhi.module.login.ForgotPasswordActivity;
import com.selvavio.chaozhi.module.login.LoginActivity;
import com.selvavio.chaozhi.module.login.RegisterActivity;
import com.selvavio.chaozhi.module.login.SmsActivity;
import com.selvavio.chaozhi.network.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [login] Register with an SMS code, log in and out, reset the password, the slider captcha. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Consent, 3.5 s of clock for the splash, three guide swipes, start, then closing the home
     * banner.
     */
    static final String[] HOME = {"tap:agree", "wait:3500", "swipe:vp_guide", "swipe:vp_guide", "swipe:vp_guide",
            "tap:guide_start", "tap:bannerClose"};
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void aNewUserRegistersLogsOutAndLogsInWithThePassword() throws Exception {
        // sms:code=PHONE/reg types the code the server sent this phone for registration.
        app = new AppDriver().launch().steps(HOME).steps("tap:navigation_user", "tap:register",
                "type:phone=13900000001", "tap:sendCode", "sms:code=13900000001/reg", "type:password=abc123",
                "type:confirmPassword=abc123", "tap:agreement", "tap:submit");
        // A completed registration lands on the home screen already logged in.
        assertEquals(MainActivity.class, app.current().getClass());
        app.steps("tap:navigation_user");
        assertEquals("13900000001", app.text("name"));

        app.steps("tapText:设置", "tap:logout");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(!UserSession.Companion.getInstance().hasToken());
        app.steps("type:password=wrong1", "tap:login");
        assertEquals("手机号或密码错误", app.toast());
        // With the phone still filled, an empty password reports 请输入密码; with both empty the phone
        // message shows, so the phone is checked first.
        app.steps("type:password=", "tap:login");
        assertEquals("请输入密码", app.toast());
        app.steps("type:phone=", "tap:login");
        assertEquals("请输入手机号", app.toast());
        app.steps("type:phone=13900000001", "type:password=abc123", "tap:login");
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(UserSession.Companion.getInstance().hasToken());
    }

    @Test
    public void theRegisterFormChecksItsFieldsInOrder() throws Exception {
        // Submitting the empty form starts the check order: phone, code, password, confirmation,
        // match, agreement.
        app = new AppDriver().launch().steps(HOME).steps("tap:navigation_user", "tap:register", "tap:submit");
        assertEquals("请输入手机号", app.toast());
        app.steps("type:phone=13900000002", "tap:submit");
        assertEquals("请输入验证码", app.toast());
        app.steps("type:code=1234", "tap:submit");
        assertEquals("请输入密码", app.toast());
        app.steps("type:password=abc123", "tap:submit");
        assertEquals("请再次输入密码", app.toast());
        app.steps("type:confirmPassword=abc124", "tap:submit");
        assertEquals("两次输入的密码不一致", app.toast());
        app.steps("type:confirmPassword=abc123", "tap:submit");
        assertEquals("请先阅读并同意用户协议", app.toast());
        // Every failure keeps the user on the form.
        assertEquals(RegisterActivity.class, app.current().getClass());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        app = new AppDriver().launch().steps(HOME).steps("tap:navigation_user", "tap:forget");
        assertEquals(ForgotPasswordActivity.class, app.current().getClass());
        // The same screen is titled 修改密码 when opened from settings.
        assertEquals("找回密码", app.text("title"));
        // A reset with the reset-scene code logs straight in.
        app.steps("type:phone=13800000000", "tap:sendCode", "sms:code=13800000000/reset", "type:password=newpass1", "tap:submit");
        assertEquals(MainActivity.class, app.current().getClass());
        // The old password is now refused.
        app.steps("tap:navigation_user", "tapText:设置", "tap:logout", "type:password=123456", "tap:login");
        assertEquals("手机号或密码错误", app.toast());
        app.steps("type:password=newpass1", "tap:login");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void whenTheServerAsksForTheSliderTheCodeIsSentAfterIt() throws Exception {
        // captcha makes the server require the slider before it sends any SMS.
        app = new AppDriver().launch().steps(HOME).steps("captcha", "tap:navigation_user", "tap:register",
                "type:phone=13900000003", "tap:sendCode");
        // No code has been sent yet, and the slider layout is showing.
        assertEquals(null, AppDriver.backend().smsCode("13900000003", "reg"));
        assertEquals(View.VISIBLE, app.find("layout").getVisibility());
        // The page's slider result is passed to the JS interface, after which the code is sent.
        app.steps("js:getSlideData={\"nc_token\":\"t1\",\"sessionid\":\"s1\",\"sig\":\"g1\",\"scene\":\"nc_message\"}");
        assertTrue(AppDriver.backend().smsCode("13900000003", "reg") != null);
    }

    @Test
    public void theSmsPageReturnsTheFourDigitsToTheRegisterForm() throws Exception {
        // Opens the register screen directly, without the launch flow.
        app = new AppDriver().open(new Intent(ApplicationProvider.getApplicationContext(), RegisterActivity.class));
        SmsActivity.Companion.start(app.current(), "13900000004");
        // start is called outside steps, so the app is settled by hand.
        app.settle();
        assertEquals(SmsActivity.class, app.current().getClass());
        assertEquals("13900000004", app.text("phone"));
        // The fourth digit completes the code, returning to the form with 1234 filled in.
        app.steps("type:text1=1", "type:text2=2", "type:text3=3", "type:text4=4");
        assertEquals(RegisterActivity.class, app.current().getClass());
        assertEquals("1234", app.text("code"));
    }
}
