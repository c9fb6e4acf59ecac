/*
 * Shows the signed-in user's refund and return applications as a list of store cards, each with a
 * nested list of goods. initData sends the stored token to the refund-list endpoint and hands the
 * returned records to parentAdapter, which initViews creates and attaches to the page's
 * RecyclerView. The list is requested from initArgs and again on every onResume while a token is
 * stored, so the data is fresh after coming back from the detail or completion pages. Each card
 * opens the refund detail page, the return-completion page or the store's page, and each passes
 * along the data that page needs.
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
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfo;
import com.lorravio.fmm.databinding.FragmentRefundOrderBinding;
import com.lorravio.fmm.fragment.home.merchants.MerchantFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;

import java.util.List;

@Page(name = "退款列表")
public class RefundOrderFragment extends BaseFragment<FragmentRefundOrderBinding> {
    /**
     * Outer list adapter, one row per refund record; initData's success callback replaces its
     * contents through refresh.
     */
    private SimpleDelegateAdapter<RefundListInfo.RecordsBean> parentAdapter;
    /**
     * Shared price renderer, created once in initArgs and used by both the outer rows and the
     * nested goods rows to draw amounts.
     */
    private ShowPriceUtils showPriceUtils;

    @Override
    protected FragmentRefundOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRefundOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        showPriceUtils = new ShowPriceUtils(getContext());
        // Starts the first network load as soon as the arguments are set up.
        initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Each outer row is bound from one RecordsBean and reads its store entity, its refund
        // application and its goods list.
        parentAdapter = new SimpleDelegateAdapter<RefundListInfo.RecordsBean>(R.layout.adapter_refund_order_parent, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, RefundListInfo.RecordsBean model) {
                holder.text(R.id.tv_store,model.getSysUserStoreEntity().getName());
                // Maps the application status to a label suffix: 0 pending, 1 agreed, 2 refunded,
                // 3 rejected, 4 system refund failed; any other code leaves the suffix empty, so
                // the label is just the refund or return word.
                String status="";
                if (model.getOrderRefundApplication().getStatus()==0){
                    status="中(待处理)";
                }else if (model.getOrderRefundApplication().getStatus()==1){
                    status="中(已同意)";
                }else if (model.getOrderRefundApplication().getStatus()==2){
                    status="(已退款)";
                }else if (model.getOrderRefundApplication().getStatus()==3){
                    status="(拒绝)";
                }else if (model.getOrderRefundApplication().getStatus()==4){
                    status="(系统退款失败)";
                }
                // Refund type 0 gets the refund prefix; every other value is shown as a return, so
                // a status of 2 with type 1 reads as return plus the refunded suffix.
                if (model.getOrderRefundApplication().getRefundType()==0) {
                    holder.text(R.id.tv_status,"退款"+status);
                }else{
                    holder.text(R.id.tv_status,"退货"+status);
                }
                // The refund amount is turned into a string, formatted by MoneyUtil and drawn into
                // the row's price container with the given size arguments and black money colour.
                showPriceUtils.initPriceView((LinearLayout) holder.findViewById(R.id.ll_all_price),
                        MoneyUtil.formatMoney(model.getOrderRefundApplication().getReturnMoney().toString()), 16, 10, R.color.money_black);
                // The whole record is passed under the key "order_info", so the detail page gets
                // the store, application and goods together.
                holder.click(R.id.btn_detail,v-> openPage(RefundOrderDetailFragment.class,"order_info",model));
                //0 退款 1 退货
                holder.visible(R.id.btn_complete,model.getOrderRefundApplication().getRefundType()==1&&model.getOrderRefundApplication().getStatus()==1?View.VISIBLE:View.GONE);
                // INVISIBLE rather than GONE keeps the success marker's space, so rows with and
                // without it keep the same layout.
                holder.visible(R.id.ll_success,model.getOrderRefundApplication().getStatus()==2?View.VISIBLE:View.INVISIBLE);
                holder.click(R.id.btn_complete,v-> openPage(RefundCompleteFragment.class,"order_info",model));
                // Opens the store page in a new page using the record's store id.
                holder.click(R.id.ll_store,v-> openNewPage(MerchantFragment.class,"id",model.getStoreId()));
                // A fresh layout manager and child adapter are built on every bind, because
                // recycled rows must show the goods of the record now bound to them.
                RecyclerView recyclerView = holder.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The child adapter gets the record's goods list as its initial data.
                SimpleDelegateAdapter<RefundListInfo.RecordsBean.OrderItemsVoListBean> adapter = new SimpleDelegateAdapter<RefundListInfo.RecordsBean.OrderItemsVoListBean>(R.layout.adapter_order_child, new LinearLayoutHelper(), model.getOrderItemsVoList()) {

                    @Override
                    protected void bindData(@NonNull RecyclerViewHolder holder, int position, RefundListInfo.RecordsBean.OrderItemsVoListBean viewModel) {
                        // The preserved-name label is shown only when the item carries a name;
                        // otherwise it is removed from the layout.
                        if (viewModel.getPreservedName()!=null){
                            holder.text(R.id.tv_frozen_label,viewModel.getPreservedName())
                                    .visible(R.id.tv_frozen_label, View.VISIBLE);
                        }else{
                            holder.visible(R.id.tv_frozen_label, View.GONE);
                        }
                        // The quantity is prefixed with a multiplication sign, so 3 items show as
                        // ×3; the full-minus tag hides only when the amount is exactly 0, and the
                        // VIP tag hides only when the discount is null.
                        holder.text(R.id.tv_name,viewModel.getGoodName())
                                .text(R.id.tv_specification,viewModel.getGoodAttrVal())
                                .text(R.id.tv_num,"×"+viewModel.getNum())
                                .image(R.id.iv_img,viewModel.getGoodUrl())
                                .visible(R.id.tv_fullMinusMoney,viewModel.getFullMinusMoney().doubleValue()==0?View.GONE:View.VISIBLE)
                                .visible(R.id.tv_vip_discount,viewModel.getVipPreferenceDiscount()==null?View.GONE:View.VISIBLE);
                        // The full-minus text is written only for a positive amount; a value of 5
                        // shows as the discount label followed by -5 after formatting.
                        if (viewModel.getFullMinusMoney().doubleValue()>0){
                            holder.text(R.id.tv_fullMinusMoney,"满减：-"+ MoneyUtil.formatMoney(viewModel.getFullMinusMoney().toString()));
                        }

                        showPriceUtils.initPriceView((LinearLayout) holder.findViewById(R.id.ll_single_price), MoneyUtil.formatMoney(viewModel.getPrice().toString()), 14, 10, R.color.money_black);
                        // Tapping a goods item opens the same refund detail page with the parent
                        // record, not with the single item.
                        holder.click(R.id.ll_goods,v-> {
                            //进行页面跳转
                            openPage(RefundOrderDetailFragment.class,"order_info",model);
                        });
                    }
                };
                recyclerView.setAdapter(adapter);
            }
        };
        binding.recyclerView.setAdapter(parentAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.titlebar.setLeftClickListener(v -> {
            popToBack();
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    private void initData() {
        // An absent token falls back to an empty string, which is still sent as the request
        // header.
        String token = MMKVUtils.getString("token", "");
        //获取实例
        CustomRequest customRequest = XHttp.custom().headers("token",token).build();

        // The token travels in the "token" header of a custom request built for this one call.
        customRequest.apiCall(customRequest.create(RefundApiServe.IPostServe.class).refundList(), new NoTipCallBack<RefundListInfo>() {

            @Override
            public void onSuccess(RefundListInfo data) throws Throwable {
                //刷新列表
                List<RefundListInfo.RecordsBean> records = data.getRecords();
                // Only the records list of the response is shown; the outer adapter is refreshed
                // with it in full, replacing the earlier rows.
                parentAdapter.refresh(records);
            }

            @Override
            public void onError(ApiException e) {
                // Errors go only to the base callback, so this page shows no message of its own.
                super.onError(e);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a token key exists, which skips the request for a signed-out user.
        if (MMKVUtils.containsKey("token")){
            initData();
        }
    }
}
