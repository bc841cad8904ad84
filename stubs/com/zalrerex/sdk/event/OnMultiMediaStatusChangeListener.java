/*
 * Stand-in for the live-class SDK's listener of the teacher's shared audio/video file
 * (com.zalrerex.sdk, not served).
 */
package com.zalrerex.sdk.event;

public interface OnMultiMediaStatusChangeListener {
    void onMultiMediaApplicate(int publishType, int streamType, String videoId, int duration);

    void onMultiMediaStatusChange(int type, int time, String videoId);
}
