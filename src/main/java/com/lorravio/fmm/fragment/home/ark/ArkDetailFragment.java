/*
 * Shows one device's goods as a two-column grid page inside the device pager. The constructor puts
 * the goods into interleaved column order and saves them as JSON in the fragment arguments.
 * onCreate reads that list back on every creation, including restoration through the no-argument
 * constructor. initViews then binds the restored list to a SimpleDelegateAdapter with a 4dp
 * divider.
 */
package com.lorravio.fmm.fragment.home.ark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.entity.result.home.ArkListInfo;
import com.lorravio.fmm.databinding.FragmentArkDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class ArkDetailFragment extends BaseFragment<FragmentArkDetailBinding> {
    private SimpleDelegateAdapter<ArkListInfo.DevicesBean.AisleGoodsVoListBean> mGoodsAdapter;
    private List<ArkListInfo.DevicesBean.AisleGoodsVoListBean> mList;
    /**
     * Set only by the item constructor, so an instance recreated through the no-argument
     * constructor leaves it null.
     */
    private ArkListInfo.DevicesBean mData;

    @Nullable
    @Override
    protected FragmentArkDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentArkDetailBinding.inflate(inflater, container, false);
    }

    /**
     * Used when the system restores the page; onCreate reads its ordered goods back from the
     * arguments.
     */
    public ArkDetailFragment() {
    }

    public ArkDetailFragment(Context context, ArkListInfo.DevicesBean item) {
        // Same interleave as the row adapter: for 4 goods the half is (4 + 1) / 2 = 2 and the
        // order becomes 0, 2, 1, 3, so a grid filled two per row reads 0, 1 in the left column and
        // 2, 3 in the right.
        List<ArkListInfo.DevicesBean.AisleGoodsVoListBean> list = new ArrayList<>();
        for (int i = 0; i < item.getAisleGoodsVoList().size(); i++) {
            //偶数行
            if (i % 2 == 0) {
                int position = i / 2;
                list.add(i, item.getAisleGoodsVoList().get(position));
                //奇数行
            } else {
                int position = i / 2;
                int i1 = (item.getAisleGoodsVoList().size() + 1) / 2;
                list.add(i, item.getAisleGoodsVoList().get(position + i1));
            }
        }
        this.mList = list;
        this.mData = item;
        Bundle args = new Bundle();
        // The ordered list is stored as JSON under "goods" because the fragment manager restores
        // arguments on recreation but not fields.
        args.putString("goods", new Gson().toJson(list));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a "goods" argument; mList becomes a deserialized copy, not the list the
        // constructor built.
        mList = new Gson().fromJson(getArguments().getString("goods"), new TypeToken<List<ArkListInfo.DevicesBean.AisleGoodsVoListBean>>() { }.getType());
    }

    @Override
    protected void initViews() {
        int itemDecorationHeight = getResources().getDimensionPixelSize(R.dimen.config_margin_4dp);
        // 初始化分割线
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(getContext(), 2, itemDecorationHeight);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // Binds the list read in onCreate. Unlike the row adapter, this page does not show the
        // remaining stock.
        mGoodsAdapter = new SimpleDelegateAdapter<ArkListInfo.DevicesBean.AisleGoodsVoListBean>(R.layout.adapter_ark_goods_item, new StaggeredGridLayoutHelper(), mList) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ArkListInfo.DevicesBean.AisleGoodsVoListBean item) {
                if (item == null) {
                    return;
                }
                // 机台设备商品信息展示
                String[] price = item.getPrice().split("/");
                // Splits the price on "/": "3.5/kg" shows "3.5" and "/kg".
                holder.image(R.id.iv_image, item.getThumbImage())
                        .text(R.id.tv_goods_name, item.getName())
                        .text(R.id.tv_goods_price, price[0])
                        .text(R.id.tv_unit, "/" + price[1]);
            }
        };
        binding.recyclerView.setAdapter(mGoodsAdapter);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
