/*
 * Shows the user's saved invoice headers in a list fetched from the invoice API. When it is opened
 * with a "key" argument, it also lets the user pick one entry to hand back to the caller. initArgs
 * decides the mode, initViews builds the title bar action, the refresh control and the row
 * adapter, and initData makes the request and fills the adapter. The fetch runs on every onResume
 * and on each pull-to-refresh, and mType and adapter are the state these steps share.
 */
package com.lorravio.fmm.fragment.mine.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.InvoiceApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.invoice.InvoiceInfo;
import com.lorravio.fmm.databinding.FragmentInvoiceBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.List;

@Page(name = "开发票")
public class InvoiceFragment extends BaseFragment<FragmentInvoiceBinding> implements OnRefreshListener {

    /**
     * Created in initViews and filled by the initData callbacks, which rely on it already
     * existing.
     */
    private SimpleDelegateAdapter<InvoiceInfo> adapter;

    // Set when the page is opened to pick an invoice and return it as a result
    private Integer mType;


    @Override
    protected FragmentInvoiceBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvoiceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("key")) {
            // Later code only checks whether mType is null, so the value stored under "key" is
            // ignored; without that argument, tapping a row does nothing.
            mType = 1;
        }
    }

    @Override
    protected void initViews() {
        // This page uses the title bar from its own layout rather than one from initTitle, and its
        // text action opens InvoiceAddFragment to create a new entry.
        binding.titlebar.setLeftClickListener(view -> popToBack()).addAction(new TitleBar.TextAction("新增开票") {
            @Override
            public void performAction(View view) {
                openNewPage(InvoiceAddFragment.class);
            }
        });
        binding.refreshLayout.setOnRefreshListener(this);
        // invoiceList takes no paging arguments, so the whole list comes in one response and only
        // pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adapter = new SimpleDelegateAdapter<InvoiceInfo>(R.layout.adapter_invoice_item, linearLayoutHelper) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, InvoiceInfo item) {
                holder.text(R.id.tv_invoice_name, item.getInvoiceName())
                        .text(R.id.tv_invoice_tax_num, item.getInvoiceTaxNum())
                        .text(R.id.tv_mail, item.getMail()).click(R.id.ll, v -> {
                            // In picker mode the page closes and returns the tapped row's id,
                            // name, tax number and mail as intent extras with RESULT_OK.
                            if (mType != null) {
                                popToBack();
                                Intent intent = new Intent();
                                intent.putExtra("id", item.getId());
                                intent.putExtra("invoice_name", item.getInvoiceName());
                                intent.putExtra("invoice_tax_num", item.getInvoiceTaxNum());
                                intent.putExtra("mail", item.getMail());
                                setFragmentResult(Activity.RESULT_OK, intent);
                            }
                        });
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Each request sends the login token stored in MMKV as a "token" header.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();

        InvoiceApiService.IPostServe iPostServe = request.create(InvoiceApiService.IPostServe.class);
        request.apiCall(iPostServe.invoiceList(), new NoTipCallBack<List<InvoiceInfo>>() {
            @Override
            public void onSuccess(List<InvoiceInfo> furnishInRecordBeans) throws Throwable {
                // Both callbacks end with finishRefresh, so the pull-to-refresh indicator stops
                // whether the request succeeds or fails.
                adapter.refresh(furnishInRecordBeans);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
                binding.refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than once in initViews fetches the list again each time this page
        // resumes, which includes returning from the add page.
        initData();
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }
}
