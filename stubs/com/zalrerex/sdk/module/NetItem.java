/* Stand-in for the live-class SDK's network operator of a line (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

public class NetItem {
    private String name;

    public NetItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
