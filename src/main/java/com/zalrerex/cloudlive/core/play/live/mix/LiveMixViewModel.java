/*
 * Adapts the one-to-many view model to the mixed mode. Camera show and hide callbacks become view
 * events 210 and 211 unless apply status is 2. It keeps the camera full-screen flag that the
 * activity toggles on double-tap, and reports the RTC video aspect ratio used to size the floating
 * window.
 */
package com.zalrerex.cloudlive.core.play.live.mix;

import android.app.Application;

import com.zalrerex.cloudlive.core.play.live.rtc.bean.ViewModelEvent;
import com.zalrerex.cloudlive.core.play.live.rtc.viewmodel.LiveOneToMultiViewModel;

public class LiveMixViewModel extends LiveOneToMultiViewModel {
    boolean camereVideoFullscreen = false;
    public LiveMixViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCameraHide() {
        if (applyStatus() == 2) return;

        liveData.setValue(new ViewModelEvent(211));
    }

    @Override
    public void onCameraShow() {
        if (applyStatus() == 2) return;

        liveData.setValue(new ViewModelEvent(210));
    }


    public boolean getCamereVideoFullscreen() {
        return camereVideoFullscreen;
    }

    public void setCamereVideoFullscreen(boolean camereVideoFullscreen) {
        this.camereVideoFullscreen = camereVideoFullscreen;
    }

    /**
     * Falls back to 4:3 (about 1.333) when the SDK, RTC info or video profile is missing, or when
     * either side is not positive; a 1280x720 profile returns about 1.778.
     */
    public float getVideoRatio () {
        float ratio = 4f / 3;
        if (mHtSdk == null || mHtSdk.getRtcInfo() == null || mHtSdk.getRtcInfo().videoProfile == null)
            return ratio;

        float width = mHtSdk.getRtcInfo().videoProfile.width;
        float heignt = mHtSdk.getRtcInfo().videoProfile.height;
        if (width <= 0 || heignt <= 0) return ratio;

        return width / heignt;
    }
}
