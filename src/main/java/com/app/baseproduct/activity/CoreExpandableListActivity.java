/*
 * Base activity for expandable-list screens that drives app startup and forwards lifecycle, key,
 * intent and result events to registered widgets, an optional fragment and a presenter. Startup
 * runs checkPermissionsAndStart, then startApp, then the ACT activation call when needed, then
 * loadTheme, and finally the onStartReady hook through ThemeCallback. When the network is down,
 * checkNetwork and startNetRetry poll the bridge every 3 seconds on a Handler and call back into
 * netCallback, which re-enters startApp. onCreate builds the presenter, then the layout found by
 * reflection, then the content widget, in that order. A single ProgressDialog field is shared by
 * every show and hide method, and the key handlers use it as well.
 */
package com.app.baseproduct.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.Bridges;
import app.bridge.DataCallback;

import com.app.core.R;
import com.app.fragment.CoreFragment;
import com.app.fragment.IFragmentView;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.presenter.BasePresenter;
import com.app.ui.ICustomDialogClick;
import com.app.ui.ToastManager;
import com.app.util.AppUtils;
import com.app.util.FileCacheUtils;
import com.app.util.Logger;
import com.app.util.ResourceUtils;
import com.app.widget.CoreWidget;
import com.app.widget.NetCallback;
import com.umeng.analytics.MobclickAgent;

