// Stand-in for ScrollLayout (com.yinglan.scrolllayout): a panel that the user drags down to close and up to open again.
package com.yinglan.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Opened, its content shows whole. Dragging down where the content is scrolled to its top slides the
 * content down, at most two thirds of the height; released, it settles on opened or closed,
 * whichever is nearer. Dragging up slides it back.
 */
public class ScrollLayout extends FrameLayout {

    private final int touchSlop;
    private float downY;
    private int downOffset;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** How far the content is slid down. */
    private int offset() {
        return -getScrollY();
    }

    private int maxOffset() {
        // Fixed at two thirds of the height in this stub; the real ScrollLayout takes its offsets
        // from setters or XML attributes.
        return getHeight() * 2 / 3;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downOffset = offset();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean down = dy > touchSlop && offset() < maxOffset() && !canScrollUp(this);
                boolean up = dy < -touchSlop && offset() > 0;
                dragging = down || up;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = downOffset + (int) (ev.getY() - downY);
                scrollTo(0, -Math.max(0, Math.min(target, maxOffset())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                scrollTo(0, offset() > maxOffset() / 2 ? -maxOffset() : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
