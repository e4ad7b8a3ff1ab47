/*
 * Base presenter that subclasses extend: the lifecycle hooks are empty defaults to override, and
 * all view access goes through the abstract getIView(), which getViewCallback also returns.
 * checkCallbackData sorts a parsed server response into outcomes. A null response leads to a
 * network check and one of three view failure callbacks. Codes -100, -113, -101 and -102 are
 * handed to the app controller. A response is accepted, returning true, only when its error is 0
 * or its error URL is empty. Any other response has its error URL opened through the controller
 * and is rejected.
 */
package com.app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.app.iview.IView;
import com.app.model.protocol.BaseProtocol;
import com.app.util.Logger;

/**
 * View实际需要展示内容,是通过Presenter从网络或其他地方获取数据的,Presenter起到一个桥梁的作用<br/>
 * 1.当View传递用户触发事件时, Presenter执行相应的方法.<br/>
 * 2.Presenter从服务端获取数据并通过方法回传给View.<br/>
 * 3.Presenter层中获取网络数据需要调用Controller对应的方法,而不是通过工具类等方式去获取.<br/>
 */
public abstract class Presenter extends BasePresenter {

    /**
     * @param context iview层的context
     */
    public void onCreate(Context context) {
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onDestroy() {
        
    }

	/*-----------------------------辅助方法-----------------------------*/

    public abstract IView getIView();

    /**
     * Lets BasePresenter callers reach the subclass's view without knowing the subclass.
     */
    @Override
    public IView getViewCallback() {
        return getIView();
    }

    /**
     * 判断网络请求数据是否 通过
     *
     * @param obj
     * @return true 网络请求成功
     */
    public boolean checkCallbackData(BaseProtocol obj, boolean netUnableAsDialog) {
        // Stays false in every branch but the accepted one, so callers should read obj's data only
        // when this returns true.
        boolean flag = false;
        if (obj == null) {// 出现异常......可能解析异常,或者网络异常
            if (Logger.enabled) {
                Log.e("XX", "checkCallbackData:obj==null 当前线程id:" + android.os.Process.myTid());
            }
            // 判断网络是否可用,如果网络可用,可能网络连接超时
            if (isNetworkAvailable()) {
                // A null response while the network is reachable is treated as a general failure,
                // such as a timeout or parse error, and reported with an empty message.
                getIView().requestDataFail("");
            } else {// 网络不可用
                // netUnableAsDialog picks the view's dialog form or its prompt form of the
                // no-network notice.
                if (netUnableAsDialog) {
                    getIView().netUnable();
                } else {
                    getIView().netUnablePrompt();
                }
            }
        } else if (obj.getError() == -100) {//需要登录
            // The special codes are tested before the success test, so a response with error -100
            // and an empty error URL is still routed to needLogin and returns false.
            getAppController().getController().needLogin(obj.getSid(), obj.getError_url());

        } else if (obj.getError() == -113) {
            getAppController().getController().memberOpen(obj.getSid());
        } else if (obj.getError() == -101) {//账号被锁定
            getAppController().getController().accountLock();
        } else if (obj.getError() == -102) {//设备ID被锁定
            getAppController().getController().deviceLock();
        } else if (obj.getError() == 0 || TextUtils.isEmpty(obj.getError_url())) {
            //错误码为0 或者ErrorUrl为空表示返回的数据是符合要求的
            flag = true;
        } else {
            // Reached only for a code not handled above whose error URL is set; for example, error
            // 5 with a URL opens that URL and returns false.
            Logger.info("appdev", "当前错误url不为空:" + obj.getError_url());
            getAppController().getController().openWeex(obj.getError_url());
        }
        return flag;
    }

}
