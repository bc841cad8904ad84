/* Stand-in for the live-class SDK's scrolling announcement (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

public class RollEntity {
    private final String content;
    private final String link;

    public RollEntity(String content, String link) {
        this.content = content;
        this.link = link;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
