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
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import callback.ImageLoadCallback;
import engine.ImageLoadEngine;

/**
 * Singleton ImageLoadEngine backed by Glide. Every method returns without loading when the context
 * belongs to a finishing or destroyed Activity.
 */
public class GlideImageLoader implements ImageLoadEngine {

    private static GlideImageLoader instance = null;

    /**
     * Created lazily on first use under a class lock.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    private GlideImageLoader() {
    }

    @Override
    public void loadGifImage(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        Glide.with(context).x().load(strUrl).into(imageView);
    }

    @Override
    public void loadRoundedThumbnail(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        // Requests a 180 x 180 bitmap and shows it with rounded corners instead of the plain
        // bitmap.
        Glide.with(context).asBitmap().load(strUrl).override(180, 180).i().I0(0.5f).z0(R.drawable.picture_image_placeholder).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap bitmap) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                // The radius is in pixels, not dp.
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
        Glide.with(context).load(strUrl).into(imageView);
    }

    @Override
    public void loadLongImage(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView longImageContainer, SubsamplingScaleImageView longImageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        Glide
                .with(context)
                .asBitmap()
                .load(strUrl)
                .into(new ImageViewTarget<Bitmap>(longImageContainer) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            // Chooses the display from the bitmap's width and height. Long images
                            // go to the subsampling view and others to the container, and
                            // visibility is switched so only one of the two is shown.
                            boolean eqLongImg = com.luck.picture.lib.tools.h_2.n(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            longImageContainer.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // Starts at scale 0, centre (0, 0), orientation 0.
                                longImageView.setImage(ImageSource.c(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 加载普通图片
                                longImageContainer.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadThumbnail(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        Glide
                .with(context)
                .load(strUrl)
                .override(200, 200)
                .i()
                .z0(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * The callback may be null. Loading is shown from m and hidden from j and when a resource
     * arrives. Both overrides call super first so the base target still updates the view.
     */
    @Override
    public void loadLongImageWithCallback(@NonNull Context context, @NonNull String strUrl, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, ImageLoadCallback callback) {
        if (!ContextValidator.isContextValid(context)) {
            return;
        }
        Glide
                .with(context)
                .asBitmap()
                .load(strUrl)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void j(@Nullable Drawable drawable) {
                        super.j(drawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void m(@Nullable Drawable drawable) {
                        super.m(drawable);
                        if (callback != null) {
                            callback.onShowLoading();
                        }

                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Loading is hidden before the null check, so a null result still clears
                        // it.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            boolean eqLongImg = com.luck.picture.lib.tools.h_2.n(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.c(resource), new ImageViewState(0, new PointF(0, 0), 0));

                            } else {
                                // 加载普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }


}
