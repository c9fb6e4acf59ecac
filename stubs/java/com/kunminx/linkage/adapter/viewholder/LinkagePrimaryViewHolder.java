/* Stand-in for Linkage-RecyclerView's LinkagePrimaryViewHolder (library not served here): a row of the
 * group list. */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the row's title view and the view that takes the click (the row itself when the layout has no
 * view of the given root id).
 */
public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {

    private final TextView mGroupTitle;
    private final View mLayoutGroup;

    public LinkagePrimaryViewHolder(@NonNull View itemView, int groupTitleViewId, int rootViewId) {
        super(itemView);
        mGroupTitle = itemView.findViewById(groupTitleViewId);
        View root = itemView.findViewById(rootViewId);
        mLayoutGroup = root != null ? root : itemView;
    }

    public TextView getGroupTitle() {
        return mGroupTitle;
    }

    public View getLayoutGroup() {
        return mLayoutGroup;
    }
}
