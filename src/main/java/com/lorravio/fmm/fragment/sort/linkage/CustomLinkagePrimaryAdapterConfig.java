package com.lorravio.fmm.fragment.sort.linkage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kunminx.linkage.adapter.config.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.lorravio.fmm.R;

/**
 * Left column of the sort page: one row per goods group (R.layout.adapter_linkage_primary). The
 * current group's row is white with bold accent text, the others lie on the page grey.
 */
public class CustomLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {

    private final OnPrimaryItemClickListener mListener;

    public CustomLinkagePrimaryAdapterConfig(OnPrimaryItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_linkage_primary;
    }

    @Override
    public int getGroupTitleViewId() {
        return R.id.tv_group;
    }

    @Override
    public int getRootViewId() {
        return R.id.layout_group;
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title) {
        Context context = holder.itemView.getContext();
        TextView tvTitle = holder.getGroupTitle();
        tvTitle.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorAccent : R.color.text_primary));
        tvTitle.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.getLayoutGroup().setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.white : R.color.bg_page));
    }

    /**
     * The linkage view has already scrolled the goods column to the group.
     */
    @Override
    public void onItemClick(LinkagePrimaryViewHolder holder, View view, String title) {
        if (mListener != null) {
            mListener.onPrimaryItemClick(holder, view, title);
        }
    }

    public interface OnPrimaryItemClickListener {
        void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View view, String title);
    }
}
