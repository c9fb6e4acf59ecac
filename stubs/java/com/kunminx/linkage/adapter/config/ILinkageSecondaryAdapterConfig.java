/* Stand-in for Linkage-RecyclerView's secondary adapter config (library not served here): how the item
 * list of a LinkageRecyclerView looks. */
package com.kunminx.linkage.adapter.config;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * @param <T> the item data
 */
public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {

    /**
     * @return the layout of an item in grid mode
     */
    int getGridLayoutId();

    /**
     * @return the layout of an item in linear mode
     */
    int getLinearLayoutId();

    /**
     * @return the layout of a group header
     */
    int getHeaderLayoutId();

    /**
     * @return the id of the TextView in the header layout that shows the group title
     */
    int getHeaderTextViewId();

    /**
     * @return the number of columns in grid mode (a header spans all of them)
     */
    int getSpanCountOfGridMode();

    /**
     * Fills an item row; {@link LinkageSecondaryViewHolder#isGridMode()} tells which layout it has.
     */
    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);
}
