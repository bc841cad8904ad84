/*
 * Scripted steps of the form "verb:argument" go through perform, which acts on views found by
 * resource id or by text and then calls settle. settle keeps the driver's screen stack in step
 * with the app. It takes each intent the app started from the shadow application and pushes a new
 * ActivityController or reuses one by launch mode, then pops finishing activities and hands their
 * result to the one below. roots limits every lookup to the top activity's windows and the windows
 * not owned by an activity, so find, findText, screen and show see only what would be on top. The
 * server is one static instance shared by every driver; a driver's constructor resets it and the
 * session, so build the driver before driving anything.
 */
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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user would, from its launcher, against the local server (started once for
 * the JVM and put back to its seed for each driver): taps, typing, back, waiting, and the outside
 * world's part (the server's SMS, the live cloud's messages, class downloads). Each step lets the
 * app settle: the main looper runs, started screens are created (by their launch mode) and
 * finished ones are closed, handing their result back.
 */
public final class AppDriver {
    /**
     * Shared by every driver in the JVM; created lazily by backend() and never stopped here.
     */
    private static server.Backend backend;

    /**
     * The back stack as this driver models it, bottom first; current() is its last entry, and
     * start, settle, close and "restart" push and pop it.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The last intent that went to another app (a browser, the market), or null. */
    public Intent outside;
    /**
     * The launcher intent and class from the latest launch(), reused when "restart" launches
     * again.
     */
    private Intent launch;
    private Class<? extends Activity> launcher;
    /**
     * Numbers the screenshots and printed steps of show; only show advances it.
     */
    private int step;

