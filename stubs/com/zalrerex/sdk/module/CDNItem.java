/* Stand-in for the live-class SDK's video line (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

import java.util.ArrayList;
import java.util.List;

public class CDNItem {
    private final List<NetItem> operators = new ArrayList<>();

    public List getOperators() {
        return operators;
    }
}
