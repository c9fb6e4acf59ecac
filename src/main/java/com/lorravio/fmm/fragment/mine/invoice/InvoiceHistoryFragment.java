/*
 * Lists the user's past invoice requests page by page, with pull-to-refresh for the first page and
 * load-more for later ones. initViews builds the row adapter, initListeners wires both gestures,
 * and initData requests one page and then either replaces or appends the rows. mPageNo is the
 * shared cursor. Every refresh and resume resets it to 1, and only a successful response advances
 * it, so it holds the next page to load.
 */
package com.lorravio.fmm.fragment.mine.invoice;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.InvoiceApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.invoice.InvoiceHistoryInfo;
import com.lorravio.fmm.databinding.FragmentInvoiceHistoryBinding;
import com.lorravio.fmm.fragment.mine.order.OrderDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "开票历史")
public class InvoiceHistoryFragment extends BaseFragment<FragmentInvoiceHistoryBinding> {

    private SimpleDelegateAdapter<InvoiceHistoryInfo.RecordsBean> adapter;

    /**
     * The next page number to request. It is set back to 1 before each first-page load and
     * incremented in onSuccess.
     */
    private Integer mPageNo = 1;
    /**
     * The number of rows per page, sent unchanged with every request.
     */
    private Integer mPageSize = 10;

    @Override
    protected FragmentInvoiceHistoryBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvoiceHistoryBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adapter = new SimpleDelegateAdapter<InvoiceHistoryInfo.RecordsBean>(R.layout.adapter_invoice_history_item, linearLayoutHelper) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, InvoiceHistoryInfo.RecordsBean item) {
                // Only status 2 changes the label and colour. Every other status gets the layout's
                // defaults back, which a recycled row may have lost.
                if (item.getInvoiceStatus() == 2) {
                    holder.text(R.id.tv_status, "已开票");
                    holder.textColorId(R.id.tv_status, R.color.c_0088ff);
                } else {
                    holder.text(R.id.tv_status, "").textColorId(R.id.tv_status, R.color.colorAccent);
                }
                holder.text(R.id.tv_order_no, item.getOrderNo())
                        .text(R.id.tv_time, item.getInvoiceTime())
                        .click(R.id.ll, v -> {
                            // Tapping a row opens the order detail page and passes the row's order
                            // number under "order_param".
                            openPage(OrderDetailFragment.class,"order_param",item.getOrderNo());
                        });

                LinearLayout llPrice = holder.findViewById(R.id.ll_price);
                // A new ShowPriceUtils is built on each bind and writes the pay total, as text,
                // into the ll_price container with the two given sizes.
                ShowPriceUtils showPriceUtils = new ShowPriceUtils(getContext());
                showPriceUtils.initPriceView(llPrice, item.getPayTotalPrice().toString(), 16, 14);

            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    private void initData(Integer pageNo, Integer pageSize) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        InvoiceApiService.IPostServe iPostServe = request.create(InvoiceApiService.IPostServe.class);
        request.apiCall(iPostServe.invoiceHistory(pageNo, pageSize), new NoTipCallBack<InvoiceHistoryInfo>() {
            @Override
            public void onSuccess(InvoiceHistoryInfo invoiceInRecordBeans) throws Throwable {
                // This increments the field, while the pageNo parameter still holds the page just
                // received. For example, a refresh asks for page 1 and sets mPageNo to 2; the next
                // load-more then asks for page 2 and leaves mPageNo at 3.
                mPageNo++;

                // Page 1 replaces the adapter contents. Later pages are appended, and the new item
                // count is passed along with the server total so SmartRefreshUtil can update the
                // load-more state.
                if (pageNo == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    adapter.refresh(invoiceInRecordBeans.getRecords());
                } else {
                    adapter.loadMore(invoiceInRecordBeans.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout, adapter.getItemCount(), invoiceInRecordBeans.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Both indicators are stopped because the failed call may have been either a
                // refresh or a load-more. mPageNo is left unchanged, so the next load-more asks
                // for the same page again.
                XToastUtils.error(e.getMessage());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The assignment resets mPageNo and passes 1 in a single step, so a refresh starts
            // from the first page.
            initData(mPageNo = 1, mPageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            initData(mPageNo, mPageSize);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resuming reloads from page 1, and the refresh path replaces any pages loaded earlier.
        initData(mPageNo = 1, mPageSize);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
