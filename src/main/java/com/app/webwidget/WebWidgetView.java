/*
 * Callbacks that WebWidget makes into its host screen: back-key outcomes, page load and error
 * events, full-screen flags and orientation, page titles, file picking and the page's WebForm.
 */
package com.app.webwidget;

import android.content.Intent;
import android.webkit.WebView;

import app.bridge.DataCallback;

import com.app.model.form.WebForm;

import com.app.iview.IView;

public interface WebWidgetView extends IView {
	void handleBackEvent(int flag);

	void onPageLoaded(WebView view);

	void onLoadError();

	void hideProgress();

	void startActivityForResult(Intent intent, int requestCode);

	void onFinish();

	WebForm getWebForm();

	void setSystemUiFlags(int flag);

	void setPageTitle(String title);

	void requestFile(DataCallback<String> stringResponseCallback);

	void restoreOrientation();
}
