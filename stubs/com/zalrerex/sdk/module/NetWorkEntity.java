/* Stand-in for the live-class SDK's list of video lines (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

import java.util.ArrayList;
import java.util.List;

public class NetWorkEntity {
    private final List<CDNItem> cdnItems = new ArrayList<>();

    public List<CDNItem> getCdnItems() {
        return cdnItems;
    }
}
