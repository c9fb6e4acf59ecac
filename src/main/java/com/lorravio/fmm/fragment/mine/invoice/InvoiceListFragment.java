/*
 * Shows the invoice history page: a back-arrow title bar over a vertical list of invoice history
 * rows filled with demo NewInfo items. The list uses a Broccoli-based delegate adapter, which has
 * one hook for binding data and one for placeholder views. The page inflates the
 * FragmentInvitationBinding layout, so its titlebar and recyclerView come from that layout.
 */
package com.lorravio.fmm.fragment.mine.invoice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.adapter.entity.NewInfo;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentInvitationBinding;
import com.lorravio.fmm.utils.DemoDataProvider;

import me.samlss.broccoli.Broccoli;

@Page(name = "开票历史")
public class InvoiceListFragment extends BaseFragment<FragmentInvitationBinding> {

    /**
     * Declared as SimpleDelegateAdapter but assigned a BroccoliSimpleDelegateAdapter subclass in
     * initViews, so refresh is called through the base type.
     */
    private SimpleDelegateAdapter<NewInfo> adapter;

    @Override
    protected FragmentInvitationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvitationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Unlike the sign-in page, this adapter starts with no items and gets them only from the
        // refresh call below; onBindBroccoli is the hook for placeholder views and onBindData the
        // hook for real data.
        adapter = new BroccoliSimpleDelegateAdapter<NewInfo>(R.layout.adapter_invoice_history_item, new LinearLayoutHelper()) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, NewInfo model, int position) {

            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {

            }

        };
        binding.recyclerView.setAdapter(adapter);
        adapter.refresh(DemoDataProvider.getDemoNewInfos());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected TitleBar initTitle() {
        // The binding's titlebar, wired in initViews, serves as the title bar, so none is returned
        // here.
        return null;
    }

}
