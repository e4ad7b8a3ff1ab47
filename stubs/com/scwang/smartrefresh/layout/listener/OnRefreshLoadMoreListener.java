// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): both callbacks in one.
package com.scwang.smartrefresh.layout.listener;

/**
 * Refresh and load-more callbacks together.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
