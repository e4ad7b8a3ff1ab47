// Stand-in for RichText (com.zzhoujay.richtext): hands the HTML on to android.text.Html and loads its images with Glide.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTML text shown in a TextView. Each img tag becomes a box that the fix callback sizes: first
 * while loading, then from the loaded picture (or on failure). The picture is drawn stretched into it.
 */
public final class RichText {

    private static final Map<Object, List<RichText>> BOUND = new HashMap<>();

    private final RichTextConfig config;
    private final TextView textView;
    private final List<String> imageUrls = new ArrayList<>();
    private boolean cleared;

    private RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Stops the image loads of every text bound to the tag. */
    public static void clear(Object tag) {
        // Clearing here only marks the texts, so pictures or failures that arrive later are
        // dropped and no box is resized. The Glide requests themselves keep running, whereas the
        // library's clear cancels the texts' image loads.
        List<RichText> texts = BOUND.remove(tag);
        if (texts != null) {
            for (RichText text : texts) {
                text.cleared = true;
            }
        }
    }

    /** Stops every image load. */
    public static void recycle() {
        for (Object tag : new ArrayList<>(BOUND.keySet())) {
            clear(tag);
        }
    }

    static RichText show(RichTextConfig config, TextView textView) {
        RichText text = new RichText(config, textView);
        if (config.tag != null) {
            List<RichText> texts = BOUND.get(config.tag);
            if (texts == null) {
                texts = new ArrayList<>();
                BOUND.put(config.tag, texts);
            }
            texts.add(text);
        }
        text.render();
        return text;
    }

    private void render() {
        Spanned html = Html.fromHtml(config.source == null ? "" : config.source, Html.FROM_HTML_MODE_LEGACY,
                this::loadImage, null);
        boolean clickable = config.clickable == 1 || (config.clickable == -1 && config.imageClick != null);
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        if (clickable) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (config.imageClick != null) {
                            config.imageClick.imageClicked(imageUrls, position);
                        }
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private Drawable loadImage(String source) {
        final ImageHolder holder = new ImageHolder(source, imageUrls.size(), config.width, config.height);
        imageUrls.add(source);
        final ImageDrawable drawable = new ImageDrawable();
        if (config.fix != null) {
            config.fix.onInit(holder);
            config.fix.onLoading(holder);
        }
        drawable.size(holder, 0, 0);
        try {
            Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (cleared) {
                        return;
                    }
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    holder.width = config.width;
                    holder.height = config.height;
                    if (config.fix != null) {
                        config.fix.onSizeReady(holder, width, height, new ImageHolder.SizeHolder(width, height));
                        config.fix.onImageReady(holder, width, height);
                    }
                    drawable.bitmap = bitmap;
                    drawable.size(holder, width, height);
                    relayout();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    fail(holder, drawable, new Exception("image not loaded: " + holder.source));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (IllegalArgumentException e) {
            // Glide refuses a load for a destroyed activity.
            fail(holder, drawable, e);
        }
        return drawable;
    }

    private void fail(ImageHolder holder, ImageDrawable drawable, Exception e) {
        if (cleared) {
            return;
        }
        if (config.fix != null) {
            config.fix.onFailure(holder, e);
        }
        drawable.size(holder, 0, 0);
        relayout();
    }

    /** Lays the text out again, so a box that changed size takes its new space. */
    private void relayout() {
        textView.setText(textView.getText());
    }

    /**
     * The box of one image: grey until its picture comes, then the picture stretched into it.
     */
    private final class ImageDrawable extends Drawable {

        Bitmap bitmap;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        void size(ImageHolder holder, int imageWidth, int imageHeight) {
            int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            int width = holder.width == ImageHolder.MATCH_PARENT ? available
                    : holder.width == ImageHolder.WRAP_CONTENT ? imageWidth : holder.width;
            int height = holder.height == ImageHolder.WRAP_CONTENT
                    ? (imageWidth > 0 ? imageHeight * width / imageWidth : 0)
                    : holder.height == ImageHolder.MATCH_PARENT ? imageHeight : holder.height;
            if (config.autoFix && available > 0 && width > available) {
                height = height * available / width;
                width = available;
            }
            setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, null, getBounds(), paint);
            } else {
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(getBounds(), paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
