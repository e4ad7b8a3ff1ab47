/*
 * Wraps the Umeng share SDK behind a lazily created singleton: callers pass an activity, a target
 * platform and the content, and each share method builds the SDK media object and fires a
 * ShareAction. The content can be a web link card, an image from a path, bytes or a bitmap, or a
 * mini-program card. Every share installs a MineUMShareListener, which turns the SDK outcome into
 * a GeneralResultP for the optional ShareCallBack. The card given to a share method is kept in the
 * shared shareCardB field; on success the listener reports it to the backend through shareSuccess
 * and only then forwards the server's result. The bitmap and mini-program methods clear that
 * field, so nothing is reported for them. init registers the SDK with the Application, LoginResult
 * forwards activity results to it, and releaseManager releases it for an activity.
 */
package com.dalletro.main.third;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.app.util.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 功能描述：三方管理器
 */
public class ThirdManager {

    /**
     * Created on the first getInstance call; every share goes through this one object, so the card
     * field below is shared across calls.
     */
    private static ThirdManager instance = null;
    private ProgressDialog dialog = null;
    private UMWeb web = null;
    /**
     * Card of the most recent share call. The listener reads it only when the SDK reports a
     * result, so a newer share call replaces the card that an older, still pending share would
     * report.
     */
    private ShareCardB shareCardB;

    public static ThirdManager getInstance() {
        if (instance == null) {
            instance = new ThirdManager();
        }
        return instance;
    }

    public void init(Application application) {
        UMShareAPI.get(application);
    }

    /**
     * Adapts SDK share outcomes: success is reported to the backend, while error and cancel go
     * straight to the caller's ShareCallBack with error code -1.
     */
    private class MineUMShareListener implements UMShareListener {

        private Activity activity;
        private ShareCallBack shareCallBack = null;

        /**
         * Used by the overloads that take a ShareCallBack; the one-argument constructor leaves
         * shareCallBack null, so the caller hears nothing back.
         */
        private MineUMShareListener(Activity activity, ShareCallBack shareCallBack) {
            this.activity = activity;
            this.shareCallBack = shareCallBack;
        }

        public MineUMShareListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.error("umlog", "onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // With no card (bitmap and mini-program shares), nothing is reported. Because the
            // caller's callback is only invoked from the server response, a successful share
            // without a card never reaches ShareCallBack.
            if (shareCardB == null) return;
            // Platform code sent to the backend: WEIXIN 1, WEIXIN_CIRCLE 2, SINA 3, QQ 4, QZONE 5,
            // and any other platform stays 0.
            int type = 0;
            if (share_media == SHARE_MEDIA.WEIXIN) {//微信好友
                type = 1;
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                type = 2;
            } else if (share_media == SHARE_MEDIA.SINA) {
                type = 3;
            } else if (share_media == SHARE_MEDIA.QQ) {
                type = 4;
            } else if (share_media == SHARE_MEDIA.QZONE) {
                type = 5;
            }

            // Sends the card's share_history_id, a constant 1 and the platform code, so a QQ share
            // sends type 4. The caller receives the server's GeneralResultP, not the SDK result.
            ControllerFactory.getUserController().shareSuccess(shareCardB.getShare_history_id(), 1, type, new RequestDataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP shareResultP) {
                    super.dataCallback(shareResultP);
                    if (shareCallBack != null)
                        shareCallBack.dataCallback(shareResultP);
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
            GeneralResultP shareResultP = new GeneralResultP();
            // Error and cancel both use -1, so a callback cannot tell them apart by code; only
            // error shows a toast.
            shareResultP.setError_code(-1);
            if (shareCallBack != null)
                shareCallBack.dataCallback(shareResultP);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            GeneralResultP shareResultP = new GeneralResultP();
            shareResultP.setError_code(-1);
            if (shareCallBack != null)
                shareCallBack.dataCallback(shareResultP);
        }
    }

