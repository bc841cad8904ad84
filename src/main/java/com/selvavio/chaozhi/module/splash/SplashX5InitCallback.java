/*
 * Callback for X5 initialization. Core completion is ignored, and the view result goes to Logger,
 * which the silent adapter mutes.
 */
package com.selvavio.chaozhi.module.splash;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;

public final class SplashX5InitCallback implements QbSdk.PreInitCallback{
    SplashX5InitCallback() {
    }

    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean b) {
        Logger.d("onViewInitFinished is " + b);
    }
}
