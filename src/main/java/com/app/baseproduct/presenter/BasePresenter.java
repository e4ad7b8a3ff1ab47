/*
 * Base presenter that keeps the view it was built with and sorts each server response into one
 * outcome before the caller handles it. checkCallbackData is the gate. A null response is reported
 * to the view as a failure or an offline state. A non-null one may be sent to login, membership,
 * lock, dialog or error-page handling through the app controller, and the method returns true only
 * when the caller should go on to use the data. Temporary values live in the app bridge under
 * string keys, and isRequest throttles repeat actions using the time and lastClick fields.
 */
package com.app.baseproduct.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.iview.IBaseView;
import com.app.iview.IView;
import com.app.model.RuntimeData;
import com.app.model.protocol.BaseProtocol;
import com.app.presenter.Presenter;
import com.app.util.Logger;

/**
 * Presenter基类
 */
public class BasePresenter extends Presenter {

    private IBaseView iView = null;

    public BasePresenter(IBaseView iView) {
        this.iView = iView;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    public void setTempData(String key, Object tempData) {
        ControllerFactory.getAppBridge().putValue(key, tempData);
    }

    /**
     * Reads a value stored by setTempData and passes isClear on to the bridge unchanged. The type
     * T is chosen by the caller's assignment and is not checked here.
     */
    public <T> T getTempData(String key, boolean isClear) {
        return ControllerFactory.getAppBridge().getData(key, isClear);
    }

    public <T> T getTempData(String key) {
        return getTempData(key, false);
    }

    /**
     * @param tipContent 弹窗内容
     * @param tipUrl     弹窗按钮跳转
     */
    public void showErrorDialog(final String tipContent, final String tipUrl) {
        RuntimeData.getInstance().getCurrentActivity();
    }

    public void openWeex(String url) {
        ControllerFactory.getController().openWeex(url);
    }


    @Override
    public boolean checkCallbackData(BaseProtocol obj, boolean isNetUnable) {
        boolean isNeededCallback = false;
        // A null response counts as a request that did not complete. If the network is up, the
        // view gets requestDataFail with an empty message; otherwise isNetUnable picks between
        // netUnable and netUnablePrompt.
        if (obj == null) {
            if (Logger.enabled) {
                Log.e("XX", "checkCallbackData:obj==null 当前线程id:" + android.os.Process.myTid());
            }
            if (isNetworkAvailable()) {
                getIView().requestDataFail("");
            } else {
                if (isNetUnable) {
                    getIView().netUnable();
                } else {
                    getIView().netUnablePrompt();
                }
            }
        } else {
            //error_url非weex链接转成weex自己识别的scheme
            if (!TextUtils.isEmpty(obj.getError_url())) {
                obj.setError_url(obj.getError_url().startsWith("http://") ? obj.getError_url().replace("http://", "url://") : obj.getError_url().startsWith("https://") ? obj.getError_url().replace("https://", "urls://") : obj.getError_url());
            }
            int error_code = obj.getError();

            if (error_code == -100) {//没有登录
                getAppController().getController().needLogin(obj.getSid(), obj.getError_url());
            } else if (error_code == -113) {//需要开通会员
                getAppController().getController().memberOpen(obj.getSid());
            } else if (error_code == -101) {//账户被锁
                getAppController().getController().accountLock();
            } else if (error_code == -102) {//设备被锁
                getAppController().getController().deviceLock();
            } else if (error_code == -1001) {//弹窗
                showErrorDialog(obj.getTip_content(), obj.getTip_url());
            } else if (error_code == 0 || TextUtils.isEmpty(obj.getError_url())) {
                isNeededCallback = true;
            } else { //其他需要跳转到错误页面的错误码
                Logger.info("carol", "当前错误url不为空:" + obj.getError_url());
                // A non-zero code that has an error_url opens that page, already rewritten above,
                // and the method returns false.
                getAppController().getController().openWeex(obj.getError_url());
            }
        }
        return isNeededCallback;
    }

    @Override
    public IView getIView() {
        return iView;
    }

    protected int time = 1200;
    protected long lastClick;


    /**
     * Accepts a call only when more than time milliseconds (1200 unless a subclass changes it)
     * have passed since the last accepted call. Example: after a call accepted at 5000 ms, a call
     * at 6000 ms differs by 1000 and returns false with lastClick unchanged, while a call at 6300
     * ms differs by 1300 and returns true.
     */
    public boolean isRequest() {
        if ((System.currentTimeMillis() - lastClick) <= time) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

}
