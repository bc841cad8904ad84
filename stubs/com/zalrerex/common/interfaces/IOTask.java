/* Stand-in for the live-class SDK's common library (com.zalrerex.common, not served): work for an IO thread. */
package com.zalrerex.common.interfaces;

public interface IOTask<T> {
    void doOnIOThread();
}
