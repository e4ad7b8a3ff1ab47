/*
 * Lays children out left to right and wraps to a new row when the next child, margins included,
 * would pass the usable width. onMeasure measures the children and calls layoutChildren, which
 * computes each child's rectangle and the total content size. It stores each rectangle in the
 * child's tag, and onLayout only reads those tags back. onLayout therefore needs a measure pass to
 * have run first, and any tag other code set on a child is overwritten.
 */
package com.dalletro.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children added from XML get MarginLayoutParams, which layoutChildren casts to when it
        // reads margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        for (int i = 0; i < getChildCount(); i++) {
            // Each tag must hold the Rect written by layoutChildren during the latest onMeasure.
            View child = getChildAt(i);

            //获取子view的位置
            Rect rect = (Rect) getChildAt(i).getTag();//获取标记的坐标位置
            //把子view摆放（layout）位置
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //测量所有的子view
        measureChildren(widthMeasureSpec, heightMeasureSpec);


        int widghtSize = MeasureSpec.getSize(widthMeasureSpec);

        int width = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);


        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height = 0;
        // The usable row width is the spec size minus the right padding; rows start at the left
        // padding inside layoutChildren.
        Map<String, Integer> mapSize = layoutChildren(widghtSize - getPaddingRight());


        // Width stays 0 in UNSPECIFIED mode.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widghtSize;

        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Once any row wraps, this content width is the spec width minus the right padding.
            int allChildWidth = mapSize.get("allChildWidth");
            width = allChildWidth;
        }


        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // AT_MOST and UNSPECIFIED heights both take the content height, even when it exceeds
            // the spec size.
            int allChildHeight = mapSize.get("allChildHeight");
            height = allChildHeight;
        }


        setMeasuredDimension(width, height);
    }


    /**
     * Moves a cursor (x, y) from the top-left padding. maxHeight tracks the tallest margin box in
     * the current row and becomes the step down when a row wraps.
     */
    private Map<String, Integer> layoutChildren(int maxWidth) {
        int curLeft, curTop, curRight, curBottom;
        int x, y;
        boolean singleLine = true;
        x = getPaddingLeft();
        y = getPaddingTop();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childView.getLayoutParams();


            int allWidth = childWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int allHeight = childHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;

            // Example with left padding 10 and maxWidth 100, and margin-free children 50 and 60
            // wide: the first ends at x 60 and the second would reach 120. So the second wraps to
            // x 10 on the next row and ends at 70. A first child wider than maxWidth also lands
            // here, but y grows by 0.
            if ((x + allWidth) > maxWidth) {
                y += maxHeight;
                //换行，所以x需要重新计算
                //x = 加了padding值
                x = getPaddingLeft();

                maxHeight = allHeight;

                singleLine = false;
            }
            maxHeight = Math.max(maxHeight, allHeight);


            x += allWidth;


            //减去allWidth得到该子view的起始位置，再加上leftMargin
            curLeft = (x - allWidth) + marginLayoutParams.leftMargin;
            // The Rect leaves out margins: left and top add the leading margins, and right and
            // bottom subtract the trailing ones from the margin box.
            curTop = y + marginLayoutParams.topMargin;
            curRight = x - marginLayoutParams.rightMargin;
            curBottom = y + allHeight - marginLayoutParams.bottomMargin;
            childView.setTag(new Rect((curLeft), (curTop), (curRight), (curBottom)));


        }
        Map<String, Integer> mapSize = new HashMap<>();
        //如果是单行的话，宽度取实际子view占用的宽度
        if (singleLine) {
            //width加上了padding值，和margin值
            mapSize.put("allChildWidth", x);
        } else {
            // After any wrap the reported width is the full usable width, not the width of the
            // widest row.
            mapSize.put("allChildWidth", maxWidth);
        }

        // Height is the last row's top plus its tallest margin box plus the bottom padding; with
        // no children it is just the two paddings.
        mapSize.put("allChildHeight", y + maxHeight + getPaddingBottom());
        return mapSize;
    }


}
