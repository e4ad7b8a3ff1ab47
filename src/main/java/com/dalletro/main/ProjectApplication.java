/*
 * Sets up the application. A static block sets the default refresh header and footer for
 * SmartRefreshLayout, the constructor registers WeChat settings, and onCreate runs initAppConfig.
 * initAppConfig stores this instance for getInstance. Then, only in the main process, it fills an
 * AppConfig from AppConstants and BuildInfo, hands it to the app bridge, starts the push SDK with
 * the configured push service, and initialises ScreenUtils.
 */
package com.dalletro.main;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.app.activity.CoreApplication;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.ScreenUtils;
import com.app.model.AppConfig;
import com.app.util.Logger;
import com.dalletro.main.activity.LauncherActivity;
import com.dalletro.main.activity.MainActivity;
import com.dalletro.main.activity.ThirdSplashActivity;
import com.dalletro.main.receiver.CardReceiver;
import com.dalletro.main.service.YiMsgService;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.umeng.socialize.PlatformConfig;

import app.bridge.Bridges;

public class ProjectApplication extends CoreApplication {

    /**
     * Assigned by initAppConfig before the main-process check, so it is set in every process;
     * getInstance returns null until onCreate has run.
     */
    private static ProjectApplication instance;

    static {
//        设置全局默认的刷新 Header 和 Footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                MaterialHeader header = new MaterialHeader(context);
                // Tints the material header spinner with the black color resource.
                header.setColorSchemeResources(R.color.black_000000);
                return header;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    public ProjectApplication() {
        // Runs when the system creates the application, before attachBaseContext and onCreate, so
        // the WeChat settings are registered before any other code of this class.
        PlatformConfig.setWeixin(AppConstants.weChatAppId, AppConstants.weChatAppSecret);
        PlatformConfig.setWXFileProvider("com.dalletro.main.fileprovider");
    }

    public static ProjectApplication getInstance() {
        return instance;
    }

    private final static String mainPackageName = "com.dalletro.main";
    /**
     * Becomes true only when initAppConfig runs in the main process; in other processes it stays
     * false.
     */
    private boolean mainProcess=false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super.attachBaseContext so the base context is attached. It comes before
        // onCreate so that classes in secondary dex files can load.
        MultiDex.install(this);
    }

    public void initAppConfig(){
        instance=this;
        //仅仅对主进程做一些操作
        if (isMainProcess()) {
            mainProcess=true;
            //        存储相关的项目配置数据
            AppConfig config = new AppConfig(this);
            config.ip = AppConstants.ip;
            config.xCode = AppConstants.xCode;
            config.buildAt = AppConstants.buildAt;
            config.sdks = AppConstants.sdks;
            config.umengPushSecret = AppConstants.umengPushSecret;
            config.service = MainService.class;
            config.iconResourceId = R.mipmap.ic_launcher;
            config.startActivity = LauncherActivity.class;
            config.mainActivity = MainActivity.class;
            config.thirdSplashActivity=ThirdSplashActivity.class;
            // Both the config debug flag and logging follow AppConstants.debug, which is false in
            // this build.
            config.setDebug(AppConstants.debug);
            Logger.enabled=AppConstants.debug;
            config.useOtherLocationSDK = true;
            config.pushService = YiMsgService.class;
            config.setUseZip(false);
            config.umengKey = AppConstants.umengKey;
            config.api_version = AppConstants.apiVersion;
            config.version_code = BuildInfo.versionCode;
            config.channel = BuildInfo.channel;
            // True here, because it is the inverse of BuildInfo.isDebug.
            config.isEncryption = AppConstants.encryptionEnabled;//params是否加密
            config.notificationReceiver = CardReceiver.class;
            config.area = AppConstants.areaCode;//区域code
            config.notificationCount = AppConstants.notificationCount;
            config.notificationIcon = AppConstants.notificationIcon;
            config.appFunctionRouter = new ProjectFunctionRouter();
            config.isColdBoot=true;

            //      微信需要
            config.weChatConfig=new AppConfig.WeChatConfig(AppConstants.weChatAppId,AppConstants.weChatAppSecret);

            // Runs after every config field is filled, because the bridge receives the finished
            // config.
            Bridges.getAppBridge().init(this, config, BaseRuntimeData.getInstance());
            //        推送：把消息服务交给推送SDK
            PushManager.getInstance().initialize(this);
            // asSubclass throws ClassCastException unless config.pushService, which is
            // YiMsgService, extends GTIntentService.
            PushManager.getInstance().registerPushIntentService(this, config.pushService.asSubclass(GTIntentService.class));

            //        初始化屏幕样式
            ScreenUtils.init(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so CoreApplication finishes its own setup before the config
        // is built.
        initAppConfig();
    }

    @Override
    public String getPackageName(){
        // Every caller gets this fixed value, whatever package the app is actually installed
        // under.
        return mainPackageName;
    }
}
