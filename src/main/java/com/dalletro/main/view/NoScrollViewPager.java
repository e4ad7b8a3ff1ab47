package com.dalletro.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Never drags: touches go to the pages, and what they leave is consumed, so pages change only in code.
 */
public class NoScrollViewPager extends ViewPager {

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //不滑动ViewPager
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    public NoScrollViewPager(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }
}
