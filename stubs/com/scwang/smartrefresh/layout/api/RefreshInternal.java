// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what the layout asks of its header and footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The part a header or footer shows, told when its refresh or load starts and ends.
 */
public interface RefreshInternal {

    View getView();

    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** @return how long (ms) the finished state stays shown before the layout closes it */
    int onFinish(RefreshLayout layout, boolean success);
}