    /** The local server, started on first use; the app finds it through the server.* properties. */
    public static synchronized server.Backend backend() {
        // The null check runs inside the synchronized method, so concurrent first callers start
        // only one server, and the URL properties are set only on that first start.
        if (backend == null) {
            try {
                backend = server.Backend.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("server.baseUrl", backend.baseUrl());
            System.setProperty("server.h5Url", backend.baseUrl() + "h5/");
        }
        return backend;
    }

    /** A fresh start: the server back to its seed, and no session left from an earlier test. */
    public AppDriver() throws Exception {
        // The server is reset before the session is touched. The session's fields are cleared by
        // reflection under their declared names "token" and "user"; if either field is renamed,
        // getDeclaredField throws NoSuchFieldException and the constructor fails.
        backend().reset();
        Object session = com.selvavio.chaozhi.network.UserSession.Companion.getInstance();
        for (String field : new String[]{"token", "user"}) {
            java.lang.reflect.Field f = session.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.set(session, null);
        }
        com.zalrerex.sdk.HtSdk.getInstance().leave();
    }

    /** Starts the manifest's launcher, as the home screen does. */
    public AppDriver launch() {
        Application app = ApplicationProvider.getApplicationContext();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // which is turned into a readable AssertionError.
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no LAUNCHER activity in the manifest");
        try {
            // The class is loaded by the component name in the launch intent; asSubclass throws
            // ClassCastException if that class is not an Activity.
            launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the launcher is not built", e);
        }
        start(launcher, launch);
        return this;
    }

    /** Starts a screen directly, as another app or the live SDK would. */
    public AppDriver open(Intent intent) {
        try {
            // The intent must name an explicit component, since getComponent() is dereferenced
            // without a null check.
            start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return this;
    }

    /** The text of the first shown view with that id. */
    public String text(String id) {
        // Throws find's AssertionError when no such view is shown, and ClassCastException when the
        // view is not a TextView.
        return ((TextView) find(id)).getText().toString();
    }

    /** Whether a view with that id is shown. */
    public boolean has(String id) {
        try {
            // Absence is detected only through find's AssertionError; any other exception, such as
            // a failed lookup of current() on an empty stack, propagates.
            find(id);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Whether a shown view shows exactly that text. */
    public boolean shows(String text) {
        return findText(text) != null;
    }

    /** Something the app ended the process with. */
    public static final class Exit extends SecurityException {
        public final int status;

        Exit(int status) {
            super("exit " + status);
            this.status = status;
        }
    }

    /** Does the step and returns the status the app tried to end the process with, or null. */
    @SuppressWarnings("removal")
    public Integer exitStatus(String step) throws Exception {
        SecurityManager before = System.getSecurityManager();
        // checkPermission does nothing, so installing this manager refuses no other operation,
        // including putting the old manager back in finally; only checkExit intervenes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            perform(step);
            return null;
        } catch (Throwable e) {
            // The Exit may arrive wrapped as the cause of another exception, for example one
            // raised from a looper callback, so the whole cause chain is searched; any failure
            // without an Exit in it is rethrown unchanged.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof Exit) return ((Exit) t).status;
            }
            throw e;
        } finally {
            // The previous manager, which may be null, is restored whether the step returned,
            // exited or failed.
            System.setSecurityManager(before);
        }
    }

    /** Does the steps in order. */
    public AppDriver steps(String... steps) throws Exception {
        for (String s : steps) perform(s);
        return this;
    }

    /** Closes every screen, as leaving the app does. */
    public void close() {
        // Pops from the top, so activities are finished and taken through pause, stop and destroy
        // in reverse order of starting; the settle afterwards runs whatever those callbacks
        // posted.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            c.get().finish();
            c.pause().stop().destroy();
        }
        settle();
    }

    /** Does one step (see LaunchApp for the steps) and lets the app settle. */
    public void perform(String s) throws Exception {
        // Any "{base}" in a step becomes the server's base URL, so scripts can name server
        // addresses without knowing the port.
        s = s.replace("{base}", backend().baseUrl());
        // Splits at the first colon only, so the argument may hold colons: "js:call={"a":1}" gives
        // verb "js" and argument "call={"a":1}". A step without a colon has an empty argument.
        String verb = s.contains(":") ? s.substring(0, s.indexOf(':')) : s;
        String arg = s.contains(":") ? s.substring(s.indexOf(':') + 1) : "";
        switch (verb) {
            case "tap": {
                View v = find(arg);
                // A checkbox or switch with no click listener is toggled directly; any other view,
                // including such a button with a listener, gets performClick, which runs the
                // listener, and for a CompoundButton that click toggles it as well.
                if (v instanceof CompoundButton && !v.hasOnClickListeners()) ((Checkable) v).toggle();
                else v.performClick();
                break;
            }
            case "tapText": {
                View v = findText(arg);
                if (v == null) throw new AssertionError("no visible view shows '" + arg + "'");
                // Climbs from the view showing the text to its nearest clickable ancestor, but
                // stops on a direct child of an AdapterView, because such a row has to be clicked
                // through its list.
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) {
                    v = (View) v.getParent();
                }
                if (v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    // performItemClick passes the row's position and item id, so the list's item
                    // listener fires as it would for a real tap.
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.performClick();
                }
                break;
            }
            case "type": {
                // The argument is "id=value"; everything after the first '=' is typed, so the
                // value may itself contain '='.
                String id = arg.substring(0, arg.indexOf('='));
                ((EditText) find(id)).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            }
            case "sms": {
                String id = arg.substring(0, arg.indexOf('='));
                // The argument is "id=a/b"; both parts go to backend.smsCode and the code it
                // returns is typed into the field. Without a slash, who[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] who = arg.substring(arg.indexOf('=') + 1).split("/");
                ((EditText) find(id)).setText(backend.smsCode(who[0], who[1]));
                break;
            }
            case "swipe": {
                View v = find(arg);
                // A SuperRecyclerView is unwrapped to its inner RecyclerView so the RecyclerView
                // branch handles it.
                if (v instanceof com.draroro.superrecyclerview.SuperRecyclerView) v = ((com.draroro.superrecyclerview.SuperRecyclerView) v).getRecyclerView();
                if (v instanceof androidx.viewpager.widget.ViewPager) {
                    androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
                    // The pager moves one page on; on the last page the pager clamps the index, so
                    // the page stays the same.
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
                    // Jumps to the last item and then scrolls one pixel further, so scroll
                    // listeners see movement at the end of the list; CatalogueTest relies on this
                    // to load the next page.
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    list.scrollBy(0, 1);
                } else {
                    v.scrollBy(0, 100000);
                    // A finger drag upward at the bottom, for screens that watch the touch itself.
                    long t = android.os.SystemClock.uptimeMillis();
                    // Starts at the view's centre and moves up 20 px every 10 ms for five moves,
                    // then lifts 100 px above the start at 60 ms.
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
                // The key goes to the top window: a dialog or pop closes, a screen handles it.
                List<View> rs = roots();
                // The last root is taken as the topmost window, trusting that roots keeps the
                // window manager's order.
                View top = rs.get(rs.size() - 1);
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                break;
            }
            case "room":
                // The argument is "name=json"; the text after the first '=' must parse as a
                // JSONObject, and it is handed with the name to the SDK's receive.
                com.zalrerex.sdk.HtSdk.getInstance().receive(arg.substring(0, arg.indexOf('=')),
                        new org.json.JSONObject(arg.substring(arg.indexOf('=') + 1)));
                break;
            case "task": {
                // A class download the live SDK keeps under the folder the app gave it (not started).
                File task = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "video/" + arg.substring(0, arg.indexOf('=')));
                task.mkdirs();
                java.util.Properties p = new java.util.Properties();
                p.setProperty("title", arg.substring(arg.indexOf('=') + 1));
                p.setProperty("totalSize", "4194304");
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
                // The argument is parsed as an int and published along with a fixed version name,
                // note and a download URL under the server's h5 path.
                backend.publishVersion("2.0.0", "修复问题", Integer.parseInt(arg), backend.baseUrl() + "h5/download");
                break;
            case "restart":
                // The same teardown as close, but without settling first; launch then starts the
                // launcher again, and start settles.
                while (!stack.isEmpty()) {
                    ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                    c.get().finish();
                    c.pause().stop().destroy();
                }
                launch();
                break;
            case "wait":
                // Advances the looper clock by the given milliseconds so that delayed posts fall
                // due; with no argument the step only gets the settle that every step ends with.
                if (!arg.isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            case "menu": {
                android.view.Menu menu = shadowOf(current()).getOptionsMenu();
                android.view.MenuItem hit = null;
                // Titles must match exactly, and when several do, the last one wins. The item is
                // handed straight to onOptionsItemSelected, without going through the menu.
                for (int i = 0; menu != null && i < menu.size(); i++) if (arg.contentEquals(menu.getItem(i).getTitle())) hit = menu.getItem(i);
                if (hit == null) throw new AssertionError("no menu item '" + arg + "'");
                current().onOptionsItemSelected(hit);
                break;
            }
            case "sleep":
                Thread.sleep(Long.parseLong(arg));
                break;
            case "until": {
                // Polls every 100 ms for up to 60 s of wall-clock time, settling each time. It
                // passes as soon as the text is on screen or is the latest toast's text, and that
                // includes a toast shown before the step began.
                long end = System.currentTimeMillis() + 60000;
                while (findText(arg) == null && !arg.equals(toast())) {
                    if (System.currentTimeMillis() > end) throw new AssertionError("neither the screen nor a toast showed '" + arg + "' within 60 s");
                    Thread.sleep(100);
                    settle();
                }
                break;
            }
            case "js":
                callJs(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                break;
            default:
                throw new AssertionError("unknown step " + s);
        }
        // Every step ends by settling, so the next step and any assertion see the screen the app
        // has come to rest on.
        settle();
    }

    /** Calls the JS interface that the web screen hands to its WebView, as a page would. */
    /** The JS interface ("webkit") of the web view on screen, as its page sees it. */
    public Object js() {
        // Walks the windows in roots order and returns the first WebView that has an interface
        // registered under "webkit".
        for (View root : roots()) {
            for (View v : all(root)) {
                if (v instanceof android.webkit.WebView) {
                    Object js = shadowOf((android.webkit.WebView) v).getJavascriptInterface("webkit");
                    if (js != null) return js;
                }
            }
        }
        throw new AssertionError("no web view with a 'webkit' interface on screen");
    }

    /** The last URL the web view on screen loaded (javascript: calls included). */
    public String lastLoaded() {
        for (View root : roots()) {
            for (View v : all(root)) {
                // Same search as js(), but when no such WebView is shown it returns null instead
                // of failing.
                if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getJavascriptInterface("webkit") != null) {
                    return shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
                }
            }
        }
        return null;
    }

    private void callJs(String method, String json) throws Exception {
        for (View root : roots()) {
            for (View v : all(root)) {
                if (v instanceof android.webkit.WebView) {
                    Object js = shadowOf((android.webkit.WebView) v).getJavascriptInterface("webkit");
                    if (js != null) {
                        // getMethod finds only a public method that takes one String; the JSON
                        // text is passed as that string, as a page's script would pass it.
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
        // The controller is pushed before setup, which takes the activity through create, start,
        // resume and making it visible; the settle then follows anything setup started or
        // finished.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        settle();
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and lets background work land until the app is quiet; follows starts and finishes. */
    public void settle() {
        // At most 40 rounds, each idling the looper ten times with 20 ms sleeps, so background
        // threads get time to post their results. The first three rounds always run, and any later
        // round that starts and finishes nothing ends the loop.
        for (int round = 0; round < 40; round++) {
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try { Thread.sleep(20); } catch (InterruptedException ignored) { }
            }
            boolean changed = false;
            // Only one started intent is handled per round; further ones wait for later rounds.
            Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> nc = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    int mode = ((Application) ApplicationProvider.getApplicationContext()).getPackageManager()
                            .getActivityInfo(next.getComponent(), 0).launchMode;
                    int at = -1;
                    // The loop keeps the last match, so at is the highest stack index holding an
                    // instance of the target class.
                    for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == nc) at = i;
                    boolean top = at >= 0 && at == stack.size() - 1;
                    // An existing instance is reused when the target is singleTask anywhere in the
                    // stack, or is singleTop or FLAG_ACTIVITY_SINGLE_TOP and already on top. For
                    // example, with stack [Main, Web, Detail] and Main singleTask, Detail and Web
                    // are finished and destroyed, then Main is restarted, gets the intent through
                    // newIntent, and is resumed.
                    if (at >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || (top && (mode == ActivityInfo.LAUNCH_SINGLE_TOP
                            || (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)))) {
                        for (int i = stack.size() - 1; i > at; i--) stack.get(i).get().finish();
                        while (stack.size() > at + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
                        if (!top) stack.get(at).restart();
                        stack.get(at).newIntent(next);
                        if (!top) stack.get(at).resume();
                    } else {
                        // Otherwise the current top is paused and stopped, and a new controller is
                        // pushed and set up.
                        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
                        ActivityController<? extends Activity> c = Robolectric.buildActivity(nc, next);
                        stack.add(c);
                        c.setup();
                    }
                } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                    // An intent naming a class that cannot be loaded, or a component the package
                    // manager does not know, is only logged; it still counts as a change, so the
                    // loop keeps going.
                    System.out.println("--- started, but not an activity of the build: " + next);
                }
                changed = true;
            } else if (next != null) {
                System.out.println("--- started outside the app: " + next);
                // An intent with no component went to another app; it is kept in outside for tests
                // to inspect.
                outside = next;
                changed = true;
            }
            // Scans from the top down, so removing entry i does not shift the entries still to be
            // checked.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() && !a.isDestroyed()) {
                    ShadowActivity sa = shadowOf(a);
                    ActivityController<? extends Activity> c = stack.remove(i);
                    c.pause().stop().destroy();
                    // Only when the finished activity was the top one does the activity below get
                    // its result and go through restart and resume; a finished activity lower down
                    // is removed with no result delivered. The finished activity's own intent is
                    // passed as the request that receiveResult matches.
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
    public List<View> roots() {
        List<View> below = new ArrayList<>();
        // The decor views of every activity below the top, so their windows are left out.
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
            // Depth-first, each parent before its children, which is the order find and findText
            // match in.
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(all(g.getChildAt(i)));
        }
        return out;
    }

    private static boolean shown(View v) {
        // A view counts as shown only if it and every ancestor up to the root are VISIBLE; size,
        // alpha and being scrolled off screen are not checked.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    public View find(String name) {
        int nth = 0;
        // "name#n" asks for the n-th shown match counting from 0, so "item#2" returns the third.
        if (name.contains("#")) {
            nth = Integer.parseInt(name.substring(name.indexOf('#') + 1));
            name = name.substring(0, name.indexOf('#'));
        }
        Activity a = current();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        // A name that is not an id of the app's package is looked up among the platform's ids.
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        List<View> rs = roots();
        // Windows are searched from the last root down, so a dialog's view wins over one with the
        // same id beneath it. nth counts across windows in that order, and an unknown name (id 0)
        // matches nothing.
        for (int r = rs.size() - 1; r >= 0; r--) {
            for (View v : all(rs.get(r))) {
                if (v.getId() == id && id != 0 && shown(v) && nth-- == 0) return v;
            }
        }
        throw new AssertionError("no visible view with id '" + name + "' on " + a.getClass().getName());
    }

    public View findText(String text) {
        List<View> rs = roots();
        for (int r = rs.size() - 1; r >= 0; r--) {
            for (View v : all(rs.get(r))) {
                // The whole text must match exactly; contentEquals compares characters with the
                // CharSequence, so styling spans are ignored.
                if (v instanceof TextView && shown(v) && text.contentEquals(((TextView) v).getText())) return v;
            }
        }
        return null;
    }

    /** What every window on screen shows, one view a line. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) {
            sb.append("[window ").append(root.getClass().getSimpleName()).append("]\n");
            dump(root, root.getResources(), 1, sb);
        }
        return sb.toString();
    }

    /** The text of the latest toast, or null. */
    public String toast() {
        // getLatestToast is checked first so that no toast gives null rather than a call on a
        // missing toast.
        return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
    }

    /** Prints the step, the screen, any new toast and menu, and writes the screen as a PNG. */
    public void show(String what) throws Exception {
        Activity a = stack.isEmpty() ? null : current();
        File dir = new File(System.getProperty("shots", "target/screenshots"));
        dir.mkdirs();
        String name = a == null ? "none" : a.getClass().getSimpleName();
        // The file name joins the step counter, padded to two digits, with the activity's simple
        // name, for example step03-WebActivity.png.
        File png = new File(dir, String.format("step%02d-%s.png", step, name));
        List<View> rs = roots();
        if (!rs.isEmpty()) {
            View base = rs.get(0);
            // The first root sets the canvas size, at least 1x1 so createBitmap never gets a zero;
            // every other window is drawn centred on it.
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            for (View root : rs) {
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
        // step is advanced here, so each show gets the next screenshot number.
        System.out.println("=== step " + step++ + ": " + what + " -> " + (a == null ? "(no activity)" : a.getClass().getName())
                + "  [" + png + "]" + (extras.length() > 0 ? "\n    extras:" + extras : ""));
        System.out.print(screen());
        android.view.Menu menu = a == null ? null : shadowOf(a).getOptionsMenu();
        if (menu != null && menu.size() > 0) {
            StringBuilder items = new StringBuilder("[menu]");
            for (int i = 0; i < menu.size(); i++) items.append(" \"").append(menu.getItem(i).getTitle()).append('"');
            System.out.println(items);
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast is printed only when it is a different Toast object from the one seen at the
        // previous show.
        if (toast != null && toast != lastToast) System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
    }

    private android.widget.Toast lastToast;

    private static void dump(View v, Resources res, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        // Only ids above 0x00ffffff are looked up by name; no package resource id falls at or
        // below that value.
        if (v.getId() > 0x00ffffff) {
            try { id = " #" + res.getResourceEntryName(v.getId()); } catch (Resources.NotFoundException ignored) { }
        }
        String state = (v instanceof Checkable ? (((Checkable) v).isChecked() ? " [x]" : " [ ]") : "")
                + (v.isSelected() ? " (selected)" : "");
        // A TextView is printed with its text when it has some, and an EditText is printed even
        // when empty; any other view is printed only when it has a named id.
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText)) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id).append(state)
              .append(" \"").append(((TextView) v).getText()).append("\"\n");
        } else if (v instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL();
            String url = ((android.webkit.WebView) v).getOriginalUrl();
            // Shows the URL the view was loaded with; if there is none, it shows the start of the
            // loaded data with runs of whitespace collapsed to one space.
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
            // Children of a view with a named id are indented one more level; unnamed containers
            // add no depth.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), res, id.isEmpty() ? depth : depth + 1, sb);
        }
    }
}
