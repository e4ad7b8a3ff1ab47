/*
 * Runs WeChat login and sharing through the WeChat open SDK from one process-wide instance. The
 * constructor overwrites the static APP_ID and SECRET from the runtime config and registers the
 * SDK client. Login happens in two steps. login stores the callback (and optionally a route code)
 * and sends an auth request. getAccessToken later exchanges the returned auth code over HTTP, and
 * thirdLogin passes the token to the app controller together with the stored route and callback.
 * Each share stores a callback for its scene, which shareResult fires once and then clears.
 */
package com.app.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.app.activity.CoreActivity;
import app.bridge.Bridges;
import com.app.controller.RequestDataCallback;
import com.app.model.RuntimeData;
import com.app.model.ShareB;
import com.app.model.WeexCallbackDataB;
import com.app.model.form.PayForm;
import com.app.model.net.HTTPCaller;
import com.app.model.protocol.bean.FriendsInviteB;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.model.protocol.bean.WeiXinToken;
import com.app.util.Logger;
import com.app.weex.WeexCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WeiXinPresenter {
    /**
     * Replaced by the configured app id and secret when the instance is built; getAccessToken
     * sends these values.
     */
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static String SECRET = "YOUR_WECHAT_APP_SECRET";
    private Context context;
    private IWXAPI wxAPI;

    private static final int THUMB_SIZE = 150;
    /**
     * 微信图片缓存大小
     */
    public static final int IMAGE_SIZE = 1024 * 32;


    private static final String WEI_XIN_API_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    private static final String WEI_XIN_API_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";

    /**
     * Keeps the Context given on the first getInstance call for as long as the instance lives;
     * later contexts are ignored.
     */
    private static WeiXinPresenter _instance = null;
    private PayForm mPayForm = null;
    /**
     * Route passed to the app controller by thirdLogin. The two-argument login replaces it, and
     * the new value then persists for later one-argument logins.
     */
    private String code = "app://login/wx";
    private WeexCallback loginCallback = null;
    /**
     * 微信分享朋友圈接口回调
     */
    private WeexCallback shareCallback_moments = null;
    /**
     * 微信分享朋友接口回调
     */
    private WeexCallback shareCallback_friend = null;

    private WeiXinPresenter(Context context) {
        this.context = context;
        APP_ID = RuntimeData.getInstance().getAppConfig().weChatConfig.appid;
        SECRET = RuntimeData.getInstance().getAppConfig().weChatConfig.secret;
        if (wxAPI == null) {
            // The client is bound to APP_ID and registered before any sendReq call uses it.
            wxAPI = WXAPIFactory.createWXAPI(context, APP_ID, true);
            wxAPI.registerApp(APP_ID);
        }
    }


    /**
     * 单例获得WeiXinApi
     */
    public static WeiXinPresenter getInstance(Context context) {
        // Built lazily on the first call, and the same instance is returned afterwards.
        if (_instance == null) {
            _instance = new WeiXinPresenter(context);
        }
        return _instance;
    }


    /**
     * 通过 accessToken & openid 获取到用户信息
     */
    public void getWeiXinUserInfo(String accessToken, String openid, RequestDataCallback<ThirdLogin> callback) {
        String action = WEI_XIN_API_USER_INFO + "?access_token=" + accessToken + "&openid=" + openid;
        HTTPCaller.Instance().get(ThirdLogin.class, "getWeiXinUserInfo", action, RuntimeData.getInstance().getHeaders(), callback);
    }

    /**
     * 获取微信的 accessToken 和 openid
     */
    public void getWeiXinAccessToken(String appId, String secret, String code, RequestDataCallback<WeiXinToken> callback) {
        // Uses the authorization_code grant; the JSON reply is parsed into a WeiXinToken for the
        // callback.
        String action = WEI_XIN_API_TOKEN + "?appid=" + appId + "&secret=" + secret + "&code=" + code + "&grant_type=authorization_code";
        HTTPCaller.Instance().get(WeiXinToken.class, "getWeiXinAccessToken", action, RuntimeData.getInstance().getHeaders(), callback);

    }

    /**
     * 第三方登录
     */
    public void thirdLogin(ThirdLogin loginToken) {
        // Relies on the route code and loginCallback stored by the latest login call, so login
        // must have run for the callback to be set.
        loginToken.setThird_type_name("weixin");
        loginToken.setAppid(RuntimeData.getInstance().getAppConfig().weChatConfig.appid);
        Bridges.getAppBridge().getController().thirdLogin(loginToken, code, loginCallback);
    }


    /**
     * 获取 code
     */
    public void login(WeexCallback callback) {
        loginCallback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // A timestamp state makes each auth request distinct, and WeChat echoes it back in its
        // auth response.
        req.state = String.valueOf(System.currentTimeMillis());
        Logger.debug("XX", "微信登录:" + req.state);
        wxAPI.sendReq(req);
    }

    /**
     * 获取 code
     */
    public void login(WeexCallback callback, String code) {
        loginCallback = callback;
        this.code = code;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        Logger.debug("XX", "微信登录:" + req.state);
        wxAPI.sendReq(req);
    }

    /**
     * 获取 accessToken
     */
    public void getAccessToken(String code) {
        this.getWeiXinAccessToken(APP_ID, SECRET, code, new RequestDataCallback<WeiXinToken>() {
            @Override
            public void dataCallback(WeiXinToken weiXinToken) {
                // A null token means the request failed and shows a network toast. errcode 0
                // continues to thirdLogin, and any other code shows errmsg. The toast cast
                // requires the current activity to be a CoreActivity.
                if(weiXinToken!=null) {
                    if (weiXinToken.getErrcode() == 0) {
                        ThirdLogin loginToken = new ThirdLogin();
                        loginToken.setAccess_token(weiXinToken.getAccess_token());
                        loginToken.setOpenid(weiXinToken.getOpenid());
                        thirdLogin(loginToken);
                    } else {
                        ((CoreActivity) RuntimeData.getInstance().getCurrentActivity())
                                .showToast(weiXinToken.getErrmsg());
                    }
                }else {
                    ((CoreActivity) RuntimeData.getInstance().getCurrentActivity())
                            .showToast("请检查网络");
                }
            }
        });
    }

    /**
     * 获取微信用户信息
     */
    private void getWeiXinUserInfo(final WeiXinToken weiXinToken) {
        this.getWeiXinUserInfo(weiXinToken.getAccess_token(), weiXinToken.getOpenid(), new RequestDataCallback<ThirdLogin>() {
            @Override
            public void dataCallback(ThirdLogin thirdLogin) {
                // On success, the fetched profile receives the access token and expiry from the
                // token plus the weixin type name; an error code shows errmsg instead.
                if (thirdLogin != null && weiXinToken != null) {
                    thirdLogin.setAccess_token(weiXinToken.getAccess_token());
                    thirdLogin.setToken_expire_at(weiXinToken.getExpires_in());
                    if (thirdLogin.getErrcode() == 0) {
                        thirdLogin.setThird_type_name("weixin");
                    } else {
                        ((CoreActivity) RuntimeData.getInstance().getCurrentActivity())
                                .showToast(thirdLogin.getErrmsg());
                    }
                }
            }
        });
    }

    /**
     * 微信分享回调处理
     */
    public void shareResult(int code) {
        // The two scenes are handled independently. Each pending callback receives the status once
        // and is cleared, so a later result cannot notify it again.
        if (shareCallback_moments != null) {
            WeexCallbackDataB data = new WeexCallbackDataB();
            data.setStatus(code);
            shareCallback_moments.weexCallback("app://share/wx/moments", data);
            shareCallback_moments = null;
        }
        if (shareCallback_friend != null) {
            WeexCallbackDataB data = new WeexCallbackDataB();
            data.setStatus(code);
            shareCallback_friend.weexCallback("app://share/wx/friend", data);
            shareCallback_friend = null;
        }
    }


    /**
     * 分享
     *
     * @param timeline   是否分享到朋友圈
     * @param assertData 分享数据
     */
    public void share(boolean timeline, ShareB assertData) {
        //分享网络文件需要用WXWebpageObject
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = assertData.url;
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = assertData.title;
        msg.description = assertData.content;
        // bmpToByteArray recycles the ShareB bitmap, so that bitmap cannot be reused after
        // sharing.
        msg.thumbData = bmpToByteArray(assertData.getCompress_bitmap());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Sharing again to the same scene before a result arrives replaces the earlier callback.
        if (timeline) {
            shareCallback_moments = assertData.callback;
        } else {
            shareCallback_friend = assertData.callback;
        }
        // Timeline posts to moments; Session sends to a chat.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    /**
     * 分享
     *
     * @param timeline 是否分享到朋友圈
     * @param assertData     分享数据
     */
    public void share(boolean timeline, FriendsInviteB assertData) {
        //分享网络文件需要用WXWebpageObject
        WXWebpageObject object = new WXWebpageObject();
        // This overload sends only the URL, with no title, description or thumbnail.
        object.webpageUrl = assertData.getShare_url();
        WXMediaMessage msg = new WXMediaMessage(object);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (timeline) {
            shareCallback_moments = assertData.callback;
        } else {
            shareCallback_friend = assertData.callback;
        }
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    /**
     * 判断是否安装微信
     */
    public boolean isWXAppInstalled() {
        return wxAPI.isWXAppInstalled();
    }


    /**
     * 加载网络图片
     */
    private class LoadPicThread extends Thread {
        /**
         * Downloads an image with a 6-second connect timeout and decodes it at half width and
         * height (inSampleSize 2). It compresses the image through bmpToByteArray and posts the
         * bytes as Message.obj to the handler. Any exception is printed and no message is sent.
         */
        private String url;
        private Handler handler;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                URL _url = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) _url.openConnection();
                conn.setConnectTimeout(6000);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.connect();
                Message msg = handler.obtainMessage();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                InputStream is = conn.getInputStream();
                msg.obj = bmpToByteArray(BitmapFactory.decodeStream(is, null, options));
                msg.sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 压缩 bitmap
     */
    private byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The loop first recompresses at quality 100 and then 90, 80 and so on down to 20,
        // stopping once the output fits IMAGE_SIZE or options reaches 10. The result can therefore
        // still exceed 32768 bytes at quality 20.
        while (baos.toByteArray().length > IMAGE_SIZE && !(options == 10)) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;// 每次都减少10
        }
        // Frees the bitmap's pixels, so callers must not draw or compress it again.
        bitmap.recycle();
        byte[] data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.info("微信分享图片压缩后长度:" + data.length);
        return data;
    }
}
