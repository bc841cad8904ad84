/*
 * Routes desktop-share commands from JSON messages to an IRtcDesktop. In delay mode, the first
 * parsed message only records whether sharing is on, and it clears the delay flag. A later
 * startRtcDesktop call then replays that start once. Otherwise, messages of type 151 start or stop
 * sharing directly, and reset clears both flags.
 */
package com.zalrerex.sdk.rtc.desktop;

import android.text.TextUtils;

import com.zalrerex.sdk.log.ZalreRexLogger;
import com.zalrerex.sdk.rtc.interfaces.IRtcDesktop;

import org.json.JSONObject;

/**
 * 实时通信桌面分享
 *
 */
public class RtcDesktopCmdDispatcher {
    private IRtcDesktop rtcDesktop;
    private boolean isDelayExecute = false;
    private boolean isStartDesktop = false;

    public RtcDesktopCmdDispatcher(){

    }

    public RtcDesktopCmdDispatcher(IRtcDesktop rtcDesktop, boolean isDelayExecute){
        this.rtcDesktop = rtcDesktop;
        this.isDelayExecute = isDelayExecute;
    }

    public void setRtcDesktop(IRtcDesktop rtcDesktop) {
        this.rtcDesktop = rtcDesktop;
    }

    /**
     * 延迟执行时只记录桌面分享是否开启，否则直接解析
     */
    public void parser(JSONObject jsonObject) {
        if(this.isDelayExecute){
            this.isDelayExecute = false;
            String content = jsonObject.optString("c", "");
            // Any non-empty content other than "2|0" counts as started, so "0|2" gives true while
            // "" or "2|0" gives false. The type field is not checked on this path.
            isStartDesktop = !TextUtils.isEmpty(content) && !"2|0".equals(content);
        }else{
            rtcDesktopParser(jsonObject);
        }
    }

    /**
     * rtc桌面分享解析
     *
     */
    private void rtcDesktopParser(JSONObject jsonObject) {
        if (jsonObject == null || rtcDesktop == null) {
            return;
        }
        int type = jsonObject.optInt("t");
        String content = jsonObject.optString("c", "");
        // Only content "0|2" starts sharing and only "2|0" stops it; any other content of type 151
        // is ignored.
        if (type == 151 && !TextUtils.isEmpty(content)) {
            if ("0|2".equals(content)) {
                ZalreRexLogger.i("rtc 桌面分享开启");
                rtcDesktop.startRtcDesktop();
            } else if ("2|0".equals(content)) {
                ZalreRexLogger.i("rtc 桌面分享关闭");
                rtcDesktop.stopRtcDesktop();
            }
        }
    }

    /**
     * 设置延迟模式
     */
    public void setIsDelayExecute(boolean isDelayExecute) {
        this.isDelayExecute = isDelayExecute;
    }

    public boolean getIsStartDesktop() {
        return isStartDesktop;
    }

    public void setIsStartDesktop(boolean isStartDesktop) {
        this.isStartDesktop = isStartDesktop;
    }

    public void startRtcDesktop() {
        if(isStartDesktop && rtcDesktop != null){
            rtcDesktop.startRtcDesktop();
            // Clearing the flag makes the replayed start run at most once until parser records a
            // start again.
            isStartDesktop = false;
        }
    }

    public void reset(){
        isDelayExecute = false;
        isStartDesktop = false;
    }
}
