/*
 * Lists one tab of the user's reviews: it fetches records page by page from EvaluateApiServe with
 * the stored token, sending the tab position as status, and binds each record into a row with
 * image, name, attributes and a price. Two fetch paths share the adapter: getList(status) does the
 * first load behind the status view, and getList(page, status, refreshLayout) serves refresh and
 * load-more from the host's shared RefreshLayout. mPage holds the next page to ask for; initData
 * and onRefresh reset it to 1 and every successful response advances it. The tab position is kept
 * in the arguments so a re-created fragment finds it again.
 */
package com.lorravio.fmm.fragment.mine.evaluate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.EvaluateApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.evaluate.EvaluateInfo;
import com.lorravio.fmm.databinding.MsvCouponsBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(anim = CoreAnim.none)
public class EvaluateListFragment extends BaseFragment<MsvCouponsBinding> implements OnRefreshLoadMoreListener {

    /**
     * Next page to request; after the first load it is 2, so the first pull-up asks for page 2.
     */
    private Integer mPage = 1;
    /**
     * Page size sent with every request.
     */
    private Integer mLimit = 10;
    /**
     * Tab index from the host; it doubles as the status sent to the server.
     */
    private int position;
    private Integer mEvaluateId;
    /**
     * Created in initArgs and used by bindData to build each row's price view.
     */
    private ShowPriceUtils showPriceUtils;
    private SimpleDelegateAdapter<EvaluateInfo.RecordsBean> mAdapter;


    /**
     * Used when the system restores the page; onCreate reads its position back from the
     * arguments.
     */
    public EvaluateListFragment() {
    }

    /**
     * Stores position in the field and in the arguments so onCreate can read it back.
     */
    public EvaluateListFragment(Context context, int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads position from the arguments so a fragment rebuilt through the no-argument
        // constructor keeps its tab.
        position = getArguments().getInt("position");
    }

    @Override
    protected MsvCouponsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return MsvCouponsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        showPriceUtils = new ShowPriceUtils(getContext());
    }

    @Override
    protected void initViews() {

        binding.list.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SimpleDelegateAdapter<EvaluateInfo.RecordsBean>(R.layout.adapter_evaluate_list_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, EvaluateInfo.RecordsBean model) {
                holder.image(R.id.iv_goodImg, model.getImg());
                holder.text(R.id.tv_goodName, model.getGoodName())
                        .text(R.id.tv_goodtAttrVal, model.getGoodsAttrsVal());
                // The first non-null price wins: activity, then promotion, then list price, else
                // 0.0. With activity null, promotion 59.9 and price 79, the row shows 59.9.
                Double price = 0.0;
                if (model.getActivityPrice() != null) {
                    price = model.getActivityPrice();
                } else if (model.getPromotionPrice() != null) {
                    price = model.getPromotionPrice();
                } else if (model.getPrice() != null) {
                    price = model.getPrice();
                }
                final LinearLayout ll_price = (LinearLayout) holder.findViewById(R.id.ll_price);
                // The chosen price is turned into a string, passed through MoneyUtil.formatMoney,
                // and drawn into ll_price in money_red.
                showPriceUtils.initPriceView(ll_price, MoneyUtil.formatMoney(price.toString()), 16, 10, R.color.money_red);
            }
        };
        binding.list.recyclerView.setAdapter(mAdapter);
        // The first load starts as soon as the list is set up.
        initData();
    }


    /**
     * First load: always asks for page 1 and shows the loading view. An empty result shows the
     * empty view; otherwise rows replace the list. On error a toast appears and the content view
     * is shown.
     */
    private void getList(Integer status) {
        binding.multipleStatusView.showLoading();
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(EvaluateApiServe.IPostServe.class)
                .myComments(1, mLimit, status)
                , new NoTipCallBack<EvaluateInfo>() {


                    @Override
                    public void onSuccess(EvaluateInfo info) throws Throwable {
                        // An empty first page shows the empty view and leaves the adapter's old
                        // rows as they were.
                        if (info.getRecords().size()==0){
                            binding.multipleStatusView.showEmpty();
                        }else {
                            mAdapter.refresh(info.getRecords());
                            binding.multipleStatusView.showContent();
                        }

                        // Advances even when the result is empty, so the next load-more asks for
                        // page 2.
                        mPage++;
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.multipleStatusView.showContent();
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    private void getList(Integer page, Integer status, final RefreshLayout refreshLayout) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(EvaluateApiServe.IPostServe.class)
                .myComments(page, mLimit, status)
                , new NoTipCallBack<EvaluateInfo>() {


                    @Override
                    public void onSuccess(EvaluateInfo info) throws Throwable {
                        // Page 1 replaces the rows and ends the refresh; any later page is
                        // appended and ends load-more.
                        if (page == 1) {
                            mAdapter.refresh(info.getRecords());
                            SmartRefreshUtil.updateData(refreshLayout);
                            binding.multipleStatusView.showContent();
                        } else {
                            mAdapter.loadMore(info.getRecords());
                            refreshLayout.finishLoadMore();
                            // Example: with a total of 23, pages of 10, 10 and 3 bring the count
                            // to 23, so the toast appears; further pull-ups still send requests.
                            if (mAdapter.getItemCount() >= info.getTotal()) {
                                XToastUtils.toast("加载完毕");
                            }
                        }

                        // Incremented after every success, including a page-1 refresh, so mPage
                        // always names the page after the last one loaded.
                        mPage++;
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                        // Both are finished because the same request serves refresh and load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    public void initData() {
        // Resets paging before the first-load path, which always asks for page 1.
        mPage = 1;
        getList(position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The request starts 2000 ms after the gesture, and mPage is reset inside the delayed task
        // rather than at once.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage = 1;
                getList(mPage, position, refreshLayout);
            }
        }, 2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses mPage as it stands when the delay ends, without resetting it.
                getList(mPage, position, refreshLayout);
            }
        }, 2000);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
