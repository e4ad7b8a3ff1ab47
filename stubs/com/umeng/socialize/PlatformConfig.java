// Stand-in for Umeng share (com.umeng.socialize): the platform keys, which this stand-in only keeps.
package com.umeng.socialize;

/**
 * The WeChat app id and the file provider authority the share would use.
 */
public class PlatformConfig {

    static String weixinAppId;
    static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        // appSecret is dropped in this stub, while Umeng keeps it with the app id.
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        fileProvider = authority;
    }
}
