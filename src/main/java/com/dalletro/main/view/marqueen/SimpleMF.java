package com.dalletro.main.view.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one single-line text row per item for a SimpleMarqueeView. setData may be given the same
 * list again after it was changed: the rows are rebuilt from its contents each time.
 */
public class SimpleMF<E extends CharSequence> {
    private final Context context;
    private List<E> data = new ArrayList<>();
    private SimpleMarqueeView marqueeView;

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        // null becomes an empty list, which leaves the view with no rows.
        this.data = data == null ? new ArrayList<E>() : data;
        // Before attach the data is only kept; setMarqueeFactory builds its rows then.
        if (marqueeView != null) {
            marqueeView.showRows(createRows());
        }
    }

    void attach(SimpleMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    /**
     * Makes new TextViews on each call, since the view removes its old rows first.
     */
    List<TextView> createRows() {
        List<TextView> rows = new ArrayList<>();
        for (E item : data) {
            TextView row = new TextView(context);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.END);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setText(item);
            rows.add(row);
        }
        return rows;
    }
}
