/*
 * Shows one tab of a list built entirely from demo data. The position given to the constructor
 * decides the tab's behaviour. It is kept in the arguments bundle so that onCreate can restore it
 * after the system recreates the page. init then keeps tab 0's rows while any other tab shows the
 * empty state. Each outer row hosts its own nested RecyclerView with a fresh child adapter.
 * onRefresh and onLoadMore replace or append demo items after a two-second delay.
 */
package com.lorravio.fmm.fragment.mine.integral;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.adapter.entity.NewInfo;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.MsvCouponsBinding;
import com.lorravio.fmm.utils.DemoDataProvider;

import java.util.List;

@Page(anim = CoreAnim.none)
public class IntegralListFragment extends BaseFragment<MsvCouponsBinding> implements OnRefreshLoadMoreListener {

    /**
     * Second demo data set; onLoadMore appends it to the outer adapter.
     */
    private List<NewInfo> mList;
    private SimpleDelegateAdapter<NewInfo> mAdapter;
    /**
     * Reassigned on every outer bind, so it only refers to the child adapter of the most recently
     * bound row.
     */
    private SimpleDelegateAdapter<NewInfo> childAdapter;
    private int position;
    private List<NewInfo> initData;

    /**
     * Used when the system restores the page; onCreate reads its position back from the
     * arguments.
     */
    public IntegralListFragment() {
    }

    public IntegralListFragment(Context context, int i) {
        // Stored both in the field and in the arguments: the field serves this instance, and the
        // bundle survives recreation through the no-argument constructor.
        position = i;
        Bundle args = new Bundle();
        args.putInt("position", i);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the field from the arguments, so a page restored via the empty constructor
        // ends up with the same position as the one first created.
        position = getArguments().getInt("position");
    }

    @Override
    protected MsvCouponsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return MsvCouponsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        mList = DemoDataProvider.getDemoNewInfos2();
    }

    @Override
    protected void initViews() {
        binding.list.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each outer row shows a fixed month heading and builds a nested list inside it; the outer
        // and nested lists both start from the first demo data set.
        mAdapter = new SimpleDelegateAdapter<NewInfo>(R.layout.adapter_white_ticket, new LinearLayoutHelper(), DemoDataProvider.getDemoNewInfos()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, NewInfo model) {
                holder.text(R.id.tv_time,"2021年11月");
                RecyclerView items = holder.findViewById(R.id.recyclerView);
                items.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new child adapter and layout manager are made every time a row is bound,
                // including when a recycled row is rebound.
                childAdapter = new SimpleDelegateAdapter<NewInfo>(R.layout.adapter_integral_change_item, new LinearLayoutHelper(), DemoDataProvider.getDemoNewInfos()) {
                    @Override
                    protected void bindData(@NonNull RecyclerViewHolder holder, int position, NewInfo model) {

                    }
                };
                items.setAdapter(childAdapter);
            }
        };
        binding.list.recyclerView.setAdapter(mAdapter);
        // Applies the tab rule once the adapter exists, since non-zero tabs switch the status view
        // straight to empty.
        init(position);
    }

    public void init(int position) {
        // Tab 0 keeps the demo rows the adapter was created with; every other tab hides them
        // behind the empty view.
        if(position == 0) {
            initData = DemoDataProvider.getDemoNewInfos();
        }else{
            binding.multipleStatusView.showEmpty();
        }
    }

    /**
     * For non-zero tabs, shows the loading view, replaces the rows with the second demo set and
     * then shows the content, all within this one call; tab 0 only reassigns initData.
     */
    public void initData() {
        if (position == 0) {
            initData = DemoDataProvider.getDemoNewInfos();
        }else{
            binding.multipleStatusView.showLoading();
            mAdapter.refresh(DemoDataProvider.getDemoNewInfos2());
            binding.multipleStatusView.showContent();
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // After a 2000 ms delay posted on the refresh layout's view, the rows are replaced with a
        // fresh demo set and the refresh ends. The no-more-data flag is also reset so that loading
        // more works again.
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {
                mAdapter.refresh(DemoDataProvider.getDemoNewInfos());
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After the same 2000 ms delay, mList is appended to the current rows; each repeated load
        // appends it again.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.loadMore(mList);
                refreshLayout.finishLoadMore();
            }
        }, 2000);
    }
}
