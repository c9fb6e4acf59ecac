/* Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (library not served here). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called once a pull up at the end of the content has passed the threshold and been released.
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
