/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout (library not served here): what the app's
 * refresh listeners and SmartRefreshUtil may do with the layout that called them. */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout that refreshes on a pull down and loads more on a pull up.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * Ends a running refresh and slides the content back.
     */
    RefreshLayout finishRefresh();

    /**
     * Ends a running load-more and slides the content back.
     */
    RefreshLayout finishLoadMore();

    /**
     * Ends a running load-more and offers no further load-more until {@link #resetNoMoreData()}.
     */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /**
     * Offers load-more again after {@link #finishLoadMoreWithNoMoreData()}.
     */
    RefreshLayout resetNoMoreData();

    /**
     * @return the layout view itself
     */
    ViewGroup getLayout();
}
