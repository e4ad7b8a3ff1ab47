/*
 * Signs in through WeChat with the UMShareAPI social library and reports the result as a
 * ThirdLogin. loginWithWeChat stores the activity and the callback in the shared singleton, then
 * requests the platform's user info with one shared listener. That listener turns a success into a
 * ThirdLogin, and turns an error or a cancel into a toast plus a null result. deleteWeChatOauth
 * clears the stored WeChat authorization and ignores its outcome.
 */
package com.dalletro.main.third;

import android.app.Activity;
import android.widget.Toast;

import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.bridge.DataCallback;

import java.util.Map;

public class WeChatLoginHelper {

    public static WeChatLoginHelper instance;
    /**
     * Set by each loginWithWeChat call and used by the listener for its toasts, so it always holds
     * the most recent caller's activity.
     */
    private Activity activity;
    /**
     * Overwritten by each loginWithWeChat call, so only the latest caller receives the result of a
     * pending request.
     */
    private DataCallback<ThirdLogin> loginCallback;

    public static WeChatLoginHelper getInstance() {
        if (instance == null) {
            instance = new WeChatLoginHelper();
        }
        return instance;
    }

    /**
     * 解绑微信登录，即清除第三方平台对该用户的授权信息缓存
     *
     * @param activity
     */
    public void deleteWeChatOauth(Activity activity) {
        // Every callback of this listener is empty, so neither success nor failure of the
        // unbinding is reported.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            if (Logger.enabled && data != null) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    Logger.error("devuser", entry.getKey() + "==" + entry.getValue());
                }
            }
            // The "openid" and "accessToken" entries become the ThirdLogin's openid and access
            // token, and either is null when absent; a null data map produces no callback at all.
            if (data != null) {
                ThirdLogin login = new ThirdLogin();
                String code = data.get("openid");
                String accessToken = data.get("accessToken");
                login.setAccess_token(accessToken);
                login.setOpenid(code);
                if (loginCallback != null) {
                    loginCallback.dataCallback(login);
                }
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Error and cancel both show a toast on the stored activity and deliver null, so
            // callers must treat a null ThirdLogin as a failed login.
            Toast.makeText(activity, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (loginCallback != null) {
                loginCallback.dataCallback(null);
            }
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
            if (loginCallback != null) {
                loginCallback.dataCallback(null);
            }
        }
    };

    public void loginWithWeChat(Activity activity, DataCallback<ThirdLogin> callback) {
        this.activity = activity;
        this.loginCallback = callback;
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }
}
