package com.zalrerex.cloudlive.core.common.entity;

/**
 * One video in the room's video row: whose it is (xid), their name, and whether their camera and
 * microphone are on. Two entries for the same xid are equal.
 */
public class VideoStatusData {
    private final int xid;
    private String nickname;
    private boolean videoOn;
    private boolean audioOn;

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

    public boolean isVideoOn() {
        return videoOn;
    }

    public void setVideoOn(boolean videoOn) {
        this.videoOn = videoOn;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public void setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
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
