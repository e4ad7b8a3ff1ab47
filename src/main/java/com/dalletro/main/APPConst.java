/*
 * Holds app-wide settings as static fields: the encryption switch and key, the API version, an
 * encoded server address, the enabled SDK list, WeChat and Umeng keys, and notification settings.
 * Fields without final can be reassigned at run time.
 */
package com.dalletro.main;

public class APPConst {
    public static final boolean ENCYPTION = true;
    public static final String API_VERSION = "3.0";
    public static String IP = "aHR0cHM6Ly95aWthby55dWV5dWV3by5jbg==";
    public static final String KEY = "YOUR_ENCRYPTION_KEY";
    public static String SDKS = "weixin,alipay_sdk";
    public static String Wx_app_id = "YOUR_WX_APP_ID";
    public static String Wx_app_sercet = "YOUR_WX_APP_SECRET";
    public static String XCODE = "yikaobiguo";
    public static boolean DEBUG = false;
    public static int NOTIFICATION_ICON = R.mipmap.ic_launcher;
    public static int NOTIFICATION_COUNT = 3;
    public static String BUILD_AT = "";
    public static String UMENG_KEY = "YOUR_UMENG_APP_KEY";
    public static String UMENG_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET";
}
