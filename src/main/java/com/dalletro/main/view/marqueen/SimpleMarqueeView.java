package com.dalletro.main.view.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Notice strip that flips through the rows of its SimpleMF one at a time, every three seconds
 * while flipping is started.
 */
public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(SimpleMF<? extends CharSequence> factory) {
        // Attached first, so later setData calls reach this view.
        factory.attach(this);
        showRows(factory.createRows());
    }

    void showRows(List<TextView> rows) {
        // The old rows go first, so rows of earlier data never stay behind the new ones.
        removeAllViews();
        for (TextView row : rows) {
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
