/* Stand-in for the live-class SDK's line-switch callback (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.event;

public interface OnSetNetworkCallback {
    void onSwitchError(String message);

    void onSwitchSuccess();
}
