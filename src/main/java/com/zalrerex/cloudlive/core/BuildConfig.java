package com.zalrerex.cloudlive.core;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zalrerex.cloudlive.core";
    public static final String BUILD_TYPE = "releaseProguard";
}
