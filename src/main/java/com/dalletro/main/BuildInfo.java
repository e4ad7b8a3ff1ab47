/*
 * Fixed build metadata. versionCode and channel feed AppConfig, and isDebug drives the debug and
 * encryption flags in AppConstants.
 */
package com.dalletro.main;

public final class BuildInfo {
    public static final String packageName = "com.dalletro.main";
    public static final String buildType = "release";
    public static final String channel = "market_vivo_01";
    public static final int versionCode = 75;
    public static final String versionName = "1.8.0";
    public static final boolean isDebug = false;
}
