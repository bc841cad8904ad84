/*
 * Checks, in one test against the local server, that ApiRepository hands back data on success and
 * an ApiException on failure. It also checks that a rejected token clears the session, and that
 * the server's captcha switch comes back as its own error code. The session is pointed at the
 * server's base URL before any request is made. Each request is driven to its answer by await,
 * which pumps the Robolectric main looper.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.draroro.http.ApiException;
import com.draroro.http.ResultLiveData;
import com.selvavio.chaozhi.network.ApiRepository;
import com.selvavio.chaozhi.network.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** [server] The response rules the jobs rest on, through ApiRepository and the local server. */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {

    @Test
    public void successErrorsExpiredSessionsAndTheSliderReachTheCaller() throws Exception {
        // Built only for its side effects: the server goes back to its seed and any token or user
        // left in the session is cleared.
        new AppDriver();
        UserSession session = UserSession.Companion.getInstance();
        session.init(ApplicationProvider.getApplicationContext(), AppDriver.backend().baseUrl(), AppDriver.backend().baseUrl() + "h5/");
        ApiRepository api = ApiRepository.getInstance();

        Object[] subjects = await(api.fetchSubjects());
        assertEquals(3, ((java.util.List<?>) subjects[0]).size());

        ApiException wrong = (ApiException) await(api.loginByPassword("13800000000", "wrong1"))[1];
        assertEquals("手机号或密码错误", wrong.getMessage());

        // The server rejects this token; besides the error code of at least 600, the assertion on
        // hasToken shows that this failure path also empties the session.
        session.setToken("expired-token");
        ApiException expired = (ApiException) await(api.fetchPurchProducts(0, 1))[1];
        assertTrue(expired.getCode() >= 600);
        assertFalse(session.hasToken());

        // With the captcha check on, a register SMS request sent with null captcha values is
        // expected to fail with code 210.
        AppDriver.backend().setCaptchaCheck(true);
        ApiException slider = (ApiException) await(api.sendRegisterSmsCode("13900000009", null, null, null, null))[1];
        assertEquals(210, slider.getCode());
    }

    /** Runs the request and waits for its answer: {data, null} or {null, error}. */
    private static Object[] await(ResultLiveData<?> request) throws InterruptedException {
        Object[] result = new Object[2];
        boolean[] done = {false};
        ((ResultLiveData<Object>) request).onSuccess(data -> {
            result[0] = data;
            done[0] = true;
        }).onError(error -> {
            result[1] = error;
            done[0] = true;
        }).subscribe();
        // Up to 200 rounds of idling the main looper and sleeping 20 ms, so a request gets about
        // four seconds to answer before "no answer" fails the test.
        for (int i = 0; i < 200 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer", done[0]);
        return result;
    }
}
