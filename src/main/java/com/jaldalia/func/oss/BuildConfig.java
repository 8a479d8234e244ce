package com.jaldalia.func.oss;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  // This field is deprecated.
  @Deprecated
  public static final String APPLICATION_ID = "com.jaldalia.func.oss";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String API_VERSION = "4.4.5";
  public static final String HOST = com.talvirio.lifeseller.net.ApiService.host("https://shop.example/");
}
