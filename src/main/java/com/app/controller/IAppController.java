package com.app.controller;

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
 * App-wide controller: tracks the current activity, handles navigation, URLs, temporary data,
 * broadcasts, location and updates.
 */
public interface IAppController {

	public void setCurrentActivity(Activity currentActivity) ;
	
	public Activity getCurrentActivity() ;
	
	public CoreActivity getCurrentCoreActivity() ;
	
	/**
	 * 从intent中获取参数
	 * @param intent
	 * @return
	 */
	public <T> T getParam( Intent intent) ;
	
	public Context getAppContext() ;

	public AppConfig getAppConfig();
	
	public IFunctionRouter getFunctionRouter();
	
	/**
	 * @param context 启动页
	 */
	public void appStart(Context context, AppConfig appConfig);
	
	/**
	 * @param context 启动页
	 * @param appConfig
	 * @param runtimeData
	 */
	public void appStart(Context context, AppConfig appConfig,RuntimeData runtimeData);
	
	/**
	 * @param isOpened true-开启，false-关闭
	 */
	public void appStatus(boolean isOpened);
	
	/**
	 * Navigation overloads; the shorter forms let the implementation choose the source activity,
	 * finish flag and request code.
	 */
	public void goTo(final Class<? extends Activity> clazz, Form form);
	
	public void goTo(final Class<? extends Activity> clazz, Form form, boolean isFinish,int reqCode);
	
	public void goTo(final Activity activity,Class<? extends Activity> clazz, Form form, boolean isFinish,int reqCode);
	
	/**
	 * 获取全程URL
	 * @param serverPath
	 * @return
	 */
	public String getUrl(String serverPath);
	
	/**
	 * 获取全程URL 
	 * @param serverPath
	 * @param isAddTimestamp 是否对请求加时间戳
	 * @return
	 */
	public String getUrl(String serverPath, boolean isAddTimestamp);
	
	/**
	 * 获取全程URL 
	 * @param serverPath
	 * @return
	 */
	public String getWebUrl(String serverPath);
	
	/**
	 * 判断设备是否连网可用
	 * @return
	 */
	public boolean isNetAvailable();
	
	/**
	 * 打开网络设置 
	 */
	public void openNetwork();
	
	/**
	 * 发送应用内广播
	 * @param intent
	 */
	void sendAppInnerBroadcast(Intent intent,Form form);

	/**
	 * 发送应用内广播
	 * @param socketMsg 信令内容
	 */
	void sendAppInnerBroadcast(String socketMsg);

	/**
	 * 关闭app
	 */
	void appExit();
	
	/**
	 * 清除临时存储的数据
	 */
	void clearTempData();
	
	/**
	 * 存储临时静态数据
	 * @param objectName
	 * @param object
	 */
	void setTempData(String objectName, Object object);
	
	/**
	 * @param objectName
	 * @param isRemove 是否删除
	 * @return
	 */
	<T> T getTempData(String objectName, boolean isRemove);
	
	/**
	 * 删除临时静态数据
	 * @param objectName
	 */
	void removeTempData(String objectName);

	/**
	 * 启动service
	 */
	void startService();

	/**
	 * 推送相关设置
	 */
	void openPush(String title,String content);
	
	/**
	 * 获取地理位置
	 */
	void getLocation(RequestDataCallback<double[]> callback);
	
	/**
	 * 停止定位
	 */
	void stopLocation();
	/**
	 * 获取协议/活动等地址集合
	 */
	void getProtocolUrls(RequestDataCallback<ProtocolUrlListP> callback);

	/**
	 * app重启
	 */
	void appRestart(Activity activity);

	/**
	 * showToast controls whether the user is shown a message about the update check result.
	 */
	void checkUpdate(boolean showToast);
	void startUpdate();

	/**
	 * 添加快捷方式到桌面
	 */
	void addShortcut(Context context,int iconResid,String label);

	/**
	 * Result is reported through the callback as a GeneralResultP.
	 */
	void ACT(RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * 推送统计
	 * @param pushPlatform
	 * @param pushId
	 * @param pushAction
	 * @param requestDataCallback
	 */
	void pushStats(String pushPlatform, String pushId, String pushAction, RequestDataCallback<GeneralResultP> requestDataCallback);

	/**
	 * Starts the download described by the task.
	 */
	void downSoft(DownloadTask downloadTask);
}
