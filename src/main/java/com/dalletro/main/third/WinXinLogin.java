/*
 * Runs a WEIXIN authorization through the share SDK and hands the resulting openid and access
 * token to the caller as a ThirdLogin. login stores the activity and callback in the singleton,
 * then getPlatformInfo reports back through the shared authListener. Because the listener reads
 * those fields only when the SDK calls it, only the most recent login's callback is notified.
 * Error and cancel show a toast and pass null, while deleteOauth revokes the authorization and
 * ignores its outcome.
 */
package com.dalletro.main.third;

import android.app.Activity;
import android.widget.Toast;

import com.app.controller.RequestDataCallback;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.util.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WinXinLogin {

    /**
     * Lazily created by getInstance; the listener and stored fields live as long as this object.
     */
    public static WinXinLogin instance = null;
    private Activity activity;
    private RequestDataCallback<ThirdLogin> callback;

    public static WinXinLogin getInstance() {
        if (instance == null) {
            instance = new WinXinLogin();
        }
        return instance;
    }

    /**
     * The activity and callback must be stored before getPlatformInfo, because the listener reads
     * them when the result arrives.
     */
    public void login(Activity activity, RequestDataCallback<ThirdLogin> callback) {
        this.activity = activity;
        this.callback = callback;
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * One listener instance, created with the object, serves every login call.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Dumps every returned key and value to the log, only when logging is enabled.
            if (Logger.enabled && map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    Logger.error("umlog", entry.getKey() + "==" + entry.getValue());
                }
            }

            // A null map produces no callback at all, unlike error and cancel, which pass null.
            if (map != null) {
                ThirdLogin thirdLogin = new ThirdLogin();
                // Reads only the openid and accessToken keys; a missing key yields a null field in
                // ThirdLogin.
                String openid = map.get("openid");
                String accessToken = map.get("accessToken");
                thirdLogin.setAccess_token(accessToken);
                thirdLogin.setOpenid(openid);
                if (callback != null) callback.dataCallback(thirdLogin);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Uses the activity from the latest login call for the toast.
            Toast.makeText(activity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
            if (callback != null) callback.dataCallback(null);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
            if (callback != null) callback.dataCallback(null);

        }
    };

    public void deleteOauth(Activity activity) {
        {
            // All four callbacks are empty, so callers get no signal about whether revoking the
            // authorization succeeded.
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
    }
}
