/* Stand-in for the live-class SDK's room notice (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

public class NoticeEntity {
    private final String content;

    public NoticeEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
