/*
 * Base for presenters: it fetches the shared AppBridge on first use, gives subclasses empty
 * lifecycle hooks, and in checkResponse turns a protocol reply into either success or a call on
 * the view callback or the bridge controller. Subclasses supply the view through getViewCallback.
 */
package com.app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.app.model.protocol.BaseProtocol;
import com.app.util.Logger;

import app.bridge.AppBridge;
import app.bridge.Bridges;

import com.app.iview.IView;

public abstract class BasePresenter {
    /**
     * Filled on the first getAppController call; every bridge use in this class goes through that
     * getter or comes right after a call to it.
     */
    private AppBridge appController = null;

    public abstract IView getViewCallback();

    public AppBridge getAppController() {
        if(appController==null){
            appController = Bridges.getAppBridge();
        }
        return appController;
    }

    /**
     * The bridge's isReady() result. In checkResponse a true value leads to requestDataFail rather
     * than the offline views.
     */
    public boolean isNetworkAvailable() {
        // Called only for its side effect of filling appController, so the next line never reads a
        // null field.
        getAppController();
        return appController.isReady();
    }

    public void openNetwork() {
        getAppController().openNetwork();
    }

    public void onAttach(Context context) {
    }

    public void onCreate(){

    }

    public void onResume(){

    }

    public void onPause(){

    }

    public void onDetach() {
    }

    /**
     * Returns true only for a non-null reply whose error is 0, or whose non-zero error is none of
     * -100, -113, -101 and -102 and whose error url is empty. Example: error 5 with an empty url
     * returns true, while error 5 with a url opens that url and returns false. A null reply picks
     * requestDataFail, netUnable when isShowErrorPage is set, or otherwise netUnablePrompt.
     */
    public boolean checkResponse(BaseProtocol obj,boolean isShowErrorPage) {
        boolean isTrue = false;
        if (obj == null) {
            if (Logger.enabled)
                Log.e("XX","checkCallbackData:obj==null 当前线程id:"+android.os.Process.myTid());
            if (isNetworkAvailable()) {
                getViewCallback().requestDataFail("");
            } else if (isShowErrorPage) {
                getViewCallback().netUnable();
            } else {
                getViewCallback().netUnablePrompt();
            }
        } else if (obj.getError() == -100) {
            getAppController().getController().needLogin(obj.getSid(), obj.getError_url());
        } else if (obj.getError() == -113) {
            getAppController().getController().memberOpen(obj.getSid());
        } else if (obj.getError() == -101) {
            getAppController().getController().accountLock();
        } else if (obj.getError() == -102) {
            getAppController().getController().deviceLock();
        } else if (obj.getError() != 0 && !TextUtils.isEmpty(obj.getError_url())) {
            Logger.info("devlog", "当前错误url不为空:" + obj.getError_url());
            getAppController().getController().openWeex(obj.getError_url());
        } else {
            isTrue = true;
        }
        return isTrue;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    public void release(){
        getAppController().restart();
    }
}
