/* Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (library not served here). */
package com.scwang.smartrefresh.layout.listener;

/**
 * Both listeners in one, for screens that pass themselves to both setters.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
