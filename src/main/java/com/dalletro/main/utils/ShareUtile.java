/*
 * Starts WeChat shares in four variants that follow one path. Type 1 picks a chat and any other
 * type picks Moments, and a centered toast ends the call if the target app is not installed.
 * Otherwise the user controller is asked for a share card for the id, and an error-free card is
 * handed to ThirdManager to share a link or an image. The current activity is read again from
 * RuntimeData at every step, so each toast and share uses whichever activity is in front when that
 * step runs.
 */
package com.dalletro.main.utils;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.controller.RequestDataCallback;
import com.app.model.RuntimeData;
import com.app.ui.ToastManager;
import com.dalletro.main.third.ThirdManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享
 */
public class ShareUtile {

    /**
     * Share-kind codes held as strings; they run from 1 to 8 and then jump to 13, so treat them as
     * labels rather than as contiguous indices.
     */
    public static final String SHARE_INVITE_FRIENDS = "1";//邀请好友
    public static final String SHARE_SUBJECT = "2";//考科分享
    public static final String SHARE_EXAMINATION_POINT = "3";//考点分享
    public static final String SHARE_BASK_SUN = "4";//晒一晒
    public static final String SHARE_ITEM_BANK = "5";//题库分享
    public static final String SHARE_ANSWER = "6";//解析分享
    public static final String SHARE_ENTITY_BOOK = "7";//实体书
    public static final String SHARE_TRUE_QUSTION = "8";//真题
    public static final String SHARE_GROUP_INVITATION = "13";//群邀请

    /**
     * Shares a link card: type 1 goes to a WeChat chat and every other value, e.g. 0 or 2, goes to
     * Moments; the same type and title are also sent in the card request, so type carries both
     * meanings.
     */
    public static void shareWx(String id, int type, final String title) {
        final SHARE_MEDIA share_media;
        if (type == 1) {
            share_media = SHARE_MEDIA.WEIXIN;
        } else {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        // Checked before the request, so no card is requested while the app is missing.
        if (!ThirdManager.getInstance().installApp(RuntimeData.getInstance().getCurrentActivity(), share_media)) {
            ToastManager.getInstance().showCenterToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
        } else {
            // The share happens only inside dataCallback; share_media and title are final so the
            // anonymous callback can capture them.
            ControllerFactory.getUserController().sharesDetail(id, type, title, new RequestDataCallback<ShareCardB>() {
                @Override
                public void dataCallback(ShareCardB shareCardB) {
                    // A null card or one reporting an error ends silently: no toast is shown and
                    // no share starts.
                    if (shareCardB != null && shareCardB.isErrorNone()) {
                        // Checked again when the card arrives, against the activity current at
                        // that moment, so the toast still shows if the app is missing then.
                        if (!ThirdManager.getInstance().installApp(RuntimeData.getInstance().getCurrentActivity(), share_media)) {
                            ToastManager.getInstance().showCenterToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
                        } else {
                            ThirdManager.getInstance().shareUrl(RuntimeData.getInstance().getCurrentActivity(), share_media, shareCardB);
                        }
                    }
                }
            });

        }
    }

    /**
     * Same flow as the overload above, except that shareCallback is handed on to ThirdManager;
     * here it is passed only on the success path, never when the card is null or has an error.
     */
    public static void shareWx(String id, int type, final String title, final ThirdManager.ShareCallBack shareCallback) {
        final SHARE_MEDIA share_media;
        if (type == 1) {
            share_media = SHARE_MEDIA.WEIXIN;
        } else {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if (!ThirdManager.getInstance().installApp(RuntimeData.getInstance().getCurrentActivity(), share_media)) {
            ToastManager.getInstance().showCenterToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
        } else {
            ControllerFactory.getUserController().sharesDetail(id, type, title, new RequestDataCallback<ShareCardB>() {
                @Override
                public void dataCallback(ShareCardB shareCardB) {
                    if (shareCardB != null && shareCardB.isErrorNone()) {
                        if (!ThirdManager.getInstance().installApp(RuntimeData.getInstance().getCurrentActivity(), share_media)) {
                            ToastManager.getInstance().showCenterToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
                        } else {
                            ThirdManager.getInstance().shareUrl(RuntimeData.getInstance().getCurrentActivity(), share_media, shareCardB, shareCallback);
                        }
                    }
                }
            });

        }
    }

    /**
     * Image variant: the card request sends an empty title, and the share passes image_url
     * together with the card to shareImageUrl.
     */
    public static void shareImageWx(String id, int type, final String image_url, final ThirdManager.ShareCallBack shareCallback) {
        final SHARE_MEDIA share_media;
        if (type == 1) {
            share_media = SHARE_MEDIA.WEIXIN;
        } else {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if (!ThirdManager.getInstance().installApp(RuntimeData.getInstance().getCurrentActivity(), share_media)) {
            ToastManager.getInstance().showCenterToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
        } else {
            ControllerFactory.getUserController().sharesDetail(id, type, "", new RequestDataCallback<ShareCardB>() {
                @Override
                public void dataCallback(ShareCardB shareCardB) {
                    if (shareCardB != null && shareCardB.isErrorNone()) {
                        if (!ThirdManager.getInstance().installApp(RuntimeData.getInstance().getCurrentActivity(), share_media)) {
                            ToastManager.getInstance().showCenterToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
                        } else {
                            ThirdManager.getInstance().shareImageUrl(RuntimeData.getInstance().getCurrentActivity(), share_media, image_url, shareCardB, shareCallback);
                        }
                    }
                }
            });

        }
    }

    /**
     * Overload for an image already held in memory as bytes; otherwise the same as the URL
     * version, including the empty title in the request.
     */
    public static void shareImageWx(String id, int type, final byte[] shareImage, final ThirdManager.ShareCallBack shareCallback) {
        final SHARE_MEDIA share_media;
        if (type == 1) {
            share_media = SHARE_MEDIA.WEIXIN;
        } else {
            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if (!ThirdManager.getInstance().installApp(RuntimeData.getInstance().getCurrentActivity(), share_media)) {
            ToastManager.getInstance().showCenterToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
        } else {
            ControllerFactory.getUserController().sharesDetail(id, type, "", new RequestDataCallback<ShareCardB>() {
                @Override
                public void dataCallback(ShareCardB shareCardB) {
                    if (shareCardB != null && shareCardB.isErrorNone()) {
                        if (!ThirdManager.getInstance().installApp(RuntimeData.getInstance().getCurrentActivity(), share_media)) {
                            ToastManager.getInstance().showCenterToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
                        } else {
                            ThirdManager.getInstance().shareImageUrl(RuntimeData.getInstance().getCurrentActivity(), share_media, shareImage, shareCardB, shareCallback);
                        }
                    }
                }
            });

        }
    }
}
