/*
 * Lists one kind of balance record in a paged RecyclerView: position 0 queries status 1, and any
 * other position queries status 0. initViews sets up the adapter and runs initData, whose
 * first-page load drives the multiple-status view. The parent's refresh and load-more callbacks
 * arrive at onRefresh and onLoadMore, which request pages through the three-argument getList after
 * a delay. Both loaders share mPage, which advances by one on each successful response, so it
 * names the next page to fetch. mStatus keeps the status chosen by initData for those later
 * requests.
 */
package com.lorravio.fmm.fragment.mine.topup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.topup.TopupListInfo;
import com.lorravio.fmm.databinding.MsvMoneyBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

import me.samlss.broccoli.Broccoli;

public class MoneyListFragment extends BaseFragment<MsvMoneyBinding> implements OnRefreshLoadMoreListener {

    private SimpleDelegateAdapter<TopupListInfo.RecordsBean> adapter;
    /**
     * Index of this page in the parent pager; it decides which status is queried.
     */
    private int position;
    private Integer mPage = 1;
    /**
     * Page size sent with every request.
     */
    private Integer mLimit = 10;
    /**
     * Status used by refresh and load-more, set by initData: 1 for the first tab, 0 otherwise.
     */
    private Integer mStatus = 1;

    /**
     * Used when the system restores the page; onCreate reads its position back from the
     * arguments.
     */
    public MoneyListFragment() {
    }

    public MoneyListFragment(Context context, int position){
        // The position is also stored in the arguments. A restored instance is created through the
        // no-argument constructor and gets the position back from them in onCreate.
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
    }


    @Override
    protected MsvMoneyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return MsvMoneyBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BroccoliSimpleDelegateAdapter<TopupListInfo.RecordsBean>(R.layout.adapter_money_detail_item, new LinearLayoutHelper()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, TopupListInfo.RecordsBean model, int position) {

                holder.text(R.id.tv_time,model.getCreateTime());
                // Type codes 0, 1 and 2 each have their own label; any other code is shown with
                // the top-up label.
                holder.text(R.id.tv_type,model.getType() == 0 ? "订单支付" : model.getType() == 1 ? "订单退款" : model.getType() == 2 ? "购买会员" : "充值");
                // Status 1 shows a plus sign in red, and any other status shows a minus in black.
                // The same colour rule is applied to the amount below.
                holder.text(R.id.tv_status,model.getStatus() == 1  ? "+" : "-");
                holder.textColorId(R.id.tv_status,model.getStatus() == 1  ? R.color.money_red : R.color.black);
                holder.textColorId(R.id.tv_money,model.getStatus() == 1 ? R.color.money_red : R.color.black);

                // The amount is formatted from its string form by MoneyUtil.
                holder.text(R.id.tv_money, MoneyUtil.formatMoney(model.getMoney().toString()));
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {

            }
        };
        binding.recyclerView.setAdapter(adapter);
        // The first load starts only after the adapter is attached, so its records have somewhere
        // to go.
        initData();
    }



    /**
     * Initial load used by initData. It always asks for page 1 and switches the status view to
     * empty or content. Success sets mPage to 2, so the next load-more asks for page 2. An error
     * toasts and shows the content view.
     */
    private void getList(Integer status){
        binding.multipleStatusView.showLoading();
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token",""))
                .build();
        request.apiCall(request.create(LoginApiService.IPostServe.class).topUpList(
                1, mLimit,status),
                new NoTipCallBack<TopupListInfo>(){
                    @Override
                    public void onSuccess(TopupListInfo info) throws Throwable {
                        if(info.getRecords().size()==0){
                            binding.multipleStatusView.showEmpty();
                        }else {
                            adapter.refresh(info.getRecords());
                            binding.multipleStatusView.showContent();
                        }
                        mPage++;

                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.multipleStatusView.showContent();
                        XToastUtils.error(e.getMessage());
                    }
                }
        );
    }


    /**
     * Paged load for pull-to-refresh and load-more. Page 1 replaces the list and ends the refresh,
     * while later pages append and end load-more. For example, with a page size of 10 and a total
     * of 25, the third page brings the item count to 25, which reaches the total and triggers the
     * finished toast.
     */
    private void getList(Integer page, Integer status, RefreshLayout refreshLayout){
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token",""))
                .build();
        request.apiCall(request.create(LoginApiService.IPostServe.class).topUpList(
                page, mLimit,status),
                new NoTipCallBack<TopupListInfo>(){
                    @Override
                    public void onSuccess(TopupListInfo info) throws Throwable {
                        if(page == 1){
                            adapter.refresh(info.getRecords());
                            SmartRefreshUtil.updateData(refreshLayout);
                            binding.multipleStatusView.showContent();
                        }else {
                            adapter.loadMore(info.getRecords());
                            refreshLayout.finishLoadMore();
                            if(adapter.getItemCount() >= info.getTotal()){
                                XToastUtils.toast("加载完毕");
                            }
                        }
                        // Incrementing after either branch keeps mPage one ahead of the last page
                        // received; for example, a refresh fetches page 1 and leaves 2.
                        mPage++;

                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                        // Both animations are ended because the caller could be either refresh or
                        // load-more. mPage is not advanced, so a retry asks for the same page.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
        );
    }

    public void initData() {
        // Resets paging before the first-page load, whose success moves mPage to 2.
        mPage = 1;
        // The status goes straight to getList as an argument, so assigning mStatus after the call
        // still sets it before any later refresh or load-more.
        if(position == 0){
            getList(1);
            mStatus = 1;
        }else {
            getList(0);
            mStatus = 0;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The request is posted to the layout's view to run after 2000 ms, and mPage is reset to 1
        // only when it runs.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage = 1;
                getList(mPage,mStatus,refreshLayout);
            }
        }, 2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Requests the page mPage names when the delay ends, for example page 2 after the
                // first load.
                getList(mPage,mStatus,refreshLayout);
            }
        }, 2000);
    }
}
