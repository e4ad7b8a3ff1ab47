/*
 * Handles a touch only when it lands on a ClickableSpan. Any other touch returns false, so the
 * parent handles it and the whole row stays clickable. findSpan maps the touch point into layout
 * coordinates and looks up the span at the character offset there.
 */
package com.app.baseproduct.views;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示富文本的 TextView：只处理点在可点击内容(如图片)上的触摸，其余触摸交给父布局，整行仍可点击。
 */
public class MyRichText extends AppCompatTextView {

    public MyRichText(Context context) {
        super(context);
    }

    public MyRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = findSpan(event);
        if (span == null) {
            // Returning false on ACTION_DOWN means this view gets no more events for that gesture,
            // so the parent's click handling takes over.
            return false;
        }
        // Every event over a span is consumed, but the click fires only on UP. Consuming DOWN is
        // what keeps the rest of the gesture coming here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        return true;
    }

    private ClickableSpan findSpan(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) {
            return null;
        }
        // Removes the padding and adds the scroll so that x and y are in the text layout's own
        // coordinates.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // A tap past the end of a short line would still map to that line's last character; this
        // check stops it from hitting a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        // When spans overlap at this offset, the first one returned is the one clicked.
        return spans.length > 0 ? spans[0] : null;
    }
}
