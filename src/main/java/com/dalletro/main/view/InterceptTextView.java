/*
 * A text view whose onTouchEvent consumes every event without calling the superclass. Touches stop
 * at it, and the text view's own touch handling, including firing a click listener, never runs.
 */
package com.dalletro.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class InterceptTextView extends AppCompatTextView {
    public InterceptTextView(@NonNull Context context) {
        super(context);
    }

    public InterceptTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
