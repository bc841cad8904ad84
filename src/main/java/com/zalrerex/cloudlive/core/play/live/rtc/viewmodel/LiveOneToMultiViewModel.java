package com.zalrerex.cloudlive.core.play.live.rtc.viewmodel;

import android.app.Application;

import com.zalrerex.sdk.event.Callback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one-to-many room: the base room, and the student's answer to the teacher's invitation to
 * the mic.
 */
public class LiveOneToMultiViewModel extends BaseLiveRtcViewModel {

    public LiveOneToMultiViewModel(Application application) {
        super(application);
    }

    public void respondInvite(boolean accept, Callback<String> callback) {
        try {
            mHtSdk.emit("rtc:invite:reply", new JSONObject().put("accept", accept), callback);
        } catch (JSONException e) {
            callback.failed(e.getMessage());
        }
    }
}
