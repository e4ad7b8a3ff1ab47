/*
 * Forwards image requests to an ImageLoader2 chosen by engine id in the constructor. The public
 * load methods differ only in which engine call they reach and which of placeholder, size, corner,
 * cache-skip flag and callback they pass. The plain and no-cache loads go through loadImageSimple,
 * and the placeholder and skip-cache loads go through loadImageInternal. Every url-taking method
 * except loadBitmap returns at once on a null or empty url, so its callback is then never invoked.
 * onDetach drops the engine, and release is overridden to do nothing.
 */
package com.app.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.picasso.RoundCornerTransformation;

import app.bridge.Bridges;
import app.bridge.DataCallback;
import app.bridge.ImageLoader2;

import com.app.iview.IView;

public class ImagePresenter extends BasePresenter {
    /**
     * Set in the constructor and cleared by onDetach, after which loadImageInternal returns
     * without loading.
     */
    private ImageLoader2 imageEngine = null;
    public ImagePresenter(int engine) {
        imageEngine = Bridges.getImageLoader(engine);
    }

    /**
     * 加载图片
     */
    public void loadImage(String url,ImageView view) {
        loadImageSimple(url, view, false, null);
    }

    /**
     * 加载图片，结果回调
     */
    public void loadImageWithCallback(String url,ImageView view, DataCallback<Boolean> callback) {
        loadImageSimple(url, view, false, callback);
    }

    /**
     * 加载原始图片
     */
    public void loadImageRaw(String url,ImageView view) {
        if (TextUtils.isEmpty(url)) return;
        // Cancels any pending load for this url and view, then loads the image into the view.
        imageEngine.cancelLoad(url,view);
        imageEngine.loadImage(url,view);
    }

    /**
     * 加载图片放进ImageView
     */
    public void loadImageScaled(String url,ImageView view) {
        if (TextUtils.isEmpty(url)) return;
        // Unlike loadImageRaw, this does not cancel a pending load for the view first.
        imageEngine.loadImage(url,view);
    }

    /**
     * 图片转成bitmap并直接返回
     */
    public Bitmap loadBitmap(String url) {
        // The only url method without an empty check: the url goes to decodeBitmap as given, and
        // the Bitmap that call returns is handed back.
        return imageEngine.decodeBitmap(url);
    }

    /**
     * 加载图片为bitmap，通过回调返回
     */
    public void loadBitmapAsync(String url,DataCallback<Bitmap> callback) {
        if (TextUtils.isEmpty(url)) return;
        imageEngine.loadBitmap(url,callback);
    }

    @Override
    public void onDetach() {
        // Cleared on detach; from then on loadImageInternal returns early and skips the load.
        imageEngine = null;
    }

    /**
     * Left empty so that releasing an image presenter does not run BasePresenter's
     * getAppController().restart().
     */
    @Override
    public void release() {
    }

    /**
     * 处理bitmap
     */
    public Bitmap transformBitmap(Context context, Bitmap b, int radius) {
        return imageEngine.transformBitmap(context, b, radius);
    }

    /**
     * 直接将图片下载到imageView上。
     */
    public void loadImageWithDefault (String url,ImageView view) {
        if (TextUtils.isEmpty(url)) return;
        // The callee repeats the empty check; a null callback is passed, so no result is reported.
        loadImageWithCallbackDefault(url, view,null);
    }


