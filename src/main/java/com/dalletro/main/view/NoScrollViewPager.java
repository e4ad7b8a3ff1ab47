package com.dalletro.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Consumes all touches, so pages can only be changed in code.
 */
public class NoScrollViewPager extends ViewPager {

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //不滑动ViewPager
        return true;
    }

    public NoScrollViewPager(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }
}
