/*
 * Shows one tab's coupon list: it fetches records from the coupon API and binds them into a
 * single-layout recycler adapter. The three-argument constructor stores position and coupinType in
 * the arguments, and onCreate reads them back, so a re-created instance gets the same values.
 * initViews builds the adapter and then calls initData, which picks the validity filter from
 * position and remembers it in mStatus for later refreshes. The hosting pages forward their
 * refresh layout's events to onRefresh and onLoadMore. Both fetch paths send the stored "token"
 * header and advance mPage when a response arrives.
 */
package com.lorravio.fmm.fragment.mine.coupons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.ExpandableLayout;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.CoupinApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.coupin.NewVipCoupinInfo;
import com.lorravio.fmm.databinding.MsvCouponsBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(anim = CoreAnim.none)
public class ConponsListFragment extends BaseFragment<MsvCouponsBinding> implements OnRefreshLoadMoreListener {

    /**
     * Tab index given by the host page; initData maps 0 to an isValid filter of 0 and any other
     * value to 1.
     */
    private int position;
    private SimpleDelegateAdapter<NewVipCoupinInfo.RecordsBean> mAdapter;

    /**
     * Page number for the paged fetch; initData and onRefresh reset it to 1, and each successful
     * response adds one.
     */
    private Integer mPage = 1;
    /**
     * Page size sent with every request, 30 records.
     */
    private Integer mLimit = 30;
    /**
     * Filter last chosen by initData; onRefresh reuses it so a pull-to-refresh reloads the same
     * tab's filter.
     */
    private Integer mStatus = 1;
    /**
     * Sent to the API as the coupon type, and a value of 1 also shows the store-name row; both
     * host pages pass 0.
     */
    private int coupinType;


    /**
     * Used when the system restores the page; onCreate reads its position and coupinType back
     * from the arguments.
     */
    public ConponsListFragment() {
    }

    /**
     * The Context argument is not kept; position and coupinType go into the arguments so they
     * outlive the instance fields.
     */
    public ConponsListFragment(Context context, int position, int coupinType) {
        this.position = position;
        this.coupinType = coupinType;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("coupinType", coupinType);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be present; a fragment built with the no-argument constructor and
        // never given setArguments would fail here.
        position = getArguments().getInt("position");
        coupinType = getArguments().getInt("coupinType");
    }

    @Override
    protected void initArgs() {

    }

    @Override
    protected MsvCouponsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return MsvCouponsBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {


        binding.list.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One row layout per record, laid out by a single LinearLayoutHelper.
        mAdapter = new SimpleDelegateAdapter<NewVipCoupinInfo.RecordsBean>(R.layout.adapter_coupons_pop_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, NewVipCoupinInfo.RecordsBean item) {
                // The store name is shown only for type 1; for other types the row keeps whatever
                // visibility the layout gives it.
                if (coupinType == 1) {
                    holder.visible(R.id.tv_store_name, View.VISIBLE);
                    holder.text(R.id.tv_store_name, item.getStoreName());
                }
                holder.text(R.id.tv_name, item.getCoupinName()).
                        text(R.id.tv_time, "有效期至：" + item.getEndTime()).
                        text(R.id.tv_use_lines, "满" + MoneyUtil.formatMoney(item.getUseLines()) + "元可用").
                        text(R.id.tv_coupon_line, MoneyUtil.formatMoney(item.getCoupinLines())).
                        visible(R.id.btn_use, View.VISIBLE).
                        click(R.id.btn_use, v -> XToastUtils.toast("可在提交订单时使用该券"));
                // Status 2 or 3 greys the amount, symbol and threshold texts, hides the use button
                // and swaps the left background.
                if (item.getStatus() == 2 || item.getStatus() == 3) {
                    holder.textColorId(R.id.tv_coupon_line, R.color.c_b5b5b5).
                            textColorId(R.id.tv_symbol, R.color.c_b5b5b5).
                            textColorId(R.id.tv_use_lines, R.color.c_b5b5b5).
                            visible(R.id.btn_use, View.INVISIBLE);
                    holder.backgroundResId(R.id.ll_left, R.drawable.bg_shape_coupons_gray_left);
                }
                ImageView ivIndicator = holder.findViewById(R.id.iv_indicator);
                ExpandableLayout expandableLayout = holder.findViewById(R.id.expandable_layout);
                expandableLayout.setInterpolator(new OvershootInterpolator());
                // The indicator turns with the expansion offset, offset * 180, so an offset of 0.5
                // rotates it 90 degrees.
                expandableLayout.setOnExpansionChangedListener((offset, state) -> {
                    if (ivIndicator != null) {
                        ivIndicator.setRotation(offset * 180);
                    }
                });
            }
        };
        binding.list.recyclerView.setAdapter(mAdapter);
        // Called after setAdapter so the first response has an adapter to refresh.
        initData();
    }

    @Override
    protected void initListeners() {

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Waits 2000 ms, then resets to page 1 and reloads with mStatus; the layout's refresh
        // state ends in the paged callback.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage = 1;
                getCouponsList(mStatus, mPage, refreshLayout);
            }
        }, 2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {
            }
        }, 2000);
    }


    /**
     * Always requests page 1 whatever mPage holds; it does not touch any refresh layout, and on
     * error it only shows a toast.
     */
    public void getCouponsList(Integer isValid) {
        CustomRequest build = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        build.apiCall(build.create(CoupinApiServe.IPostServe.class).coupinList(isValid, 1, mLimit, coupinType), new NoTipCallBack<NewVipCoupinInfo>() {
            @Override
            public void onSuccess(NewVipCoupinInfo response) throws Throwable {

                // Expects getRecords to be non-null; an empty list switches the status view to its
                // empty state instead of replacing the rows.
                if (response.getRecords().isEmpty()) {
                    binding.multipleStatusView.showEmpty();
                } else {

                    mAdapter.refresh(response.getRecords());
                    binding.multipleStatusView.showContent();
                }
                // Advances even when the result was empty.
                mPage++;

            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }


    /**
     * Paged fetch used by onRefresh; the refresh layout passed in is ended either here on success
     * or in onError.
     */
    public void getCouponsList(Integer isValid, Integer page, RefreshLayout refreshLayout) {
        CustomRequest build = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        build.apiCall(build.create(CoupinApiServe.IPostServe.class).coupinList(isValid, page, mLimit, coupinType), new NoTipCallBack<NewVipCoupinInfo>() {
            @Override
            public void onSuccess(NewVipCoupinInfo response) throws Throwable {

                // Only page 1 replaces the rows and ends the refresh through
                // SmartRefreshUtil.updateData; for any other page only mPage changes.
                if (page == 1) {
                    mAdapter.refresh(response.getRecords());
                    SmartRefreshUtil.updateData(refreshLayout);
                    binding.multipleStatusView.showContent();
                }
                mPage++;
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
                // Ends both the refresh and load-more states so the layout's indicator stops after
                // a failed request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Entry point for reloads, also called by the host page after a code is redeemed and when a
     * page is selected.
     */
    public void initData(){
        mPage=1;
        // Example: position 0 fetches with isValid 0 and stores 0; position 1 fetches with isValid
        // 1 and stores 1.
        if (position==0){
            getCouponsList(0);
            mStatus=0;
        }else {
            getCouponsList(1);
            mStatus=1;
        }
    }
}
