/*
 * Applies drawing-permission changes for users on video. It tracks whether the local user, matched
 * by MtConfig.xid, may draw and pushes that to the whiteboard presenter. It then updates the
 * user's record through RtcPresenter and reports enable or disable to the outside listener. When
 * isOnVideo is false, local drawing is simply turned off.
 */
package com.zalrerex.sdk.rtc.listenerImpl;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.rtc.RtcParser;
import com.zalrerex.sdk.rtc.RtcPresenter;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.interfaces.OnWhiteboardPowerListener;

public class RtcOnInnerDrawPowerListenerImpl implements RtcParser.OnInnerDrawPowerListener {
    RtcPresenter rtcPresenter;
    WhiteboardPresenterImpl whiteboardPresenter;
    OnWhiteboardPowerListener mWhiteboardPowerListener;
    boolean isDrawed;

    public RtcOnInnerDrawPowerListenerImpl(RtcPresenter rtcPresenter, WhiteboardPresenterImpl whiteboardPresenter,
                                           OnWhiteboardPowerListener mWhiteboardPowerListener){
        this.rtcPresenter = rtcPresenter;
        this.whiteboardPresenter = whiteboardPresenter;
        this.mWhiteboardPowerListener = mWhiteboardPowerListener;
    }

    @Override
    public void receiveDrawPower(int xid, int value, boolean isOnVideo) {
        if(isOnVideo){
            // xid is compared as text with the local id. For the local user, isDrawed follows
            // value, where 1 means allowed. Any change for another user turns local drawing off if
            // it was on.
            if(MtConfig.xid.equals(String.valueOf(xid))){
                isDrawed = value == 1;
            }else if(isDrawed){
                isDrawed = false;
            }
            if(whiteboardPresenter != null){
                whiteboardPresenter.setIsDraw(isDrawed);
            }

            if(rtcPresenter != null){
                RtcUserEntity user = rtcPresenter.updateDrawPower(xid, value);
                // If the presenter finds no user for this xid, the outside listener is not called.
                if(user == null){
                    return;
                }
                if(mWhiteboardPowerListener != null){
                    // Any value other than 1 is reported as disable.
                    if(value == 1){
                        mWhiteboardPowerListener.onDrawEnable(user);
                    }else {
                        mWhiteboardPowerListener.onDrawDisable(user);
                    }
                }
            }
        }else{
            // isDrawed and the user record stay unchanged here, and the outside listener is not
            // called.
            if(whiteboardPresenter != null){
                whiteboardPresenter.setIsDraw(false);
            }
        }
    }
}
