/*
 * A WebView measured with an effectively unbounded AT_MOST height, so its measured height follows
 * the page content rather than the height its parent offers. All four constructors pass the
 * context through wrapContext first.
 */
package com.dalletro.main.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

/**
 * WebView中滚动，进行重写，在显示的内容的高度的时候，重写onMeasure后，显示的高度会大于屏幕的高度，就能多显示一部分了
 */
public class NoScrollWebView extends WebView {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(wrapContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public NoScrollWebView(Context context) {
        super(wrapContext(context));
    }


    public static Context wrapContext(Context context) {
        // This applies only on API 21 and 22. There the view gets a separate configuration context
        // built from an empty Configuration, which carries no overrides; other API levels use the
        // context as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration config = new Configuration();
            return context.createConfigurationContext(config);
        }
        return context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's height spec is discarded. A MeasureSpec stores its size in 30 bits, and
        // Integer.MAX_VALUE >> 2 (536870911) fits within them.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        //就是先把heightMeasureSpec设置成一个比较大的值，然后，默认就取的是wrap_content 的写法，在使用的时候
        //发现显示的内容的高度有时候会大于屏幕的高度的时候，就能把内容全部显示出来了。


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
