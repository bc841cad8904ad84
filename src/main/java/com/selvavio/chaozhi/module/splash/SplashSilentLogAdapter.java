/*
 * Logger adapter whose isLoggable returns false for every priority and tag, so nothing sent
 * through it is printed.
 */
package com.selvavio.chaozhi.module.splash;

import com.orhanobut.logger.AndroidLogAdapter;

public final class SplashSilentLogAdapter extends AndroidLogAdapter {
    SplashSilentLogAdapter() {
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }
}
