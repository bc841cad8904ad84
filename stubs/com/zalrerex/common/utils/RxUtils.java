/* Stand-in for the live-class SDK's common library (com.zalrerex.common, not served): runs work on RxJava's IO threads. */
package com.zalrerex.common.utils;

import com.zalrerex.common.interfaces.IOTask;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    public static <T> void doOnIOThread(IOTask<T> task) {
        Completable.fromAction(task::doOnIOThread).subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }
}
