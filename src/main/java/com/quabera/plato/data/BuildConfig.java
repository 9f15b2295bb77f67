package com.quabera.plato.data;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quabera.plato.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 79;
  public static final String VERSION_NAME = "3.0.3";
  // Fields from default config.
  public static final String SERVER_URL = "https://api.appserver.example/";
  public static final String API_VERSION = "v3.0/";
  public static final String SOCKET_URL = "ws://long.appserver.example:8282";
  public static final String DATABASE_NAME = "plato.db";
  public static final int DATABASE_VERSION = 34;
  public static final String DEFAULT_SHARE_IMAGE = "http://cdn.appserver.example/images/icon/1.jpg";
  public static final String MOMENT_SHARE_ADDRESS = "share/fricir_share/index.php?fricirid=%1$s";
  public static final String MOMENT_EVENT_SHARE_ADDRESS = "share/event_share/index.php?eventid=%1$s";
}
