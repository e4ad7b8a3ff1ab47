/*
 * Loads images into ImageView widgets through Glide. Every public entry point first passes its
 * Context through isContextValid and returns silently if that check fails. The drawable-resource
 * and URL loaders decode the source as a GIF with ARGB_8888 default options, and the two URL
 * loaders pass the url through RuntimeData.getURL before loading. The plain resource and file
 * loaders use Glide's own defaults. pauseRequests and resumeRequests act on the same per-Context
 * request manager that Glide.with returns for the loads, so they pause or resume requests started
 * with that Context.
 */
package com.app.baseproduct.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.bridge.DataCallback;
import com.app.model.RuntimeData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class GlideUtils {

    /**
     * 加载本地图片
     *
     * @param context
     * @param resourceId 资源id
     * @param imageView 图片控件
     */
    public static void loadResource(Context context,int resourceId, ImageView imageView) {
        if(!isContextValid(context)){
            return;
        }

        // ARGB_8888 keeps full colour and alpha at four bytes per pixel.
        // applyDefaultRequestOptions merges this into the defaults of the Context's request
        // manager, so the format also applies to later loads through that manager.
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);

        Glide.with(context)
                .applyDefaultRequestOptions(options).
                asGif().
                load(resourceId)
                .into(imageView);
    }

    public static void loadUrlWithCallback(Context context, ImageView imageView,  String url, final DataCallback<Boolean> callback){
        if (!isContextValid(context)) {
            return;
        }
        // The url is replaced with whatever RuntimeData.getURL returns for it before the request
        // is built.
        url = RuntimeData.getInstance().getURL(url);

        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);

        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null)
                            callback.dataCallback(true);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (callback != null)
                            callback.dataCallback(false);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 加载url
     *
     * @param context
     * @param imageView    图片控件
     * @param url          图片地址
     * @param resourceId 占位图 id
     */
    public static void loadUrlWithPlaceholder(Context context, String url, ImageView imageView, int resourceId) {
        if (!isContextValid(context)) {
            return;
        }
        url = RuntimeData.getInstance().getURL(url);

        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);

        // The same resourceId serves as the placeholder during loading and as the error image, so
        // a url that fails to load leaves that drawable showing.
        Glide.with(context)
                .applyDefaultRequestOptions(options).
                asGif().
                load(url).
                placeholder(resourceId).
                error(resourceId).
                into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param context
     * @param resourceId 资源id
     * @param imageView   图片控件
     */
    public static void loadResourceDefault(Context context, int resourceId,final ImageView imageView) {
        if(!isContextValid(context)){
            return;
        }
        Glide.with(context)
                .load(resourceId)
                .into(imageView);
    }

    public static void loadFile(Context context, String filePath,final ImageView imageView) {
        if(!isContextValid(context) ){
            return;
        }
        // A null or empty path returns before any File is built, leaving imageView as it was.
        if(TextUtils.isEmpty(filePath)){
            return;
        }
        Glide.with(context)
                .load(new File(filePath))
                .into(imageView);
    }

    public static void loadFileCached(Context context, String filePath,final ImageView imageView) {
        if(!isContextValid(context) ){
            return;
        }
        if(TextUtils.isEmpty(filePath)){
            return;
        }
        // Both the memory cache and the disk cache are skipped, so each call re-reads the file
        // from disk. An image rewritten at the same path is therefore shown fresh instead of from
        // a cached copy.
        Glide.with(context)
                .load(new File(filePath))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(imageView);
    }


    /**
     * 检测 Glide 加载使用的 Context 状态
     */
    public static boolean isContextValid(Context context) {
        // A null Context is reported invalid, so callers skip Glide.with entirely.
        if (context == null) {
            return false;
        }

        // 如果是 Activity 类型的 Context，检查它是否已经结束
        if (context instanceof Activity) {
            // Glide.with rejects a destroyed Activity, so such a Context is reported invalid, and
            // so is one that is already finishing. Any non-Activity Context passes.
            Activity activity = (Activity) context;
            // 如果 Activity 已经销毁或正在结束，认为 Context 无效
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }

        // 对于其他类型的 Context（如 Service 或 Application），我们认为是有效的
        return true;
    }

    /**
     * 暂停请求
     */
    public static void pauseRequests(Context context) {
        if(!isContextValid(context)){
            return;
        }
        // Pauses the requests of the request manager bound to this Context. They stay paused until
        // resumeRequests is called with the same Context.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复请求
     */
    public static void resumeRequests(Context context) {
        if(!isContextValid(context)){
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
