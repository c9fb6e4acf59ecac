/*
 * Shows refund and return requests as a paged list, where each request card holds a nested list of
 * its refunded goods. initData fetches a page with the saved token. It replaces the adapter
 * contents for page 1 or appends to them otherwise, and on success it stores the next page number
 * in mPageNo. Pull-to-refresh resets paging to page 1, load-more asks for mPageNo, and both
 * initArgs and onResume load page 1 again. Taps on a card open the refund detail, the
 * return-completion page or the store page, and the first two receive the whole record.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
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
import com.lorravio.fmm.core.http.api.RefundApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfoV3;
import com.lorravio.fmm.databinding.FragmentRefundListBinding;
import com.lorravio.fmm.fragment.home.merchants.MerchantFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;

@Page(name = "新退款列表")
public class RefundListFragment extends BaseFragment<FragmentRefundListBinding> {

    /**
     * Adapter for the request cards; it is created in initViews and filled by initData, through
     * refresh on page 1 and loadMore after that.
     */
    private SimpleDelegateAdapter<RefundListInfoV3.RecordsBean> parentAdapter;

    /**
     * mPageNo is the next page to ask for and becomes page + 1 after each successful fetch: after
     * page 1 loads it is 2, so load-more requests page 2. mPageSize stays 10 for every request.
     */
    private Integer mPageNo = 1, mPageSize = 10;
    /**
     * Shared price renderer, built in initArgs before the first fetch and reused by both the card
     * binder and the goods-row binder.
     */
    private ShowPriceUtils showPriceUtils;

    @Override
    protected FragmentRefundListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRefundListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        showPriceUtils = new ShowPriceUtils(getContext());
        // Loads the first page as soon as the arguments are set up; because page is 1, the result
        // replaces whatever the adapter holds.
        initData(1,mPageSize);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        //父Item 多布局适配器
        parentAdapter = new SimpleDelegateAdapter<RefundListInfoV3.RecordsBean>(R.layout.adapter_refund_order_parent, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, RefundListInfoV3.RecordsBean data) {

                holder.text(R.id.tv_store, data.getSysUserStoreEntity().getName());
                Integer status = data.getStatus();
                //状态 0未处理 1同意退款（未退款） 2已退款  3拒绝 4系统退款失败
                String s="";
                // Status codes 0 to 4 pick a suffix; any other value leaves s empty, so the label
                // shows only the type prefix.
                if (status==0){
                    s = "中(待处理)";
                }else if (status==1){
                    s = "中(已同意)";
                }else if (status==2){
                    s = "(已退款)";
                }else if (status==3){
                    s = "(拒绝)";
                }else if (status==4){
                    s = "(系统退款失败)";
                }

                // refundType 0 is shown as a refund and every other value as a return, so
                // refundType 1 with status 1 reads 退货中(已同意).
                if (data.getRefundType()==0){
                    holder.text(R.id.tv_status, "退款"+s);
                }else {
                    holder.text(R.id.tv_status, "退货"+s);
                }
                //合计实退金额
                showPriceUtils.initPriceView((LinearLayout) holder.findViewById(R.id.ll_all_price), MoneyUtil.formatMoney(data.getReturnMoney().toString()), 16, 10, R.color.money_black);
                // The detail and completion pages both receive the whole record under the same
                // key, which the detail page's injector parses back into mData.
                holder.click(R.id.btn_detail, v -> openPage(RefundOrderDetailFragment.class, RefundOrderDetailFragment.KEY_ORDER_INFO, data));
                // The completion button appears only for a return (type 1) that is approved but
                // not yet refunded (status 1).
                holder.visible(R.id.btn_complete,data.getRefundType()==1 && data.getStatus()==1?View.VISIBLE:View.GONE);
                // INVISIBLE rather than GONE keeps the success marker's space, so cards line up
                // whether or not status is 2.
                holder.visible(R.id.ll_success,data.getStatus()==2?View.VISIBLE:View.INVISIBLE);
                holder.click(R.id.btn_complete, v ->openPage(RefundCompleteFragment.class, RefundOrderDetailFragment.KEY_ORDER_INFO, data));
                //商铺点击
                holder.click(R.id.ll_store, v -> openNewPage(MerchantFragment.class, "id", data.getSysUserStoreEntity().getId()));

                //子Item 多布局适配器
                RecyclerView rvChild = (RecyclerView) holder.findViewById(R.id.recyclerView);
                // Each parent bind builds a fresh layout manager and child adapter over that
                // record's item list, so a recycled card never keeps another record's goods.
                rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
                SimpleDelegateAdapter adapter = new SimpleDelegateAdapter<RefundListInfoV3.RecordsBean.OrderItemVoListBean>(R.layout.adapter_order_child, new LinearLayoutHelper(), data.getOrderItemVoList()) {
                    @Override
                    protected void bindData(@NonNull RecyclerViewHolder holder, int position, RefundListInfoV3.RecordsBean.OrderItemVoListBean bean) {
                        if (bean.getPreservedName()!=null){
                            holder.text(R.id.tv_frozen_label, bean.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                        }else{
                            holder.visible(R.id.tv_frozen_label, View.GONE);
                        }
                        // Visibility uses the full-minus amount including its fractional part, so
                        // 0.50 still shows the line.
                        holder.text(R.id.tv_name, bean.getGoodName())
                                .text(R.id.tv_specification, bean.getGoodAttrVal())
                                .text(R.id.tv_num, "×" + bean.getRefundNum())
                                .image(R.id.iv_img, bean.getGoodUrl())
                                .visible(R.id.tv_fullMinusMoney,bean.getFullMinusMoney().doubleValue()==0?View.GONE:View.VISIBLE)
                                .visible(R.id.tv_vip_discount,bean.getVipPreferenceDiscount()==null?View.GONE:View.VISIBLE);
                        if (bean.getFullMinusMoney().doubleValue()>0){
                            holder.text(R.id.tv_fullMinusMoney,"满减：-"+MoneyUtil.formatMoney(bean.getFullMinusMoney().toString()));
                        }
                        //单价
                        showPriceUtils.initPriceView((LinearLayout) holder.findViewById(R.id.ll_single_price), MoneyUtil.formatMoney(bean.getPrice().toString()), 14, 10, R.color.money_black);
                        // Tapping a goods row opens the detail of the parent refund record, not of
                        // the single item.
                        holder.click(R.id.ll_goods,v -> openPage(RefundOrderDetailFragment.class, RefundOrderDetailFragment.KEY_ORDER_INFO, data));
                    }
                };
                rvChild.setAdapter(adapter);
            }
        };
        binding.recyclerView.setAdapter(parentAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //返回
        binding.titlebar.setLeftClickListener(view -> popToBack());
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> initData(mPageNo = 1, mPageSize));
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> initData(mPageNo, mPageSize));
    }

    /**
     * The page argument alone decides whether the response replaces the list (1) or extends it
     * (any other value).
     */
    private void initData(Integer page, Integer pageSize) {
        // The token header carries the stored token, or an empty string when none is saved.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(RefundApiServe.IPostServe.class).refundListV3(page, pageSize), new NoTipCallBack<RefundListInfoV3>() {
            @Override
            public void onSuccess(RefundListInfoV3 data) throws Throwable {
                // The page number advances only on success, so a failed load-more asks for the
                // same page next time.
                mPageNo = page + 1;
                // Page 1 ends the refresh and replaces the list; later pages append, then hand the
                // new item count and the server total to the refresh helper.
                if (page == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    parentAdapter.refresh(data.getRecords());
                } else {
                    parentAdapter.loadMore(data.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout, parentAdapter.getItemCount(), data.getTotal());
                }
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Both finishers run because the callback cannot tell whether pull-to-refresh or
                // load-more started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen reloads page 1 only when a token key exists; a successful
        // reload sets mPageNo back to 2.
        if (MMKVUtils.containsKey("token")){//已登录则刷新列表
            initData(1,mPageSize);
        }
    }

}
