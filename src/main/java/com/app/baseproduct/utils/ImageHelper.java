/*
 * Thin wrappers over Glide that bind local files, drawable resources and remote GIFs into
 * ImageViews. Each method first calls isValidContext and does nothing for a null context or for an
 * Activity that is destroyed or finishing, since Glide refuses to start a load for a destroyed
 * activity. Remote GIF paths go through RuntimeData.getURL before loading, and one GIF variant
 * reports success or failure to a callback. pauseRequests and resumeRequests hold and restart the
 * Glide requests tied to the given context.
 */
package com.app.baseproduct.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.controller.RequestDataCallback;
import com.app.model.RuntimeData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageHelper {


    public static void bindLocalImage(Context context, String localPath, ImageView imageView) {
        if (!isValidContext(context))
            return;
        // An empty or null path leaves the view as it is; no placeholder is set and the view is
        // not cleared.
        if (!TextUtils.isEmpty(localPath)) {
            Glide.with(context).load(new File(localPath)).into(imageView);
        }
    }

    public static void bindLocalImage(Context context, int drawableRes, ImageView imageView) {
        if (!isValidContext(context))
            return;
        Glide.with(context).load(drawableRes).into(imageView);
    }



    public static void bindLocalImageSkipCache(Context context, String localPath, ImageView imageView) {
        if (!isValidContext(context))
            return;
        if (!TextUtils.isEmpty(localPath)) {
            // DiskCacheStrategy.NONE keeps this load out of Glide's disk cache, so a file
            // rewritten at the same path is decoded again instead of served from disk; the memory
            // cache is still used. dontAnimate turns off the transition animation.
            Glide.with(context).load(new File(localPath))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

    public static void bindGifImageUrl(Context context, String gifUrl, ImageView imageView, int resId) {
        if (!isValidContext(context))
            return;
        String url = RuntimeData.getInstance().getURL(gifUrl);
        // applyDefaultRequestOptions sets ARGB_8888 as the default for this context's request
        // manager, so later loads through it pick it up as well. The same resId is shown while
        // loading and on error.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .asGif()
                .load(url).placeholder(resId).error(resId)
                .into(imageView);
    }

    public static void bindGifImageUrl(Context context, int drawableRes, ImageView imageView) {
        if (!isValidContext(context))
            return;
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .asGif()
                .load(drawableRes).into(imageView);
    }

    public static void bindGifImageUrl(Context context, ImageView imageView, String gifUrl, final RequestDataCallback<Boolean> callback) {
        if (!isValidContext(context))
            return;
        // The GIF path is resolved through RuntimeData.getURL before loading, the same way as the
        // placeholder variant above.
        String url = RuntimeData.getInstance().getURL(gifUrl);
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (callback != null)
                            callback.dataCallback(false);
                        // Returning false lets Glide still pass the failure on to the ImageView
                        // target; the callback only reports the outcome.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null)
                            callback.dataCallback(true);
                        // Returning false means Glide still sets the GIF on the view after the
                        // callback has received true.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * A context that is not an Activity, such as the application context, is always treated as
     * valid. Only a null context or a destroyed or finishing Activity is rejected.
     */
    public static boolean isValidContext(Context context) {
        if (context == null)
            return false;
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public static void resumeRequests(Context context) {
        if (!isValidContext(context))
            return;
        Glide.with(context).resumeRequests();
    }


    public static void pauseRequests(Context context) {
        if (!isValidContext(context))
            return;
        // Requests started through this context's request manager are held until resumeRequests is
        // called for the same context.
        Glide.with(context).pauseRequests();
    }


}
