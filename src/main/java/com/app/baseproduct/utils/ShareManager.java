/*
 * Wraps the Umeng share SDK in a singleton. Each share method stores its card in shareCard, builds
 * the media (an image from a bitmap, URL or bytes, a web link or a mini program) and starts a
 * ShareAction with a ShareListener. On success the listener posts the share to the server with the
 * card's share_history_id and opens its back_url if set. On error or cancel it passes a local
 * result with error code -1 to the optional ShareCallback. shareCard is read when the SDK reports,
 * so a share started before the previous one returns replaces the card that earlier share reports.
 */
package com.app.baseproduct.utils;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import app.bridge.DataCallback;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.BaseShareCardB;
import com.app.baseproduct.model.bean.ShareAppLetCardB;
import com.app.baseproduct.model.bean.ShareCardB;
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
 * 友盟分享处理类，分享位图，分享图片URL
 *
 */
public class ShareManager {

    /**
     * Created on the first getInstance call and kept afterwards; ShareHelper reaches it only
     * through getInstance.
     */
    private static ShareManager INSTANCE = null;
    private ProgressDialog progressDialog = null;
    private UMWeb webMedia = null;
    /**
     * Card of the latest share started, read by ShareListener.onResult for share_history_id and
     * back_url.
     */
    private BaseShareCardB shareCard;

    public static ShareManager getInstance(){
        if(INSTANCE == null){
            INSTANCE = new ShareManager();
        }
        return INSTANCE;
    }
    /**
     * Receives the server reply after a successful, reported share, or a locally built
     * GeneralResultP with error code -1 after an error or cancel.
     */
    public interface ShareCallback {
        void onShareResult(GeneralResultP generalResultP);
    }

    /**
     * Passes requestCode, resultCode and data unchanged to UMShareAPI for the given context.
     */
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    public void init(Application context){
        UMShareAPI.get(context);
    }

    public boolean isAppInstalled(Activity activity, SHARE_MEDIA share_media){
        return UMShareAPI.get( activity ).isInstall(activity, share_media);
    }

    /**
     * A null activity is ignored rather than passed to UMShareAPI.
     */
    public void release(Activity activity){
        if(activity != null) UMShareAPI.get(activity).release();
    }

    /**
     * Shares a bitmap as a PNG with scale compression, using the image itself as its thumbnail;
     * the card is kept so success is reported with its share_history_id.
     */
    public void shareBitmapWithCallback(Activity activity, SHARE_MEDIA share_media, Bitmap bitmap, ShareCardB shareCardB, final ShareCallback shareCallback){
        shareCard = shareCardB;
        UMImage image = new UMImage(activity, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.setThumb(image);//缩略图
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new ShareListener(activity, shareCallback))
                .share();
    }

