/*
 * Renders HTML into a TextView with the RichText library, applying one shared set of image sizing
 * rules. bindFromHtml uses RichText only when the text contains an "<img" tag and otherwise sets
 * the string directly; bindAllFromHtml always uses RichText. Both bind the render to the current
 * activity taken from BaseRuntimeData, which clear(activity) passes back to RichText. recycle
 * calls RichText's static recycle.
 */
package com.dalletro.main.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.baseproduct.model.BaseRuntimeData;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public class RichTextUtils {

    /**
     * Three paths: empty input clears the view, text with no image tag is set directly, and only
     * text containing an image is rendered as rich text.
     */
    public static void bindFromHtml(String html, TextView textView) {
        if (TextUtils.isEmpty(html)) {
            textView.setText("");
            return;
        }

        if (!isImg(html)) {
            // The string is set as plain text, so markup without an image, such as <p>, appears
            // literally rather than rendered.
            textView.setText(html);
            return;
        }

        // The current activity is the bind tag, so RichText.clear for that activity later targets
        // this render.
        Activity activity = BaseRuntimeData.getInstance().getCurrentActivity();
        RichText.fromHtml(html)

                .scaleType(ImageHolder.ScaleType.fit_xy)

                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)

                .autoFix(false)

                .clickable(false)

                .autoPlay(false)

                .bind(activity)

                .singleLoad(false)

                .fix(new ImageFixCallback() {
                    public void onLoading(ImageHolder imageHolder) {
                        // Placeholder size used while an image is still loading.
                        imageHolder.setWidth(30);
                        imageHolder.setHeight(30);
                    }

                    //宽度小于80的小图统一按35x40显示
                    public void onImageReady(ImageHolder imageHolder, int width, int height) {

                        // Images narrower than 80 all get 35x40: a 60x20 image shows as 35x40,
                        // while a 200x100 image keeps 200x100.
                        if (width < 80) {
                            imageHolder.setWidth(35);
                            imageHolder.setHeight(40);
                        } else {
                            imageHolder.setWidth(width);
                            imageHolder.setHeight(height);
                        }
                    }

                    public void onFailure(ImageHolder imageHolder, Exception e) {
                        // Failed images keep a fixed 60x60 slot.
                        imageHolder.setWidth(60);
                        imageHolder.setHeight(60);
                    }

                    // No size changes at these stages; sizing is decided only in loading, ready
                    // and failure.
                    public void onSizeReady(ImageHolder imageHolder, int i1, int i2, ImageHolder.SizeHolder sizeHolder) {
                    }

                    public void onInit(ImageHolder imageHolder) {
                    }
                })
                .into(textView);
    }


    /**
     * Same settings and image rules as bindFromHtml, but with no empty or image check, so every
     * input, plain text included, goes through RichText.
     */
    public static void bindAllFromHtml(String html, TextView textView) {

        RichText.fromHtml(html)

                .scaleType(ImageHolder.ScaleType.fit_xy)

                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)

                .autoFix(false)

                .clickable(false)

                .autoPlay(false)

                .bind(BaseRuntimeData.getInstance().getCurrentActivity())

                .singleLoad(false)

                .fix(new ImageFixCallback() {
                    public void onLoading(ImageHolder imageHolder) {
                        imageHolder.setWidth(30);
                        imageHolder.setHeight(30);
                    }

                    //宽度小于80的小图统一按35x40显示
                    public void onImageReady(ImageHolder imageHolder, int width, int height) {

                        if (width < 80) {
                            imageHolder.setWidth(35);
                            imageHolder.setHeight(40);
                        } else {
                            imageHolder.setWidth(width);
                            imageHolder.setHeight(height);
                        }
                    }

                    public void onFailure(ImageHolder imageHolder, Exception e) {
                        imageHolder.setWidth(60);
                        imageHolder.setHeight(60);
                    }

                    public void onSizeReady(ImageHolder imageHolder, int i1, int i2, ImageHolder.SizeHolder sizeHolder) {
                    }

                    public void onInit(ImageHolder imageHolder) {
                    }
                })
                .into(textView);
    }


    public static void clear(Activity activity) {
        RichText.clear(activity);
    }

    public static void recycle() {
        RichText.recycle();
    }

    /**
     * Plain case-sensitive substring test: "<IMG" returns false, and null or empty input returns
     * false.
     */
    public static boolean isImg(String html) {
        if (TextUtils.isEmpty(html)) {
            return false;
        }
        return html.indexOf("<img") > -1 ? true : false;
    }
}
