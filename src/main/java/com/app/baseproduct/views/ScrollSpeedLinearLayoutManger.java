/*
 * Replaces smoothScrollToPosition with a scroller whose speed is a fixed time per inch, so pages
 * scroll at the same pace on screens of any density.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * smoothScrollToPosition 以固定速度滑动的 LinearLayoutManager，翻到相邻题目时动画平稳。
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * 滑过一英寸所用的毫秒数
     */
    private static final float MILLISECONDS_PER_INCH = 50f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller for each call; startSmoothScroll replaces any scroll that is still
        // running.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel: at 480 dpi, 50 / 480 ≈ 0.104 ms/px, so 1000 px
                // takes about 104 ms before the scroller's deceleration.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
