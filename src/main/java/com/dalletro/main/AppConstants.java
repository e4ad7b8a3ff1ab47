/*
 * Holds fixed app settings that ProjectApplication.initAppConfig copies into an AppConfig. The
 * debug and encryption flags both derive from BuildInfo.isDebug, so that one build flag switches
 * both of them together.
 */
package com.dalletro.main;

public class AppConstants {

//  是否开启网络环境加密
    public static final boolean encryptionEnabled=!BuildInfo.isDebug;

    public static final String encryptedBlob = "Ip/FV75xAXjeHACEjR6iEy/KBD2MJilPVHlt4dY/yeRUFNseG1LafcwV+PNuAWf/zJkQoz+rej0fR3OCT5lX/1U8K3uZXEGY90bnZqCr oQb94xSwB7i3J3KOuMCruvmpOKcMdObsiAi7WbCcSkB7U9Xjqmx+4qL/HSL8sZ2j3i24xLh1IVf+t6MtkAoINrcjPH7bd0qcs/RioFbIp8SdJSoaqNBp1GwTvAHdaLhd7cpPVlkVAFk0jdupYLYeAdi6QBFAvpIPomTBOzqqxfNZtBsUbCheovUzf7RXwdKf0sdqvVYm5ND5dQ==";
    public static final String apiVersion = "3.0";

    /**
     * Copied unchanged into config.xCode.
     */
    public static String xCode = "yikaobiguo";

    public static String buildAt = "";
    /**
     * Passed as-is into config.ip by initAppConfig, without being decoded here.
     */
    public static String ip = "aHR0cHM6Ly95a2JnLnlpa2FvYmlndW8uY24=";
    public static String sdks = "weixin,alipay_sdk";
    /**
     * BuildInfo.isDebug is false, so debug is false and encryptionEnabled is true; initAppConfig
     * also uses debug to set Logger.enabled.
     */
    public static boolean debug = BuildInfo.isDebug;

    /**
     * initAppConfig copies umengKey and umengPushSecret into the config.
     */
    public static String umengKey = "YOUR_UMENG_APP_KEY";
    public static String umengPushSecret = "YOUR_UMENG_MESSAGE_SECRET";
    public static int notificationCount = 3;//最多通知显示条数
    public static int notificationIcon = R.mipmap.ic_launcher;//icon

    /**
     * These values are used twice: in the ProjectApplication constructor through PlatformConfig,
     * and again in config.weChatConfig.
     */
    public static String weChatAppId = "YOUR_WECHAT_APP_ID";
    public static String weChatAppSecret = "YOUR_WECHAT_APP_SECRET";
    public static final String areaCode="fb16ce38";//区域码

    public static String accessKey = "YOUR_ACCESS_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";
}
