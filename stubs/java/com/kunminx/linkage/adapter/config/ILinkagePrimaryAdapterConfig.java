/* Stand-in for Linkage-RecyclerView's primary adapter config (library not served here): how the group
 * list of a LinkageRecyclerView looks and what a tap on a group does besides scrolling. */
package com.kunminx.linkage.adapter.config;

import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public interface ILinkagePrimaryAdapterConfig {

    /**
     * @return the layout of a group row
     */
    int getLayoutId();

    /**
     * @return the id of the TextView in the row that shows the group title
     */
    int getGroupTitleViewId();

    /**
     * @return the id of the view in the row that takes the click
     */
    int getRootViewId();

    /**
     * Styles a row whose title is already set; selected is true for the current group.
     */
    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);

    /**
     * Called after a tap on a row has made its group current and scrolled the item list to it.
     */
    void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);
}
