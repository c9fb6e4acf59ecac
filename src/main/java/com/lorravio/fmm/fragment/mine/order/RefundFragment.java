/*
 * Lets the user choose which items of an order to return and how many of each, then stores the
 * request and opens the confirmation page. initArgs injects the order number and loads the order
 * detail. Items with a positive maximum refund count are listed, with their quantity preset to
 * that maximum. Each row edits its bean in place: the check box toggles selection, and the plus
 * and minus buttons step the quantity between 1 and the maximum. Tapping either refund type
 * collects the checked items into a RefundOrderReq, saves it, and passes the returned id and the
 * chosen type to ConfirmRefundFragment.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.api.RefundApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.order.RefundOrderReq;
import com.lorravio.fmm.core.http.entity.result.order.OrderDetailInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderInfoV3;
import com.lorravio.fmm.databinding.FragmentRefundBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "退款")
public class RefundFragment extends BaseFragment<FragmentRefundBinding> {

    /**
     * Bundle key for the order number that the injector reads.
     */
    public static final String KEY_ORDER_NO = "order_no";

    /**
     * Package-private so the injector can assign it.
     */
    String orderNo;

    /**
     * Set when the detail response arrives; commonClick takes the request's order number from here
     * rather than from orderNo.
     */
    private OrderDetailInfo orderDetailInfo;
    private SimpleDelegateAdapter<OrderInfoV3.RecordsBean.OrderItemsVoListBean> mAdapter;
    private ShowPriceUtils showPriceUtils;

    @Override
    protected FragmentRefundBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRefundBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();

        XRouter.getInstance().inject(this);
        // Must exist before any row binds, since bindData draws every price through it.
        showPriceUtils = new ShowPriceUtils(getContext());
        initData();
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SimpleDelegateAdapter<OrderInfoV3.RecordsBean.OrderItemsVoListBean>(R.layout.adapter_cart_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, OrderInfoV3.RecordsBean.OrderItemsVoListBean o) {
                // The frozen label is shown only when the item has a preserved name and is hidden
                // otherwise, so a recycled row never keeps a stale label.
                if (o.getPreservedName() != null) {
                    holder.text(R.id.tv_frozen_label, o.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_frozen_label, View.GONE);
                }

                // newNum is the quantity to refund; initData presets it and the plus and minus
                // buttons change it.
                holder.text(R.id.tv_name, o.getGoodName())
                        .text(R.id.tv_introduce, o.getGoodAttrVal())
                        .text(R.id.tv_num, o.getNewNum().toString())
                        .image(R.id.iv_img, o.getGoodUrl());

                // The price is formatted by MoneyUtil and rendered into the ll_price container by
                // the shared helper.
                showPriceUtils.initPriceView((LinearLayout) holder.findViewById(R.id.ll_price),
                        MoneyUtil.formatMoney(o.getPrice().toString()),
                        14,
                        10,
                        R.color.money_black);

                SmoothCheckBox scb = holder.findViewById(R.id.scb);
                // The check state lives on the bean, so it survives view recycling; the click
                // flips the view and the bean together.
                scb.setChecked(o.getChecked());
                holder.click(R.id.scb, v -> {
                    scb.setChecked(!o.getChecked());
                    o.setChecked(!o.getChecked());
                });

                holder.click(R.id.iv_add, v -> {
                    // equals compares the counts by value, and at the maximum the count is not
                    // raised: with a maximum of 3, a current 3 shows the limit toast and a current
                    // 2 becomes 3.
                    if (o.getNewNum().equals(o.getMaxRefundNum())) {
                        XToastUtils.toast("到达上限");
                        return;
                    }
                    o.setNewNum(o.getNewNum() + 1);
                    // A full refresh redraws the row with its new count.
                    mAdapter.notifyDataSetChanged();
                });

                holder.click(R.id.iv_reduce, v -> {
                    // Comparing with the literal 1 unboxes newNum, so this is a value test and the
                    // count never drops below 1.
                    if (o.getNewNum() == 1) {
                        XToastUtils.toast("到达下限");
                        return;
                    }
                    o.setNewNum(o.getNewNum() - 1);
                    mAdapter.notifyDataSetChanged();
                });
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.titlebar.setLeftClickListener(v -> popToBack());

        binding.llType1.setOnClickListener(v -> commonClick(0));

        binding.llType2.setOnClickListener(v -> commonClick(1));
    }

    /**
     * type is 0 for the first refund option and 1 for the second; it travels unchanged to save and
     * on to the next page.
     */
    private void commonClick(Integer type) {
        List<RefundOrderReq.orderItemList> list = new ArrayList<>();

        // Only checked rows are added, each with its current newNum as the refund quantity,
        // together with its id, price, attribute text, image and name.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getChecked()) {
                list.add(new RefundOrderReq.orderItemList(mAdapter.getData().get(i).getId(),
                        mAdapter.getData().get(i).getNewNum(),
                        mAdapter.getData().get(i).getPrice(),
                        mAdapter.getData().get(i).getGoodAttrVal(),
                        mAdapter.getData().get(i).getGoodUrl(),
                        mAdapter.getData().get(i).getGoodName()
                ));
            }
        }

        // If nothing is checked, no request is made and the user is asked to pick items.
        if (list.size() > 0) {
            save(new RefundOrderReq(orderDetailInfo.getOrders().getOrderNo(), list), type);

        } else {
            XToastUtils.toast("请选择商品");
        }
    }

    /**
     * 获取订单详情
     */
    private void initData() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // The order detail request depends on orderNo already being injected; its items fill the
        // list.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).orderDetailV3(orderNo), new NoTipCallBack<OrderDetailInfo>() {
            @Override
            public void onSuccess(OrderDetailInfo data) throws Throwable {
                orderDetailInfo = data;

                List<OrderInfoV3.RecordsBean.OrderItemsVoListBean> list = new ArrayList<>();

                for (int i = 0; i < data.getOrders().getOrderItemsVoList().size(); i++) {
                    // Items with no refundable quantity are left out, and the rest start at their
                    // maximum: an item with maximum 2 is shown with 2, and one with maximum 0 is
                    // not shown.
                    if (data.getOrders().getOrderItemsVoList().get(i).getMaxRefundNum() > 0) {
                        data.getOrders().getOrderItemsVoList().get(i).setNewNum(data.getOrders().getOrderItemsVoList().get(i).getMaxRefundNum());
                        list.add(data.getOrders().getOrderItemsVoList().get(i));
                    }
                }

                mAdapter.refresh(list);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 保存退款申请数据
     */
    private void save(RefundOrderReq req, int type) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // The request is sent as a JSON body, and the server replies with an id for the stored
        // request.
        request.apiCall(request.create(RefundApiServe.IPostServe.class).saveRefundRedis(HttpUtils.getJsonRequestBody(req)), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String data) throws Throwable {
                // The confirmation page receives one string joining the returned id and the refund
                // type with a comma: id 88 and type 1 give "88,1".
                openPage(ConfirmRefundFragment.class, "refund_id", data + "," + type);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }
}
