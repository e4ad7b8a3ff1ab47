package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.activity.CoreActivity;
import com.app.download.DownloadTask;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;

/**
 * 功能:核心与第三方平台对接类接口
 */
public interface AppBridge {

    /**
     * 初始化平台参数
     *
     * @param appContext appContext
     * @param appConfig  配置
     * @param runtime    runtime
     */
    void init(Context appContext, AppConfig appConfig, RuntimeData runtime);

    /**
     * 初始化配置
     *
     * @param appContext appContext
     * @param appConfig  配置
     */
    void initConfig(Context appContext, AppConfig appConfig);

    /**
     * @param receiver 异步回调接口
     */
    void ACT(DataCallback<GeneralResultP> receiver);

    /**
     * 第一个activity启动时
     */
    void onStart();

    /**
     * activity生命周期开始
     *
     * @param activity activity
     */
    void onActivityCreated(Activity activity);

    /**
     * 事件回调
     *
     * @param eventName eventName
     */
    void onEvent(String eventName);

    /**
     * 获取公共参数
     *
     * @return 配置
     */
    AppConfig getAppConfig();

    /**
     * 保存数据
     *
     * @param name  name
     * @param value value
     */
    void saveValue(String name, String value);

    /**
     * 退出应用
     */
    void appExit();

    /**
     * 获取app context
     *
     * @return app context
     */
    Context getContext();

    /**
     * 存入数据
     *
     * @param key   key
     * @param value value
     */
    void putValue(String key, Object value);


    /**
     * 读取数据
     *
     * @param key key
     * @return value
     */
    String getValue(String key);

    /**
     * 开启activity
     *
     * @param activity activity
     * @param form     标准form
     */
    void openActivity(Class<? extends Activity> activity, Form form);

    /**
     * 设置是否显示加载条
     *
     * @param show true:显示;false:取消
     */
    void setShowLoading(boolean show);

    /**
     * 从intent中提取参数
     *
     * @param intent intent
     * @param <T>    参数类型
     * @return 参数
     */
    <T> T parseResult(Intent intent);

    /*
     * 界面跳转用activity当前实例
     *
     * @return 当前activity
     */
    Activity getCurrentActivity();

    /**
     * The result comes back through the callback rather than as a return value, so callers must
     * not expect it to be ready on return.
     */
    void getLocation(DataCallback<double[]> receiver);

    /**
     * Delivers the protocol URL list asynchronously through the receiver.
     */
    void getProtocolUrls(DataCallback<ProtocolUrlListP> receiver);

    /**
     * The id lets a caller tell one notification apart from another, and message is the shown
     * text.
     */
    void notify(Context context, int id, String message);

    /**
     * 获取配置值
     *
     * @return String
     */
    String getConfigValue(String key);

    /**
     * 核心组件统一对接接口
     *
     * @return AppActions
     */
    AppActions getController();

    /**
     * Switches the bridge between development and normal mode.
     */
    void setDevMode(boolean mode);

    /**
     * 获取预置信息
     *
     * @param key 预置信息key
     * @return value
     */
    String readPreference(String key, boolean delete);

    /**
     * Reports whether the bridge is ready for use; callers can check it before relying on other
     * methods.
     */
    boolean isReady();

    /**
     * 打开网络(无网络时由用户确认后调用)
     */
    void openNetwork();

    /**
     * 登出
     */
    void logout();

    /**
     * 打开url
     *
     * @param url url
     */
    void openUrl(String url);

    /**
     * activity使用startActivityForResult关联传递
     *
     * @param context     context
     * @param activity    activity
     * @param form        form
     * @param isForResult 使用ForResult 否
     * @param requestCode 使用ForResult
     */
    void startActivityWithForm(Activity context, Class<? extends Activity> activity, Form form, boolean isForResult, int requestCode);

    /**
     * 数据统计
     *
     * @param id    id
     * @param event event
     * @param value value
     */
    void pushStats(String id, String event, String value, DataCallback<GeneralResultP> receiver);

    /**
     * 界面刷新
     */
    void refresh();

    /**
     * 刷新应用
     */
    void reload();

    /**
     * 重启应用
     */
    void restart();

    /**
     * 开始下载
     *
     * @param downloadTask downloadTask
     */
    void startDownload(DownloadTask downloadTask);

    /**
     * @return CoreActivity
     */
    CoreActivity getCoreActivity();

    /**
     * 绑定当前activity
     *
     * @param activity activity
     */
    void bindActivity(Activity activity);

    /**
     * 打开activity传递序列化类
     *
     * @param cls cls
     * @param b   form
     */
    void openActivity(final Class<? extends Activity> cls, final Form b, final boolean isClose, final int requestcode);

    /**
     * 打开intent传递序列化类
     *
     * @param intent intent
     * @param b      b
     */
    void startIntent(Intent intent, Form b);

    /**
     * 提取自定义指定序列化参数
     *
     * @param key   key
     * @param param param
     * @param <T>   <T>
     */
    <T> T getData(String key, boolean param);
}
