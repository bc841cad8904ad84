package com.beltenor.xuezhi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app from the command line, doing the home screen's part: it launches the manifest's
 * launcher activity under its Application, then follows the steps given in -Dsteps, and after
 * each step prints the current screen (every window: activity, dialogs, pops) and writes a PNG.
 *
 *   mvn -q test -Dtest=LaunchApp -Dsteps="tap:agree,wait:3500,swipe:vp_guide,back"
 *
 * Steps: tap:ID (a view by id name, topmost window first; ID#N takes the N-th match),
 * tapText:TEXT (the first visible view showing TEXT), type:ID=TEXT, sms:ID=PHONE/SCENE (type the
 * code the server sent), back (to the top window), wait (let the app settle), wait:MS (advance the
 * clock MS milliseconds), sleep:MS (let MS of real time pass, for work on other threads),
 * until:TEXT (let real time pass until a view on screen or a toast shows TEXT, a minute at most),
 * swipe:ID (a pager or a list to its next page / end, with a finger drag), menu:TITLE (the action
 * bar's menu item), js:METHOD=JSON (call the web screen's JS interface as a page would),
 * restart (close every screen and launch again, keeping the app's data); and the outside world:
 * captcha (the server asks for the slider before an SMS), release:GRADE (the server publishes
 * version 2.0.0 with that grade), room:EVENT=JSON (the live cloud sends the room a message),
 * task:ID=TITLE (the live SDK holds a class download, not started). {base} stands for the local
 * server's address; a comma inside an argument is written \,. Not named *Test, so a plain
 * `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppDriver app = new AppDriver().launch();
        app.show("launch");
        for (String s : System.getProperty("steps", "").split("(?<!\\\\),")) {
            s = s.trim().replace("\\,", ",");
            if (s.isEmpty()) continue;
            app.perform(s);
            app.show(s);
        }
        server.Backend backend = AppDriver.backend();
        System.out.println("=== the server's records: reviews " + backend.reviews() + ", watch logs " + backend.watchLogs());
    }
}
