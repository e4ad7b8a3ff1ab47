/*
 * Hosts a WebWidget in a screen and acts as its WebWidgetView, so the widget can read the passed
 * WebForm, set the title bar, close the screen and hide the progress indicator. Picking a file
 * takes two steps. requestFile stores the widget's callback and starts a picker. onActivityResult
 * then copies the chosen content into the cache directory, clears the stored callback and answers
 * it with the copy's path or null.
 */
package com.app.baseproduct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.app.baseproduct.R;
import com.app.baseproduct.widget.WebWidget;
import com.app.model.form.WebForm;
import com.app.util.Logger;
import com.app.webwidget.WebWidgetView;
import com.app.widget.CoreWidget;

import app.bridge.DataCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用内网页：打开 intent 里 "param" 的 WebForm 的网址，页面标题显示在标题栏，网页要上传图片时从相册选取。
 */
public class WebActivity extends BaseActivity implements WebWidgetView {
    private static final int REQUEST_FILE = 101;
    private WebWidget webWidget;
    private DataCallback<String> fileCallback;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web);
        super.onCreateContent(savedInstanceState);
        initTitleBack();
    }

    @Override
    protected CoreWidget onCreateWidget() {
        // The widget comes from the layout rather than being created here, so setContentView in
        // onCreateContent must already have run.
        webWidget = findViewById(R.id.widget_web);
        webWidget.setActivity(this);
        webWidget.setupWidget(this, "", true);
        return webWidget;
    }

    @Override
    public WebForm getWebForm() {
        // An empty WebForm stands in when no param was passed, so the widget never receives null.
        WebForm form = getParam();
        return form == null ? new WebForm() : form;
    }

    @Override
    public void setPageTitle(String title) {
        setTitleContent(title);
    }

    /**
     * 1：网页已不能后退，关闭页面
     */
    @Override
    public void handleBackEvent(int flag) {
        // Any flag other than 1 is ignored here.
        if (flag == 1) {
            finish();
        }
    }

    @Override
    public void onPageLoaded(WebView view) {
        hideProgress();
    }

    @Override
    public void onLoadError() {
        hideProgress();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void setSystemUiFlags(int flag) {
        // The widget's flags replace whatever system UI visibility flags the decor view had
        // before.
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }

    /**
     * 回到竖屏
     */
    @Override
    public void restoreOrientation() {
        setRequestedOrientation();
    }

    /**
     * 从相册选一张图片，复制到缓存目录后回传它的路径；取消或失败时回传 null
     */
    @Override
    public void requestFile(DataCallback<String> callback) {
        // Only one callback is held, so a second request made before a result arrives replaces the
        // first.
        fileCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or results that arrive with no pending callback, are
        // left to the base class.
        if (requestCode != REQUEST_FILE || fileCallback == null) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The current time in milliseconds goes into the name, so each pick gets its own file
            // in the cache directory.
            File file = new File(getCacheDir(), "web_upload_" + System.currentTimeMillis());
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
                // path is set only after the whole copy succeeds, so a cancel, missing data or any
                // exception while copying all give the callback null.
                path = file.getAbsolutePath();
            } catch (Exception e) {
                Logger.error("WebActivity", "requestFile: " + e.getMessage());
            }
        }
        // The field is cleared before the callback runs, so the callback can start a new
        // requestFile without its new callback being wiped afterwards.
        DataCallback<String> callback = fileCallback;
        fileCallback = null;
        callback.dataCallback(path);
    }
}
