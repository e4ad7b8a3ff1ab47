/*
 * Draws a vertical wheel of strings and turns drags into a chosen index. Each row's position comes
 * from the selected index plus a pixel offset. Dragging changes only the offset, clamped to the
 * ends of the list. On release the row nearest the centre becomes the selection, the offset goes
 * back to zero and the listener gets that index. Setting the position from code uses the same
 * clamp but does not call the listener.
 */
package com.dalletro.main.view.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动选择一项，松手后停到最近的一项并回调；中间项和两侧项文字颜色不同，中间项上下画分割线。
 */
public class LoopView extends View {
    /**
     * Only the wanted height uses this: the view asks for five row heights unless the parent fixes
     * its height.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    /**
     * Twice the text size in pixels, so at 18sp with a scaled density of 3 the text is 54 px and a
     * row is 108 px.
     */
    private final float itemHeight;
    private List<String> items = new ArrayList<>();
    private int selectedItem;
    /**
     * Drag distance in pixels from the selected row. Dragging the finger up makes it positive and
     * brings later items toward the centre.
     */
    private float offset;
    private float lastY;
    private OnLoopItemSelectedListener listener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        itemHeight = textSize * 2;
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.BLACK);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.GRAY);
        dividerPaint.setColor(Color.LTGRAY);
    }

    public void setListener(OnLoopItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        // Re-clamps the old selection to the new list size, so a shorter list never keeps an index
        // past its end.
        setCurrentPosition(selectedItem);
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    /**
     * 跳到某一项，不回调
     */
    public void setCurrentPosition(int position) {
        // With an empty list the min gives -1 and the max lifts it to 0.
        selectedItem = Math.max(0, Math.min(position, items.size() - 1));
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // Half of ascent plus descent is negative, so subtracting it lowers the baseline and
        // centres the text vertically on y.
        float textOffset = (centerPaint.descent() + centerPaint.ascent()) / 2;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int nearest = nearestItem();
        for (int i = 0; i < items.size(); i++) {
            // Row i sits (i - selectedItem) row heights from the centre, moved up by the drag
            // offset.
            float y = centerY + (i - selectedItem) * itemHeight - offset;
            // Rows lying more than one row height above or below the view are not drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            canvas.drawText(items.get(i), getWidth() / 2f, y - textOffset, i == nearest ? centerPaint : outerPaint);
        }
    }

    private int nearestItem() {
        // Example: selectedItem 2, an offset of 130 px and 108 px rows give round(1.2) = 1, so
        // item 3 is nearest and is drawn in the centre colour.
        int index = selectedItem + Math.round(offset / itemHeight);
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking the vertical drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                // 不能拖过第一项和最后一项
                offset = Math.max(-selectedItem * itemHeight, Math.min(offset, (items.size() - 1 - selectedItem) * itemHeight));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This also runs on cancel, and the listener is called even when the index has not
                // changed.
                int index = nearestItem();
                setCurrentPosition(index);
                if (listener != null) {
                    listener.onItemSelected(index);
                }
                return true;
            default:
                return true;
        }
    }
}
