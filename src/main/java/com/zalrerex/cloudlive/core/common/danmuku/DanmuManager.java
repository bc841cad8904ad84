package com.zalrerex.cloudlive.core.common.danmuku;

import android.content.Context;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The room's danmaku: messages scroll over the whiteboard while danmaku is on (it starts off).
 */
public class DanmuManager {
    private final DanmakuController controller = new DanmakuController();
    private boolean enabled;

    public DanmuManager(Context context, DanmakuView danmakuView) {
        controller.initDanmakuView(context, danmakuView);
        controller.hide();
    }

    /** Shows the text as a danmaku if danmaku is on; type 0 is a plain text danmaku. */
    public void addDanmu(int type, String text) {
        if (enabled) controller.addDanmaku(text);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) controller.show();
        else controller.hide();
    }

    public void pause() {
        controller.pause();
    }

    public void resume() {
        controller.resume();
    }

    public void release() {
        controller.release();
    }
}