import com.app.iview.IActivityResult;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class CoreExpandableListActivity extends ExpandableListActivity implements IFragmentView, NetCallback {

	/**
	 * Set in onCreate to the class name and used as the log tag when layout inflation fails.
	 */
	protected String activityName = "";
	/**
	 * Starts in onCreate as the lower-cased class name; initContentView rewrites it into the name
	 * of a layout resource field.
	 */
	protected String layoutName = null;
	/**
	 * Static, so it is shared by every instance: onResume clears it and starts the background
	 * service once, and recordExitState sets it back to true while the app is in the background,
	 * so the next resume starts the service again.
	 */
	public static boolean isFirstLaunch = true;
	/**
	 * Filled in initContentView from PackageManager and used to load the app's R$layout class.
	 */
	public static String packageName;
	private CoreFragment fragment;
	private BasePresenter presenter = null;
	private ProgressDialog progressDialog = null;
	private CoreWidget contentWidget = null;
	/**
	 * Created lazily by addWidget and stays null until the first call. It is a HashSet, so widgets
	 * receive events in no fixed order. onDestroy clears it and sets it to null.
	 */
	private Set<CoreWidget> widgets = null;
	private IActivityResult resultHandler = null;

	/**
	 * Tags the request made by checkPermissionsAndStart so that onRequestPermissionsResult ignores
	 * every other request.
	 */
	private final int requestCode = 200;
	private StoragePermissionListener permissionCallback = null;

	/**
	 * The handler is created lazily, the retry runnable is built once and reused, and retryCount
	 * counts failed polls since the last cancelRetry.
	 */
	private Handler handler = null;
	private Runnable retryRunnable = null;
	private int retryCount = 0;

	/**
	 * Set when the user is sent to the app settings screen, so onResume runs the permission check
	 * again on return.
	 */
	private boolean returnedFromSettings = false;
	/**
	 * Set by onRestoreInstanceState; startBackgroundService does nothing once it is true.
	 */
	private boolean restoredFromState = false;

	/**
	 * Startup hook. The flag is true when activation had already happened before this start, false
	 * right after a fresh ACT call, and it equals the cached activation state on the offline path.
	 */
	protected void onStartReady(boolean isAct) {
	}

	/**
	 * Hook called at the end of initContentWidget, after the content widget is registered and has
	 * its intent.
	 */
	protected void onWidgetsReady() {
	}

	/**
	 * Without a Weex adapter it moves straight to onStartReady. Otherwise it sends two independent
	 * requests: the protocol URLs are only stored when no error is reported, and the theme result
	 * goes to ThemeCallback. onStartReady does not wait for the URL request.
	 */
	final void loadTheme(final boolean act) {
		if (Bridges.getAppBridge().getController().getWeexAdapter() == null) {
			onStartReady(act);
		} else {
			Bridges.getAppBridge().getProtocolUrls(new DataCallback<ProtocolUrlListP>() {
				@Override
				public void dataCallback(ProtocolUrlListP result) {
					super.dataCallback(result);
					if (result != null && result.isErrorNone()) {
						RuntimeData.getInstance().getWeexAdapter().setProtocolUrls(result.getProtocol_urls());
					}
				}
			});
			Bridges.getAppBridge().getController().getTheme(true, new ThemeCallback(this, act));
		}
	}

	/**
	 * Resetting retryCount to 0 makes every new startNetRetry sequence count from zero.
	 */
	private void cancelRetry() {
		if (handler != null && retryRunnable != null) {
			handler.removeCallbacks(retryRunnable);
		}
		retryCount = 0;
	}

	/**
	 * The handler is created on the thread that calls this, here the UI thread from a dialog
	 * click. Message 1 means the network is ready, 2 means polling gave up, and 3 means it is
	 * still waiting and carries a toast resource id in arg1.
	 */
	private void initRetryHandler() {
		cancelRetry();
		if (handler == null) {
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case 1:
						// Stops polling before calling back so that a pending repost cannot fire
						// after success.
						cancelRetry();
						showToast(R.string.net_unable_open_net_success);
						if (msg.obj != null && (msg.obj instanceof NetCallback)) {
							((NetCallback) msg.obj).netCallback();
						}
						break;
					case 2:
						cancelRetry();
						cancelToast();
						// Button 0 (positive) opens the wireless settings; any other button only
						// closes the dialog.
						showDialogByResId(R.string.dialog_title_err_net,
								R.string.net_unable_prompt,
								R.string.net_unable_open_netsetting,
								R.string.btn_open_net_cancel,
								CoreExpandableListActivity.this,
								new ICustomDialogClick() {
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
										if (which == 0) {
											openWirelessSettings();
										}

									}
								});
						break;
					case 3:
						ToastManager.getInstance().showLongCenterToastRes(
								CoreExpandableListActivity.this, msg.arg1);
						break;
					}
				}
			};
		}

	}

	/**
	 * Only moves the flag from false to true; once true it stays true until onResume clears it.
	 * Called from onStop and onDestroy.
	 */
	private void recordExitState() {
		if (!isFirstLaunch) {
			isFirstLaunch = AppUtils
					.isAppInBackground(this);
		}
		if (Logger.enabled) {
			Logger.info("back", Boolean.toString(isFirstLaunch));
		}

	}

	/**
	 * A resource id below zero becomes an empty label; showAlertDialog leaves out the positive
	 * button when its label is empty.
	 */
	private void showDialogByResId(int resTitle, int resMsg, int resPosiveButton, int resNegativeButton, Context context,
			ICustomDialogClick clickListener) {
		showAlertDialog(context.getString(resTitle), context.getString(resMsg),
				resPosiveButton > -1 ? context.getString(resPosiveButton) : "",
				resNegativeButton > -1 ? context.getString(resNegativeButton) : "", context, clickListener);
	}

	private void showRetryDialog(String msg) {
		// Button 0 reruns the whole startApp flow; button 1 asks the bridge to exit and then ends
		// the process.
		showAlertDialog("提示", msg, "重试", "退出", this, new ICustomDialogClick() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (which == 0) {
					startApp();
				} else {
					Bridges.getAppBridge().appExit();
					System.exit(0);
				}
			}
		});
	}

	protected void showProgressRes(int resid, boolean canCancel) {
		showProgress(getStringById(resid), canCancel);
	}

	public void showLoading(String loadingTips) {
		// Passing -1 keeps the default ProgressDialog layout.
		showProgressDialog(loadingTips, -1, false);
	}

	public void startApp() {
		// With dynamic tabs served from a zip, a missing or unparsable cached app.json resets the
		// stored theme version to "0".
		if (RuntimeData.getInstance().getAppConfig().isDynamicTab() && RuntimeData.getInstance().getAppConfig().isUseZip()) {
			//当前版本没有app.json，或无法解析
			if (!FileCacheUtils.exists(ResourceUtils.getThemesDir() + "/dist/app.json") || AppUtils.getParsedThemeData() == null) {
				RuntimeData.getInstance().setThemeVersion("0");
			}
		}
		if (RuntimeData.getInstance().isNetUsable) {
			// When already activated the theme loads at once. Otherwise ACT runs first; on success
			// it records activation and the returned sid, then loads the theme with false.
			if (RuntimeData.getInstance().isAct()) {
				loadTheme(true);
			} else {
				Bridges.getAppBridge().ACT(new DataCallback<GeneralResultP>() {
					@Override
					public void dataCallback(GeneralResultP object) {
						if (object != null) {
							if (!object.isErrorNone()) {
								// A server error shows its reason, and a null result shows the
								// network message; both dialogs offer startApp again.
								showRetryDialog(object.getError_reason());
							} else {
								RuntimeData.getInstance().setAct(true);
								Bridges.getAppBridge().getController().updateSid(object.getSid(), null);
								loadTheme(false);
							}

						} else {
							showRetryDialog("请检查网络后点击重试");
						}
					}
				});
			}

		} else {
			// Offline without a Weex adapter, this activity acts as the callback, so a network
			// that recovers calls netCallback and restarts startApp.
			if (Bridges.getAppBridge().getController().getWeexAdapter() == null) {
				checkNetwork(this);
			} else {
				if (RuntimeData.getInstance().getAppConfig().isDynamicTab() && RuntimeData.getInstance().getAppConfig().isUseZip()) {
					// Offline, a zip-based dynamic-tab app cannot start without a cached app.json,
					// so only the retry dialog is shown.
					if (!FileCacheUtils.exists(ResourceUtils.getThemesDir() + "/dist/app.json")) {
						showRetryDialog("请检查网络后点击重试");
						return;
					}
				}
				onStartReady(RuntimeData.getInstance().isAct());
			}
		}
	}

	/**
	 * 获取Fragment 嵌套容器
	 */
	public CoreFragment getFragment() {
		return fragment;
	}

	/**
	 * Activity的传递参数
	 */
	public <T> T getIntentParam() {
		// The type T is chosen by the caller and is not checked here; parsing is left to the
		// bridge.
		Intent intent = getIntent();
		return Bridges.getAppBridge().parseResult(intent);
	}

	protected String getStringById(int id) {
		return getString(id);
	}

	public void openActivity(Class<? extends Activity> cls) {
		// All three open methods go through openRouted, which uses the bridge; -1 is passed when
		// no request code is given.
		openActivityWithForm(cls, null);
	}

	public void openActivityForResult(Class<? extends Activity> cls, int requestCode) {
		openRouted(cls, null, requestCode);
	}

	public void openActivityWithForm(Class<? extends Activity> cls, Form form) {
		openRouted(cls, form, -1);
	}

	/**
	 * 处理路由
	 */
	public void openRouted(Class<? extends Activity> cls, Form form, int requestCode) {
		Bridges.getAppBridge().startActivityWithForm(this, cls, form, false, requestCode);
	}

	/**
	 * Starts the activity directly with startActivityForResult, without going through the bridge.
	 */
	public void launchActivityForResult(Class<? extends Activity> tls, int requestCode) {
		Intent i = new Intent();
		i.setClass(this, tls);
		startActivityForResult(i, requestCode);
	}

	public void launchActivityWithForm(Class<? extends Activity> tls, Form form, int requestCode) {
		Intent i = new Intent();
		// The form is stored as a Serializable under the "param" key; a null form gives an intent
		// with no extras.
		if (form != null) {
			Bundle b = new Bundle();
			b.putSerializable("param", form);
			i.putExtras(b);
		}

		i.setClass(this, tls);
		startActivityForResult(i, requestCode);
	}

	public void launchActivityWithParam(Class<? extends Activity> tls, String loginGuideSettingForm, int requestCode) {
		Intent i = new Intent();
		// A null or empty string adds no extras.
		if (loginGuideSettingForm != null && !loginGuideSettingForm.equals("")) {
			Bundle b = new Bundle();
			b.putSerializable("param", loginGuideSettingForm);
			i.putExtras(b);
		}

		i.setClass(this, tls);
		startActivityForResult(i, requestCode);
	}

	protected void cancelToast() {
		ToastManager.getInstance().cancelToast();
	}

	/**
	 * When the bridge is ready the callback runs at once. Otherwise the open progress dialog is
	 * hidden and a dialog is shown whose positive button asks the bridge to enable the network and
	 * then polls up to 10 times. For example, the first check runs at 0 s and each failure reposts
	 * after 3 s, so the tenth failure at 27 s shows the give-up dialog.
	 */
	public void checkNetwork(final NetCallback callback) {
		if (Bridges.getAppBridge().isReady()) {
			if (callback != null) {
				callback.netCallback();
			}
		} else {
			hideProgress();
			showDialogByResId(R.string.dialog_title_err_net, R.string.net_unable, R.string.btn_open_net,
					R.string.btn_open_net_cancel, CoreExpandableListActivity.this,
					new ICustomDialogClick() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (which == 0) {
								Bridges.getAppBridge().openNetwork();
								startNetRetry(R.string.net_unable_opening_net, 10,
										callback);
							}
						}
					});
		}
	}

	@Override
	public void finish() {
		// hideProgress only dismisses while isFinishing() is false, so it has to run before
		// super.finish().
		hideProgress();
		super.finish();
	}

	protected void initContentWidget(Bundle savedInstanceState) {
		// addWidget ignores null. A non-null widget's presenter replaces the one from
		// createPresenter, and the widget receives the current intent.
		contentWidget = createContentWidget();
		addWidget(contentWidget);
		if (contentWidget != null) {
			presenter = contentWidget.getPresenter();
			contentWidget.onNewIntent(getIntent());
		}
		onWidgetsReady();
	}

	protected void initPresenter(Bundle savedInstanceState) {
		// The content widget's presenter, if any, replaces the one from createPresenter. onCreate
		// calls this before the widget exists, so initContentWidget makes that replacement.
		presenter = createPresenter();
		if (contentWidget != null) {
			presenter = contentWidget.getPresenter();
		}
	}

	/**
	 * Both factory hooks return null by default, which leaves the activity with no presenter and
	 * no content widget.
	 */
	protected BasePresenter createPresenter() {
		return null;
	}

	protected CoreWidget createContentWidget() {
		return null;
	}

	@Override

	protected void onDestroy() {
		super.onDestroy();
		// The pending retry is cancelled first so that no poll fires on a destroyed activity.
		// Widgets then get onDestroy through resetWidgets, lose their children, and the set is
		// dropped.
		cancelRetry();
		if (presenter != null) {
			presenter.onDetach();
			presenter = null;
		}
		recordExitState();
		hideProgress();
		resetWidgets();
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.removeAllChildren();
			}

			widgets.clear();
			widgets = null;
		}
	}

	@Override

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every widget sees the event first, then the fragment if no widget handled it, and the
		// framework only if neither did.
		boolean handled = dispatchKeyDown(keyCode, event);
		if (!handled) {
			if (fragment != null) {
				handled = fragment
						.dispatchKeyDown(keyCode, event);
			}

		}

		if (!handled) {
			return super.onKeyDown(keyCode, event);
		} else {
			return handled;
		}
	}

	@Override

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = false;
		// While a progress dialog is open, any key-up closes it, and no one else sees the event.
		if (progressDialog != null) {
			hideProgress();
			handled = true;

		}

		if (!handled) {
			handled = dispatchKeyUp(keyCode, event);
		}

		if (!handled) {
			if (fragment != null) {
				handled = fragment.dispatchKeyUp(keyCode, event);
			}

		}

		if (!handled) {
			return super.onKeyUp(keyCode, event);
		} else {
			return handled;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Replacing the stored intent lets later getIntent and getIntentParam calls see the new
		// one.
		setIntent(intent);
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onReceiveIntent(intent);
			}

		}

		if (fragment != null) {
			fragment.dispatchNewIntent(intent);
		}

	}

	@Override

	protected void onPause() {
		super.onPause();
		cancelToast();
		// Pairs with onPageStart in onResume; both use getPageName as the page key.
		MobclickAgent.onPageEnd(getPageName());
		MobclickAgent.onPause(this);
		hideProgress();
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onPause();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, 
			String permissions[], int[] grantResults) {
		// Every result must be granted. An empty result array, which the platform returns when the
		// request is interrupted, counts as a refusal.
		if (requestCode == this.requestCode) {
			boolean hasPermission = false;
			if (grantResults.length > 0) {
				hasPermission = true;
				for (int i = 0; i < grantResults.length; i++) {
					if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
						hasPermission = false;
						break;
					}
				}
				if (hasPermission) {
					if (permissionCallback != null) {
						// The listener is told before startApp runs.
						permissionCallback.storageAccepted();
					}
					startApp();
				} else {
					// 没有获取到权限

					Logger.info("6.0获取权限失败!");
					if (permissionCallback != null) {
						permissionCallback.storageRefuse();
					}
				}
			} else {
				if (permissionCallback != null) {
					permissionCallback.storageRefuse();
				}
			}
			if (!hasPermission) {
				String cause = "";
				// checkSelfPermission exists only from API 23. The cause names each permission
				// that is still denied, storage first and then phone, joined by the connector when
				// both are denied.
				if (Build.VERSION.SDK_INT > 22) {
					if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
						cause += "存储卡";
					}
					if (checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_DENIED) {
						if (!TextUtils.isEmpty(cause)) {
							cause += "和";
						}
						cause += "电话";
					}
				}
				if (!TextUtils.isEmpty(cause)) {
					cause = "未获取您的" + cause + "权限,";
				}
				showAlertDialog("申请权限失败", cause + "应用无法开启。请前往应用权限设置打开权限。", "去打开", "", this,
						new ICustomDialogClick() {
					public void onClick(android.content.DialogInterface dialog, int which) {
						dialog.dismiss();
						// Setting the flag makes onResume repeat checkPermissionsAndStart after
						// the user returns from the app details screen.
						returnedFromSettings = true;
						Intent intent = new Intent();
						intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
						intent.setData(Uri.fromParts("package", getPackageName(), null));
						startActivity(intent);
					};
				});

			}
		}
	}

	/**
	 * Calls onDestroy on each widget but keeps the set; onDestroy empties it afterwards.
	 */
	public void resetWidgets() {
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onDestroy();
			}

		}
	}

	@Override

	protected void onRestart() {
		// Android calls onStart after onRestart, and onStart also calls widget.onStart, so on a
		// restart each widget receives onStart twice.
		super.onRestart();
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onStart();
			}
		}

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// The flag stops startBackgroundService from running after a restore, and the bridge is
		// bound to this instance again. Any exception from the framework's restore is swallowed.
		restoredFromState = true;
		Bridges.getAppBridge().bindActivity(this);

		try {
			super.onRestoreInstanceState(savedInstanceState);
		} catch (Exception e) {
		}
	}

	@Override

	protected void onResume() {
		super.onResume();
		// Registers this activity as the current one before analytics and widget callbacks run.
		RuntimeData.getInstance().setCurrentActivity(this);
		MobclickAgent.onPageStart(getPageName());
		MobclickAgent.onResume(this);
		// The static isFirstLaunch flag is read and cleared on this background thread, and the
		// service is started with back set to false.
		new Thread() {
			public void run() {
				if (isFirstLaunch) {
					isFirstLaunch = false;
					startBackgroundService(false);
				}
			}
		}.start();

		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onResume();
			}
		}
		if (returnedFromSettings) {
			returnedFromSettings = false;
			checkPermissionsAndStart();
		}
	}

	public String getPageName() {
		return this.getClass().getName();
	}

	@Override

	protected void onStart() {
		super.onStart();
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onStart();
			}
		}
	}

	@Override

	protected void onStop() {
		super.onStop();
		// Widgets get onRefresh here, not onStop.
		recordExitState();
		hideProgress();
		if (widgets != null) {
			for (CoreWidget widget : widgets) {
				widget.onRefresh();
			}
		}

	}

	protected void onDataError(String errorMsg) {
		hideProgress();
	}

	public void setResultHandler(IActivityResult handler) {
		resultHandler = handler;
	}

	public IActivityResult getResultHandler() {
		return resultHandler;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.info("dev", "onActivityResult requestCode:" + requestCode
				+ " resultCode:" + resultCode);
		// Every result goes to both the result handler and the presenter when each is set; neither
		// stops the other from receiving it.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultHandler != null) {
			resultHandler.onActivityResult(requestCode, resultCode, data);
		}

		if (presenter != null) {
			presenter.onActivityResult(requestCode, resultCode, data);
		}

	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before any setContentView. initPresenter runs before
		// super.onCreate, while the content widget does not exist yet.
		activityName = getClass().getName();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		layoutName = getClass().getName().toLowerCase();
		initPresenter(savedInstanceState);
		super.onCreate(savedInstanceState);
		setPortraitOrientation();
		initContentView(savedInstanceState);
		initContentWidget(savedInstanceState);
	}

	protected void setPortraitOrientation() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * For example, a class named com.x.UserActivity gives "com.x.useractivity", then
	 * "useractivity" after the last dot, then "user" once every "activity" is removed, and finally
	 * "activity_user". Any failure, such as a missing field, is only logged, and the activity then
	 * has no content view.
	 */
	protected void initContentView(Bundle savedInstanceState) {
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			packageName = packageInfo.packageName;
			Class<?> rclass = Class.forName(packageName + ".R$layout");

			int lastIndexOf = layoutName.lastIndexOf(".");
			layoutName = "activity_" + layoutName.substring(lastIndexOf + 1).replace("activity", "");//activity_user

			Logger.debug("XX", "XMLName:" + layoutName);
			Field field = rclass.getDeclaredField(layoutName);
			setContentView(field.getInt(null));
		} catch (Exception e) {
			Logger.error(activityName, "onCreateContent error : " + e.toString());
		}
	}

	protected boolean dispatchKeyUp(int keyCode, KeyEvent event) {
		// Every widget receives the event even after one has handled it; the result is true if any
		// widget handled it.
		boolean handled = false;
		if (widgets == null) {
			return false;
		}
		Iterator<CoreWidget> iterator = widgets.iterator();
		while (iterator.hasNext()) {
			CoreWidget widget = iterator.next();
			if (handled) {
				widget.onKeyUp(keyCode, event);
			} else {
				handled = widget.onKeyUp(keyCode, event);
			}
		}
		return handled;
	}

	protected boolean dispatchKeyDown(int keyCode, KeyEvent event) {
		// Works the same way as dispatchKeyUp: every widget sees the key-down, and the result is
		// true if any widget handled it.
		boolean handled = false;
		if (widgets == null) {
			return false;
		}
		Iterator<CoreWidget> iterator = widgets.iterator();
		while (iterator.hasNext()) {
			CoreWidget widget = iterator.next();
			if (handled) {
				widget.onKeyDown(keyCode, event);
			} else {
				handled = widget.onKeyDown(keyCode, event);
			}
		}
		return handled;
	}

	/**
	 * 检查网络调用的网络设置提示框
	 */
	protected void openWirelessSettings() {
		Intent intent;
		// 判断手机系统的版本 即API大于10 就是3.0或以上版本
		intent = Build.VERSION.SDK_INT > 10 ?
				new Intent(Settings.ACTION_WIRELESS_SETTINGS)
				: new Intent();
		if (Build.VERSION.SDK_INT <= 10) {
			ComponentName cn = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
			intent.setComponent(cn);
			intent.setAction(Intent.ACTION_VIEW);
		}
		startActivity(intent);
	}

	/**
	 * 检查权限并启动应用
	 * 如果拿不到权限，则弹出系统申请权限的弹出框，提示用户开启权限
	 */
	public void checkPermissionsAndStart() {
		// From API 23 both permissions must already be granted; otherwise the result arrives
		// asynchronously in onRequestPermissionsResult with request code 200. Older versions start
		// at once.
		if (Build.VERSION.SDK_INT > 22) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				startApp();
			} else {
				requestPermissions(
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
						requestCode);
			}
		} else {
			startApp();
		}
	}

	protected void addWidget(CoreWidget widget) {
		// The set is created even when the widget is null; null is never added, and a widget
		// already present is skipped.
		if (widgets == null) {
			widgets = new HashSet<CoreWidget>();
		}
		if (widget != null && !widgets.contains(widget)) {
			widgets.add(widget);
		}
	}

	@Override
	public void netCallback() {
		startApp();
	}

	public void startBackgroundService(boolean isBackgroud) {
		// Does nothing after a state restore or when no service class is configured. The extras
		// carry the background flag and type 1, and a failure to start is only printed.
		if (!restoredFromState) {
			Intent intent = new Intent();
			if (RuntimeData.getInstance().getAppConfig() == null || RuntimeData.getInstance().getAppConfig().service == null) {
				return;
			}
			intent.setClass(this, RuntimeData.getInstance().getAppConfig().service);
			intent.putExtra("back", isBackgroud);
			intent.putExtra("type", 1);
			try {
				startService(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * storageAccepted runs just before startApp; storageRefuse runs when any permission is denied
	 * or the result array is empty.
	 */
	public static interface StoragePermissionListener {
		public void storageAccepted();

		public void storageRefuse();
	}

	public void setFragment(CoreFragment fragment) {
		this.fragment = fragment;
		// The fragment receives this activity as its callback and joins key and intent dispatch.
		if (fragment != null) {
			fragment.setCallback(this);
		}
	}

	public void setPermissionCallback(StoragePermissionListener permissionCallback) {
		this.permissionCallback = permissionCallback;
	}

	public void requestDataFinish() {
		hideProgress();
	}

	public void setPresenter(BasePresenter presenter) {
		this.presenter = presenter;
	}

	public void showToast(int resId) {
		showToast(getStringById(resId));
	}

	/**
	 * 错误界面
	 */
	public void showAlertDialog(String title, String message, String postivebtn, String negativebtn, final Context context,
			final ICustomDialogClick listener) {
		// The dialog cannot be cancelled, and its listener receives 0 for the positive button and
		// 1 for the negative one, whatever the platform passes as which.
		if (isFinishing()) {
			return;
		}
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setCancelable(false);

		if (!TextUtils.isEmpty(postivebtn)) {
			builder.setPositiveButton(postivebtn, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					// Forcing Dialog not to close on click of button
					try {
						Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
						field.setAccessible(true);
						field.set(dialog, true);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Because the dialog stays open after a click, every listener in these files
					// calls dismiss itself.
					listener.onClick(dialog, 0);
				}
			});
		}

		if (!TextUtils.isEmpty(postivebtn)) {
			builder.setNegativeButton(negativebtn, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					// Forcing Dialog not to close on click of button
					try {
						Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
						field.setAccessible(true);
						field.set(dialog, true);
					} catch (Exception e) {
						e.printStackTrace();
					}
					listener.onClick(dialog, 1);
				}
			});
		}
		// Below API 17 the dialog is shown through runOnUiThread.
		if (Build.VERSION.SDK_INT < 17) {
			runOnUiThread(
					new Runnable() {

						@Override
						public void run() {
							builder.create().show();
						}
					});
		} else {
			builder.create().show();
		}
	}

	/**
	 * 网络重试
	 */
	protected void startNetRetry(final int resId, final int times, final NetCallback callback) {
		// The runnable is created only once, so it keeps the resId, times and callback from the
		// first call; later calls reuse those values and only restart the count.
		initRetryHandler();
		if (retryRunnable == null) {
			retryRunnable = new Runnable() {
				@Override
				public void run() {
					if (Bridges.getAppBridge().isReady()) {
						Message msg = handler.obtainMessage();
						msg.what = 1;
						msg.obj = callback;
						handler.sendMessage(msg);
					} else {
						retryCount++;
						Message msg = handler.obtainMessage();
						if (retryCount >= times) {
							msg.what = 2;
						} else {
							msg.what = 3;
							msg.arg1 = resId;
							// Each failed poll below the limit reposts itself after 3000 ms and
							// shows the toast.
							handler.postDelayed(this, 3000);
						}
						handler.sendMessage(msg);
					}
				}
			};
		}
		// A zero delay runs the first check on the handler's next loop instead of inside this
		// call.
		handler.postDelayed(retryRunnable, 0);
	}

	public void showProgress(String title, boolean canCancel) {
		showProgressDialog(title, -1, canCancel);
	}

	protected void showLoadingProgress(boolean show) {
		if (show) {
			// Uses the custom layout with a default message, and the dialog can be cancelled.
			showProgressDialog("正在加载...", R.layout.process_dialog_ios, true);
		} else {
			hideProgress();
		}
	}

	public void showProgressDialog(String title, int resId, boolean canCancel) {
		if (isFinishing()) {
			return;
		}
		// Any open dialog is closed first, so only one progress dialog exists at a time.
		hideProgress();
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(title);
		progressDialog.setCancelable(canCancel);
		progressDialog.show();
		// With a custom layout, the background is made transparent after show(), the title fills
		// R.id.message, and the spinner's drawable must be Animatable or the cast fails.
		if (resId != -1 && progressDialog != null) {
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
			progressDialog.setContentView(resId);
			if (!TextUtils.isEmpty(title)) {
				TextView msg = (TextView) progressDialog.findViewById(R.id.message);
				if (msg != null) {
					msg.setText(title);
					msg.setVisibility(View.VISIBLE);
				}
			}
			ImageView view = (ImageView) progressDialog.findViewById(R.id.spinnerImageView);
			if (view != null) {
				((Animatable) view.getDrawable()).start();
			}
		}
	}

	protected void showLoadingRes(int resId) {
		showLoading(getStringById(resId));
	}

	public void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			try {
				// The dismiss only happens while the activity is not finishing.
				if (!isFinishing()) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			} catch (Exception e) {
				if (Logger.enabled) {
					e.printStackTrace();
				}
			}

		}

		// The field is cleared in every case, so onKeyUp stops treating a dialog as open.
		progressDialog = null;
	}

	public void showToast(String text) {
		ToastManager.getInstance().showCenterToast(this, text);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

}
