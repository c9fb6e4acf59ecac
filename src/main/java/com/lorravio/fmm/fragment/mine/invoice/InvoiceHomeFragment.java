/*
 * Entry page for invoices with two rows: the header row opens the invoice list and the history row
 * opens the invoice history. Pages are opened by their @Page names, so the strings in onClick must
 * match the names declared on InvoiceFragment and InvoiceHistoryFragment.
 */
package com.lorravio.fmm.fragment.mine.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentInvoiceHomeBinding;

@Page(name = "发票")
public class InvoiceHomeFragment extends BaseFragment<FragmentInvoiceHomeBinding> implements View.OnClickListener {

    @Override
    protected FragmentInvoiceHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvoiceHomeBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack());
    }

    @Override
    protected void initListeners() {
        binding.llHeader.setOnClickListener(this);
        binding.llHistory.setOnClickListener(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_header:
                // The list page is opened without arguments, so it runs in browse mode and its
                // rows cannot be picked and returned.
                openPage("开发票");
                break;
            case R.id.ll_history:
                openPage("开票历史");
                break;
            default:
                break;
        }
    }
}
