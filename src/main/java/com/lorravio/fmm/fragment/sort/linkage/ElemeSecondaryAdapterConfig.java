package com.lorravio.fmm.fragment.sort.linkage;

import android.view.View;
import android.view.ViewGroup;

import com.kunminx.linkage.adapter.config.ILinkageSecondaryAdapterConfig;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.http.entity.result.sort.SortGroupedItem;
import com.lorravio.fmm.databinding.AdapterElemeSecondaryGridBinding;
import com.lorravio.fmm.databinding.AdapterElemeSecondaryLinearBinding;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;

/**
 * Goods column of the sort page. In grid mode a goods card shows image, price, preserved label, name,
 * introduction and unit; in linear mode a row shows image, name, introduction, preserved label, price
 * per unit and an add button. A tap on the card or row opens the goods, through the listener.
 */
public class ElemeSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<SortGroupedItem.ItemInfo> {

    private final OnSecondaryItemClickListener mListener;

    public ElemeSecondaryAdapterConfig(OnSecondaryItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getGridLayoutId() {
        return R.layout.adapter_eleme_secondary_grid;
    }

    @Override
    public int getLinearLayoutId() {
        return R.layout.adapter_eleme_secondary_linear;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.default_adapter_linkage_secondary_header;
    }

    @Override
    public int getHeaderTextViewId() {
        return R.id.secondary_header;
    }

    @Override
    public int getSpanCountOfGridMode() {
        return 2;
    }

    @Override
    public void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<SortGroupedItem.ItemInfo> item) {
        SortGroupedItem.ItemInfo info = item.info;
        ImageLoadUtils imageLoadUtils = new ImageLoadUtils(holder.itemView.getContext());
        // Only the lower bound of a price range is shown, e.g. "12.5~20" gives "12.5".
        String price = info.getRangePrice() == null ? "" : info.getRangePrice().split("~")[0];
        String unit = info.getUnit() == null ? "" : "/" + info.getUnit();
        if (holder.isGridMode()) {
            AdapterElemeSecondaryGridBinding card = AdapterElemeSecondaryGridBinding.bind(holder.itemView);
            imageLoadUtils.loadImg(info.getImgUrl(), card.ivSortImg);
            new ShowPriceUtils(holder.itemView.getContext()).initPriceView(card.llPrice, price);
            card.tvFrozenLabel.setText(info.getPreservedName());
            card.tvFrozenLabel.setVisibility(info.getPreservedName() != null ? View.VISIBLE : View.GONE);
            card.tvName.setText(info.getTitle());
            card.tvSortInfo.setText(info.getContent());
            card.tvUnit.setText(unit);
        } else {
            AdapterElemeSecondaryLinearBinding row = AdapterElemeSecondaryLinearBinding.bind(holder.itemView);
            imageLoadUtils.loadImg(info.getImgUrl(), row.ivGoodsImg);
            row.ivGoodsName.setText(info.getTitle());
            row.ivGoodsDetail.setText(info.getContent());
            row.ivGoodsComment.setText(info.getPreservedName());
            row.ivGoodsComment.setVisibility(info.getPreservedName() != null ? View.VISIBLE : View.GONE);
            // The tip icon marks goods that carry a preserved label, like the label text above.
            row.ivGoodsImgTip.setVisibility(info.getPreservedName() != null ? View.VISIBLE : View.GONE);
            row.ivGoodsPrice.setText("¥" + price + unit);
            row.ivGoodsAdd.setOnClickListener(v -> mListener.onGoodAdd(v, item));
        }
        holder.itemView.setOnClickListener(v -> mListener.onSecondaryItemClick(holder, (ViewGroup) holder.itemView, item));
    }

    public interface OnSecondaryItemClickListener {
        void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup view, BaseGroupedItem<SortGroupedItem.ItemInfo> item);

        void onGoodAdd(View view, BaseGroupedItem<SortGroupedItem.ItemInfo> item);
    }
}
