/* Stand-in for the live-class SDK's line-list callback (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.NetWorkEntity;

public interface OnGetNetworkChoicesCallback {
    void onGetChoicesError(String message);

    void onGetChoicesSuccess(NetWorkEntity netWorkEntity);
}
