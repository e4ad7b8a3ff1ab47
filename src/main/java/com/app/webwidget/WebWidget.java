/*
 * Hosts a CustomWebView inside a CoreWidget and connects it to the page's JavaScript, to the
 * attached WebWidgetView and to the presenter's bridge. URLs arrive in three ways: from the
 * WebForm in loadData, from the load methods, and from local broadcasts handled by LoadReceiver.
 * Page events go out through the WebViewClient and WebChromeClient inner classes to the view and
 * the bridge. Several paths update currentUrl, onPageFinished consumes clearHistoryPending, and
 * chooseFile consumes and clears the pending file callbacks. The presenter must exist via
 * getPresenter before findViews runs, and setActivity must be called before back-key or
 * full-screen video handling.
 */
package com.app.webwidget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bridge.Bridges;
import app.bridge.DataCallback;

import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.app.presenter.BasePresenter;
import com.app.util.Logger;
import com.app.widget.CoreWidget;
import com.yuanfen.widget.webwidget.R;

import com.app.iview.IView;

import java.io.File;

public class WebWidget extends CoreWidget {
	/**
	 * Single-URI callback stored by the legacy openFileChooser overloads; chooseFile answers it
	 * and then sets it back to null.
	 */
	private ValueCallback<Uri> fileCallback;
	/**
	 * Array callback stored by onShowFileChooser; when both callbacks are pending, chooseFile
	 * answers this one first.
	 */
	private ValueCallback<Uri[]> filePathCallback;
	private WebForm webForm = null;
	private ProgressBar progressBar = null;
	protected CustomWebView webView = null;
	private WebWidgetView view = null;
	private WebWidgetPresenter webWidgetPresenter = null;
	private boolean showProgress = false;
	/**
	 * Name under which the bridge object is exposed to page JavaScript; setupWidget replaces it
	 * only with a non-empty name.
	 */
	protected String jsInterfaceName = "JsCallback";
	private FrameLayout videoContainer;
	/**
	 * Copied from the form in findViews; when true, onKeyDown asks the app controller whether the
	 * current URL may be left.
	 */
	private boolean checkBack = false;
	/**
	 * Last URL known to the widget, written by the load methods, LoadReceiver, onPageStarted and
	 * shouldOverrideUrlLoading.
	 */
	private String currentUrl = "";
	private LoadReceiver loadReceiver = null;
	/**
	 * Set by loadUrlAndClearHistory and reset in the next onPageFinished, once the history has
	 * been cleared.
	 */
	private boolean clearHistoryPending = false;
	private Context context;
	private TextView titleView;
	/**
	 * Dereferenced by onKeyDown and the full-screen helpers, so it must be set through setActivity
	 * first.
	 */
	Activity activity;

