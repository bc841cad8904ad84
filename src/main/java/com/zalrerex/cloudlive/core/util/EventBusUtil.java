package com.zalrerex.cloudlive.core.util;

import com.zalrerex.cloudlive.core.common.entity.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the live screens' events on the default EventBus.
 */
public final class EventBusUtil {
    private EventBusUtil() {
    }

    public static void postEvent(Event<?> event) {
        EventBus.getDefault().post(event);
    }
}
