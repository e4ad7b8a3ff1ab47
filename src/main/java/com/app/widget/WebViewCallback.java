/*
 * Contract with a single callback that takes an int code; the constants 1 and 2 are declared
 * alongside it.
 */
package com.app.widget;

public interface WebViewCallback {
	final static int BEFORE_WEBVIEW_CLOSE = 1;
	final static int AFTER_WEBVIEW_BACK = 2;

	public void callback(int what);
}
