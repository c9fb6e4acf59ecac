/*
 * Shows the mall page using demo data only. initViews wires the title bar: its back arrow pops the
 * page and its text action just toasts its own label. It then fills a linear list whose rows bind
 * nothing, so each item shows its layout unchanged.
 */
package com.lorravio.fmm.fragment.mine.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.adapter.entity.NewInfo;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentIntegralMallBinding;
import com.lorravio.fmm.utils.DemoDataProvider;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * 福豆商城
 */
@Page(name = "福豆商城")
public class IntegralMallFragment extends BaseFragment<FragmentIntegralMallBinding> {

    @Override
    protected FragmentIntegralMallBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentIntegralMallBinding.inflate(inflater,container,false);
    }

    private SimpleDelegateAdapter<NewInfo> adapter;

    @Override
    protected void initArgs() {
        super.initArgs();
        // Switches to a light status bar; the page's title bar comes from its own layout, not from
        // initTitle.
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack())
                .addAction(new TitleBar.TextAction("福豆规则"){
                    @Override
                    public void performAction(View view) {
                        XToastUtils.toast("福豆规则");
                    }
                });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Constructed with one demo list and then refreshed straight away with another, so the
        // second list decides what is shown.
        adapter = new SimpleDelegateAdapter<NewInfo>(R.layout.adapter_white_ticket_item, new LinearLayoutHelper(), DemoDataProvider.getDemoNewInfos()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, NewInfo model) {
            }
        };
        binding.recyclerView.setAdapter(adapter);
        adapter.refresh(DemoDataProvider.getDemoNewInfos());

    }



}
