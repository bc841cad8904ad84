/*
 * Holds one danmaku's optional avatar bitmap and its content; DanmakuController attaches it as a
 * tag and DanmuViewStuffer reads it when binding.
 */
package com.zalrerex.cloudlive.core.common.danmuku;

import android.graphics.Bitmap;

/**
 * 弹幕数据结构
 */
public class DanmuItem {
    private Bitmap avatarBmp;//头像
    private CharSequence content;//弹幕内容

    public DanmuItem(Bitmap avatarBmp, CharSequence content) {
        this.avatarBmp = avatarBmp;
        this.content = content;
    }

    /**
     * Leaves the avatar null, so the bound avatar view is set to GONE.
     */
    public DanmuItem(String content) {
        this.content = content;
    }


    public Bitmap getAvatar() {
        return avatarBmp;
    }

    public CharSequence getContent() {
        return content;
    }
}
