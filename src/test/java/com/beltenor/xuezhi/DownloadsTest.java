/*
 * Runs the downloads screen end to end through AppDriver, and the per-account scoping of the
 * document store through DataLibraryDao on its own. The first test stocks one document through the
 * library page's JS interface and one class video as a live-SDK task that has not started. It then
 * lists, opens, drives the video's pause and resume states to the finished size, plays the video
 * and deletes both items. The second test switches the stored login account between two phone
 * numbers. It checks that a row is seen only under the account it was inserted under, and that a
 * clear made under another account leaves it in place.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.selvavio.chaozhi.api.bean.DataLibraryBean;
import com.selvavio.chaozhi.cache.DataLibraryDao;
import com.selvavio.chaozhi.module.datalibrary.MyDataLibraryActivity;
import com.selvavio.chaozhi.module.datalibrary.ShowDataLibraryActivity;
import com.selvavio.chaozhi.network.UserSession;
import com.zalrerex.cloudlive.core.play.playback.activity.PlaybackNativeActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [downloads] My downloads: the documents and the class videos kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Set by each test; the null check in close() covers a test that fails before assigning it.
     */
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void downloadedDocumentsAndVideosAreListedOpenedAndDeleted() throws Exception {
        // Commas are written as \, as in a command-line step list; the replace below turns them
        // back into plain commas before the step is passed. {base} is filled in with the local
        // server's address.
        String doc = "{\"file_id\":7\\,\"file_name\":\"第一章讲义\"\\,\"file\":\"{base}files/7.pdf\"\\,\"progress\":-1}";
        // Leaves the library page twice after handing it the document, plays lesson 0 once, and
        // registers download task 9001 titled 第一章 总论 before opening 我的下载 from the Mine tab.
        app = new AppDriver().launch().steps(LoginTest.HOME).steps(LearnTest.LOGGED_IN).steps(LearnTest.AGREED)
                .steps("tapText:资料库", "js:handleDoc=" + doc.replace("\\,", ","), "back", "back",
                        "tap:lessonPlay#0", "back", "task:9001=第一章 总论", "tap:navigation_user", "tapText:我的下载");
        assertEquals(MyDataLibraryActivity.class, app.current().getClass());
        assertEquals("第一章讲义", app.text("fileName"));
        assertEquals("第一章 总论", app.text("videoName"));
        // A task that has not started offers 下载.
        assertEquals("下载", app.text("videoState"));
        app.steps("tap:fileRow");
        assertEquals(ShowDataLibraryActivity.class, app.current().getClass());

        // Each tap on the state button moves the label: 下载 to 暂停 while it runs, then 继续 while
        // paused, and a third tap resumes it.
        app.steps("back", "tap:videoStateButton");
        assertEquals("暂停", app.text("videoState"));
        app.steps("tap:videoStateButton");
        assertEquals("继续", app.text("videoState"));
        // until lets real time pass, a minute at most, until the finished size 4.0MB shows.
        app.steps("tap:videoStateButton", "until:4.0MB");
        assertEquals("4.0MB", app.text("videoSize"));
        app.steps("tap:videoRow");
        assertEquals(PlaybackNativeActivity.class, app.current().getClass());
        // Entering 我的下载 afresh checks that the stored video record, not the screen just left,
        // plays with its title.
        app.steps("back", "back", "tapText:我的下载", "tap:videoRow");
        assertEquals(PlaybackNativeActivity.class, app.current().getClass());
        assertEquals("第一章 总论", app.text("title_tv"));

        // The document is kept under filesDir/<account>/pdf/<file_id>: here account 13800000000
        // and file 7.
        File pdf = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "13800000000/pdf/7");
        // button1 is the positive button of each delete confirmation dialog.
        app.steps("back", "tap:delete", "tap:button1", "tap:videoDelete", "tap:button1");
        assertFalse(pdf.exists());
        assertFalse(new File(ApplicationProvider.getApplicationContext().getFilesDir(), "video/9001").exists());
        assertEquals(View.VISIBLE, app.find("layout_empty").getVisibility());
    }

    @Test
    public void eachUserSeesOnlyTheirOwnDocuments() {
        UserSession.Companion.getInstance().init(ApplicationProvider.getApplicationContext(), "", "");
        DataLibraryDao dao = new DataLibraryDao(ApplicationProvider.getApplicationContext());
        DataLibraryBean bean = new DataLibraryBean();
        bean.setFile_id(7);
        bean.setFile_name("第一章讲义");
        signIn("13800000000");
        dao.insert(bean);
        assertEquals(1, dao.getAllData().size());

        signIn("13900000000");
        assertTrue(dao.getAllData().isEmpty());
        assertNull(dao.queryByFileId(7));
        // Clearing under the second account must not remove the first account's row, which the
        // last assertion proves.
        dao.clear();

        signIn("13800000000");
        assertEquals("第一章讲义", dao.queryByFileId(7).getFile_name());
    }

    /**
     * Writes only the loginAccount preference; commit is synchronous, so the next DAO call already
     * sees the new account.
     */
    private static void signIn(String phone) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString("loginAccount", phone).commit();
    }
}
