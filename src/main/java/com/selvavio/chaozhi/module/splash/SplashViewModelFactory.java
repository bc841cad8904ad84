/*
 * Kotlin zero-argument function that builds a new SplashAdModel on each invoke. SplashActivity
 * passes the single INSTANCE to LazyKt.lazy, so invoke runs once per activity.
 */
package com.selvavio.chaozhi.module.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel;

final class SplashViewModelFactory extends Lambda<SplashAdModel> implements Function0<SplashAdModel> {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    SplashViewModelFactory() {
        super(0);
    }

    @Override
    public final SplashAdModel invoke() {
        return new SplashAdModel();
    }
}
