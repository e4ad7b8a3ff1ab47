/*
 * Plain holder of the app's startup settings: server and identity strings, the encryption switch,
 * activity and service classes, notification limits and a few private flags with accessors.
 * RuntimeData keeps the instance it is given in init; its getHeaders reads xCode, channel,
 * api_version and version_code from it, and HTTPCaller reads isEncryption and area before every
 * request body is built.
 */
package com.app.model;

import android.content.Context;

import app.bridge.AppActions;

/**
 * 应用配置：由应用在启动时填写，经 AppBridge.init 交给 RuntimeData
 */
public class AppConfig {
    /**
     * 服务器地址，按应用给出的编码形式保存，不在此解码
     */
    public String ip = "";
    /**
     * 应用代号
     */
    public String xCode = "";
    public String buildAt = "";
    /**
     * 使用的第三方sdk，逗号分隔
     */
    public String sdks = "";
    public String umengKey = "";
    public String umengPushSecret = "";
    public String api_version = "";
    /**
     * 区域code，也是请求与响应加解密的密钥
     */
    public String area = "";
    /**
     * params是否加密
     */
    public boolean isEncryption = false;
    /**
     * 应用的版本号
     */
    public int version_code = 0;
    /**
     * 渠道
     */
    public String channel = "";

    public Class<?> service;
    public Class<? extends android.app.Activity> startActivity;
    public Class<? extends android.app.Activity> mainActivity;
    public Class<? extends android.app.Activity> thirdSplashActivity;
    public Class<?> pushService;
    public Class<?> notificationReceiver;

    public int iconResourceId = -1;
    /**
     * 通知栏图标
     */
    public int notificationIcon = -1;
    /**
     * 最多通知显示条数
     */
    public int notificationCount = 1;
    public String shortcutClassName = "";
    public String mainPage = "";
    public String jsServerAddress = "";
    public String imagesAddress = "";

    public boolean useOtherLocationSDK = false;
    public boolean isColdBoot = false;
    public AppActions appFunctionRouter;
    public WeChatConfig weChatConfig;

    private boolean debug = false;
    private boolean useZip = false;
    private boolean dynamicTab = false;

    /**
     * The context is not kept; every field starts at the default written beside it.
     */
    public AppConfig(Context context) {
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setUseZip(boolean useZip) {
        this.useZip = useZip;
    }

    public boolean isUseZip() {
        return useZip;
    }

    /**
     * 底部导航是否由主题包动态生成
     */
    public boolean isDynamicTab() {
        return dynamicTab;
    }

    /**
     * 微信开放平台的 appid 与 secret
     */
    public static class WeChatConfig {
        public String appid;
        public String secret;

        /**
         * Both values are stored as given, with no check for null or empty.
         */
        public WeChatConfig(String appid, String secret) {
            this.appid = appid;
            this.secret = secret;
        }
    }
}
