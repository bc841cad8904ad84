/*
 * Listens for "award:send" socket events, builds an AwardEntity from each message's "args" object
 * and hands it to the registered listener on the UI thread. addEventListener and
 * removeEventListener subscribe and unsubscribe the same event name. destroy also drops the
 * listener.
 */
package com.zalrerex.sdk.rtc.impl;

import com.zalrerex.sdk.rtc.entity.AwardEntity;
import com.zalrerex.utils.HandlerUtil;

import org.json.JSONObject;

public class AwardDispatcher extends BaseEmitter {
    private OnInnerAwardListener onInnerAwardListener;

    @Override
    protected void addEventListener() {
        if(socketManager == null){
            return;
        }
        socketManager.on("award:send", this);
    }

    @Override
    protected void removeEventListener() {
        if(socketManager == null){
            return;
        }
        socketManager.off("award:send", this);
    }

    @Override
    public void call(final Object... objects) {
        if(objects == null || objects.length == 0){
            return;
        }

        for(Object arg: objects){
            // Each argument is cast to JSONObject; a message without an "args" object produces no
            // entity and no callback.
            JSONObject jsonObject = (JSONObject)arg;
            jsonObject = jsonObject.optJSONObject("args");
            if(jsonObject != null){
                final AwardEntity mAwardEntity = AwardEntity.objectFromData(jsonObject.toString());
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the runnable runs, so if destroy cleared it in
                        // between, the award is dropped.
                        if(onInnerAwardListener != null){
                            onInnerAwardListener.receive(mAwardEntity);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        onInnerAwardListener = null;
    }

    public void setAwardListener(OnInnerAwardListener onAwardListener) {
        this.onInnerAwardListener = onAwardListener;
    }

    public interface OnInnerAwardListener{
        void receive(AwardEntity entity);
    }
}
