/* Stand-in for the live-class SDK's chat message (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

public class ChatEntity {
    private final String nickname;
    private final String msg;
    private final String imgUrl;
    private final boolean me;

    public ChatEntity(String nickname, String msg, String imgUrl, boolean me) {
        this.nickname = nickname;
        this.msg = msg;
        this.imgUrl = imgUrl;
        this.me = me;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMsg() {
        return msg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isMe() {
        return me;
    }
}
