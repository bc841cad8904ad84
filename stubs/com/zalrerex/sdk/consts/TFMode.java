/*
 * Stand-in for the live-class SDK's room modes (com.zalrerex.sdk, not served): audio/video mixed
 * live, and the interactive (RTC) one-to-many live.
 */
package com.zalrerex.sdk.consts;

public enum TFMode {
    LIVE_MIX,
    LIVE_RTC
}
