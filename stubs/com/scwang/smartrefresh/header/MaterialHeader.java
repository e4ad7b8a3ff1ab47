// Stand-in for SmartRefreshLayout 1.x header module (com.scwang.smartrefresh.header): a spinning progress circle as the refresh header.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A progress circle, 56dp high, spinning while the layout refreshes.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        int height = (int) (56 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(INVISIBLE);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** The first colour tints the circle. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        // Only the first colour is used, and it stays fixed; the library's header cycles through
        // all the colours it is given while spinning.
        if (colorIds.length > 0) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorIds[0])));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        progress.setVisibility(VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        progress.setVisibility(INVISIBLE);
        return 0;
    }
}
