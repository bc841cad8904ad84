/*
 * Marker object with no members, passed to ModuleRegistry by SplashActivity.registerModules.
 */
package com.selvavio.chaozhi.module.splash;

/**
 * 启动时交给模块注册的入口对象。
 */
public final class SplashInitEntry {
    SplashInitEntry() { }
}
