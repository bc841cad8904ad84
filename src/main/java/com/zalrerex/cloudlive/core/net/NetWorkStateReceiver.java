/*
 * Reads the current network state whenever a network change broadcast arrives and posts it on the
 * event bus, keyed by the color resource id R.color._4A4A4A.
 */
package com.zalrerex.cloudlive.core.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrerex.cloudlive.core.common.entity.Event;
import com.zalrerex.cloudlive.core.util.EventBusUtil;
import com.beltenor.xuezhi.R;

/**
 * 网络变化广播接受者
 */

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int netWorkState = NetMonitor.getNetWorkState(context);
        // Subscribers receive only the state value that NetMonitor returned; the intent itself is
        // not inspected.
        EventBusUtil.postEvent(new Event<>(R.color._4A4A4A,netWorkState));
    }
}
