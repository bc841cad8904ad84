/* Stand-in for the live-class SDK's request callback (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.event;

public interface Callback<T> {
    void success(T t);

    void failed(String message);
}
