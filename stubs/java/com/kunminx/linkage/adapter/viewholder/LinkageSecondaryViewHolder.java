/* Stand-in for Linkage-RecyclerView's LinkageSecondaryViewHolder (library not served here): an item row
 * of the item list. */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Knows whether it was made from the grid layout or the linear one.
 */
public class LinkageSecondaryViewHolder extends RecyclerView.ViewHolder {

    private final boolean mGridMode;

    public LinkageSecondaryViewHolder(@NonNull View itemView, boolean gridMode) {
        super(itemView);
        mGridMode = gridMode;
    }

    /**
     * @return true if the row uses the secondary config's grid layout, false for its linear layout
     */
    public boolean isGridMode() {
        return mGridMode;
    }
}
