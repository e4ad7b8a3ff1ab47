/*
 * Keeps every link inside the same WebView and cancels any page load that hits a certificate
 * error. Both overrides act only on the view passed in, so one instance can be set on several
 * WebViews.
 */
package com.dalletro.main.utils;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 详情页内嵌网页的 WebViewClient：链接都在本 WebView 内打开，证书错误时取消加载。
 */
public class CustomWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.loadUrl(request.getUrl().toString());
        } else {
            view.loadUrl(request.toString());
        }
        // Returning true tells the WebView not to handle the URL itself, so the loadUrl call above
        // is the only navigation.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops this load on any certificate error, and the page is not shown.
        handler.cancel();
    }
}