    /**
     * 直接将图片下载到imageView上,同时返回结果。
     */
    public void loadImageWithCallbackDefault (String url,ImageView view, DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(url)) return;
        // Uses the four-argument loadWithPlaceholder with placeholder 0, the same call
        // loadImagePlaceholderListener makes with a caller id, so neither passes a cache-skip
        // flag.
        imageEngine.loadWithPlaceholder(url, view,0,callback);
    }

    /**
     * 使用占位符加载
     */
    public void loadImagePlaceholderListener(String url,ImageView view,int placeHolderId, DataCallback<Boolean> callback ) {
        if (TextUtils.isEmpty(url)) return;
        imageEngine.loadWithPlaceholder(url, view,placeHolderId, callback);
    }

    /**
     * 使用占位符加载
     */
    public void loadImageWithPlaceholder(String url,ImageView view,int placeHolderId ) {
        loadImageInternal(url, view, false, placeHolderId, null);
    }

    /**
     * 使用占位符加载,结果回调
     */
    public void loadImageWithPlaceholderListener(String url,ImageView view,int placeHolderId, DataCallback<Boolean> callback ) {
        loadImageInternal(url, view, false, placeHolderId, callback);
    }

    /**
     * 加载制定大小View：加载图片并且调整为指定大小。
     */
    public void loadImageResized(String url,ImageView view,int width, int height) {
        if (TextUtils.isEmpty(url)) return;
        imageEngine.loadWithSize(url, view,width,height,null);
    }

    /**
     * 加载制定大小View：加载图片并且调整为指定大小。
     */
    public void loadImageResizedWithCallback(String url,ImageView view,int width,
                                             int height,DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(url)) return;
        imageEngine.loadWithSize(url, view,width,height,callback);
    }

    /**
     * 加载圆角图片
     */
    public void loadRoundImage(String url,ImageView view, int type, RoundCornerTransformation.CornerType cornerType) {
        if (TextUtils.isEmpty(url)) return;
        // Radius 0 reaches the engine by way of loadRoundImageWithCallback;
        // loadRoundImageWithRadius is the variant that takes a caller radius.
        loadRoundImageWithCallback(url,view,type,cornerType,null);
    }

    /**
     * 加载圆角图片回调
     */
    public void loadRoundImageWithCallback(String url,ImageView view, int type, RoundCornerTransformation.CornerType cornerType,
                                           DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(url)) return;
        imageEngine.loadRoundCorner(url, view,type,cornerType,0,callback);

    }

    /**
     * 加载圆角图片回调
     */
    public void loadRoundImageWithRadius(String url,ImageView view, int type,
                                         RoundCornerTransformation.CornerType cornerType,
                                         int radius,
                                         DataCallback<Boolean> callback) {
        if (TextUtils.isEmpty(url)) return;
        imageEngine.loadRoundCorner(url, view,type,cornerType,radius,callback);
    }

    /**
     * 加载不缓存图片
     */
    public void loadImageSkipCache(String url,ImageView view,int placeHolderId) {
        loadImageInternal(url, view, true, placeHolderId, null);
    }

    /**
     * 加载不缓存图片,结果回调
     */
    public void loadImageSkipCacheWithPlaceholderCallback(String url,ImageView view,int placeHolderId, DataCallback<Boolean> callback) {
        loadImageInternal(url, view, true, placeHolderId, callback);
    }

    /**
     * 加载不缓存图片
     */
    public void loadImageNoCacheSimple(String url,ImageView view) {
        loadImageSimple(url, view, true, null);
    }

    /**
     * 加载不缓存图片,结果回调
     */
    public void loadImageNoCacheWithCallback(String url,ImageView view, DataCallback<Boolean> callback) {
        loadImageSimple(url, view, true, callback);
    }


    /**
     * 加载图片内部实现
     */
    private void loadImageInternal(String url,ImageView view,boolean isSkipDiskCache,int placeHolderId,DataCallback<Boolean> callback) {
        // Shared by the placeholder and skip-cache entry points, which differ only in
        // isSkipDiskCache and callback. Example: loadImageSkipCache(url, v, id) arrives here as
        // (url, v, true, id, null).
        if (TextUtils.isEmpty(url)) return;
        if (imageEngine != null) imageEngine.loadWithPlaceholder(url, view,isSkipDiskCache,placeHolderId,callback);
    }

    /**
     * 加载图片内部实现
     */
    private void loadImageSimple(String url,ImageView view,boolean isSkipDiskCache,DataCallback<Boolean> callback) {
        // Shared by loadImage, loadImageWithCallback and the two NoCache methods; it reaches
        // loadCached, which takes no placeholder id.
        if (TextUtils.isEmpty(url)) return;
        imageEngine.loadCached(url, view,isSkipDiskCache,callback);
    }

    /**
     * Returns null: this presenter works with the ImageView and DataCallback directly rather than
     * through an IView.
     */
    @Override
    public IView getViewCallback() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
    }
}
