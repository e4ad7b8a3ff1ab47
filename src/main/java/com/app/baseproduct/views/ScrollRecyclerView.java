/*
 * Keeps a horizontal pager from stealing vertical swipes. It stores the DOWN point and gives up
 * interception while the movement since then is more vertical than horizontal.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向翻页的 RecyclerView：只有横向滑动多于竖向时才拦截触摸，竖向滑动留给页内的滚动内容。
 */
public class ScrollRecyclerView extends RecyclerView {
    private float downX;
    private float downY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The DOWN point is the reference for every later MOVE in the gesture. DOWN still
            // reaches super so RecyclerView resets its own touch state.
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - downY) > Math.abs(e.getX() - downX)) {
            // For example, 10 px right and 30 px down is vertical, so the child keeps the gesture.
            // A tie, such as 20 and 20, falls through to super.
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
