package com.zalrerex.cloudlive.core.play.live.normal.entity;

/**
 * A check-in the teacher opened: its id and how many seconds it stays open.
 */
public class SignEntity {
    private final String signId;
    private final int duration;

    public SignEntity(String signId, int duration) {
        this.signId = signId;
        this.duration = duration;
    }

    public String getSignId() {
        return signId;
    }

    public int getDuration() {
        return duration;
    }
}
