/*
 * Renders HTML into a TextView in two passes. The first sets the text without images right away on
 * the calling thread. The second runs on a new background thread that downloads and sizes the
 * remote images, then posts the finished text back through runOnUiThread. URLTagHandler marks
 * image spans with a click span, and that click span only toasts the image address.
 */
package com.app.baseproduct.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.xml.sax.XMLReader;

/**
 * 功能：加载含图片的html文本
 **/

public class HtmlFromUtils {

    /**
     * 加载图片
     *
     * @param urls 图片地址
     * @return 加载失败时返回null
     */
    private static Drawable loadDrawable(String urls) {
        // Downloads synchronously with HttpURLConnection and decodes with
        // Drawable.createFromStream, so it must run off the main thread. A bad URL, an error
        // status or a decode failure makes it return null.
        try {
            URL url = new URL(urls);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Drawable d = Drawable.createFromStream(is, null);
            is.close();
            return d;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 设置文本
     *
     * @param activity
     * @param textView
     * @param htmlText
     */
    public static void setHtmlText(final Activity activity, final TextView textView, final String htmlText) {
        if (TextUtils.isEmpty(htmlText) || activity == null || textView == null) {
            return;
        }
        // The lock covers only setting the first-pass text and starting the thread; the downloads
        // run after it is released, so concurrent calls are not ordered by it.
        synchronized (HtmlFromUtils.class) {
            // 设置LinkMovementMethod方法，点击時就可以实现超链接跳转
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // 加载含有html标签的字符串
            textView.setText(Html.fromHtml(htmlText));
            // 新开一个线程用于加载图片
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 计算好图片的宽、高
                    Html.ImageGetter imgGetter = new Html.ImageGetter() {
                        public Drawable getDrawable(String source) {
                            Drawable drawable = loadDrawable(source);
                            if (drawable != null) {
                                //改图片大小，
                                int width = drawable.getIntrinsicWidth();
                                int height = drawable.getIntrinsicHeight();
                                // Tall images are scaled to 400 px high and wide ones to 1000 px
                                // wide, keeping the aspect ratio. For example, 200x800 becomes
                                // 100x400 and 500x250 becomes 1000x500, while square or unsized
                                // images keep their intrinsic bounds.
                                if (width < height && height > 0) {
                                    drawable.setBounds(0, 0, (int) (width * (400.0f / height)), (int) (height * (400.0f / height)));
                                } else if (width > height && width > 0) {
                                    drawable.setBounds(0, 0, (int) (width * (1000.0f / width)), (int) (height * (1000.0f / width)));
                                } else {
                                    drawable.setBounds(0, 0, width, height);
                                }
                            } else if (drawable == null) {
                                // A null drawable is passed back to Html.fromHtml.
                                return null;
                            }
                            return drawable;
                        }
                    };
                    // Html.fromHtml calls imgGetter for each img source in turn on this thread, so
                    // every download happens here before the result is posted.
                    final CharSequence sequence = Html.fromHtml(htmlText, imgGetter,
                            new URLTagHandler(activity));// 通过Html.fromHtml进行加载文本和处理图片
                    // 一个子线程不能更新UI，可以使用Handler发送指令或通过runOnUiThread方法进行
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(sequence);
                        }
                    });
                }

            }).start();
        }
    }

    /**
     * Tag handler for Html.fromHtml. When it is called with an img tag, it takes the first
     * ImageSpan over the last character of the text built so far and covers that same character
     * with a UrlClickSpan holding the image's source.
     */
    private static class URLTagHandler implements Html.TagHandler {
        private Context context;

        public URLTagHandler(Context context) {
            // Only the application context is kept; it is enough for the toast the click span
            // shows.
            this.context = context.getApplicationContext();
        }

        /**
         * 这个方法是实现点击图片
         * 的响应事件
         */
        public void handleTag(boolean opening, String tag,
                              Editable output, XMLReader xmlReader) {
            // img为处理成功所设的标记
            if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
                // Both the span lookup and the new span cover only the final character of the
                // output at that moment.
                int len = output.length();
                // 获取到图片资源
                ImageSpan[] images = output.getSpans(len - 1, len,
                        ImageSpan.class);
                // 获取图片的地址
                String imgURL = images[0].getSource();
                // 使图片可点击并监听点击事件
                output.setSpan(
                        new UrlClickSpan(context, imgURL), len - 1, len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        /**
         * 点击后，可以进行的操作，这里做演示，只是做了获取地址
         */
        private class UrlClickSpan extends ClickableSpan {
            /**
             * Holds the context and the image address given by the handler.
             */
            private Context context;
            private String url = null;

            public UrlClickSpan(Context context, String url) {
                this.context = context;
                this.url = url;
            }

            @Override
            public void onClick(View widget) {
                // A click only shows a long toast with the address; nothing is opened.
                Toast.makeText(context, "点击图片的地址" + url, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }
}
