/*
 * Lists machine orders filtered by a status derived from the page's tab position, fetched from the
 * order API with the stored token. initData loads page 1 behind the loading view. onRefresh and
 * onLoadMore wait two seconds, then fetch through the paged variant that drives the refresh
 * layout. mPage and mStatus are shared between these paths: initData resets the page and fixes the
 * status, and each successful response advances mPage by one.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.order.FruitOrderReq;
import com.lorravio.fmm.core.http.entity.result.order.MachineOrderInfo;
import com.lorravio.fmm.databinding.MsvCouponsBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

@Page(anim = CoreAnim.none)
public class MachineOrderListFragment extends BaseFragment<MsvCouponsBinding> implements OnRefreshLoadMoreListener {
    /**
     * Created in initViews; every fetch callback writes into it.
     */
    private SimpleDelegateAdapter<MachineOrderInfo.RecordsBean> mAdapter;

    /**
     * Next page to request. initData and onRefresh reset it to 1 and each successful fetch
     * increments it, so after the first load a load-more asks for page 2.
     */
    private Integer mPage = 1;
    /**
     * Page size sent with every request.
     */
    private Integer mLimit = 10;
    /**
     * Status filter sent to the server. initData sets it from the position, with -1 meaning all
     * orders.
     */
    private Integer mStatus = -1;
    /**
     * Tab index from the host, which chooses the status in initData.
     */
    private int position;
    /**
     * Used when the system restores the page; onCreate reads its position back from the
     * arguments.
     */
    public MachineOrderListFragment() {
    }

    /**
     * Stores the position both in the field and in the arguments bundle, which onCreate reads
     * back.
     */
    public MachineOrderListFragment(Context context,int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-reads the position from the arguments so an instance rebuilt through the empty
        // constructor gets the same tab. getArguments must be non-null at this point.
        position = getArguments().getInt("position");
    }

    @Override
    protected MsvCouponsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return MsvCouponsBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {

    }

    @Override
    protected void initViews() {
        binding.list.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts from the six empty records of getEmptyInfo, which the first
        // successful fetch replaces through refresh.
        mAdapter = new BroccoliSimpleDelegateAdapter<MachineOrderInfo.RecordsBean>(R.layout.adapter_machine_order_item, new LinearLayoutHelper(), getEmptyInfo()) {

            @Override
            protected void onBindData(@NonNull RecyclerViewHolder holder, MachineOrderInfo.RecordsBean bean, int position) {
                holder.text(R.id.tv_company,bean.getTbDeviceEntity().getManager());
                holder.text(R.id.tv_time,bean.getPayTime());
                holder.text(R.id.tv_machine_number,bean.getTbDeviceEntity().getNumber().toString());
                holder.text(R.id.tv_address,bean.getTbDeviceEntity().getLocation());
                holder.text(R.id.tv_goods,bean.getGoodsInfo());
                holder.text(R.id.tv_price,"¥"+ MoneyUtil.formatMoney(bean.getAmount().toString()));
                // Tapping the row opens the detail page with this record under KEY_ORDER_INFO, and
                // the detail page's injector parses it back.
                holder.click(R.id.ll_order,view -> openPage(MachineOrderDetailFragment.class,MachineOrderDetailFragment.KEY_ORDER_INFO,bean));
                // The row image comes from the first detail line, so each record is expected to
                // have at least one.
                holder.image(R.id.iv_img,bean.getTbPayOrderDetailEntityList().get(0).getGoodImg());
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
            }
        };

        binding.list.recyclerView.setAdapter(mAdapter);
        // Loads as soon as the view is set up, in addition to the reloads the host triggers on tab
        // selection.
        initData();
    }
    @Override
    protected void initListeners() {

    }

    /**
     * First-load path: shows the loading view and requests page "1" with the given status and page
     * size. On success it either shows the empty view or replaces the list. On error it restores
     * the content view and toasts the message. The token is read from MMKV under "token", with ""
     * when it is absent.
     */
    private void getList(Integer status) {
        binding.multipleStatusView.showLoading();
        FruitOrderReq reqData = new FruitOrderReq("1",mLimit.toString(),status.toString());
        String token = MMKVUtils.getString("token","");
        CustomRequest customRequest = XHttp.custom()
                .headers("token",token).build();
        customRequest.apiCall(customRequest.create(OrderApiServe.IPostServe.class).fruitList(HttpUtils.getJsonRequestBody(reqData))
                , new NoTipCallBack<MachineOrderInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        binding.multipleStatusView.showContent();
                        XToastUtils.error(e.getMessage());
                    }

                    @Override
                    public void onSuccess(MachineOrderInfo info) throws Throwable {
                        if(info.getRecords().size()==0){
                            binding.multipleStatusView.showEmpty();
                        }else {
                            mAdapter.refresh(info.getRecords());
                            binding.multipleStatusView.showContent();
                        }
                        // Increments even when the result is empty, so mPage becomes 2 after any
                        // successful first load.
                        mPage++;
                    }
                });
    }

    /**
     * Paged path used by refresh and load-more. Page 1 replaces the list and updates the refresh
     * layout through SmartRefreshUtil. Later pages are appended and end the load-more animation.
     * On error both animations are finished, so the layout does not stay spinning.
     */
    private void getList(Integer page, Integer status, RefreshLayout refreshLayout) {
        FruitOrderReq reqData = new FruitOrderReq(page.toString(),mLimit.toString(),status.toString());
        String token = MMKVUtils.getString("token","");
        CustomRequest customRequest = XHttp.custom()
                .headers("token",token).build();
        customRequest.apiCall(customRequest.create(OrderApiServe.IPostServe.class).fruitList(HttpUtils.getJsonRequestBody(reqData))
                , new NoTipCallBack<MachineOrderInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(MachineOrderInfo info) throws Throwable {
                        if(page==1){
                            mAdapter.refresh(info.getRecords());
                            SmartRefreshUtil.updateData(refreshLayout);
                            binding.multipleStatusView.showContent();
                        }else {
                            mAdapter.loadMore(info.getRecords());
                            refreshLayout.finishLoadMore();
                            // Example: with a total of 23 and 10 per page, pages 1 to 3 bring the
                            // adapter to 23 items, so the third load shows the finished toast.
                            if(mAdapter.getItemCount()>=info.getTotal()){
                                XToastUtils.toast("加载完毕");
                            }
                        }
                        mPage++;
                    }
                });
    }

    /**
     * Resets paging and maps the tab position to a status: 0 becomes -1 (all), 1 becomes 0, and 2,
     * 3 and 4 stay as they are. These match the detail page's state codes 2 completed, 3 refund
     * requested and 4 refund done. mStatus is stored for the later refresh and load-more calls.
     */
    public void initData() {
        mPage = 1;
        if(position==0){
            getList(-1);
            mStatus = -1;
        } else if (position==1) {
            getList(0);
            mStatus = 0;
        }else {
            getList(position);
            mStatus = position;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Waits 2000 ms on the layout's view before fetching. mPage is reset inside the delayed
        // task, so page 1 is requested.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage = 1;
                getList(mPage,mStatus, refreshLayout);
            }
        }, 2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses the current mPage, which the last successful fetch advanced. A failed fetch
                // leaves it unchanged, so the same page is requested next time.
                getList(mPage,mStatus, refreshLayout);
            }
        }, 2000);
    }
    /**
     * Builds six new RecordsBean objects with no data, used as the adapter's starting items.
     */
    public static List<MachineOrderInfo.RecordsBean> getEmptyInfo() {
        List<MachineOrderInfo.RecordsBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add(new MachineOrderInfo.RecordsBean());
        }
        return list;
    }

}
