/* Stand-in for Linkage-RecyclerView's LinkageSecondaryHeaderViewHolder (library not served here): a
 * group header row of the item list. */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the header's title view.
 */
public class LinkageSecondaryHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView mHeaderText;

    public LinkageSecondaryHeaderViewHolder(@NonNull View itemView, int headerTextViewId) {
        super(itemView);
        mHeaderText = itemView.findViewById(headerTextViewId);
    }

    public TextView getHeaderText() {
        return mHeaderText;
    }
}
