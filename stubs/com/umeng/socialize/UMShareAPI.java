// Stand-in for Umeng share (com.umeng.socialize): answers that WeChat is not installed, so no sign-in or share goes through.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * No platform app is installed here: isInstall answers false, a sign-in ends in onError and a share
 * (ShareAction) too. Only a test may say that the platform is installed and which user signs in;
 * then the sign-in hands back that user and a share succeeds.
 */
public class UMShareAPI {

    /** Umeng's action codes, passed to the listener. */
    static final int ACTION_DELETE = 1;
    static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    static boolean installed;
    private static Map<String, String> user;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests: whether the platform app counts as installed. */
    public static void setInstalled(boolean isInstalled) {
        installed = isInstalled;
    }

    /** For tests: the fields of the user a sign-in hands back (openid, accessToken, ...). */
    public static void setPlatformInfo(Map<String, String> platformUser) {
        user = platformUser;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // The platform is ignored in this stub; Umeng checks whether that platform's own app is
        // installed.
        return installed;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (!installed) {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable("没有安装应用"));
        } else if (user == null) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(user));
        }
    }

    /** Nothing is kept here, so there is no authorization to remove. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
    }

    /** No platform screen is opened, so no result comes back. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
