/*
 * Stand-in for the live-class SDK's offline downloader (com.zalrerex.sdk.offline), which no
 * registry serves: one video download and its state (0 not started, 1 downloading, 2 paused,
 * 3 waiting, 4 failed, 5 finished).
 */
package com.zalrerex.sdk.offline.mode;

public class DownloadInfoMode {
    private String id;
    private String token;
    private String title;
    private String thumbnailImageUrl;
    private long totalSize;
    private long finishSize;
    private long duration;
    private int state;

    public DownloadInfoMode(String id, String token, String title, String thumbnailImageUrl, long totalSize, long duration) {
        this.id = id;
        this.token = token;
        this.title = title;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.totalSize = totalSize;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getFinishSize() {
        return finishSize;
    }

    public void setFinishSize(long finishSize) {
        this.finishSize = finishSize;
    }

    public long getDuration() {
        return duration;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
