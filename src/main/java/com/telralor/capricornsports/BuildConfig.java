package com.telralor.capricornsports;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.laoyingfootball";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean IS_DEBUG_SERVER = false;
  public static final int MIN_SDK_LEVEL = 1;
  public static final int TARGET_SDK_LEVEL = 4;
  public static final int PLATFORM_ID = 3;
  public static final int CHANNEL_ID = 2;
  public static final int THEME_ID = 4;
  public static final String PUSH_APP_KEY = "";
  public static final String PUSH_APP_SECRET = "";
  public static final String UNICORN_APP_KEY = "";
  public static final String WEIXIN_APP_ID = "";
  public static final String QQ_APP_ID = "";
  public static final String WEIBO_REDIRECT_URL = "http://sns.whalecloud.com/sina/callback";
  public static final String UMENG_APP_KEY = "";
  public static final String MI_APP_ID = "";
  public static final String MI_APP_KEY = "";
  public static final String HUAWEI_APP_ID = "";
  // Fields from build type: release
  public static final String BUILD_NUMBER = "2110";
}
