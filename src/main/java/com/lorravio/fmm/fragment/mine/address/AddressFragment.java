/*
 * Lists the user's delivery addresses in a pull-to-refresh recycler view, ten per request, and
 * opens an edit page to add or change one. initData loads one page and either replaces or appends
 * rows, while mPage holds the next page to ask for. Started with a from argument of 0 or more, a
 * tapped row is sent back to the caller. A positive value also shows a check box, ticked on the
 * row whose id equals it. Any result from the edit page reloads the first page.
 */
package com.lorravio.fmm.fragment.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.AddressApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.PageReq;
import com.lorravio.fmm.core.http.entity.result.address.AddressListInfo;
import com.lorravio.fmm.databinding.FragmentAddressBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

import me.samlss.broccoli.Broccoli;

/**
 * 收货地址 - 地址管理
 */
@Page(name = "收货地址")
public class AddressFragment extends BaseFragment<FragmentAddressBinding> {

    /**
     * Argument key for the mode value; when it is absent mFrom stays -1, which is plain list mode.
     */
    public static final String KEY_FROM = "from";

    /**
     * -1 turns row picking off, 0 turns it on without check boxes, and a positive value is an
     * address id to mark as current.
     */
    private Integer mFrom = -1;
    /**
     * Next page to load; raised by one after every successful response.
     */
    private Integer mPage = 1;

    private SimpleDelegateAdapter<AddressListInfo.RecordsBean> adapter;

    @Override
    protected FragmentAddressBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddressBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        initData(1);
        Bundle bundle = getArguments();
        if (bundle != null){
            mFrom = bundle.getInt(KEY_FROM,-1);
        }
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);


        adapter = new BroccoliSimpleDelegateAdapter<AddressListInfo.RecordsBean>(R.layout.adapter_address_item,
                new LinearLayoutHelper()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, AddressListInfo.RecordsBean model, int position) {
                holder.text(R.id.tv_address, model.getDetail())
                        .text(R.id.tv_number, model.getHouseNumber())
                        .text(R.id.tv_phone,model.getPhone())
                        .text(R.id.tv_name,model.getName())
                        .text(R.id.tv_label,model.getLabel() == null || model.getLabel().equals("") ? "" :model.getLabel())
                        .visible(R.id.tv_default_label, model.getIsDefault() == 0 ? View.GONE : View.VISIBLE)
                        .visible(R.id.tv_label,model.getLabel() == null || model.getLabel().equals("") ? View.GONE : View.VISIBLE)
                        .click(R.id.btn_address_edit, v -> {
                            // Copies the row's fields into arguments for the edit page; request
                            // code 111 routes its result to onFragmentResult, which reloads page
                            // 1.
                            Bundle bundle = new Bundle();
                            bundle.putInt("id",model.getId());
                            bundle.putString("phone",model.getPhone());
                            bundle.putString("detail",model.getDetail());
                            bundle.putInt("isDefault",model.getIsDefault());
                            bundle.putString("name",model.getName());
                            bundle.putString("pro",model.getPro());
                            bundle.putString("city",model.getCity());
                            bundle.putString("area",model.getArea());
                            bundle.putString("addressDetail",model.getAddressDetail());
                            openPageForResult(NewAddressEditFragment.class,bundle,111);
                        });

                // With mFrom = 25 every bound row shows the box and only the row with id 25 is
                // ticked; with mFrom = 0 this branch is skipped.
                if (mFrom > 0){
                    holder.visible(R.id.scb, View.VISIBLE);
                    ((SmoothCheckBox)holder.findViewById(R.id.scb)).setChecked(model.getId().equals(mFrom));
                }

                holder.click(R.id.ll_address,v ->{
                    // Picking is on for any mFrom of 0 or more, and the chosen row's id, name,
                    // phone, detail and default flag go back with RESULT_OK.
                    if (mFrom > -1){
                        popToBack();
                        Intent intent = new Intent();
                        intent.putExtra("id",model.getId());
                        intent.putExtra("name",model.getName());
                        intent.putExtra("phone",model.getPhone());
                        intent.putExtra("detail",model.getDetail());
                        intent.putExtra("isDefault",model.getIsDefault());
                        setFragmentResult(Activity.RESULT_OK, intent);

                    }
                });
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {

            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPageForResult(NewAddressEditFragment.class, 111);
            }
        });

        // Refresh asks for page 1 again and resets mPage, so load-more restarts from the
        // beginning.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData(1);
            mPage = 1;
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for mPage, the page after the last one loaded; after page 1 succeeds mPage is
            // 2.
            initData(mPage);
        });
    }

    private void initData(Integer page){

        // Fixed page size of 10 records.
        PageReq req = new PageReq(page,10);

        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token","")).build();
        request.apiCall(request.create(AddressApiServe.IPostServe.class).listAddress(HttpUtils.getJsonRequestBody(req))
        , new NoTipCallBack<AddressListInfo>() {
                    @Override
                    public void onSuccess(AddressListInfo addressListInfo) throws Throwable {
                        // Incremented on every success, including a first page, so the next
                        // load-more asks for the following page.
                        mPage++;
                        if (page == 1){
                            SmartRefreshUtil.updateData(binding.refreshLayout);
                            // A zero total shows the empty view without refreshing the adapter, so
                            // rows from an earlier load remain in it behind that view.
                            if (addressListInfo.getTotal() == 0){
                                binding.multipleStatusView.showEmpty();
                            }else {
                                adapter.refresh(addressListInfo.getRecords());
                                SmartRefreshUtil.updateData(binding.refreshLayout);
                                binding.multipleStatusView.showContent();
                            }

                        }else {
                            adapter.loadMore(addressListInfo.getRecords());
                            // Passes the loaded item count and the server total, for example 20
                            // and 23, to the refresh helper after the new rows are appended.
                            SmartRefreshUtil.updateData(binding.refreshLayout,adapter.getItemCount(),addressListInfo.getTotal() );

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                        // Both finish calls are made because the failed request may have come from
                        // either a refresh or a load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any result from the edit page, whatever its result code, reloads page 1 and resets
        // paging.
        if(requestCode ==111){
            initData(1);
            mPage = 1;
        }
    }
}
