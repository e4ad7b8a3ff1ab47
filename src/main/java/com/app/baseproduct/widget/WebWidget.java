/*
 * Hosts a WebView inside a widget, sets it up from a WebForm, and handles its page, JavaScript
 * dialog, file chooser, download, geolocation and full-screen video callbacks. Links the page
 * follows are checked against a host whitelist. The whitelist is read from a local copy first and
 * replaced when the server answers. findViews reads the form from widgetView and registers
 * webPresenter's bridge, so setWidgetView and getPresenter must run before it; attachListeners and
 * loadData then need the webView that findViews creates. currentUrl, the pending upload callbacks
 * and the clear-history flag are written by the WebView callbacks and read by the public methods.
 */
package com.app.baseproduct.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.model.protocol.WhitelistP;
import com.app.baseproduct.utils.ViewUtils;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;
import com.app.model.protocol.GeneralResultP;
import com.app.presenter.BasePresenter;
import com.app.util.Logger;
import com.app.webwidget.CustomWebView;
import com.app.webwidget.WebWidgetPresenter;
import com.app.webwidget.WebWidgetView;
import com.app.widget.CoreWidget;
import com.yuanfen.widget.webwidget.R;
import com.app.iview.IView;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class WebWidget extends CoreWidget {
    /**
     * Must be set through setActivity before the back key, full-screen video or the back dialog
     * are used; those paths read it directly.
     */
    Activity activity;
    /**
     * Kept so that a second blocked link does not open a second dialog while one is still showing.
     */
    TwoButtonDialog exitDialog;
    private WebForm webForm = null;
    private ProgressBar progressBar = null;
    protected CustomWebView webView = null;
    private WebWidgetView widgetView = null;
    private WebWidgetPresenter webPresenter = null;
    private boolean showProgress = false;
    /**
     * Default bridge name; setupWidget replaces it only with a non-empty value. findViews
     * registers the bridge under whatever name is here at that moment.
     */
    protected String jsInterfaceName = "JsCallback";
    /**
     * Copied from the form in findViews; when true, onKeyDown asks the controller whether the
     * current URL allows going back.
     */
    private boolean checkBack = false;
    /**
     * Last URL seen by onPageStarted or shouldOverrideUrlLoading; onKeyDown passes it to the
     * controller's handleUrl.
     */
    private String currentUrl = "";
    private LoadReceiver loadReceiver = null;
    /**
     * One-shot flag: onPageFinished clears the history once and then resets it.
     */
    private boolean clearHistoryOnFinish = false;
    private Context context;
    /**
     * Pending file-chooser callbacks, single-URI and array forms; deliverFileChooserResult prefers
     * the array one and nulls each after it is answered.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbacks;
    private FrameLayout videoContainer;
    private TextView titleView;
    /**
     * A null or empty list makes isUrlBlocked reject every URL.
     */
    private List<String> urlWhitelist;
    private BaseProductApi dataController;

    public WebWidget(Context context) {
        super(context);
        this.context = context;
    }

    public WebWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public WebWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Walks the tree depth first and returns how many entries were deleted. Children are handled
     * before their parent is checked, so a directory is removed only if it ended up empty and is
     * older than lastModDate. The try wraps the whole loop: if listFiles returns null or a child
     * throws, that directory's loop stops and the count so far is returned.
     */
    private int deleteFilesOlderThan(File dir, long lastModDate) {
        int deletedFiles = 0;

        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    // first delete subdirectories recursively
                    if (child.isDirectory()) {
                        deletedFiles += deleteFilesOlderThan(child, lastModDate);
                    }

                    // then delete the files and subdirectories in this dir
                    // only empty directories can be deleted, so subdirs have been done first
                    if (child.lastModified() < lastModDate) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return deletedFiles;
    }

    private static Uri queryImageUri(Context context, String imagePath) {
        Cursor cursor =
            context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
                    MediaStore.Images.Media._ID
                }, MediaStore.Images.Media.DATA + "=? ", new String[] {
                    imagePath
                }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (!TextUtils.isEmpty(imagePath)) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, imagePath);
                return context.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            return null;
        }
    }

    /**
     * On API 24 and above this goes through FileProvider with the authority
     * "<package>.fileprovider". That provider must be declared, and it throws for paths outside
     * its configured roots. That is why deliverFileChooserResult wraps the call. Older versions
     * return a plain file URI.
     */
    public static Uri getFileUri(Context context, String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context,
                context.getApplicationInfo().packageName + ".fileprovider", new File(filePath));
        } else {
            return Uri.fromFile(new File(filePath));
        }
    }

    /**
     * Returns true when the list is missing or empty, when the URL is empty, or when no entry
     * matches. A single matching entry allows the URL.
     */
    private boolean isUrlBlocked(String url) {
        if (urlWhitelist == null || urlWhitelist.size() <= 0) {
            return true;
        }
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        Uri uri = Uri.parse(url);
        for (int i = 0; i < urlWhitelist.size(); i++) {
            if (matchesWhitelistEntry(uri, urlWhitelist.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesWhitelistEntry(Uri uri, String entry) {
        String host = uri.getHost();
        if (host == null || TextUtils.isEmpty(entry)) {
            return false;
        }
        String rule = entry.trim();
        int schemeEnd = rule.indexOf("://");
        if (schemeEnd > -1) {
            if (!rule.substring(0, schemeEnd).equalsIgnoreCase(uri.getScheme())) {
                return false;
            }
            rule = rule.substring(schemeEnd + 3);
        }
        int slash = rule.indexOf('/');
        String ruleHost = slash > -1 ? rule.substring(0, slash) : rule;
        String rulePath = slash > -1 ? rule.substring(slash) : "";
        int colon = ruleHost.indexOf(':');
        if (colon > -1) {
            ruleHost = ruleHost.substring(0, colon);
        }
        while (ruleHost.startsWith(".")) {
            ruleHost = ruleHost.substring(1);
        }
        if (ruleHost.isEmpty()) {
            return false;
        }
        // Hosts are compared lower-cased, but the path prefix below is compared as written against
        // the encoded path and query, so it is case-sensitive.
        host = host.toLowerCase(Locale.ROOT);
        ruleHost = ruleHost.toLowerCase(Locale.ROOT);
        if (!host.equals(ruleHost) && !host.endsWith("." + ruleHost)) {
            return false;
        }
        if (rulePath.isEmpty()) {
            return true;
        }
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        String query = uri.getEncodedQuery();
        String rest = query == null ? path : path + "?" + query;
        return rest.startsWith(rulePath);
    }

    /**
     * Undoes enterFullScreen: clears the full-screen and no-limits window flags and resets the
     * view's system UI flags. It forces portrait whatever the orientation was before.
     */
    private void restoreOrientation() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(params);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (widgetView != null) {
            widgetView.setSystemUiFlags(0);
        }
    }

    /**
     * Switching to landscape here is also what makes onKeyDown swallow the back key while a video
     * is full screen.
     */
    private void enterFullScreen() {
        //横屏
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (widgetView != null) {
            widgetView.setSystemUiFlags(8);
        }
    }


    // 打开白名单外的链接时，上报链接并提示返回上一页
    private void showBackDialog(String url) {
        // Returns early without reporting when there is no usable activity or a dialog is already
        // up. Repeated blocked links while the dialog is open are therefore neither uploaded nor
        // prompted again.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        Logger.error("lina", "currUrl:" + url);
        // The upload's answer is only logged; the dialog is shown right away without waiting for
        // it.
        dataController.uploadUrl(url, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                if (generalResultP != null) {

                    Logger.error("lina", "getError_code:" + generalResultP.getError_code());
                }
            }
        });


        // The blocked page is never loaded because shouldOverrideUrlLoading already returned true.
        // "Back" finishes the whole activity rather than stepping back in the WebView; "stay" only
        // dismisses the dialog.
        exitDialog = TwoButtonDialog.create(context)
            .setCancelText("返回上一页")
            .setConfirmText("留在当前页")
            .setListener(new TwoButtonDialog.TwoButtonListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                    activity.finish();
                }

                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
    }

    public void clearCache(Context paramContext) {
        // Passing the current time as the cut-off means almost every file and empty subdirectory
        // under the cache dir is deleted. The cache directory itself is kept.
        deleteFilesOlderThan(paramContext.getCacheDir(), System.currentTimeMillis());
    }

    public void clearHistoryDelayed(int delay) {
        // webView must be non-null when this is called. The null check inside covers onDestroy
        // clearing the field before the delay ends.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null)
                    webView.clearHistory();
            }
        }, delay);
    }

    public boolean checkPresenterState() {
        return webPresenter.getAppController()
            .isReady();
    }

    public void loadHtmlData(String htmlData) {
        // The markup is handed to loadData as is, so characters such as '#' or '%' in it are read
        // as URL syntax.
        webView.loadData(htmlData, "text/html", "UTF-8");
    }

    public void loadUrl(String url) {
        // Ignores empty URLs and calls made after onDestroy has nulled webView.
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(url);
        }
    }

    public void loadUrlWithHistoryReset(String url, boolean clearHistory) {
        // The flag is consumed in onPageFinished, so the history is cleared only after the new
        // page finishes. That leaves the new page with no earlier entries to go back to.
        clearHistoryOnFinish = clearHistory;
        webView.loadUrl(url);
    }

    /**
     * Does not navigate itself. It returns true when the WebView has history, leaving the going
     * back to the caller. Otherwise it reports back event 1 to the view and returns false.
     */
    public boolean tryGoBack() {
        boolean back = true;
        if (!webView.canGoBack()) {
            widgetView.handleBackEvent(1);
            back = false;
        }
        return back;
    }

    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    protected void attachListeners() {
        webView.setWebChromeClient(new NativeWebChromeClient());
        webView.setWebViewClient(new PageClient());
        webView.setDownloadListener(new DownloadHandler());
        // The stored copy is used at once, so links are judged even before the server answers;
        // with no stored copy, every link is blocked until then.
        urlWhitelist = ViewUtils.getWhitelist();
        dataController = ControllerFactory.getPresenter();
        // Only a successful answer replaces and stores the list; on failure the earlier list stays
        // in force.
        dataController.loadUrlWhitelist(new DataCallback<WhitelistP>() {
            @Override
            public void dataCallback(WhitelistP p) {
                super.dataCallback(p);
                if (p != null && p.isErrorNone()) {
                    urlWhitelist = p.getUrls();
                    ViewUtils.saveWhitelist(urlWhitelist);
                }
            }
        });


    }

    /**
     * Asks the view for a file path and answers whichever chooser callback is pending. The array
     * form wins if both are set. An empty path or a failed URI conversion answers with null, which
     * the WebView treats as a cancelled pick. Each callback is nulled after its one answer; the
     * WebView will not open another chooser until the pending one has been answered. If neither
     * callback is set, the path is dropped.
     */
    public void deliverFileChooserResult() {
        widgetView.requestFile(new DataCallback<String>() {
            @Override
            public void dataCallback(String out) {
                super.dataCallback(out);
                if (uploadCallback != null || uploadCallbacks != null) {
                    if (!TextUtils.isEmpty(out)) {
                        Uri result = null;
                        try {
                            if (!TextUtils.isEmpty(out)) {
                                result = getFileUri(context, out);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result != null) {
                            if (uploadCallbacks != null) {
                                uploadCallbacks.onReceiveValue(new Uri[] {
                                    result
                                });
                                uploadCallbacks = null;
                            } else {
                                Logger.error("ln", "uri:" + result.toString());
                                uploadCallback.onReceiveValue(result);
                                uploadCallback = null;
                            }
                        } else {
                            if (uploadCallbacks != null) {
                                uploadCallbacks.onReceiveValue(null);
                                uploadCallbacks = null;
                            } else {
                                uploadCallback.onReceiveValue(null);
                                uploadCallback = null;
                            }
                        }
                    } else {
                        if (uploadCallbacks != null) {
                            uploadCallbacks.onReceiveValue(null);
                            uploadCallbacks = null;
                        } else {
                            uploadCallback.onReceiveValue(null);
                            uploadCallback = null;
                        }
                    }
                }
            }
        });
    }

    /**
     * The receiver registered here is unregistered in onDestroy; calling this twice replaces the
     * field, so only the last receiver is removed there.
     */
    public void setupWidget(IView view, String jsInterface, boolean showProgressBar) {
        showProgress = showProgressBar;
        if (!TextUtils.isEmpty(jsInterface)) {
            jsInterfaceName = jsInterface;
        }
        attachWidgetView(view);
        loadReceiver = new LoadReceiver();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.com.google.web.load");
        localBroadcastManager.registerReceiver(loadReceiver, filter);
    }

    @Override
    protected void loadData() {
        // The form's title is shown first; onReceivedTitle may replace it later when the form
        // allows that.
        if (webForm != null && !TextUtils.isEmpty(webForm.getUrl())) {
            if (!TextUtils.isEmpty(webForm.getTitle())) {
                widgetView.setPageTitle(webForm.getTitle());
            }
            webView.loadUrl(webForm.getUrl());
        }
    }

    public String getCurrUrl() {
        return currentUrl;
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and then reused, so findViews and the back-key logic all see one
        // presenter.
        if (webPresenter == null) {
            webPresenter = new WebWidgetPresenter();
        }
        return webPresenter;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void findViews() {
        // Must run before inflation: the form's cache and back flags below depend on it.
        webForm = widgetView.getWebForm();
        inflateLayout(R.layout.web_widget);
        progressBar = (ProgressBar) findViewById(R.id.pgb_web_widget_load);
        webView = (CustomWebView) findViewById(R.id.cwebview_main);
        videoContainer = (FrameLayout) findViewById(R.id.flVideoContainer);
        webView.setScrollBarStyle(0);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(0);
        webView.setSoundEffectsEnabled(true);
        webView.setNetworkAvailable(true);
        // The bridge is registered before any page loads, so every page this WebView shows can
        // call it under jsInterfaceName.
        webView.addJavascriptInterface(webPresenter.getBridge(), jsInterfaceName);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        //缓存设置
        webSetting.setAppCacheMaxSize(8 * 1024 * 1024);
        webSetting.setAppCachePath(RuntimeData.getInstance()
            .getContext()
            .getCacheDir()
            .getAbsolutePath());
        webSetting.setAppCacheEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSavePassword(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        //开启地理定位支持
        webSetting.setGeolocationDatabasePath(context.getApplicationContext()
            .getDir("database", Context.MODE_PRIVATE)
            .getPath());
        webSetting.setGeolocationEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Without a form the WebView keeps the default cache mode, the cache is left alone, and
        // checkBack stays false.
        if (webForm != null) {
            if (!webForm.isUserCache()) {
                //禁用缓存
                webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            if (webForm.isClearCache()) {
                //清除缓存
                clearCache(getContext());
            }
            checkBack = webForm.isCheckBack();
        }
        // Mixed content is only configurable from API 21. Compatibility mode lets the WebView
        // choose which insecure subresources to load on a secure page.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached before destroy, and every reference is nulled afterwards. Late
        // calls to loadUrl, reloadPage or delayed history clearing then hit their null checks and
        // do nothing.
        super.onDestroy();
        removeAllViews();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        if (loadReceiver != null) {
            LocalBroadcastManager.getInstance(context)
                .unregisterReceiver(loadReceiver);
        }
        webForm = null;
        progressBar = null;
        webView = null;
        widgetView = null;
        webPresenter = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.info("mark", "onKeyDown canGoBack:" + webView.canGoBack());
        boolean result = false;
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webForm != null && webForm.noBack) {
                widgetView.handleBackEvent(1);
            } else {
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    return true;
                }
                //判断是否需要重定向。
                if (checkBack) {
                    result = !(webPresenter.getAppController()
                        .getController()
                        .handleUrl(currentUrl));
                    Logger.info("mark", "3333 result:" + result);
                }
                String sdk_result = (String) webPresenter.getAppController()
                    .getData("sdk_result", true);
                // A stored "success" value overrides the controller's answer and keeps the page
                // where it is.
                if (!TextUtils.isEmpty(sdk_result) && sdk_result.equals("success")) {
                    result = false;
                    Logger.info("mark", "1222 result:" + result);
                }
                Logger.info("mark", "11 result:" + result);
                if (result) {
                    webView.goBack();
                }
                widgetView.handleBackEvent(2);
            }
        } else {
            widgetView.handleBackEvent(1);
        }
        return result;
    }

    /**
     * Needed before fullscreen video, the back key or the blocked-link dialog; nothing here sets
     * it otherwise.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setWidgetView(IView view) {
        // The cast throws ClassCastException if the view is not a WebWidgetView.
        this.widgetView = (WebWidgetView) view;
    }

    /**
     * Registered through LocalBroadcastManager, so it only hears broadcasts sent inside this
     * process. A form with an empty URL reloads the current page; otherwise its URL is loaded.
     * Neither path goes through the whitelist check, because loadUrl does not trigger
     * shouldOverrideUrlLoading.
     */
    private class LoadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction()
                .equals("action.com.google.web.load")) {
                WebForm webForm = (WebForm) Bridges.getAppBridge()
                    .parseResult(intent);
                if (webForm != null) {
                    if (TextUtils.isEmpty(webForm.getUrl())) {
                        reloadPage();
                    } else {
                        loadUrl(webForm.getUrl());
                    }
                }
            }
        }
    }

    /**
     * Hands the URL and content disposition to the bridge; the URL itself is never opened in the
     * WebView.
     */
    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (Logger.enabled) {
                System.out.println("url= " + url);
                System.out.println("userAgent= " + userAgent);
                System.out.println("contentDisposition= " + contentDisposition);
                System.out.println("mimetype= " + mimetype);
                System.out.println("contentLength= " + contentLength);
            }
            webPresenter.getBridge()
                .down(url, contentDisposition, "", true);
        }
    }

    private class NativeWebChromeClient extends WebChromeClient {
        /**
         * Callback of the video view shown full screen, saved in onShowCustomView.
         */
        WebChromeClient.CustomViewCallback mCallback;

        @Override
        public boolean onConsoleMessage(ConsoleMessage msg) {
            if (Logger.enabled) {
                Logger.info("console", msg.message() + " -- From line " + msg.lineNumber() + " of " + msg.sourceId());
            }
            return super.onConsoleMessage(msg);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            Logger.info("mark", "获得经纬度" + origin);
            // Grants location to every origin without asking; retain false means the grant is not
            // remembered, so this runs again for later requests.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            widgetView.restoreOrientation();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            Log.i("ToVmp", "onHideCustomView");
            // Mirrors onShowCustomView: nothing was swapped in without an activity, so nothing is
            // undone.
            if (activity != null) {
                webView.setVisibility(View.VISIBLE);
                videoContainer.setVisibility(View.GONE);

                // 退出全屏显示
                videoContainer.removeAllViews();
                restoreOrientation();
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage(message)
                    .setPositiveButton("确定", null);
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (Logger.enabled) {
                            Logger.verbose("onJsAlert", "keyCode==" + keyCode + "event=" + event);
                        }
                        return true;
                    }
                });
                //禁止响应按back键的事件
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                result.confirm();
                return true;
            } catch (Exception e) {
                if (Logger.enabled) {
                    Logger.error(getClass().getName(), e.getMessage());
                }
            }
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });

            //屏蔽按键事件
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (Logger.enabled) {
                        Logger.verbose("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
                    }
                    return true;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message);
            final EditText input = new EditText(view.getContext());
            input.setSingleLine();
            input.setText(defaultValue);
            builder.setView(input);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm(input.getText()
                        .toString());
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            //屏蔽按键事件
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (Logger.enabled) {
                        Logger.verbose("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
                    }
                    return true;
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            //首先检查是否需要显示
            if (showProgress && progressBar != null) {
                // Progress comes in as 0 to 100, and the bar is only updated when setupWidget
                // asked for it.
                progressBar.setProgress(progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (webForm != null) {
                if (webForm.isAllowSetTitle()) {
                    if (title.startsWith("http")) {
                        widgetView.setPageTitle(getStringRes(R.string.app_name));
                    } else {
                        widgetView.setPageTitle(title);
                    }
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
            // Only done with an activity set, because enterFullScreen changes the activity's
            // window; onHideCustomView reverses each step.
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
            uploadCallbacks = filePathCallback;
            deliverFileChooserResult();
            return true;
        }

        /**
         * Not an override: older WebView versions look these methods up by name; both forms share
         * the single-URI callback.
         */
        public void openFileChooser(ValueCallback<Uri> filePathCallback) {
            uploadCallback = filePathCallback;
            deliverFileChooserResult();
        }

        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            uploadCallback = filePathCallback;
            deliverFileChooserResult();
        }
    }

    private class PageClient extends WebViewClient {
        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            if (Logger.enabled) {
                Logger.error("NativeWebViewClient onFormResubmission", "");
            }
            super.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完成后执行本方法，应当隐藏进度条
            if (showProgress && progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (clearHistoryOnFinish) {
                webView.clearHistory();
                clearHistoryOnFinish = false;
            }
            // The bridge and the view hear of the finished page only when a URL is given; the
            // bridge call is skipped after the presenter is gone.
            if (!TextUtils.isEmpty(url)) {
                if (webPresenter != null && webPresenter.getBridge() != null) {
                    webPresenter.getBridge()
                        .webviewRedirect(url);
                }
                widgetView.onPageLoaded(view);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //页面加载前显示进度条
            if (showProgress && progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            Logger.info("XX", "请求: " + url);
            currentUrl = url;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (Logger.enabled) {
                System. err.println("<<<<<<<<onReceivedError>>>>>> ");
                System.out.println("errorCode= " + errorCode);
                System.out.println("description= " + description);
                System.out.println("failingUrl= " + failingUrl);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The view is told after the default handling, for every error this deprecated
            // callback reports.
            widgetView.onLoadError();
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //SSL证书错误时取消加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isUrlBlocked(url)) {
                showBackDialog(url);
                return true;
            }
            currentUrl = url;
            if (webPresenter.getBridge()
                .shouldOverrideUrlLoading(url)) {
                Logger.debug("XX", "拦截请求: " + url);
                return true;
            } else {
                Logger.info("重定向", "不拦截请求: " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
}
