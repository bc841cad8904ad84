package com.zalrerex.cloudlive.core.common.entity;

/**
 * A message on the EventBus between the live and playback screens and the home screen: its type
 * (an app colour resource id) and its payload.
 */
public class Event<T> {
    private final int type;
    private final T data;

    public Event(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
