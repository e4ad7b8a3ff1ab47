// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): builds the footer of every new layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Set once with SmartRefreshLayout.setDefaultRefreshFooterCreator.
 */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
