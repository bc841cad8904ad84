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
 *   mvn -q test -Dtest=LaunchApp -Dsteps="wait:3500,tap:agree,type:phone=13800000000,back"
 *
 * Steps: tap:ID (a view by id name, topmost window first; ID#N takes the N-th match),
 * tapText:TEXT (the first visible view showing TEXT), type:ID=TEXT, back, wait (let the app
 * settle), sleep:MS (let MS of real time pass, for work on other threads), task:ID=TITLE (the live SDK holds a class download, not started), room:EVENT=JSON (the live cloud sends the room a message), captcha (the server asks for the slider before an SMS), release:GRADE (the server publishes version 2.0.0 with that grade), restart (close every screen and launch again, keeping the app's data), wait:MS (advance the clock MS milliseconds), swipe:ID (swipe a pager or a list to its
 * next page / end), menu:TITLE (the action bar's menu item), js:METHOD=JSON (call the web screen's
 * JS interface as a page would; {base} stands for the local server's address; a comma inside an argument is written \,). Not named *Test, so a plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private server.Backend backend;
    private Intent launch;
    private Class<? extends Activity> launcher;
    private File dir;
    private int step;

    @Test
    public void launch() throws Exception {
        backend = server.Backend.start(0);
        System.setProperty("server.baseUrl", backend.baseUrl());
        System.setProperty("server.h5Url", backend.baseUrl() + "h5/");
        dir = new File(System.getProperty("shots", "target/screenshots"));
        Application app = ApplicationProvider.getApplicationContext();
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no LAUNCHER activity in the manifest");
        String cls = launch.getComponent().getClassName();
        try {
            launcher = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("=== the launcher " + cls + " is not built yet: the app cannot start");
            return;
        }
        start(launcher, launch);
        show("launch " + cls);
        for (String s : System.getProperty("steps", "").split("(?<!\\\\),")) {
            s = s.trim().replace("\\,", ",").replace("{base}", backend.baseUrl());
            if (s.isEmpty()) continue;
            perform(s);
            show(s);
        }
        System.out.println("=== the server's records: reviews " + backend.reviews() + ", watch logs " + backend.watchLogs());
    }

    private void perform(String s) throws Exception {
        String verb = s.contains(":") ? s.substring(0, s.indexOf(':')) : s;
        String arg = s.contains(":") ? s.substring(s.indexOf(':') + 1) : "";
        switch (verb) {
            case "tap": {
                View v = find(arg);
                if (v instanceof CompoundButton && !v.hasOnClickListeners()) ((Checkable) v).toggle();
                else v.performClick();
                break;
            }
            case "tapText": {
                View v = findText(arg);
                if (v == null) throw new AssertionError("no visible view shows '" + arg + "'");
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) {
                    v = (View) v.getParent();
                }
                if (v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.performClick();
                }
                break;
            }
            case "type": {
                String id = arg.substring(0, arg.indexOf('='));
                ((EditText) find(id)).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            }
            case "sms": {
                String id = arg.substring(0, arg.indexOf('='));
                String[] who = arg.substring(arg.indexOf('=') + 1).split("/");
                ((EditText) find(id)).setText(backend.smsCode(who[0], who[1]));
                break;
            }
            case "swipe": {
                View v = find(arg);
                if (v instanceof com.draroro.superrecyclerview.SuperRecyclerView) v = ((com.draroro.superrecyclerview.SuperRecyclerView) v).getRecyclerView();
                if (v instanceof androidx.viewpager.widget.ViewPager) {
                    androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    list.scrollBy(0, 1);
                } else {
                    v.scrollBy(0, 100000);
                    // A finger drag upward at the bottom, for screens that watch the touch itself.
                    long t = android.os.SystemClock.uptimeMillis();
                    float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    for (int i = 1; i <= 5; i++) {
                        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y - 20 * i, 0));
                    }
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y - 100, 0));
                }
                break;
            }
            case "back": {
                // The top window gets the key: a dialog or pop closes, else the screen goes back.
                List<View> rs = roots();
                View top = rs.isEmpty() ? null : rs.get(rs.size() - 1);
                if (top != null && top != current().getWindow().getDecorView()) {
                    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                } else {
                    current().onBackPressed();
                }
                break;
            }
            case "room":
                com.zalrerex.sdk.HtSdk.getInstance().receive(arg.substring(0, arg.indexOf('=')),
                        new org.json.JSONObject(arg.substring(arg.indexOf('=') + 1)));
                break;
            case "task": {
                // A class download the live SDK keeps under the folder the app gave it (not started).
                File task = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "video/" + arg.substring(0, arg.indexOf('=')));
                task.mkdirs();
                java.util.Properties p = new java.util.Properties();
                p.setProperty("title", arg.substring(arg.indexOf('=') + 1));
                p.setProperty("totalSize", "1048576");
                p.setProperty("duration", "2700");
                p.setProperty("state", "0");
                try (FileOutputStream out = new FileOutputStream(new File(task, "task.properties"))) {
                    p.store(out, null);
                }
                break;
            }
            case "captcha":
                backend.setCaptchaCheck(true);
                break;
            case "release":
                backend.publishVersion("2.0.0", "修复问题", Integer.parseInt(arg), backend.baseUrl() + "h5/download");
                break;
            case "restart":
                while (!stack.isEmpty()) {
                    ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                    c.get().finish();
                    c.pause().stop().destroy();
                }
                start(launcher, launch);
                break;
            case "wait":
                if (!arg.isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            case "menu": {
                android.view.Menu menu = shadowOf(current()).getOptionsMenu();
                android.view.MenuItem hit = null;
                for (int i = 0; menu != null && i < menu.size(); i++) if (arg.contentEquals(menu.getItem(i).getTitle())) hit = menu.getItem(i);
                if (hit == null) throw new AssertionError("no menu item '" + arg + "'");
                current().onOptionsItemSelected(hit);
                break;
            }
            case "sleep":
                Thread.sleep(Long.parseLong(arg));
                break;
            case "js":
                callJs(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                break;
            default:
                throw new AssertionError("unknown step " + s);
        }
        settle();
    }

    /** Calls the JS interface that the web screen hands to its WebView, as a page would. */
    private void callJs(String method, String json) throws Exception {
        for (View root : roots()) {
            for (View v : all(root)) {
                if (v instanceof android.webkit.WebView) {
                    Object js = shadowOf((android.webkit.WebView) v).getJavascriptInterface("webkit");
                    if (js != null) {
                        java.lang.reflect.Method m = js.getClass().getMethod(method, String.class);
                        m.setAccessible(true);
                        m.invoke(js, json);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no web view with a 'webkit' interface on screen");
    }

    private void start(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        settle();
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and lets background work land until the app is quiet; follows starts and finishes. */
    private void settle() {
        for (int round = 0; round < 40; round++) {
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try { Thread.sleep(20); } catch (InterruptedException ignored) { }
            }
            boolean changed = false;
            Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> nc = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    int mode = ((Application) ApplicationProvider.getApplicationContext()).getPackageManager()
                            .getActivityInfo(next.getComponent(), 0).launchMode;
                    int at = -1;
                    for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == nc) at = i;
                    boolean top = at >= 0 && at == stack.size() - 1;
                    if (at >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || (top && (mode == ActivityInfo.LAUNCH_SINGLE_TOP
                            || (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)))) {
                        for (int i = stack.size() - 1; i > at; i--) stack.get(i).get().finish();
                        while (stack.size() > at + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
                        if (!top) stack.get(at).restart();
                        stack.get(at).newIntent(next);
                        if (!top) stack.get(at).resume();
                    } else {
                        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
                        ActivityController<? extends Activity> c = Robolectric.buildActivity(nc, next);
                        stack.add(c);
                        c.setup();
                    }
                } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                    System.out.println("--- started, but not an activity of the build: " + next);
                }
                changed = true;
            } else if (next != null) {
                System.out.println("--- started outside the app: " + next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() && !a.isDestroyed()) {
                    ShadowActivity sa = shadowOf(a);
                    ActivityController<? extends Activity> c = stack.remove(i);
                    c.pause().stop().destroy();
                    if (i > 0 && i == stack.size()) {
                        Activity below = stack.get(i - 1).get();
                        Intent req = a.getIntent();
                        shadowOf(below).receiveResult(req, sa.getResultCode(), sa.getResultIntent());
                        stack.get(i - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            if (!changed && round >= 2) return;
        }
    }

    /** The windows on screen: those of the top activity and its dialogs (activities below it are hidden). */
    private List<View> roots() {
        List<View> below = new ArrayList<>();
        for (int i = 0; i < stack.size() - 1; i++) below.add(stack.get(i).get().getWindow().getDecorView());
        List<View> out = new ArrayList<>();
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            View v = g.getRootView(name);
            if (v == null || v.getVisibility() != View.VISIBLE || below.contains(v)) continue;
            android.content.Context c = v.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c instanceof Activity && !stack.isEmpty() && c != current()) continue;
            out.add(v);
        }
        return out;
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(all(g.getChildAt(i)));
        }
        return out;
    }

    private static boolean shown(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    private View find(String name) {
        int nth = 0;
        if (name.contains("#")) {
            nth = Integer.parseInt(name.substring(name.indexOf('#') + 1));
            name = name.substring(0, name.indexOf('#'));
        }
        Activity a = current();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        List<View> rs = roots();
        for (int r = rs.size() - 1; r >= 0; r--) {
            for (View v : all(rs.get(r))) {
                if (v.getId() == id && id != 0 && shown(v) && nth-- == 0) return v;
            }
        }
        throw new AssertionError("no visible view with id '" + name + "' on " + a.getClass().getName());
    }

    private View findText(String text) {
        List<View> rs = roots();
        for (int r = rs.size() - 1; r >= 0; r--) {
            for (View v : all(rs.get(r))) {
                if (v instanceof TextView && shown(v) && text.contentEquals(((TextView) v).getText())) return v;
            }
        }
        return null;
    }

    private void show(String what) throws Exception {
        Activity a = stack.isEmpty() ? null : current();
        StringBuilder sb = new StringBuilder();
        List<View> rs = roots();
        for (View root : rs) {
            sb.append("[window ").append(root.getClass().getSimpleName()).append("]\n");
            dump(root, root.getResources(), 1, sb);
        }
        dir.mkdirs();
        String name = a == null ? "none" : a.getClass().getSimpleName();
        File png = new File(dir, String.format("step%02d-%s.png", step, name));
        if (!rs.isEmpty()) {
            View base = rs.get(0);
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            for (View root : rs) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(root == base ? 0 : (base.getWidth() - root.getWidth()) / 2f,
                        root == base ? 0 : (base.getHeight() - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        StringBuilder extras = new StringBuilder();
        if (a != null && a.getIntent().getExtras() != null) {
            for (String k : a.getIntent().getExtras().keySet()) extras.append(' ').append(k).append('=').append(a.getIntent().getExtras().get(k));
        }
        System.out.println("=== step " + step++ + ": " + what + " -> " + (a == null ? "(no activity)" : a.getClass().getName())
                + "  [" + png + "]" + (extras.length() > 0 ? "\n    extras:" + extras : ""));
        System.out.print(sb);
        android.view.Menu menu = a == null ? null : shadowOf(a).getOptionsMenu();
        if (menu != null && menu.size() > 0) {
            StringBuilder items = new StringBuilder("[menu]");
            for (int i = 0; i < menu.size(); i++) items.append(" \"").append(menu.getItem(i).getTitle()).append('"');
            System.out.println(items);
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
    }

    private android.widget.Toast lastToast;

    private static void dump(View v, Resources res, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() > 0x00ffffff) {
            try { id = " #" + res.getResourceEntryName(v.getId()); } catch (Resources.NotFoundException ignored) { }
        }
        String state = (v instanceof Checkable ? (((Checkable) v).isChecked() ? " [x]" : " [ ]") : "")
                + (v.isSelected() ? " (selected)" : "");
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText)) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id).append(state)
              .append(" \"").append(((TextView) v).getText()).append("\"\n");
        } else if (v instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL();
            String url = ((android.webkit.WebView) v).getOriginalUrl();
            String shown = url != null || data == null ? url
                    : "data: " + data.data.replaceAll("\\s+", " ").substring(0, Math.min(120, data.data.length()));
            String js = shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
            sb.append("  ".repeat(depth)).append("WebView").append(id).append(" <").append(shown).append(">")
              .append(js != null && js.startsWith("javascript:") ? "  last script: " + js : "").append('\n');
        } else if (!id.isEmpty()) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id).append(state).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), res, id.isEmpty() ? depth : depth + 1, sb);
        }
    }
}
