package com.zalrerex.cloudlive.core.common.entity;

/**
 * One video in the room's video row: whose it is (xid) and their name. Two entries for the same
 * xid are equal.
 */
public class VideoStatusData {
    private final int xid;
    private final String nickname;

    public VideoStatusData(int xid, String nickname) {
        this.xid = xid;
        this.nickname = nickname;
    }

    public int getXid() {
        return xid;
    }

    public String getNickname() {
        return nickname;
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof VideoStatusData && ((VideoStatusData) o).xid == xid;
    }

    @Override
    public int hashCode() {
        return xid;
    }
}