    /**
     * Has no ShareCallback, so success is still posted to the server and back_url is opened, but
     * no caller hears the result.
     */
    public void shareImageUrl(Activity activity, SHARE_MEDIA share_media, String image_url, ShareCardB shareCardB){
        shareCard = shareCardB;
        UMImage image = new UMImage(activity, image_url);
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new ShareListener(activity))
                .share();
    }

    public void shareImageUrlWithCallback(Activity activity, SHARE_MEDIA share_media, String image_url, ShareCardB shareCardB, ShareCallback shareCallback){
        shareCard = shareCardB;
        UMImage image = new UMImage(activity, image_url);
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new ShareListener(activity, shareCallback))
                .share();
    }

    /**
     * Called by ShareHelper.shareRawImage with the caller's raw bytes and the fetched card.
     */
    public void shareImageBytesWithCallback(Activity activity, SHARE_MEDIA share_media, byte[] image_raw, ShareCardB shareCardB, ShareCallback shareCallback){
        shareCard = shareCardB;
        UMImage image = new UMImage(activity, image_raw);
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new ShareListener(activity, shareCallback))
                .share();
    }

    /**
     * Clears shareCard, so a success here reports nothing.
     */
    public void shareBitmap(Activity activity, SHARE_MEDIA share_media, Bitmap bitmap){
        shareCard = null;
        progressDialog = new ProgressDialog(activity);
        UMImage image = new UMImage(activity, bitmap);
        // The image serves as its own thumbnail, as in shareBitmapWithCallback, but without the
        // PNG and scale settings.
        image.setThumb(image );
        new ShareAction(activity)
                .withMedia( image )
                .setPlatform(share_media)
                .setCallback(new ShareListener(activity))
                .share();
    }

    /**
     * Builds a web link from the card's url, title and description, with image_url as the
     * thumbnail; shareCardB must be non-null because its getters are called directly.
     */
    public void shareWebCard(Activity activity, SHARE_MEDIA share_media, ShareCardB shareCardB){
        shareCard = shareCardB;
        UMWeb webMedia = new UMWeb(shareCardB.getUrl());
        webMedia.setTitle(shareCardB.getTitle());//标题
        webMedia.setThumb(new UMImage( activity, shareCardB.getImage_url()));  //缩略图
        webMedia.setDescription(shareCardB.getDescription());//描述
        new ShareAction(activity)
                .withMedia( webMedia )
                .setPlatform(share_media)
                .setCallback(new ShareListener(activity))
                .share();
    }

    public void shareWebCardWithCallback(Activity activity, SHARE_MEDIA share_media, ShareCardB shareCardB, ShareCallback shareCallback){
        shareCard = shareCardB;
        UMWeb webMedia = new UMWeb(shareCardB.getUrl());
        webMedia.setTitle(shareCardB.getTitle());//标题
        webMedia.setThumb(new UMImage( activity, shareCardB.getImage_url()));  //缩略图
        webMedia.setDescription(shareCardB.getDescription());//描述
        new ShareAction(activity)
                .withMedia( webMedia )
                .setPlatform(share_media)
                .setCallback(new ShareListener(activity, shareCallback))
                .share();
    }

    /**
     * The card's path goes both to the UMMin constructor and to setPath, and xcx_original_appid
     * becomes the mini program's user name.
     */
    public void shareMiniProgram(Activity activity, SHARE_MEDIA share_media, ShareAppLetCardB miniCard, ShareCallback shareCallback) {
        // Stored through the common BaseShareCardB type so onResult can report it like any other
        // card.
        shareCard = miniCard;
        UMMin umMin = new UMMin(miniCard.getPath());
        // 兼容低版本的网页链接
        umMin.setThumb(new UMImage(activity, miniCard.getImage_url()));
        // 小程序消息封面图片
        umMin.setTitle(miniCard.getTitle());
        // 小程序消息title
        umMin.setDescription(miniCard.getDescription());
        // 小程序消息描述
        umMin.setPath(miniCard.getPath());
        //小程序页面路径 传递给微信的字段
        umMin.setUserName(miniCard.getXcx_original_appid());
        // 小程序原始id,在微信平台查询 传递给微信的字段
        new ShareAction(activity)
                .withMedia(umMin)
                .setPlatform(share_media)
                .setCallback(new ShareListener(activity, shareCallback))
                .share();
    }

    /**
     * An inner, non-static class, so it reads the outer shareCard field at the moment the SDK
     * calls back, not when the share starts.
     */
    private class ShareListener implements UMShareListener {
        private Activity activity;
        private ShareCallback callback = null;

        /**
         * Leaves callback null, so results are posted to the server on success, and errors show
         * only the toast.
         */
        public ShareListener(Activity activity){
            this.activity = activity;
        }

        private ShareListener(Activity activity, ShareCallback shareCallback){
            this.activity = activity;
            this.callback = shareCallback;
        }

        /**
         * @descrption 分享开始的回调
         * @param share_media 平台
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.error("zhangsan", "onStart");
        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // With no card, a success posts nothing, opens no back_url and does not call callback.
            if (shareCard == null) return;
            // Platform codes sent to the server are WEIXIN 1, WEIXIN_CIRCLE 2, SINA 3, QQ 4 and
            // QZONE 5; any other platform stays 0. A Moments share therefore posts post_type 2.
            int post_type = 0;
            if (share_media == SHARE_MEDIA.WEIXIN){
                post_type = 1;
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE){
                post_type = 2;
            } else if (share_media == SHARE_MEDIA.SINA){
                post_type = 3;
            } else if (share_media == SHARE_MEDIA.QQ){
                post_type = 4;
            } else if (share_media == SHARE_MEDIA.QZONE){
                post_type = 5;
            }
            // The second argument is always 1 here. The post is issued before back_url is opened,
            // and callback runs only when the server reply comes back.
            ControllerFactory.getPresenter().postShareResult(shareCard.getShare_history_id(), 1, post_type, new DataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP obj) {
                    super.dataCallback(obj);
                    if (callback != null){
                        callback.onShareResult(obj);
                    }
                }
            });

            if (!TextUtils.isEmpty(shareCard.getBack_url())){
                AppUtils.openUrl(shareCard.getBack_url());
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // An error shows a toast and, like a cancel, gives callback a fresh result with error
            // code -1; nothing is posted to the server.
            Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
            GeneralResultP generalResultP = new GeneralResultP();
            generalResultP.setError_code(-1);
            if (callback != null){
                callback.onShareResult(generalResultP);
            }
        }
        /**
         * @descrption 分享取消的回调
         * @param share_media 平台
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // A cancel shows the user nothing but reports the same -1 result as an error.
            GeneralResultP generalResultP = new GeneralResultP();
            generalResultP.setError_code(-1);
            if (callback != null){
                callback.onShareResult(generalResultP);
            }
        }
    }
}
