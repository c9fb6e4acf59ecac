package com.lorravio.fmm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorravio.fmm.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * Specification value tags of a goods attribute in a FlowTagLayout.
 * Layout adapter_item_specification_tag: one TextView tv_tag per tag.
 */
public class FlowSpecificationTagAdapter extends BaseTagAdapter<String, TextView> {

    public FlowSpecificationTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View convertView) {
        return convertView.findViewById(R.id.tv_tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_specification_tag;
    }

    @Override
    protected void convert(TextView textView, String item, int position) {
        textView.setText(item);
    }
}
