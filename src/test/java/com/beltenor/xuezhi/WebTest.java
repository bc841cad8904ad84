/*
 * Robolectric tests that drive the app with AppDriver step strings and then check the screen, the
 * intents, the toasts and the last URL loaded into the web view. The first test reaches the web
 * screen and has the page call the JS bridge: a menu, Back, opening and closing screens, an
 * outside browser, a payment and a native login screen. The second test logs in, opens the data
 * library and checks the session token in the user agent. It then formats the document list,
 * starts two downloads at once and opens the finished PDF in the viewer, including after the file
 * is deleted.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.beltenor.xuezhi.module.home.MainActivity;
import com.selvavio.chaozhi.module.datalibrary.DocActivity;
import com.selvavio.chaozhi.module.datalibrary.ShowDataLibraryActivity;
import com.selvavio.chaozhi.module.login.LoginActivity;
import com.selvavio.chaozhi.module.web.WebActivity;
import com.selvavio.chaozhi.network.UserSession;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [web] The web screen's JS bridge as a page calls it, and the course documents (PDF). */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * Set by each test and closed in close(); it stays null if launch or the first steps throw
     * before the assignment.
     */
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void thePageDrivesTheScreenThroughTheBridge() throws Exception {
        app = new AppDriver().launch().steps("tap:agree", "restart", "tap:ad");
        assertEquals(WebActivity.class, app.current().getClass());
        app.steps("back");
        assertEquals(MainActivity.class, app.current().getClass());

        // The showMenu list becomes the options menu in order, so index 1 is the second title.
        app.steps("wait:3500", "tapText:中级会计全程班", "js:showMenu={\"list\":[\"分享\",\"收藏\"]}");
        assertEquals("收藏", shadowOf(app.current()).getOptionsMenu().getItem(1).getTitle().toString());
        app.steps("menu:收藏");
        // Choosing the item reports its index (1), not its title, back to the page.
        assertEquals("javascript:fn_showMenu(1)", app.lastLoaded());
        app.steps("js:tapBack=", "back");
        // Once the page has registered tapBack, Back goes to fn_tapBack and the web screen stays
        // open.
        assertEquals("javascript:fn_tapBack()", app.lastLoaded());
        assertEquals(WebActivity.class, app.current().getClass());

        app.steps("js:open={\"type\":\"web\",\"url\":\"#/hybrid/message/\",\"title\":\"我的消息\"}");
        assertEquals("我的消息", app.current().getIntent().getStringExtra("param_title"));
        app.steps("js:close=");
        // After close, the screen on top is the earlier course page, whose param_url is the
        // product route.
        assertEquals("#/hybrid/store/product/102", app.current().getIntent().getStringExtra("param_url"));
        app.steps("js:open={\"type\":\"browser\",\"url\":\"https://example.com/a\"}");
        assertEquals(Intent.ACTION_VIEW, app.outside.getAction());
        app.steps("js:pay={\"payType\":\"alipay\",\"payStr\":\"app_id=1&biz_content=x\"}", "until:支付失败");
        assertEquals("支付失败", app.toast());
        app.steps("js:open={\"type\":\"app\",\"to\":\"login\"}");
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    @Test
    public void documentsDownloadToTheUsersFolderOneAtATimeAndOpenInTheViewer() throws Exception {
        // Reuses the step lists of LoginTest and LearnTest to reach a logged-in home with the
        // agreement accepted.
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LearnTest.LOGGED_IN).steps(LearnTest.AGREED)
                .steps("tapText:资料库");
        assertEquals(DocActivity.class, app.current().getClass());
        String token = UserSession.Companion.getInstance().getToken();
        android.webkit.WebView web = (android.webkit.WebView) app.find("webView#1");
        assertTrue(web.getSettings().getUserAgentString().contains(token));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/a");
        // Handing the web view an outside URL removes the token from the user agent.
        assertFalse(web.getSettings().getUserAgentString().contains(token));
        String doc7 = "{\"file_id\":7,\"file_name\":\"第一章讲义\",\"file\":\"{base}files/7.pdf\"}";
        String doc8 = "{\"file_id\":8,\"file_name\":\"第二章讲义\",\"file\":\"{base}files/8.pdf\"}";
        app.steps("js:formatDoc={\"data\":[" + doc7 + "," + doc8 + "]}");
        // A file that is not on disk is listed with progress -1.
        assertTrue(app.lastLoaded().contains("\"file_id\":7,") && app.lastLoaded().contains("\"progress\":-1"));

        Object js = app.js();
        String base = AppDriver.backend().baseUrl();
        // For doc7, "{base}" is replaced first, so the only "}" left is the closing brace and the
        // string ends in ,"progress":-1}.
        js.getClass().getMethod("handleDoc", String.class).invoke(js, doc7.replace("{base}", base).replace("}", ",\"progress\":-1}"));
        js.getClass().getMethod("handleDoc", String.class).invoke(js, doc8.replace("{base}", base).replace("}", ",\"progress\":-1}"));
        // The second handleDoc starts while the first download runs, so it is refused with this
        // toast.
        assertEquals("不支持多文件同时下载", app.toast());
        app.settle();
        assertEquals(ShowDataLibraryActivity.class, app.current().getClass());
        // The downloaded file is saved as <filesDir>/13800000000/pdf/<file_id>.
        File pdf = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "13800000000/pdf/7");
        assertEquals(pdf.getAbsolutePath(), app.current().getIntent().getStringExtra("pdf"));
        assertTrue(pdf.length() > 0);

        app.steps("back", "js:formatDoc={\"data\":[" + doc7 + "]}");
        // Once the file exists, formatDoc reports progress 101 for it.
        assertTrue(app.lastLoaded().contains("\"progress\":101"));
        pdf.delete();
        app.open(new Intent(ApplicationProvider.getApplicationContext(), ShowDataLibraryActivity.class)
                .putExtra("title", "第一章讲义").putExtra("pdf", pdf.getAbsolutePath()));
        // Opening the viewer on a path whose file is gone shows this toast.
        assertEquals("文件已被删除", app.toast());
    }
}
