/* Stand-in for the live-class SDK's user on the mic (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.rtc.entity;

public class RtcUserEntity {
    private final int xid;
    private final boolean me;

    public RtcUserEntity(int xid, boolean me) {
        this.xid = xid;
        this.me = me;
    }

    public int getXid() {
        return xid;
    }

    public boolean isMe() {
        return me;
    }
}
