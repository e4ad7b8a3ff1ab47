// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): builds the header of every new layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Set once with SmartRefreshLayout.setDefaultRefreshHeaderCreator.
 */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
