/*
 * Switches a window's status bar to transparent and/or dark-icon styles, choosing flag calls by
 * Build.VERSION.SDK_INT. The two light-bar methods also call two private reflection helpers that
 * look up extra flag fields or methods at runtime. Each helper returns true only when all its
 * reflective steps succeed, and false on a null window or any exception. The public methods ignore
 * those results, so where the members are absent the helpers change nothing.
 */
package com.draroro.frame.statusbar;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarDarkMode {
    /**
     * Reads a static bit and an instance flag field by reflection, then sets the bit when dark is
     * true or clears it otherwise. For example, value 0b0101 with bit 0b0100 and dark false gives
     * 0b0001. setAttributes writes the changed params back.
     */
    private static boolean setMeizuDarkIcon(Window view, boolean dark) {
        boolean result = false;
        if (view != null) {
            try {
                WindowManager.LayoutParams p = view.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt((Object) null);
                int value = meizuFlags.getInt(p);
                meizuFlags.setInt(p, dark ? value | bit : (~bit) & value);
                view.setAttributes(p);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static void setTransparentStatusBar(Window window) {
        int version = Build.VERSION.SDK_INT;
        // API 21 and up clears the same window flag that API 19–20 sets, and colors the bar with
        // 0, which as ARGB is fully transparent.
        if (version >= 21) {
            window.clearFlags(67108864);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        } else if (version >= 19) {
            window.getAttributes().flags |= 67108864;
        }
    }

    public static void setLightStatusBar(Window window) {
        if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(8192);
        }
        setMiuiDarkIcon(window, true);
        setMeizuDarkIcon(window, true);
    }

    public static void setTransparentLightStatusBar(Window window) {
        int version = Build.VERSION.SDK_INT;
        // Unlike setTransparentStatusBar, versions 21–22 fall through to the legacy flag branch
        // here because the first branch needs API 23.
        if (version >= 23) {
            window.clearFlags(67108864);
            window.getDecorView().setSystemUiVisibility(9216);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        } else if (version >= 19) {
            window.getAttributes().flags |= 67108864;
        }
        setMiuiDarkIcon(window, true);
        setMeizuDarkIcon(window, true);
    }

    private static boolean setMiuiDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                Class<? extends Window> clazz = window.getClass();
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                // setExtraFlags is looked up on the runtime window class. darkModeFlag is passed
                // as both value and mask to set the flag, or with value 0 to clear it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                if (dark) {
                    extraFlagField.invoke(window, new Object[]{Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag)});
                } else {
                    extraFlagField.invoke(window, new Object[]{0, Integer.valueOf(darkModeFlag)});
                }
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }
}
