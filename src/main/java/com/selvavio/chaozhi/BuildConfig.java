package com.selvavio.chaozhi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beltenor.xuezhi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xuezhi";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String BASE_URL_D = "https://api.platform.example/";
  public static final String H5_URL_D = "https://m.platform.example/";
  public static final String BASE_URL = "https://api.platform.example/";
  public static final String H5_URL = "https://m.platform.example/";
}
