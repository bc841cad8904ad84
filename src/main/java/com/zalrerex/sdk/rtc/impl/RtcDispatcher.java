/*
 * Subscribes to ten "rtc:" socket events and forwards each message's "cmd" string and "args"
 * object to an RtcParser on the UI thread. The same instance is registered for every event name,
 * and call never sees which event fired, so routing relies only on the "cmd" field inside the
 * message. destroy calls the base destroy and then drops the parser.
 */
package com.zalrerex.sdk.rtc.impl;

import android.text.TextUtils;

import com.zalrerex.sdk.rtc.RtcParser;
import com.zalrerex.utils.HandlerUtil;

import org.json.JSONObject;

public class RtcDispatcher extends BaseEmitter {
    private RtcParser mRtcParser;

    public RtcDispatcher(){

    }

    public RtcDispatcher(RtcParser rtcParser){
        mRtcParser = rtcParser;
    }

    public void setPlatformParser(RtcParser rtcParser) {
        mRtcParser = rtcParser;
    }

    @Override
    protected void addEventListener() {
        if(socketManager == null){
            return;
        }
        socketManager.on("rtc:start", this);
        socketManager.on("rtc:stop", this);
        socketManager.on("rtc:up", this);
        socketManager.on("rtc:kick", this);
        socketManager.on("rtc:apply", this);
        socketManager.on("rtc:down", this);
        socketManager.on("rtc:cancel", this);
        socketManager.on("rtc:zoom", this);
        socketManager.on("rtc:media", this);
        socketManager.on("rtc:power", this);
    }

    @Override
    protected void removeEventListener() {
        if(socketManager == null){
            return;
        }
        // This list must match the one in addEventListener, or some subscriptions would remain
        // after removal.
        socketManager.off("rtc:start", this);
        socketManager.off("rtc:stop", this);
        socketManager.off("rtc:up", this);
        socketManager.off("rtc:kick", this);
        socketManager.off("rtc:apply", this);
        socketManager.off("rtc:down", this);
        socketManager.off("rtc:cancel", this);
        socketManager.off("rtc:zoom", this);
        socketManager.off("rtc:media", this);
        socketManager.off("rtc:power", this);
    }

    @Override
    public void call(Object... objects) {
        if(objects == null || objects.length == 0){
            return;
        }

        for(Object arg: objects){
            // Null arguments are skipped. Messages with an empty or missing "cmd" are dropped,
            // while a missing "args" is passed on as null.
            if(arg == null){
                continue;
            }
            JSONObject jsonObject = (JSONObject)arg;
            final String cmd = jsonObject.optString("cmd", "");

            JSONObject object = jsonObject.optJSONObject("args");

            if(!TextUtils.isEmpty(cmd)){
                final JSONObject finalObject = object;
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The parser is read when the runnable runs, so commands queued before
                        // destroy are not parsed once it is cleared.
                        if(mRtcParser != null){
                            mRtcParser.parse(cmd, finalObject);
                        }
                    }
                });

            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        mRtcParser = null;
    }
}
