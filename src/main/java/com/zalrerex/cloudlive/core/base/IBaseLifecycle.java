/*
 * Lifecycle observer contract whose six methods are annotated with matching events, from ON_CREATE
 * to ON_DESTROY. Once an implementer is added with addObserver, the owner calls each method as its
 * lifecycle reaches that event.
 */
package com.zalrerex.cloudlive.core.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface IBaseLifecycle  extends LifecycleObserver {

    /**刚刚初始化*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    /**正在使用*/
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    /**恢复使用*/
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    /**暂停*/
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    /**停止*/
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**销毁*/
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
