/*
 * Stand-in for the live-class SDK's offline downloader (com.zalrerex.sdk.offline), which no
 * registry serves: the observer a download's changes reach.
 */
package com.zalrerex.sdk.offline.http;

import com.zalrerex.sdk.offline.mode.DownloadInfoMode;

public class DownLoadManager {
    public interface DownLoadObserver {
        void onDownLoadInfoChange(DownloadInfoMode mode);
    }
}
