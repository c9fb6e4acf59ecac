/*
 * Shows one refund request: store, reason, amount, time, service number, total refunded quantity,
 * status, the refunded goods, and a timeline of refund log entries. The record arrives as the
 * "order_info" argument. initArgs parses it into mData through the XRouter injector and then
 * starts the log request. initViews fills the header from mData and sets up both adapters. The
 * goods list is built once from mData, while the log adapter starts empty and is filled when the
 * request succeeds.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.RefundApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfoV3;
import com.lorravio.fmm.core.http.entity.result.refund.RefundLogListInfo;
import com.lorravio.fmm.databinding.FragmentRefundOrderDetailBinding;
import com.lorravio.fmm.fragment.home.merchants.MerchantFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.List;

@Page(name = "退款详情")
public class RefundOrderDetailFragment extends BaseFragment<FragmentRefundOrderDetailBinding> {


    /**
     * Argument key shared with the list page and the generated injector; the sender and the parser
     * both depend on this exact string.
     */
    public static final String KEY_ORDER_INFO = "order_info";

    private SimpleDelegateAdapter<RefundLogListInfo> mAdapter;

    @Override
    protected FragmentRefundOrderDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRefundOrderDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Set only by XRouter.inject from the serialized argument; initData, initViews and the store
     * click all read it, so it must be set before they run.
     */
    @AutoWired(name = KEY_ORDER_INFO)
    RefundListInfoV3.RecordsBean mData;

    @Override
    protected void initArgs() {
        super.initArgs();
        // Injection has to come before initData, which reads mData's id for the log request.
        XRouter.getInstance().inject(this);
        initData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.titlebar.setLeftClickListener(view -> popToBack());
        //商家
        binding.llStore.setOnClickListener(view -> openNewPage(MerchantFragment.class, "id", mData.getSysUserStoreEntity().getId()));
    }

    @Override
    protected void initViews() {
        //更新信息
        setDetail();

        //订单明细适配器
        SimpleDelegateAdapter itemAdapter = new SimpleDelegateAdapter<RefundListInfoV3.RecordsBean.OrderItemVoListBean>(R.layout.adapter_order_child, new LinearLayoutHelper(), mData.getOrderItemVoList()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, RefundListInfoV3.RecordsBean.OrderItemVoListBean bean) {
                if (bean.getPreservedName()!=null){
                    holder.text(R.id.tv_frozen_label, bean.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                }else{
                    holder.visible(R.id.tv_frozen_label, View.GONE);
                }
                holder.text(R.id.tv_name, bean.getGoodName())
                        .text(R.id.tv_specification, bean.getGoodAttrVal())
                        .text(R.id.tv_num, "×" + bean.getRefundNum())
                        .image(R.id.iv_img, bean.getGoodUrl())
                                .visible(R.id.tv_fullMinusMoney,bean.getFullMinusMoney().doubleValue()==0?View.GONE:View.VISIBLE)
                                .visible(R.id.tv_vip_discount,bean.getVipPreferenceDiscount()==null?View.GONE:View.VISIBLE)
                        .click(R.id.ll_goods, v -> {
                            // Unlike the list page, tapping a goods row here opens that item's
                            // goods page by its goods id.
                            openNewPage(GoodsDetailFragment.class, "goods_id", bean.getGoodsId());
                        });
                // The label text is set only for amounts above 0.
                if (bean.getFullMinusMoney().doubleValue()>0){
                    holder.text(R.id.tv_fullMinusMoney,"满减：-"+MoneyUtil.formatMoney(bean.getFullMinusMoney().toString()));
                }

                //单价
                ShowPriceUtils showPriceUtils = new ShowPriceUtils(getContext());
                // A new price renderer is created on every row bind; sizes 14 and 10 match the
                // unit price shown on the list page.
                showPriceUtils.initPriceView((LinearLayout) holder.findViewById(R.id.ll_single_price), MoneyUtil.formatMoney(bean.getPrice().toString()), 14, 10, R.color.money_black);
            }
        };
        // The goods list does not change after this point, since it is built straight from mData's
        // item list.
        binding.recyclerView.setAdapter(itemAdapter);

        //退款记录适配器
        mAdapter = new SimpleDelegateAdapter<RefundLogListInfo>(R.layout.adapter_logistic_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, RefundLogListInfo info) {
                // Log status codes 6, 7, 9 and 10 map to applied, completed, rejected and approved
                // texts; any other code shows an empty line.
                holder.text(R.id.tv_time,info.getCreateTime())
                        .text(R.id.tv_content,info.getStatus()==6?"申请退款中"
                                :info.getStatus()==7?"退款完成"
                                :info.getStatus()==9?"退款申请拒绝"
                                :info.getStatus()==10?"退款退货申请同意":"");
            }
        };
        // Stays empty until initData's response arrives and refresh fills it.
        binding.recyclerView2.setAdapter(mAdapter);
    }

    //初始化基本信息
    private void setDetail() {
        binding.tvStore.setText(mData.getSysUserStoreEntity().getName());
        binding.tvReason.setText(mData.getOrderReturnCause());
        binding.tvReturnMoney.setText("￥" + MoneyUtil.formatMoney(mData.getReturnMoney().toString()));
        binding.tvTime.setText(mData.getApplicationTime());
        binding.tvServeNo.setText(mData.getServeNo());
        // Total quantity is the sum of refundNum over all items; for example, two items with 2 and
        // 3 show 5.
        int sum = 0;
        for (int i = 0; i < mData.getOrderItemVoList().size(); i++) {
            sum = sum + mData.getOrderItemVoList().get(i).getRefundNum();
        }
        binding.tvNum.setText(sum + "");
        // Uses the same 0 to 4 status codes as the list card, here with the full wording; any
        // other code shows nothing.
        Integer status = mData.getStatus();
        //状态 0未处理 1同意退款（未退款） 2已退款  3拒绝 4系统退款失败
        binding.tvStatus.setText(status==0?"待处理"
                :status==1?"同意退款（未退款）"
                :status==2?"已退款"
                :status==3?"拒绝"
                :status==4?"系统退款失败":"");
    }

    /**
     * 退款流程
     */
    private void initData() {
        // Sends the stored token, or an empty string when none is saved, as the token header.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Requests the log entries of this one record by its id.
        customRequest.apiCall(customRequest.create(RefundApiServe.IPostServe.class).refundLogList(mData.getId()), new NoTipCallBack<List<RefundLogListInfo>>() {
            @Override
            public void onSuccess(List<RefundLogListInfo> list) throws Throwable {
                // Replaces any earlier entries with the returned list.
                mAdapter.refresh(list);
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Unlike the list page, a failure here is shown as an error toast carrying the
                // exception message.
                XToastUtils.error(e.getMessage());
            }
        });
    }


}
