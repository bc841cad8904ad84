package com.zalrerex.cloudlive.core.play.live.rtc.bean;

/**
 * What a live view model tells its screen: an event type and, for some types, a value.
 */
public class ViewModelEvent {
    private final int type;
    private final Object object;

    public ViewModelEvent(int type) {
        this(type, null);
    }

    public ViewModelEvent(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