    /**
     * 分享链接
     *
     * @param activity
     * @param share_media
     */
    public void shareUrl(final Activity activity, SHARE_MEDIA share_media, ShareCardB shareCardB) {
        // Stored before sharing so the listener can report this card when the share succeeds.
        this.shareCardB = shareCardB;
        UMWeb web = new UMWeb(shareCardB.getUrl());
        web.setTitle(shareCardB.getTitle());
        web.setThumb(new UMImage(activity, shareCardB.getImage_url()));
        web.setDescription(shareCardB.getDescription());
        // Without a ShareCallBack, success is still reported to the backend, but the result goes
        // nowhere.
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(new MineUMShareListener(activity))
                .share();
    }

    /**
     * 分享链接
     *
     * @param activity
     * @param share_media
     * @param shareCallBack
     */
    public void shareUrl(final Activity activity, SHARE_MEDIA share_media, ShareCardB shareCardB, ShareCallBack shareCallBack) {

        // Same link card as the overload above; the only difference is that the outcome is passed
        // to shareCallBack.
        this.shareCardB = shareCardB;
        UMWeb web = new UMWeb(shareCardB.getUrl());
        web.setTitle(shareCardB.getTitle());
        web.setThumb(new UMImage(activity, shareCardB.getImage_url()));
        web.setDescription(shareCardB.getDescription());
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(new MineUMShareListener(activity, shareCallBack))
                .share();
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param shareCallBack
     */
    public void shareImageUrl(final Activity activity, SHARE_MEDIA share_media, String path, ShareCardB shareCardB, ShareCallBack shareCallBack) {
        // The card is stored even though an image is shared, so a successful image share is still
        // reported under this card's share_history_id.
        this.shareCardB = shareCardB;
        UMImage image = new UMImage(activity, path);
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new MineUMShareListener(activity, shareCallBack))
                .share();
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param shareCallBack
     */
    public void shareImageUrl(final Activity activity, SHARE_MEDIA share_media, byte[] path, ShareCardB shareCardB, ShareCallBack shareCallBack) {
        // Same flow as the path overload, with the image built from raw bytes.
        this.shareCardB = shareCardB;
        UMImage image = new UMImage(activity, path);
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new MineUMShareListener(activity, shareCallBack))
                .share();
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param bitmap
     */
    public void shareImg(final Activity activity, SHARE_MEDIA share_media, Bitmap bitmap) {
        dialog = new ProgressDialog(activity);
        // Clearing the card makes the listener skip the backend report on success.
        this.shareCardB = null;
        UMImage image = new UMImage(activity, bitmap);
        // The bitmap image serves as its own thumbnail.
        image.setThumb(image);

        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new MineUMShareListener(activity))
                .share();
    }

    /**
     * 微信小程序分享
     *
     * @param activity
     * @param share_media
     * @param bitmap
     */
    public void shareWXMin(final Activity activity, SHARE_MEDIA share_media, Bitmap bitmap) {
        // The card is cleared, so success is not reported to the backend.
        this.shareCardB = null;
        UMMin umMin = new UMMin("http://dev.example/m/users/register?code=demo");
        UMImage image = new UMImage(activity, bitmap);
        umMin.setThumb(image);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(share_media)
                .setCallback(new MineUMShareListener(activity))
                .share();
    }

    /**
     * Receives either the backend's response to a success report or a locally built result with
     * error code -1.
     */
    public static interface ShareCallBack {

        public void dataCallback(GeneralResultP result);
    }

    /**
     * Forwards the host activity's result to UMShareAPI for the given context.
     */
    public void LoginResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检测是否安装
     *
     * @param activity
     * @param share_media
     * @return
     */
    public boolean installApp(Activity activity, SHARE_MEDIA share_media) {
        // Asks the SDK whether the client app for the platform is installed on the device.
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        boolean isInstall = umShareAPI.isInstall(activity, share_media);
        return isInstall;
    }

    /**
     * 释放管理器
     *
     * @param activity
     */
    public void releaseManager(Activity activity) {
        // A null activity is ignored rather than passed to the SDK.
        if (activity != null) {
            UMShareAPI umShareAPI = UMShareAPI.get(activity);
            umShareAPI.release();
        }
    }
}
