/*
 * Lists the signed-in user's saved addresses in pages of ten and returns the one the user taps to
 * the calling screen. Loading starts in onResume rather than onCreate, so the list reloads from
 * page 1 each time the screen comes back to the front, for example after the new-address page
 * opened from the title bar closes. Pull-to-refresh also resets to page 1, and load-more asks for
 * the page held in mPage. Every response goes through one callback, which either replaces the
 * adapter's items (page 1) or appends to them (later pages).
 */
package com.lorravio.fmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.AddressApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.PageReq;
import com.lorravio.fmm.core.http.entity.result.address.AddressListInfo;
import com.lorravio.fmm.databinding.ActivityHomeAddressBinding;
import com.lorravio.fmm.fragment.mine.address.NewAddressEditFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

public class HomeAddressActivity extends BaseActivity<ActivityHomeAddressBinding> {

    public static final int REQUEST_CODE = 555;
    private SimpleDelegateAdapter<AddressListInfo.RecordsBean> adapter;
    /**
     * Next page to request; it is set to 1 before each first-page load and raised by one after
     * every successful response, so a failed load-more asks for the same page again.
     */
    private Integer mPage=1;

    @Override
    protected ActivityHomeAddressBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityHomeAddressBinding.inflate(inflater);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();

    }

    private void initViews() {
        StatusBarUtils.setStatusBarLightMode(this);
        binding.titlebar.setLeftClickListener(v -> finish()).addAction(new TitleBar.TextAction("新增地址") {
            @Override
            public void performAction(View view) {
                openNewPage(NewAddressEditFragment.class);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are bound from AddressListInfo.RecordsBean, and the adapter's item list is replaced
        // or extended only by the callback in initData.
        adapter=new SimpleDelegateAdapter<AddressListInfo.RecordsBean>(R.layout.adapter_home_address_item,new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AddressListInfo.RecordsBean item) {
                // A null or empty label both blanks and hides the label view; an isDefault of 0
                // hides the default tag and any other value shows it.
                holder.text(R.id.tv_number,item.getHouseNumber())
                        .text(R.id.tv_address,item.getDetail())
                        .text(R.id.tv_user,item.getName()+"  "+item.getPhone())
                        .text(R.id.tv_label,item.getLabel()==null||item.getLabel().equals("")? "":item.getLabel())
                        .visible(R.id.tv_default_label, item.getIsDefault()==0?View.GONE:View.VISIBLE)
                        .visible(R.id.tv_label,(item.getLabel()==null||item.getLabel().equals(""))? View.GONE:View.VISIBLE)
                        .click(R.id.ll_address, v -> {
                            // Only the detail text goes back in the result intent; latitude and
                            // longitude are written to MMKV, so the caller must read them from
                            // there after RESULT_OK.
                            Intent intent = new Intent();
                            intent.putExtra("detail", item.getDetail());
                            MMKVUtils.put("latitude",item.getLatItude());
                            MMKVUtils.put("longitude",item.getLongItude());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        })
                ;
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage=1;
            initData(1);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> initData(mPage));
    }

    private void initData(Integer page) {
        PageReq pageReq = new PageReq(page, 10);
        // Each call builds a new request carrying the stored "token" header, or an empty value
        // when none is stored.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(AddressApiServe.IPostServe.class).listAddress(HttpUtils.getJsonRequestBody(pageReq)), new NoTipCallBack<AddressListInfo>() {
            @Override
            public void onSuccess(AddressListInfo response) throws Throwable {
                // Example: onResume requests page 1 and success sets mPage to 2; load-more then
                // requests page 2, and success sets it to 3. With a total of 23, pages 1, 2 and 3
                // hold 10, 10 and 3 records.
                mPage++;
                if (page == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    // An empty first page switches to the empty view without calling
                    // adapter.refresh.
                    if (response.getTotal() == 0) {
                        binding.multipleStatusView.showEmpty();
                    } else {
                        adapter.refresh(response.getRecords());
                        SmartRefreshUtil.updateData(binding.refreshLayout);
                        binding.multipleStatusView.showContent();
                    }
                } else {
                    adapter.loadMore(response.getRecords());
                    // Later pages are appended, and the adapter's item count and the server total
                    // are handed to SmartRefreshUtil.
                    SmartRefreshUtil.updateData(binding.refreshLayout, adapter.getItemCount(), response.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
                // Both finish calls run because the error callback cannot tell whether a refresh
                // or a load-more started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reset before loading so the page counter matches the fresh first page.
        mPage=1;
        initData(1);
    }
}
