// Stand-in for Umeng share (com.umeng.socialize): a share to one platform, which fails unless a test said the platform is installed.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * new ShareAction(activity).withMedia(..).setPlatform(..).setCallback(..).share().
 */
public class ShareAction {

    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Nothing is sent: only the callback hears back, and with no callback the share does nothing
     * at all.
     */
    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (!UMShareAPI.installed) {
            callback.onError(platform, new Throwable("没有安装应用"));
        } else if (media == null) {
            callback.onError(platform, new Throwable("没有分享内容"));
        } else {
            callback.onResult(platform);
        }
    }
}
