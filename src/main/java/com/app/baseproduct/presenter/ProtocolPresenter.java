/*
 * Base presenter that checks each server response for errors, sends known error codes to the app
 * controller, and throttles repeated requests. checkResponse reports to the attached IView when
 * there is no response: a request failure if the network is up, otherwise one of two no-network
 * callbacks. Both isRequestAllowed overloads share the lastRequestTime field, so each call can
 * hold back the other. The cache methods pass through to the app bridge's key/value store.
 */
package com.app.baseproduct.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.protocol.BaseProtocol;
import com.app.util.Logger;

import app.bridge.Bridges;
import com.app.iview.IView;

public class ProtocolPresenter extends com.app.presenter.BasePresenter {


    /**
     * Time of the last allowed request in epoch milliseconds; it starts at 0, so the first check
     * always passes.
     */
    protected long lastRequestTime;
    protected int requestIntervalMs = 1200;
    private IView view = null;

    public ProtocolPresenter(IView view) {
        this.view = view;
    }


    /**
     * 返回 true 表示响应中没有需要处理的错误
     */
    @Override
    public boolean checkResponse(BaseProtocol obj, boolean netUnable) {
        boolean result = false;
        if (obj == null) {
            if (Logger.enabled)
                Log.e("XX", "checkCallbackData:obj==null 当前线程id:" + android.os.Process.myTid());
            if (isNetworkAvailable()) {
                getViewCallback().requestDataFail("");
            } else {
                if (netUnable)
                    getViewCallback().netUnable();
                else
                    getViewCallback().netUnablePrompt();
            }
        } else {
            if (!TextUtils.isEmpty(obj.getError_url())) {
                obj.setError_url(obj.getError_url().startsWith("http://") ? obj.getError_url().replace("http://", "url://") : obj.getError_url().startsWith("https://") ? obj.getError_url().replace("https://", "urls://") : obj.getError_url());
            }
            // The order matters: the specific codes, including -1001, are tested before the
            // general "non-zero error with a URL" case, so those codes never open the error page.
            if (obj.getError() == -100) {
                getAppController().getController().needLogin(obj.getSid(), obj.getError_url());
            } else if (obj.getError() == -113) {
                getAppController().getController().memberOpen(obj.getSid());
            } else if (obj.getError() == -101) {
                getAppController().getController().accountLock();
            } else if (obj.getError() == -102) {
                getAppController().getController().deviceLock();
            } else if (obj.getError() == -1001) {
                showTip(obj.getTip_content(), obj.getTip_url());
            } else if (obj.getError() != 0 && !TextUtils.isEmpty(obj.getError_url())) {
                Logger.info("milo", "当前错误url不为空:" + obj.getError_url());
                getAppController().getController().openWeex(AppUtils.normalizeUrl(obj.getError_url()));
            } else {
                // Reached for error 0, and also for any other code that carries no error URL.
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onAttach(Context context) {

    }

    @Override
    public IView getViewCallback() {
        return view;
    }

    @Override
    public void onDetach() {

    }

    public void showTip(String content, String tipUrl) {
        RuntimeData.getInstance().getCurrentActivity();
    }


    /**
     * Denies if no more than requestIntervalMs has passed, without moving the timestamp; e.g.
     * last=10000, now=11000 gives 1000<=1200 and false, while now=11300 gives true and sets
     * last=11300.
     */
    public boolean isRequestAllowed() {
        if ((System.currentTimeMillis() - lastRequestTime <= requestIntervalMs)) {
            return false;
        }
        lastRequestTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Same check with a caller-chosen window; it updates the same timestamp as the default
     * overload.
     */
    public boolean isRequestAllowed(int millis) {
        if ((System.currentTimeMillis() - lastRequestTime <= millis)) {
            return false;
        }
        lastRequestTime = System.currentTimeMillis();
        return true;
    }


    public void openUrl(String url) {

        AppUtils.openUrl(url);
    }


    public void putCache(String key, Object object) {
        Bridges.getAppBridge().putValue(key, object);
    }

    public <T> T getCacheValue(String key) {
        return getCacheValue(key, false);
    }

    public <T> T getCacheValue(String key, boolean remove) {
        return Bridges.getAppBridge().getData(key, remove);
    }


}
