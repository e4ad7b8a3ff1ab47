// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the classic text footer for load-more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A line of text, 60dp high: what a pull up does, then that it is loading, then that it finished.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    private static final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    private static final String REFRESH_FOOTER_LOADING = "正在加载...";
    private static final String REFRESH_FOOTER_FINISH = "加载完成";

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
        setTextSize(14);
        setHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        setText(REFRESH_FOOTER_PULLING);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        setText(REFRESH_FOOTER_LOADING);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The success flag is ignored in this stub; the real ClassicsFooter shows a failure text
        // when it is false.
        setText(REFRESH_FOOTER_FINISH);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setText(REFRESH_FOOTER_PULLING);
            }
        }, 500);
        return 200;
    }
}
