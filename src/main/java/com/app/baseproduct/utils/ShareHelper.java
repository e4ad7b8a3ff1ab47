/*
 * Starts WeChat shares of server-built content. Each method picks a target platform and checks
 * that the matching app is installed. It then asks the presenter from ControllerFactory for share
 * details and, once they arrive without error, hands them to the ShareManager singleton to perform
 * the share. The activity is read from RuntimeData at every step rather than held, so the share
 * runs on whichever activity is current when the data returns. A missing app shows a toast and
 * stops; a null or failed detail response ends silently.
 */
package com.app.baseproduct.utils;

import app.bridge.DataCallback;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ShareAppLetCardB;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.model.RuntimeData;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareHelper {

    /**
     * String share-type codes whose values match the number in their names; numbers such as 9 to
     * 12 and 19 to 21 have no constant. The methods below take the type as an int instead.
     */
    public static final String SHARE_TYPE_1 = "1";
    public static final String SHARE_TYPE_2 = "2";
    public static final String SHARE_TYPE_3 = "3";
    public static final String SHARE_TYPE_4 = "4";
    public static final String SHARE_TYPE_5 = "5";
    public static final String SHARE_TYPE_6 = "6";
    public static final String SHARE_TYPE_7 = "7";
    public static final String SHARE_TYPE_8 = "8";
    public static final String SHARE_TYPE_13 = "13";
    public static final String SHARE_TYPE_14 = "14";
    public static final String SHARE_TYPE_15 = "15";
    public static final String SHARE_TYPE_16 = "16";
    public static final String SHARE_TYPE_17 = "17";
    public static final String SHARE_TYPE_18 = "18";
    public static final String SHARE_TYPE_22 = "22";
    public static final String SHARE_TYPE_31 = "31";



    /**
     * shareType 1 targets WeChat chat, and every other value, such as 2 or 0, targets WeChat
     * Moments; the same int goes to getShareCardDetail with user_status and share_code. The card's
     * image_url is shared as an image. With a null callback, success is still reported to the
     * server through ShareManager, but nothing is called back.
     */
    public static void shareImageCard(String user_status, int shareType, String share_code, final ShareManager.ShareCallback callback) {
        SHARE_MEDIA spec_media = SHARE_MEDIA.WEIXIN;
        if (shareType == 1){
            spec_media = SHARE_MEDIA.WEIXIN;
        } else {
            spec_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        // Checked before the request so no detail fetch is made when the app is missing.
        if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), spec_media)) {
            AppUtils.showToastOnCurrentActivity("请先安装此应用!");
            return;
        }
        // The anonymous callback can capture only effectively final locals, and spec_media is
        // reassigned above, so the callback uses this final copy.
        final SHARE_MEDIA finalSpec_media = spec_media;
        ControllerFactory.getPresenter().getShareCardDetail(user_status, shareType, share_code, new DataCallback<ShareCardB>() {
            @Override
            public void dataCallback(ShareCardB obj) {
                // A null response or one carrying an error gets no toast and never reaches
                // callback.
                if (obj != null && obj.isErrorNone()){
                    // Checked again because the response arrives later, and RuntimeData may by
                    // then return a different activity.
                    if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), finalSpec_media)) {
                        AppUtils.showToastOnCurrentActivity("请先安装此应用!");
                        return;
                    }
                    if (callback != null){
                        ShareManager.getInstance().shareImageUrlWithCallback(RuntimeData.getInstance().getCurrentActivity(),
                                finalSpec_media, obj.getImage_url(), obj, callback);
                    } else {
                        ShareManager.getInstance().shareImageUrl(RuntimeData.getInstance().getCurrentActivity(),
                                finalSpec_media, obj.getImage_url(), obj);
                    }
                }
            }
        });
    }

    /**
     * Uses the same platform choice and checks as shareImageCard, but always sends an empty share
     * code and shares the caller's bytes instead of the card's image_url. The fetched card only
     * supplies the record that ShareManager reports on success. callback may be null, since
     * ShareManager's listener checks it before use.
     */
    public static void shareRawImage(final String user_status, final int shareType, final byte[] image_raw, final ShareManager.ShareCallback callback) {
        SHARE_MEDIA spec_media = SHARE_MEDIA.WEIXIN;
        if (shareType == 1){
            spec_media = SHARE_MEDIA.WEIXIN;
        } else {
            spec_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), spec_media)) {
            AppUtils.showToastOnCurrentActivity("请先安装此应用!");
            return;
        }
        final SHARE_MEDIA finalSpec_media = spec_media;
        ControllerFactory.getPresenter().getShareCardDetail(user_status, shareType, "", new DataCallback<ShareCardB>() {
            @Override
            public void dataCallback(ShareCardB obj) {
                if (obj != null && obj.isErrorNone()){
                    if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), finalSpec_media)) {
                        AppUtils.showToastOnCurrentActivity("请先安装此应用!");
                        return;
                    }
                    ShareManager.getInstance().shareImageBytesWithCallback(RuntimeData.getInstance().getCurrentActivity(),
                            finalSpec_media, image_raw, obj, callback);
                }
            }
        });
    }

    /**
     * Always targets WeChat chat, whatever shareType is; the type is only forwarded to
     * getAppletShareDetail together with id.
     */
    public static void shareMiniProgram(String user_status, int shareType, String id, final ShareManager.ShareCallback callback){
        // Declared final directly because it is never reassigned, so the callback needs no
        // separate copy.
        final SHARE_MEDIA spec_media = SHARE_MEDIA.WEIXIN;
        if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), spec_media)) {
            AppUtils.showToastOnCurrentActivity("请先安装此应用!");
            return;
        }
        ControllerFactory.getPresenter().getAppletShareDetail(user_status, shareType, id, new DataCallback<ShareAppLetCardB>() {
            @Override
            public void dataCallback(ShareAppLetCardB obj) {
                if (obj != null && obj.isErrorNone()){
                    if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), spec_media)) {
                        AppUtils.showToastOnCurrentActivity("请先安装此应用!");
                        return;
                    }
                    ShareManager.getInstance().shareMiniProgram(RuntimeData.getInstance().getCurrentActivity(),
                            spec_media, obj, callback);
                }
            }
        });
    }

    /**
     * Shares the card as a web link with title, thumbnail and description; success is posted to
     * the server, but no caller is notified.
     */
    public static void shareWebCard(String user_status, int shareType, String share_code) {
        SHARE_MEDIA spec_media = SHARE_MEDIA.WEIXIN;
        if (shareType == 1){
            spec_media = SHARE_MEDIA.WEIXIN;
        } else {
            spec_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), spec_media)) {
            AppUtils.showToastOnCurrentActivity("请先安装此应用!");
            return;
        }
        final SHARE_MEDIA finalSpec_media = spec_media;
        ControllerFactory.getPresenter().getShareCardDetail(user_status, shareType, share_code, new DataCallback<ShareCardB>() {
            @Override
            public void dataCallback(ShareCardB obj) {
                if (obj != null && obj.isErrorNone()){
                    if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), finalSpec_media)) {
                        AppUtils.showToastOnCurrentActivity("请先安装此应用!");
                        return;
                    }
                    ShareManager.getInstance().shareWebCard(RuntimeData.getInstance().getCurrentActivity(), finalSpec_media, obj);
                }
            }
        });
    }

    /**
     * Works like shareWebCard, except that callback receives the server's reply after success, or
     * a result with error code -1 after an error or cancel.
     */
    public static void shareWebCardWithCallback(String user_status, int shareType, String share_code, final ShareManager.ShareCallback callback) {
        SHARE_MEDIA spec_media = SHARE_MEDIA.WEIXIN;
        if (shareType == 1){
            spec_media = SHARE_MEDIA.WEIXIN;
        } else {
            spec_media = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), spec_media)) {
            AppUtils.showToastOnCurrentActivity("请先安装此应用!");
            return;
        }
        final SHARE_MEDIA finalSpec_media = spec_media;
        ControllerFactory.getPresenter().getShareCardDetail(user_status, shareType, share_code, new DataCallback<ShareCardB>() {
            @Override
            public void dataCallback(ShareCardB obj) {
                if (obj != null && obj.isErrorNone()){
                    if (!ShareManager.getInstance().isAppInstalled(RuntimeData.getInstance().getCurrentActivity(), finalSpec_media)) {
                        AppUtils.showToastOnCurrentActivity("请先安装此应用!");
                        return;
                    }
                    ShareManager.getInstance().shareWebCardWithCallback(RuntimeData.getInstance().getCurrentActivity(), finalSpec_media, obj, callback);
                }
            }
        });
    }
}
