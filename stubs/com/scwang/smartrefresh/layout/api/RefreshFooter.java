// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the footer shown below the content.
package com.scwang.smartrefresh.layout.api;

/**
 * Shown below the content while pulling up and loading more.
 */
public interface RefreshFooter extends RefreshInternal {
}
