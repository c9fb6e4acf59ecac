/*
 * Shows the user's points home page, with a title bar that has a rules action, a vertical list
 * filled from demo data, and four entry rows that each open another page. The entry rows share
 * this fragment as their click listener. onClick switches on the view id and calls openPage with a
 * page name, which must equal the name in the target's @Page annotation for the page to be found.
 */
package com.lorravio.fmm.fragment.mine.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lorravio.fmm.databinding.FragmentMineIntegralBinding;
import com.lorravio.fmm.utils.DemoDataProvider;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "我的福豆")
public class MineIntegralFragment  extends BaseFragment<FragmentMineIntegralBinding> implements View.OnClickListener {

    private SimpleDelegateAdapter<NewInfo> adapter;

    @Override
    protected FragmentMineIntegralBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineIntegralBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Switches the status bar to light mode while the arguments are read.
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack()).addAction(new TitleBar.TextAction("福豆规则") {
            @Override
            public void performAction(View view) {
                XToastUtils.toast("福豆规则");
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is built with the white-ticket item layout, a LinearLayoutHelper and an
        // initial demo list.
        adapter = new SimpleDelegateAdapter<NewInfo>(R.layout.adapter_white_ticket_item, new LinearLayoutHelper(), DemoDataProvider.getDemoNewInfos()) {
            /**
             * 数据绑定
             *
             * @param holder   Holder
             * @param position 下标
             * @param model    实体类
             */
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, NewInfo model) {

            }


        };
        binding.recyclerView.setAdapter(adapter);
        // refresh then replaces the adapter's data with a new list from DemoDataProvider.
        adapter.refresh(DemoDataProvider.getDemoNewInfos());

    }

    @Override
    protected void initListeners() {
        // All four entry rows route to onClick below, so any new row needs both a listener here
        // and a matching case there.
        binding.llIntegralMall.setOnClickListener(this);
        binding.llIntegralSubsidiary.setOnClickListener(this);
        binding.llIntegralOrder.setOnClickListener(this);
        binding.llSign.setOnClickListener(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Ids that are not listed match no case, so nothing happens.
        switch(v.getId()){
            case R.id.ll_integral_mall:
                openPage("福豆商城");
                break;
            case R.id.ll_integral_subsidiary:
                openPage("福豆明细");
                break;
            case R.id.ll_integral_order:
                openPage("福豆订单");
                break;
            case R.id.ll_sign:
                openPage("签到积分");
                break;
        }
    }


}
