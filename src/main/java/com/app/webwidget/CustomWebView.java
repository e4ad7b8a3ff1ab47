/*
 * A WebView subclass with only the three standard view constructors. Each passes straight to
 * WebView, so inflating it from XML behaves like a plain WebView.
 */
package com.app.webwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that the web_widget layout holds for WebWidget.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
