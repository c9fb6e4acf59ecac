package com.lorravio.fmm.utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Ends the pull-to-refresh / load-more state of a list after its page arrived.
 */
public final class SmartRefreshUtil {

    private SmartRefreshUtil() {
    }

    /**
     * After page 1 (a refresh): ends the refresh and re-opens load-more, which an earlier
     * "no more data" may have closed.
     */
    public static void updateData(RefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }

    /**
     * After a later page was appended: ends the load-more. When the list now holds all
     * {@code total} rows of the server (loadedCount &gt;= total), load-more is closed with
     * "no more data". An unknown total (null) just ends the load-more.
     *
     * @param loadedCount rows now in the list (adapter.getItemCount())
     * @param total       rows on the server
     */
    public static void updateData(RefreshLayout refreshLayout, int loadedCount, Integer total) {
        if (refreshLayout == null) {
            return;
        }
        if (total != null && loadedCount >= total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
