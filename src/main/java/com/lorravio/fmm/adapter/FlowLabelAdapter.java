/*
 * Supplies string tags to a BaseTagAdapter flow layout. The base class inflates the layout that
 * getLayoutId names and takes the holder from newViewHolder, then convert puts each string into
 * the tag unchanged.
 */
package com.lorravio.fmm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorravio.fmm.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * Address label tags (家, 公司) of a FlowTagLayout.
 * Layout adapter_item_label_tag: one TextView tv_tag per tag.
 */
public class FlowLabelAdapter extends BaseTagAdapter<String, TextView> {

    public FlowLabelAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View convertView) {
        // The inflated layout must contain tv_tag, or this returns null and convert fails.
        return convertView.findViewById(R.id.tv_tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_label_tag;
    }

    @Override
    protected void convert(TextView textView, String item, int position) {
        textView.setText(item);
    }
}
