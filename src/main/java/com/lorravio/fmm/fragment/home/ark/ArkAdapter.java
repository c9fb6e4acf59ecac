/*
 * Binds each vending device to one row whose inner RecyclerView lists that device's aisle goods in
 * a two-column grid. For every bind, bindData reorders the goods, adds a divider to the inner list
 * only if it has none, and builds a fresh SimpleDelegateAdapter for the row. Because of that, a
 * row recycled by the outer list always shows the goods of the device it is now bound to.
 */
package com.lorravio.fmm.fragment.home.ark;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.http.entity.result.home.ArkListInfo;

import java.util.ArrayList;
import java.util.List;

public class ArkAdapter extends BaseRecyclerAdapter<ArkListInfo.DevicesBean> {

    /**
     * Reassigned on every bindData call, so it refers only to the adapter of the row bound most
     * recently.
     */
    private SimpleDelegateAdapter<ArkListInfo.DevicesBean.AisleGoodsVoListBean> mGoodsAdapter;
    private List<ArkListInfo.DevicesBean.AisleGoodsVoListBean> mList;
    /**
     * Used to read the divider size and to build the divider decoration.
     */
    private Context mContext;


    public ArkAdapter(List<ArkListInfo.DevicesBean> dataSource, Context context) {
        super(dataSource);
        this.mContext = context;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.fragment_ark_detail;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ArkListInfo.DevicesBean item) {
        // Interleaves the two halves of the goods: even slot i takes item i/2, odd slot i takes
        // i/2 plus (n + 1) / 2. For n = 5 the half is 3 and the order becomes 0, 3, 1, 4, 2, so a
        // grid filled two per row shows 0, 1, 2 down the left column and 3, 4 down the right.
        List<ArkListInfo.DevicesBean.AisleGoodsVoListBean> list = new ArrayList<>();
        for (int i = 0; i < item.getAisleGoodsVoList().size(); i++) {
            //偶数行
            if (i % 2 == 0) {
                int position1 = i / 2;
                // Slot i always equals the list's current size at this point, so add(i, …)
                // appends.
                list.add(i, item.getAisleGoodsVoList().get(position1));
                //奇数行
            } else {
                int position1 = i / 2;
                int i1 = (item.getAisleGoodsVoList().size() + 1) / 2;
                list.add(i, item.getAisleGoodsVoList().get(position1 + i1));
            }
        }
        RecyclerView recyclerView = holder.findViewById(R.id.recyclerView);
        int itemDecorationHeight = mContext.getResources().getDimensionPixelSize(R.dimen.config_margin_4dp);
        // 初始化分割线
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(mContext, 2, itemDecorationHeight);

        // bindData runs again for recycled holders; checking the count keeps dividers from piling
        // up on the same inner list.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        mGoodsAdapter = new SimpleDelegateAdapter<ArkListInfo.DevicesBean.AisleGoodsVoListBean>(R.layout.adapter_ark_goods_item, new StaggeredGridLayoutHelper(), list) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ArkListInfo.DevicesBean.AisleGoodsVoListBean item) {
                if (item == null) {
                    return;
                }
                // 机台设备商品信息展示
                String[] price = item.getPrice().split("/");
                // The price is expected as an amount and a unit joined by a slash, e.g. "3.5/kg"
                // shows "3.5" in the price view and "/kg" in the unit view.
                holder
                        .image(R.id.iv_image, item.getThumbImage())
                        .text(R.id.tv_goods_name, item.getName())
                        .text(R.id.tv_goods_price, price[0])
                        .text(R.id.tv_unit, "/" + price[1])
                        .text(R.id.tv_stock, "剩余" + item.getStorageAll());
            }
        };
        recyclerView.setAdapter(mGoodsAdapter);
    }
}
