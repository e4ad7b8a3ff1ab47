// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the header shown above the content.
package com.scwang.smartrefresh.layout.api;

/**
 * Shown above the content while pulling down and refreshing.
 */
public interface RefreshHeader extends RefreshInternal {
}
