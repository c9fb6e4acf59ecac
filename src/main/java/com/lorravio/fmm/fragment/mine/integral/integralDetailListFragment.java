/*
 * Shows a paged list of point records in one of three kinds chosen by mType: 1, 2, or anything
 * else. Each kind is fetched from its own endpoint, ten records per page, with the stored token as
 * a header. initArgs gets mType from the router, loads page 1 and sets the title. initViews builds
 * the row adapter, and initListeners sends pull-to-refresh and load-more to the loader for the
 * same kind. All three loaders share mPage, which every successful response increments, so the
 * next load-more asks for the page after the last one received.
 */
package com.lorravio.fmm.fragment.mine.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.IntegralApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.integral.IntegralDetailListInfo;
import com.lorravio.fmm.core.webview.XPageWebViewFragment;
import com.lorravio.fmm.databinding.FragmentIntegralDetailListBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "福豆明细")
public class integralDetailListFragment extends BaseFragment<FragmentIntegralDetailListBinding> {

    /**
     * Next page that load-more will request. It starts at 1, each successful response of any
     * loader increments it, and pull-to-refresh resets it to 1.
     */
    private Integer mPage = 1;
    /**
     * Set by the generated injector from the "type" argument; every branch in this class treats
     * any value other than 1 or 2 like 3.
     */
    Integer mType;//1:福豆 2:经验 3:签到

    private SimpleDelegateAdapter<IntegralDetailListInfo.RecordsBean> mAdapter;

    @Override
    protected FragmentIntegralDetailListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentIntegralDetailListBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Runs the generated injector that fills mType. It must come before the branches below,
        // because they read that field.
        XRouter.getInstance().inject(this);
        if (mType == 1) {
            initIntegralData(1);
        } else if(mType == 2){
            initExpData(1);
        }else{
            initExpSignData(1);
        }
        // The title follows the same three-way choice as the loader above, so title and data
        // always match the same kind.
        binding.titlebar.setLeftText(mType==1?"  福豆明细":mType==2?"  等级明细":"  签到明细");
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // The row binding reads mType when each row is drawn, so value precision follows the
        // list's kind.
        mAdapter = new SimpleDelegateAdapter<IntegralDetailListInfo.RecordsBean>(R.layout.adapter_integral_detail_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, IntegralDetailListInfo.RecordsBean model) {
                // A way of 1 is shown as a gain and any other way as a loss. For example, way 1
                // with value 2.5 gives "+2.5000" for type 1 and "+2.50" for the other types.
                String symbol = model.getWay() == 1 ? "+" : "-";
                if (mType == 1) {
                    holder.text(R.id.tv_value, symbol + String.format("%.4f", model.getValue()));
                } else{
                    holder.text(R.id.tv_value, symbol + String.format("%.2f", model.getValue()));
                }
                holder.text(R.id.tv_note, model.getNote()).text(R.id.tv_time, model.getCreateTime());

            }
        };
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        if(mType == 1) {
            // Only the type 1 list gets the extra title-bar action that opens the rules page; the
            // other types get only the back action.
            binding.titlebar.setLeftClickListener(v -> popToBack()).addAction(new TitleBar.TextAction("福豆规则") {
                @Override
                public void performAction(View view) {
                    goUrl();
                }
            });
        }else{
            binding.titlebar.setLeftClickListener(v -> popToBack());
        }
        // Pull-to-refresh always requests page 1. The counter is reset here once the request is
        // issued, and the page-1 success then moves it to 2 for the next load-more.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mType == 1) {
                initIntegralData(1);
            } else if(mType==2){
                initExpData(1);
            }else{
                initExpSignData(1);
            }
            mPage = 1;
        });
        // Load-more asks for mPage, which holds the page after the last one that loaded without
        // error.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mType == 1) {
                initIntegralData(mPage);
            } else if(mType==2){
                initExpData(mPage);
            }else{
                initExpSignData(mPage);
            }
        });
    }

    /**
     * Loads one page of type 1 records. On page 1 it replaces the rows, or shows the empty view
     * when the server reports no records. On any later page it appends the rows and passes the row
     * count and the server total to SmartRefreshUtil. For example, with a total of 23, after page
     * 2 the adapter holds 20 rows against 23.
     */
    private void initIntegralData(Integer page) {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(IntegralApiServe.IPostServe.class).getListIntegral(page, 10), new NoTipCallBack<IntegralDetailListInfo>() {
            @Override
            public void onSuccess(IntegralDetailListInfo model) throws Throwable {
                // Increments on every success, whichever page was asked for; after the first load
                // of page 1, mPage becomes 2.
                mPage++;
                if (page == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    // When the total is 0 the adapter is not refreshed, so rows from an earlier
                    // load stay in it behind the empty view.
                    if (model.getTotal() == 0) {
                        binding.multipleStatusView.showEmpty();
                    } else {
                        mAdapter.refresh(model.getRecords());
                        SmartRefreshUtil.updateData(binding.refreshLayout);
                        binding.multipleStatusView.showContent();
                    }
                } else {
                    mAdapter.loadMore(model.getRecords());
                    // The row count now in the adapter is compared with the server's total for
                    // this list.
                    SmartRefreshUtil.updateData(binding.refreshLayout,mAdapter.getItemCount(),model.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
                // One error path serves both gestures, so both indicators are stopped; an error
                // does not change mPage, so the same page is asked for again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
    /**
     * Same flow as initIntegralData, but for type 2 records through getListExp.
     */
    private void initExpData(Integer page) {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Ten is the page size shared by all three loaders.
        customRequest.apiCall(customRequest.create(IntegralApiServe.IPostServe.class).getListExp(page, 10), new NoTipCallBack<IntegralDetailListInfo>() {
            @Override
            public void onSuccess(IntegralDetailListInfo model) throws Throwable {
                mPage++;
                if (page == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    if (model.getTotal() == 0) {
                        binding.multipleStatusView.showEmpty();
                    } else {
                        mAdapter.refresh(model.getRecords());
                        SmartRefreshUtil.updateData(binding.refreshLayout);
                        binding.multipleStatusView.showContent();
                    }
                } else {
                    mAdapter.loadMore(model.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout,mAdapter.getItemCount(),model.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Same flow as initIntegralData, for the default kind (mType neither 1 nor 2), through
     * getListExpSign.
     */
    private void initExpSignData(Integer page) {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(IntegralApiServe.IPostServe.class).getListExpSign(page, 10), new NoTipCallBack<IntegralDetailListInfo>() {
            @Override
            public void onSuccess(IntegralDetailListInfo model) throws Throwable {
                mPage++;
                if (page == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    if (model.getTotal() == 0) {
                        binding.multipleStatusView.showEmpty();
                    } else {
                        mAdapter.refresh(model.getRecords());
                        SmartRefreshUtil.updateData(binding.refreshLayout);
                        binding.multipleStatusView.showContent();
                    }
                } else {
                    mAdapter.loadMore(model.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout,mAdapter.getItemCount(),model.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Opens the rules page in the in-app web view fragment. Only the type 1 title-bar action calls
     * it.
     */
    private void goUrl() {
        XPageWebViewFragment.openUrl(this, "https://app.example/rule/credits.html");
    }
}
