/*
 * Draws a row of star bitmaps, filling every star up to currentIndex, and lets a tap or drag
 * choose that index. The constructor loads the bitmaps and settings from styled attributes, and
 * onMeasure sizes the view from the empty bitmap. onDraw paints the stars and records filledCount.
 * onTouchEvent and setStarNum change currentIndex and request a redraw; currentIndex -1 shows
 * every star empty.
 */
package com.dalletro.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalletro.main.R;

public class FiveStarView extends View {
    private Bitmap emptyBitmap;
    private Bitmap filledBitmap;
    private int emptyResId;
    private int filledResId;
    private int measuredWidth;
    private int measuredHeight;
    private int starWidth;
    private int starHeight;
    private int starSpacing;
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int currentIndex;
    private float touchStep;
    private boolean touchEnabled;
    private int starCount;
    private int filledCount;


    public FiveStarView(Context context) {
        this(context, null);
    }

    public FiveStarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FiveStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Styleable indices: 0 is the touch switch (default true), 1 the filled drawable, 2 the
        // empty drawable and 3 the star count (default 5). Both bitmaps are decoded once here and
        // reused on every draw.
        super(context, attrs, defStyleAttr);
        //获取控件的属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.five_star_attribute);
        //获取资源文件
        emptyResId = ta.getResourceId(2, 0);
        filledResId = ta.getResourceId(1, 0);
        //将资源文件解析成Bitmap
        emptyBitmap = BitmapFactory.decodeResource(getResources(), emptyResId);
        filledBitmap = BitmapFactory.decodeResource(getResources(), filledResId);

        //获取自定义属性
        starCount = ta.getInteger(3, 5);
        touchEnabled = ta.getBoolean(0, true);
        //回收（释放资源）
        ta.recycle();
        currentIndex = -1;


    }

    /**
     * 负责显示
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画星星
        for (int i = 0; i < starCount; i++) {
            // Stars at or below currentIndex use the filled bitmap, and star i sits at paddingLeft
            // + i * (starWidth + starSpacing). For example, width 40, spacing 10 and padding 20
            // put star 2 at x 120.
            if (i <= currentIndex) {

                canvas.drawBitmap(filledBitmap, paddingLeft + i * starWidth + i * starSpacing, paddingTop, null);
                // filledCount is written only while a filled star is drawn, so a draw with
                // currentIndex -1 leaves its earlier value in place.
                filledCount = i + 1;
            } else {
                canvas.drawBitmap(emptyBitmap, paddingLeft + i * starWidth + i * starSpacing, paddingTop, null);

            }


        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Both bitmaps are placed using the empty bitmap's size, and the incoming measure specs
        // are ignored.
        starWidth = emptyBitmap.getWidth();
        starHeight = emptyBitmap.getHeight();

        // Spacing and padding are fixed here, not read from the view's padding. Five 40 px stars
        // give 5*40 + 4*10 + 20 + 20 = 280 px wide and 40 + 20 + 20 = 80 px high.
        starSpacing = 10;
        paddingTop = 20;
        paddingBottom = 20;
        paddingLeft = 20;
        paddingRight = 20;
        //控件的宽度和默认的宽度，含padding值
        measuredWidth = starCount * starWidth + (starCount - 1) * starSpacing + paddingLeft + paddingRight;
        measuredHeight = starHeight + paddingTop + paddingBottom;

        setMeasuredDimension(measuredWidth, measuredHeight);

    }


    //触摸反应
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //是否允许触摸
        if (!touchEnabled) {
            // Returning true still consumes the touch, so a disabled view does not pass it on to
            // its parent.
            return true;
        }
        //得到触摸点的X坐标
        float downX = event.getX();
        int index;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The width is split into five equal slices whatever starCount is, and padding is
                // not subtracted. A 500 px view gives slices of 100, so x 250 selects index 2 and
                // fills three stars; an index at or past starCount fills every star.
                touchStep = getWidth() / 5;
                index = (int) (downX / touchStep);
                // currentIndex is set even when the redraw below is skipped. filledCount reflects
                // the last draw, so a move within the same star returns early, and because
                // ACTION_UP is not handled the last index stays selected.
                currentIndex = index;
                //如果相同则不修改

                if (filledCount == index + 1) {
                    return true;
                }
                //view重绘的方法
                invalidate();
                break;

        }


        return true;
    }

    /**
     * 修改星星
     *
     * @param starNum 选中的星星数
     */
    public void setStarNum(int starNum) {
        // filledCount is set here as well so the touch check matches before the next draw; passing
        // 0 clears every star.
        currentIndex = starNum - 1;
        filledCount = starNum;
        invalidate();
    }


}
