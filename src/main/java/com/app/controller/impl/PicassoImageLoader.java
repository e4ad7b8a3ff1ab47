/*
 * Loads images through Picasso behind the ImageLoader2 interface. One loader is kept per
 * default-image id. Each load method builds its request through request(), which applies the
 * placeholder rule. Some add cache skipping, fitting, resizing or a rounded-corner transform, and
 * result() turns a DataCallback into a Picasso Callback. loadBitmap keeps each Target in a set
 * until Picasso reports back, and decodeBitmap blocks until the download ends.
 */
package com.app.controller.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.widget.ImageView;

import com.app.picasso.RoundCornerTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.bridge.Bridges;
import app.bridge.DataCallback;
import app.bridge.ImageLoader2;

/**
 * 图片加载(Picasso)。每个实例带一张默认图,加载中和失败时显示;0 或 -1 表示没有默认图。
 * 回调 DataCallback&lt;Boolean&gt; 在主线程收到 true(成功)或 false(失败)。
 */
public class PicassoImageLoader implements ImageLoader2 {

    /**
     * Keyed by placeholder resource id. getInstance() and getInstanceWithPlaceholder(0) return the
     * same loader.
     */
    private static final SparseArray<PicassoImageLoader> instances = new SparseArray<>();

    private final int defaultImg;
    /**
     * Picasso 只弱引用 Target,加载结束前由这里持有。
     */
    private final Set<Target> targets = new HashSet<>();

    private PicassoImageLoader(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public static PicassoImageLoader getInstance() {
        return getInstanceWithPlaceholder(0);
    }

    /**
     * Synchronized so that two threads asking for the same id can't each create and store a
     * loader.
     */
    public static synchronized PicassoImageLoader getInstanceWithPlaceholder(int defaultImg) {
        PicassoImageLoader loader = instances.get(defaultImg);
        if (loader == null) {
            loader = new PicassoImageLoader(defaultImg);
            instances.put(defaultImg, loader);
        }
        return loader;
    }

    /**
     * errorImg 不大于 0 时用实例的默认图。
     */
    private RequestCreator request(Context context, String url, int errorImg) {
        RequestCreator creator = Picasso.with(context).load(url);
        // For example, errorImg 0 with defaultImg R.drawable.x uses x. When both are 0 or -1,
        // neither a placeholder nor an error image is set.
        int img = errorImg > 0 ? errorImg : defaultImg;
        if (img > 0) {
            // The same image serves as the placeholder while loading and as the error image on
            // failure.
            creator.placeholder(img).error(img);
        }
        return creator;
    }

    private static Callback result(final DataCallback<Boolean> receiver) {
        // With no receiver, the load runs without a callback and its outcome goes unreported.
        if (receiver == null) {
            return null;
        }
        return new Callback() {
            @Override
            public void onSuccess() {
                receiver.dataCallback(true);
            }

            @Override
            public void onError() {
                receiver.dataCallback(false);
            }
        };
    }

    private static RequestCreator skipCache(RequestCreator creator, boolean skip) {
        if (skip) {
            // Skips reading and writing the memory cache and the HTTP cache, so the image is
            // fetched from the network every time.
            creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE);
        }
        return creator;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // No callback and no forced size: the image loads as decoded, with the instance's default
        // placeholder.
        request(imageView.getContext(), url, 0).into(imageView);
    }

    @Override
    public void loadWithPlaceholder(String url, ImageView imageView, boolean skip, int errorImg, DataCallback<Boolean> dataReceive) {
        skipCache(request(imageView.getContext(), url, errorImg), skip).into(imageView, result(dataReceive));
    }

    @Override
    public void loadWithPlaceholder(String url, ImageView imageView, int errorImg, DataCallback<Boolean> dataReceive) {
        request(imageView.getContext(), url, errorImg).into(imageView, result(dataReceive));
    }

    @Override
    public void displayImage(String url, ImageView imageView, boolean animNeeded, DataCallback<Boolean> dataReceive) {
        // fit() 不加 centerCrop/centerInside 时拉伸到控件大小
        RequestCreator creator = request(imageView.getContext(), url, 0).fit();
        if (!animNeeded) {
            // Without noFade, Picasso fades the image in whenever it doesn't come from memory.
            creator.noFade();
        }
        creator.into(imageView, result(dataReceive));
    }

    @Override
    public void cancelLoad(String url, ImageView imageView) {
        // Picasso cancels whatever request is tied to this view; the url argument is not used.
        Picasso.with(imageView.getContext()).cancelRequest(imageView);
    }

    @Override
    public void loadCached(String url, ImageView imageView, boolean skip, DataCallback<Boolean> dataReceive) {
        skipCache(request(imageView.getContext(), url, 0), skip).into(imageView, result(dataReceive));
    }

    @Override
    public void loadWithSize(String url, ImageView imageView, int width, int height, DataCallback<Boolean> dataReceive) {
        // The image is scaled and cropped to exactly width × height pixels; centerCrop keeps the
        // middle part.
        request(imageView.getContext(), url, 0).resize(width, height).centerCrop().into(imageView, result(dataReceive));
    }

    @Override
    public void loadRoundCorner(String url, ImageView imageView, int radius, RoundCornerTransformation.CornerType type,
                                int errorImg, DataCallback<Boolean> dataReceive) {
        request(imageView.getContext(), url, errorImg).transform(new RoundCornerTransformation(radius, type))
                .into(imageView, result(dataReceive));
    }

    @Override
    public Bitmap transformBitmap(Context context, Bitmap src, int mod) {
        Matrix matrix = new Matrix();
        // Rotates by mod degrees, for example 90 turns a 400×300 bitmap into 300×400, with
        // filtering on.
        matrix.postRotate(mod);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    @Override
    public void loadBitmap(String url, final DataCallback<Bitmap> bitmapReceive) {
        // Picasso holds Targets only weakly, so without the targets set this object could be
        // collected before either callback runs.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                targets.remove(this);
                // Each outcome removes the target from the set before calling back: a bitmap on
                // success, null at onBitmapFailed.
                bitmapReceive.dataCallback(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                targets.remove(this);
                bitmapReceive.dataCallback(null);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        targets.add(target);
        // Picasso's into() is a main-thread call, and its callbacks come back on the main thread,
        // so the HashSet is only used from that one thread.
        Picasso.with(Bridges.getAppBridge().getContext()).load(url).into(target);
    }

    /**
     * 同步下载,不能在主线程调用;失败返回 null。
     */
    @Override
    public Bitmap decodeBitmap(String url) {
        try {
            // get() blocks the calling thread, and Picasso rejects it on the main thread. Only
            // IOException is turned into null; other exceptions propagate.
            return Picasso.with(Bridges.getAppBridge().getContext()).load(url).get();
        } catch (IOException e) {
            return null;
        }
    }
}
