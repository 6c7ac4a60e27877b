package com.dradebex.bestphotoframes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dradebex.billboard.frames";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a03_06_BillboardPhotoFrames";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "2.0";
}
