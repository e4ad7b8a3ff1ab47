/*
 * An ExpandableListView measured with an effectively unbounded AT_MOST height, so it sizes itself
 * to all its rows and then writes that height into its own layout params.
 */
package com.dalletro.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class NonScrollExpandableListView extends ExpandableListView {
    public NonScrollExpandableListView(Context context,
                                       AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the 30-bit size field of a MeasureSpec; the parent's
        // height spec is ignored.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // 记住先调用super的onMeasure
        super.onMeasure(widthMeasureSpec, expandSpec);

        // Storing the measured height here makes the parent's later layout passes see a fixed
        // height until this view measures again.
        ViewGroup.LayoutParams params = getLayoutParams();
        // 然后得到总的高度
        params.height = getMeasuredHeight();
    }

}
