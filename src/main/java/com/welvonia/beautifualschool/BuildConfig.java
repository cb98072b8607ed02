package com.welvonia.beautifualschool;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvonia.beautifualschool";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 291;
  public static final String VERSION_NAME = "2.9.1";
}
