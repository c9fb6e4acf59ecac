/*
 * Shows an order list filled with demo data, plus a year-month picker for screening. Tapping the
 * screening-time view opens the picker; confirming a choice only toasts it as yyyy-MM and does not
 * reload the list. Each outer row carries a fixed month heading and a nested RecyclerView with its
 * own child adapter.
 */
package com.lorravio.fmm.fragment.mine.integral;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.adapter.entity.NewInfo;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentIntegralOrderBinding;
import com.lorravio.fmm.utils.DemoDataProvider;
import com.lorravio.fmm.utils.XToastUtils;

import java.text.SimpleDateFormat;

/**
 * 福豆订单
 */
@Page(name = "福豆订单")
public class IntegralOrderFragment extends BaseFragment<FragmentIntegralOrderBinding> {

    @Override
    protected FragmentIntegralOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentIntegralOrderBinding.inflate(inflater,container,false);
    }

    private TimePickerView mDatePicker;
    private SimpleDelegateAdapter<NewInfo> adapter;
    /**
     * Reassigned each time an outer row is bound, so it only holds the child adapter of the last
     * bound row.
     */
    private SimpleDelegateAdapter<NewInfo> childAdapter;

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());

        binding.tvScreeningTime.setOnClickListener(v -> {
            showDatePicker();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SimpleDelegateAdapter<NewInfo>(R.layout.adapter_white_ticket, new LinearLayoutHelper(), DemoDataProvider.getDemoNewInfos()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, NewInfo model) {
                holder.text(R.id.tv_time,"2021年11月");
                RecyclerView items = holder.findViewById(R.id.recyclerView);
                items.setLayoutManager(new LinearLayoutManager(getContext()));
                // Built anew on every bind, recycled rows included, with its own layout manager
                // set just above.
                childAdapter = new SimpleDelegateAdapter<NewInfo>(R.layout.adapter_integral_change_item, new LinearLayoutHelper(), DemoDataProvider.getDemoNewInfos()) {
                    @Override
                    protected void bindData(@NonNull RecyclerViewHolder holder, int position, NewInfo model) {

                    }
                };
                items.setAdapter(childAdapter);
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }





    private void showDatePicker() {
        // The picker is built on first use and reused afterwards, so its builder settings are
        // applied only once.
        if (mDatePicker == null) {
            // Confirming formats the chosen date as yyyy-MM and toasts it, while each wheel change
            // only logs under the tag pvTime. The six flags switch on just the year and month
            // columns, matching that format.
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> XToastUtils.toast(DateUtils.date2String(date, new SimpleDateFormat("yyyy-MM")))).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                    .setType(true, true, false, false, false, false)
                    .setTitleText("时间选择")
                    .build();
        }
        mDatePicker.show();
    }
}
