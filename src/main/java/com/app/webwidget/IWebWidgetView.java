/*
 * Callbacks a web-widget screen implements: page finish, title, error and status changes, plus
 * requests to start activities, ask geolocation permission, supply a picture and provide its form.
 */
package com.app.webwidget;

import android.content.Intent;
import android.webkit.WebView;

import com.app.controller.RequestDataCallback;
import com.app.iview.IView;
import com.app.model.form.WebForm;

public interface IWebWidgetView extends IView {

    void webError();

    void title(String title);


    void hideProgress();

    void onFinish();

    void onPageFinish(WebView view);

    void startActivityForResult(Intent data, int requestCode);

    void onGeolocationRequestPermissions();

    void onWebViewStatus(int status);

    /**
     * 获取图片
     */
    void getPicture(RequestDataCallback<String> callback);

    /**
     * 获得表单
     */
    WebForm getForm();

}