	/**
	 * Walks the tree depth first and returns how many entries were deleted; a child directory is
	 * emptied before its own age check because File.delete fails on a non-empty directory.
	 * Example: a directory holding two stale files, with the directory itself stale, gives 2 + 1 =
	 * 3. The root passed in is never deleted. An exception ends the walk at that level and returns
	 * the count reached so far.
	 */
	private int deleteOldFiles(File fileOrDirectory, long keepTime) {
		int num = 0;
		if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
			try {
				File[] files = fileOrDirectory.listFiles();
				int length = files.length;

				for(int index = 0; index < length; ++index) {
					File child = files[index];
					if (child.isDirectory()) {
						num += this.deleteOldFiles(child, keepTime);
					}

					if (child.lastModified() < keepTime && child.delete()) {
						++num;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return num;
	}

	/**
	 * Looks the path up in the MediaStore images table; a hit yields the row's content URI (id 42
	 * gives .../images/media/42). A miss with a non-empty path inserts a new row and returns the
	 * resulting URI. An empty path with no match returns null.
	 */
	private static Uri getImageUriByPath(Context context, String path) {
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{path}, null);
		Uri uri;
		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			Uri baseUri = Uri.parse("content://media/external/images/media");
			uri = Uri.withAppendedPath(baseUri, "" + id);
			return uri;
		} else if((!TextUtils.isEmpty(path))) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, path);
			uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			return uri;
		} else {
			return null;
		}
	}

	/**
	 * Reverses enterFullScreen: it clears both window flags, forces portrait and resets the view's
	 * system UI flags to 0.
	 */
	private void exitFullScreen() {
		WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
		attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.getWindow().setAttributes(attrs);
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		if(view != null) {
			view.setSystemUiFlags(0);
		}
	}

	/**
	 * Forces landscape as well as full screen; onKeyDown reads that landscape orientation to
	 * swallow Back while video is playing.
	 */
	private void enterFullScreen() {
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		if(view != null) {
			view.setSystemUiFlags(8);
		}
	}

	public WebWidget(Context context){
		super(context);
		this.context = context;
	}

	public WebWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * On Android N and later, a file URI cannot be shared, so a content URI is built through
	 * FileProvider. Its authority is the package name plus ".fileprovider" and must match a
	 * provider declared by the app. getUriForFile throws for a path outside the provider's
	 * configured roots; chooseFile catches that.
	 */
	public static Uri getFileUri(Context context, String fileAbsolutePath) {
		Uri imageUri = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			//通过FileProvider创建一个content类型的Uri
			imageUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", new File(fileAbsolutePath));
		} else {
			imageUri = Uri.fromFile(new File(fileAbsolutePath));
		}
		return imageUri;
	}

	public WebWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Passing the current time as the cutoff makes every entry inside the cache directory old
	 * enough to delete; the directory itself stays.
	 */
	public void clearCache(Context context) {
		this.deleteOldFiles(context.getCacheDir(), System.currentTimeMillis());
	}

	/**
	 * Runs on the WebView's message queue, and the null check covers the case where
	 * removeAllChildren has run before the delay ends. webView must be non-null when this is
	 * called.
	 */
	public void clearHistoryDelayed(int delayMillis) {
		this.webView.postDelayed(new Runnable() {
			public void run() {
				if (WebWidget.this.webView != null) {
					WebWidget.this.webView.clearHistory();
				}
			}
		}, (long)delayMillis);
	}

	/**
	 * Requires the presenter, so getPresenter must have run first.
	 */
	public boolean isPresenterReady() {
		return this.webWidgetPresenter.getAppController().isReady();
	}

	/**
	 * Leaves currentUrl unchanged, so back handling still sees the previous URL.
	 */
	public void loadHtmlData(String data) {
		this.webView.loadData(data, "text/html", "UTF-8");
	}

	/**
	 * Ignores empty URLs and calls made before findViews or after teardown.
	 */
	public void loadUrl(String url) {
		if (!TextUtils.isEmpty(url) && this.webView != null) {
			this.currentUrl = url;
			this.webView.loadUrl(url);
		}
	}

	/**
	 * Unlike loadUrl, this method has no null or empty checks. WebView.clearHistory keeps the
	 * current entry, so clearing waits for onPageFinished, when the new page is the current entry.
	 * Clearing now would keep the old page instead.
	 */
	public void loadUrlAndClearHistory(String url, boolean clearHistory) {
		this.currentUrl = url;
		this.clearHistoryPending = clearHistory;
		this.webView.loadUrl(url);
	}

	/**
	 * Returns true when the WebView has history but does not navigate; the caller must call
	 * goBack. Without history, it sends flag 1 to the view and returns false.
	 */
	public boolean handleBack() {
		boolean handled = true;
		if(!this.webView.canGoBack()){
			this.view.handleBackEvent(1);
			handled = false;
		}
		return handled;
	}

	public void reload() {
		if (this.webView != null) {
			this.webView.reload();
		}
	}

	/**
	 * Asks the view for a file path and answers whichever WebView callback is pending. An empty
	 * path or a failed conversion still sends null, so the chooser request is always completed.
	 * Each callback is set to null after use so that a later result is not delivered twice.
	 */
	public void chooseFile(){
		this.view.requestFile(new DataCallback<String>() {
			@Override
			public void dataCallback(String filePath) {
				super.dataCallback(filePath);
				// With neither callback pending, the picked path is dropped.
				if (fileCallback != null || filePathCallback != null) {
					Uri uri = null;
					try {
						if(!TextUtils.isEmpty(filePath)){
							uri = getFileUri(context, filePath);
						}
					}catch (Exception ex){
						ex.printStackTrace();
					}

					if (uri != null) {
						if (filePathCallback != null) {
							Uri[] uris = {uri};
							filePathCallback.onReceiveValue(uris);
							filePathCallback = null;
						}else {
							Logger.error("hdp","uri:" + uri.toString());
							fileCallback.onReceiveValue(uri);
							fileCallback = null;
						}
					} else {
						if (filePathCallback != null) {
							filePathCallback.onReceiveValue(null);
							filePathCallback = null;
						}else {
							fileCallback.onReceiveValue(null);
							fileCallback = null;
						}
					}
				}
			}
		});
	}

	/**
	 * Stores the progress flag and bridge name, which findViews later reads. It then attaches the
	 * view and listens for local load broadcasts; removeAllChildren unregisters the receiver.
	 */
	public void setupWidget(IView mAttachView, String jsInterface, boolean needProgress) {
		this.showProgress = needProgress;
		if (!TextUtils.isEmpty(jsInterface)) {
			this.jsInterfaceName = jsInterface;
		}

		this.attachWidgetView(mAttachView);
		this.loadReceiver = new LoadReceiver();
		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.getContext());
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.com.google.web.load");
		localBroadcastManager.registerReceiver(this.loadReceiver, filter);
	}

	@Override
	protected void attachListeners() {
		// The download and navigation handlers installed here call the presenter's bridge, so the
		// presenter must exist by now.
		this.webView.setWebChromeClient(new NativeWebChromeClient());
		this.webView.setWebViewClient(new WebClient());
		this.webView.setDownloadListener(new DownloadHandler());
	}

	@Override
	protected void loadData() {
		// Does nothing without a form URL. The form's title is shown at once and may later be
		// replaced by onReceivedTitle.
		if (this.webForm != null && !TextUtils.isEmpty(this.webForm.getUrl())) {
			if (!TextUtils.isEmpty(this.webForm.getTitle())) {
				view.setPageTitle(this.webForm.getTitle());
			}

			this.currentUrl = this.webForm.getUrl();
			this.webView.loadUrl(this.webForm.getUrl());
		}
	}

	public String getCurrUrl() {
		return this.currentUrl;
	}

	@Override
	public BasePresenter getPresenter() {
		// Created lazily; teardown sets it to null, so a later call creates a fresh presenter.
		if (this.webWidgetPresenter == null) {
			this.webWidgetPresenter = new WebWidgetPresenter();
		}

		return this.webWidgetPresenter;
	}

	public CustomWebView getWebView() {
		return this.webView;
	}

	@Override
	@SuppressLint({"JavascriptInterface"})
	protected void findViews() {
		// The form is read before inflation so that the settings block below can apply its cache
		// and back options; the view must already be set through setWidgetView.
		this.webForm = view.getWebForm();
		this.inflateLayout(R.layout.web_widget);
		this.progressBar = (ProgressBar)this.findViewById(R.id.pgb_web_widget_load);
		this.webView = (CustomWebView)this.findViewById(R.id.cwebview_main);
		this.videoContainer = (FrameLayout) this.findViewById(R.id.flVideoContainer);
		this.webView.setScrollBarStyle(0);
		this.webView.requestFocus(View.FOCUS_DOWN);
		this.webView.setScrollBarStyle(0);
		this.webView.setSoundEffectsEnabled(true);
		this.webView.setNetworkAvailable(true);
		// This line throws if getPresenter has not created the presenter yet.
		this.webView.addJavascriptInterface(this.webWidgetPresenter.getBridge(), this.jsInterfaceName);
		WebSettings ws = this.webView.getSettings();
		ws.setJavaScriptEnabled(true);
		// The app cache is capped at 8 MiB, stored in the application's cache directory.
		ws.setAppCacheMaxSize(8388608L);
		ws.setAppCachePath(RuntimeData.getInstance().getContext().getCacheDir().getAbsolutePath());
		ws.setAppCacheEnabled(true);
		ws.setUseWideViewPort(true);
		ws.setDisplayZoomControls(false);
		ws.setAllowFileAccess(true);
		ws.setBuiltInZoomControls(true);
		ws.setSupportZoom(true);
		ws.setLoadWithOverviewMode(true);
		ws.setSavePassword(false);
		ws.setDomStorageEnabled(true);
		ws.setDatabaseEnabled(true);
		// Geolocation permissions are stored in the app's private "database" directory.
		ws.setGeolocationDatabasePath(this.context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
		ws.setGeolocationEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		// A form that disables the cache turns off WebView caching, and a form that asks for a
		// cache clear wipes the cache directory before any load.
		if(webForm != null) {
			if(!webForm.isUserCache()) {
				ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
			}

			if(webForm.isClearCache()) {
				this.clearCache(this.getContext());
			}

			this.checkBack = this.webForm.isCheckBack();
		}

		// Lollipop and later block mixed content by default; compatibility mode lets some insecure
		// subresources load.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
	}

	@Override
	public void removeAllChildren() {
		// Removes the WebView's children before destroying it, unregisters the receiver and drops
		// every reference. After this, only methods with null checks, such as loadUrl and reload,
		// can be called without throwing.
		super.removeAllChildren();
		this.removeAllViews();
		if (this.webView != null) {
			this.webView.removeAllViews();
			this.webView.destroy();
		}

		if (this.loadReceiver != null) {
			LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.loadReceiver);
		}

		this.webForm = null;
		this.progressBar = null;
		this.webView = null;
		this.view = null;
		this.webWidgetPresenter = null;
	}

	/**
	 * Any key other than Back, or Back without history, sends flag 1 and returns false. A form
	 * with noBack does the same. Landscape, meaning full-screen video, consumes the key. Otherwise
	 * result starts false, and only checkBack can make it true, when the controller's handleUrl
	 * rejects currentUrl. An "sdk_result" of "success" forces it back to false. Example: checkBack
	 * on, handleUrl false, no sdk result gives result true, goBack runs, then flag 2 is sent and
	 * true is returned.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Logger.info("webdebug", "onKeyDown canGoBack:" + this.webView.canGoBack());
		if (this.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			if (this.webForm != null && this.webForm.noBack) {
				this.view.handleBackEvent(1);
			} else {
				if (this.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
					return true;
				}

				boolean result = false;
				if (this.checkBack) {
					result = !this.webWidgetPresenter.getAppController().getController().handleUrl(this.currentUrl);
					Logger.info("webdebug", "3333 result:" + result);
				}

				String sdkResult = (String)this.webWidgetPresenter.getAppController().getData("sdk_result", true);
				if (!TextUtils.isEmpty(sdkResult) && sdkResult.equals("success")) {
					result = false;
					Logger.info("webdebug", "1222 result:" + result);
				}

				Logger.info("webdebug", "11 result:" + result);
				if (result) {
					this.webView.goBack();
				}

				this.view.handleBackEvent(2);
				return result;
			}
		} else {
			this.view.handleBackEvent(1);
		}

		return false;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void setWidgetView(IView attachView) {
		// The attached view must implement WebWidgetView or this cast throws.
		this.view = (WebWidgetView)attachView;
	}

	/**
	 * The app bridge parses each broadcast into a WebForm. A null form is ignored, an empty URL
	 * reloads the current page, and any other URL is loaded.
	 */
	private class LoadReceiver extends BroadcastReceiver {
		private LoadReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("action.com.google.web.load")) {
				WebForm form = (WebForm) Bridges.getAppBridge().parseResult(intent);
				if (form != null) {
					if (TextUtils.isEmpty(form.getUrl())) {
						WebWidget.this.reload();
					} else {
						WebWidget.this.currentUrl = form.getUrl();
						WebWidget.this.loadUrl(form.getUrl());
					}
				}
			}

		}
	}

	/**
	 * Passes the URL and content disposition on to the bridge; the user agent, MIME type and
	 * length are only logged.
	 */
	private class DownloadHandler implements DownloadListener {
		public DownloadHandler() {
		}

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			if (Logger.enabled) {
				System.out.println("url= " + url);
				System.out.println("userAgent= " + userAgent);
				System.out.println("contentDisposition= " + contentDisposition);
				System.out.println("mimetype= " + mimetype);
				System.out.println("contentLength= " + contentLength);
			}

			WebWidget.this.webWidgetPresenter.getBridge().down(url, contentDisposition, "", true);
		}
	}

	private class WebClient extends WebViewClient {
		private WebClient() {
		}

		@Override
		public void onFormResubmission(WebView view, Message dontResend, Message resend) {
			if (Logger.enabled) {
				Logger.error("NativeWebViewClient onFormResubmission", "");
			}

			super.onFormResubmission(view, dontResend, resend);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (WebWidget.this.showProgress && WebWidget.this.progressBar != null) {
				WebWidget.this.progressBar.setVisibility(8);
			}

			if (WebWidget.this.clearHistoryPending) {
				WebWidget.this.webView.clearHistory();
				WebWidget.this.clearHistoryPending = false;
			}

			if (!TextUtils.isEmpty(url)) {
				if (WebWidget.this.webWidgetPresenter != null && WebWidget.this.webWidgetPresenter.getBridge() != null) {
					WebWidget.this.webWidgetPresenter.getBridge().webviewRedirect(url);
				}

				WebWidget.this.view.onPageLoaded(view);
			}

			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (WebWidget.this.showProgress && WebWidget.this.progressBar != null) {
				WebWidget.this.progressBar.setVisibility(View.VISIBLE);
			}

			Logger.info("XX", "请求: " + url);
			WebWidget.this.currentUrl = url;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			if (Logger.enabled) {
				System.err.println("<<<<<<<<onReceivedError>>>>>> ");
				System.out.println("errorCode= " + errorCode);
				System.out.println("description= " + description);
				System.out.println("failingUrl= " + failingUrl);
			}

			super.onReceivedError(view, errorCode, description, failingUrl);
			WebWidget.this.view.onLoadError();
		}

		@Override
		public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
			super.onReceivedHttpAuthRequest(view, handler, host, realm);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			handler.cancel();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			WebWidget.this.currentUrl = url;
			if (WebWidget.this.webWidgetPresenter.getBridge().shouldOverrideUrlLoading(url)) {
				Logger.debug("XX", "拦截请求: " + url);
				return true;
			} else {
				Logger.info("重定向", "不拦截请求: " + url);
				return super.shouldOverrideUrlLoading(view, url);
			}
		}
	}

	private class NativeWebChromeClient extends WebChromeClient {
		WebChromeClient.CustomViewCallback mCallback;

		private NativeWebChromeClient() {
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			if (Logger.enabled) {
				Logger.info("console", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
			}

			return super.onConsoleMessage(consoleMessage);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
			Logger.info("webdebug", "获得经纬度" + origin);
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(WebWidget.this.getContext());
			builder.setMessage(origin + " 请求获取您的位置信息");
			builder.setPositiveButton("确定", new android.app.AlertDialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					callback.invoke(origin, true, false);
				}
			});
			builder.setNegativeButton("取消", new android.app.AlertDialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					callback.invoke(origin, false, false);
				}
			});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					callback.invoke(origin, false, false);
				}
			});
			builder.create().show();
			super.onGeolocationPermissionsShowPrompt(origin, callback);
			WebWidget.this.view.restoreOrientation();
		}

		@Override
		public void onHideCustomView() {
			super.onHideCustomView();
			Log.i("ToVmp", "onHideCustomView");
			if (activity != null) {
				webView.setVisibility(View.VISIBLE);
				videoContainer.setVisibility(View.GONE);
				videoContainer.removeAllViews();
				exitFullScreen();
			}
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			try {
				android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(view.getContext());
				builder.setMessage(message).setPositiveButton("确定", null);
				builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (Logger.enabled) {
							Logger.verbose("onJsAlert", "keyCode==" + keyCode + "event=" + event);
						}

						return true;
					}
				});
				builder.setCancelable(false);
				builder.create().show();
				result.confirm();

				return true;
			} catch (Exception e) {
				if (Logger.enabled) {
					Logger.error(this.getClass().getName(), e.getMessage());
				}

				return true;
			}
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(view.getContext());
			builder.setMessage(message);
			builder.setPositiveButton("确定", new android.app.AlertDialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result.confirm();
				}
			});
			builder.setNegativeButton("取消", new android.app.AlertDialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result.cancel();
				}
			});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					result.cancel();
				}
			});
			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (Logger.enabled) {
						Logger.verbose("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
					}

					return true;
				}
			});
			builder.create().show();

			return true;
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(view.getContext());
			builder.setMessage(message);
			final EditText editText = new EditText(view.getContext());
			editText.setSingleLine();
			editText.setText(defaultValue);
			builder.setView(editText);

			builder.setPositiveButton("确定", new android.app.AlertDialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result.confirm(editText.getText().toString());
				}
			});
			builder.setNeutralButton("取消", new android.app.AlertDialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result.cancel();
				}
			});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					result.cancel();
				}
			});
			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (Logger.enabled) {
						Logger.verbose("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
					}

					return true;
				}
			});
			builder.create().show();
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (WebWidget.this.showProgress && WebWidget.this.progressBar != null) {
				WebWidget.this.progressBar.setProgress(newProgress);
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			if(WebWidget.this.webForm != null && WebWidget.this.webForm.isAllowSetTitle()) {
				if(title.startsWith("http")) {
					WebWidget.this.view.setPageTitle(WebWidget.this.getStringRes(R.string.app_name));
				}else{
					WebWidget.this.view.setPageTitle(title);
				}
			}
		}

		@Override
		public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
			super.onReceivedTouchIconUrl(view, url, precomposed);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			Log.i("ToVmp", "onShowCustomView");
			super.onShowCustomView(view, callback);
			if (activity != null) {
				webView.setVisibility(View.GONE);
				videoContainer.setVisibility(View.VISIBLE);
				videoContainer.addView(view);
				mCallback = callback;
				enterFullScreen();
			}
		}

		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			WebWidget.this.filePathCallback = filePathCallback;
			chooseFile();
			return true;
		}

		public void openFileChooser(ValueCallback<Uri> uploadMsg) {
			fileCallback = uploadMsg;
			chooseFile();
		}

		public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
			fileCallback = valueCallback;
			chooseFile();
		}
	}
}
