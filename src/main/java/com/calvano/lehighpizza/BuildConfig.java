package com.calvano.lehighpizza;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvano.lehighpizza";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.112";
  public static final int VERSION_CODE = 76;
}
