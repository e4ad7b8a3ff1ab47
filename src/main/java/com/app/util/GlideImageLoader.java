/*
 * Loads images for the picture library's ImageEngine through Glide, as one lazily created shared
 * instance. Each method first asks ContextValidator about the context, then builds one Glide
 * request tied to that context. Thumbnail methods use fixed sizes, center cropping and a
 * placeholder drawable. The two long-image methods decode a Bitmap and, from its width and height,
 * show it either in a zoomable SubsamplingScaleImageView or in the plain ImageView, hiding the
 * other.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.app.core.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Singleton ImageEngine backed by Glide. Every method returns without loading when the context
 * belongs to a finishing or destroyed Activity.
 */
public class GlideImageLoader implements ImageEngine {

    /**
     * Set once by getInstance and never cleared afterwards.
     */
    private static GlideImageLoader instance = null;

    public static GlideImageLoader getInstance() {
        // The first check skips locking once the instance exists; the second, under the class
        // lock, keeps two racing threads from both constructing one.
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private GlideImageLoader() {
    }

    public void loadGifImage(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        // Forces GIF decoding, so the view gets an animated drawable rather than a single frame.
        Glide.with(context).asGif().load(strUrl).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        // override(180, 180) combined with sizeMultiplier(0.5f) requests a 90 x 90 pixel bitmap;
        // centerCrop fills that square before the corners are rounded.
        Glide.with(context).asBitmap().load(strUrl).override(180, 180).centerCrop().sizeMultiplier(0.5f).placeholder(R.drawable.picture_image_placeholder).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap bitmap) {
                // Replaces the default target behaviour: the bitmap is wrapped in a drawable with
                // an 8-pixel corner radius and set on the view directly.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                circularBitmapDrawable.setCornerRadius(8);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        // Plain request: Glide sizes the image to the view with its default options.
        Glide.with(context).load(strUrl).into(imageView);
    }

    public void loadLongImage(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView longImageContainer, SubsamplingScaleImageView longImageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        // The target is bound to longImageContainer, so a new request on that container replaces
        // an earlier one; longImageView is only touched inside setResource.
        Glide
                .with(context)
                .asBitmap()
                .load(strUrl)
                .into(new ImageViewTarget<Bitmap>(longImageContainer) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            // MediaUtils.isLongImg decides from the decoded width and height, and
                            // the two visibility lines leave exactly one of the views visible.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            longImageContainer.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // The already decoded Bitmap is handed to the scale view as its
                                // source, so no second download or decode happens.
                                longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 加载普通图片
                                longImageContainer.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        // Grid thumbnails are 200 x 200 pixels, center cropped, with the placeholder shown until
        // they arrive.
        Glide
                .with(context)
                .load(strUrl)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * The callback may be null. Loading is shown from onLoadStarted and hidden from onLoadFailed
     * and when a resource arrives. Both overrides call super first so the base target still updates the view.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        // As in loadLongImage, the target is the plain ImageView; longImageView is switched in
        // only from setResource.
        Glide
                .with(context)
                .asBitmap()
                .load(strUrl)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        super.onLoadFailed(drawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable drawable) {
                        super.onLoadStarted(drawable);
                        if (callback != null) {
                            callback.onShowLoading();
                        }

                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Loading is hidden before the null check, so a null resource still ends
                        // the loading state while both views stay as they were.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // A long image shows longImageView and hides imageView, any other
                            // image the reverse, so exactly one is visible.
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));

                            } else {
                                // 加载普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }


}
