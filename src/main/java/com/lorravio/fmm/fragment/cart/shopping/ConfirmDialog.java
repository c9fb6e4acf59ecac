/*
 * Post-order dialog that loads an order's details and the user's coupons, lets the user pick a
 * coupon, and reports the amount to pay. The constructor starts both requests at once;
 * getOrderDetail fills the address, expected time and full-minus discount text and sets mAllPrice
 * as the baseline, while getCoupinList fills the coupon spinner. Each coupon selection recomputes
 * mPayTotalPrice from mAllPrice, so the coupon selection listener depends on the detail request
 * having finished. Confirm does nothing until the order total is known, then passes a PayOrderReq
 * to OnConfirmListener and closes.
 */
package com.lorravio.fmm.fragment.cart.shopping;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.http.api.CoupinApiServe;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.order.PayOrderReq;
import com.lorravio.fmm.core.http.entity.result.coupin.CoupinInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderDetailInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderInfo;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.XToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConfirmDialog extends CustomMaterialDialog {
    private SuperButton btnConfirm;
    private SuperButton btnCancel;
    private MaterialSpinner spinner;
    /**
     * -1 means no coupon selected; it is sent as-is in PayOrderReq.
     */
    private Integer mCouponUserId = -1;
    /**
     * After loading, index 0 is a placeholder entry, so spinner positions map directly onto list
     * indexes.
     */
    private List<CoupinInfo> mList = new ArrayList<>();
    private OnConfirmListener mListener;
    private Integer mOrderId;
    /**
     * Null until order details arrive, which keeps the confirm button inert until then.
     */
    private BigDecimal mPayTotalPrice;
    /**
     * Order total as returned by the server, before any coupon.
     */
    private BigDecimal mAllPrice;
    private TextView mTvPayPrice;
    private TextView mTvAddress;
    private TextView mTvTime;
    private String mTime;
    private String mAddress;
    private TextView mTvFreight;
    private MaterialSpinner freightSpinner;
    private TextView mTvCount;
    /**
     * Per-item full-minus text, kept so a coupon line can be appended to it or it can be restored.
     */
    private String mDiscountText;
    private String mOrderNo;

    public interface OnConfirmListener {
        void onConfirm(PayOrderReq payOrderReq);
    }

    public ConfirmDialog(Context context, Integer mOrderId,String orderNo, OnConfirmListener listener) {
        super(context);
        this.mListener = listener;
        this.mOrderId = mOrderId;
        this.mOrderNo = orderNo;
        getOrderDetail();
        getCoupinList();
    }

    @Override
    protected MaterialDialog.Builder getDialogBuilder(Context context) {
        return new MaterialDialog.Builder(context)
                .customView(R.layout.layout_confirm_dialog, false);
    }

    @Override
    protected void initViews(Context context) {
        btnConfirm = findViewById(R.id.btn_confirm);
        btnCancel = findViewById(R.id.btn_cancel);
        spinner = findViewById(R.id.spinner);
        freightSpinner = findViewById(R.id.spinner2);
        mTvAddress = findViewById(R.id.tv_address);
        mTvTime = findViewById(R.id.tv_time);
        mTvFreight = findViewById(R.id.tv_freight);
        mTvPayPrice = findViewById(R.id.tv_pay_total_price);
        mTvCount = findViewById(R.id.tv_count);

        // Position 0 is the placeholder and resets to the full total. Otherwise the coupon amount
        // is subtracted, e.g. total 50.00 with a coupon of 10 pays 40.00, and the discount line
        // gets "优惠券 10元" appended.
        spinner.setOnItemSelectedListener((view, position, id, item) -> {
            if (position == 0) {
                mCouponUserId = -1;
                mPayTotalPrice = mAllPrice;
                mTvPayPrice.setText(MoneyUtil.formatMoney(mAllPrice.toString())+"元");
                mTvCount.setText(mDiscountText);
            } else {
                // Relies on mList still holding the placeholder at index 0 so position indexes the
                // chosen coupon.
                mCouponUserId = mList.get(position).getId();
                mPayTotalPrice = MoneyUtil.moneySub(mAllPrice, mList.get(position).getCoupinLines());
                mTvPayPrice.setText(MoneyUtil.formatMoney(mPayTotalPrice.toString())+"元");
                mTvCount.setText(mDiscountText + "优惠券 " + mList.get(position).getCoupinLines() + "元");
            }
        });
        List<AdapterItem> adapterItems = getAdapterItems2();
        freightSpinner.setItems(adapterItems);
        // Freight is shown as a fixed 0.00; it is not added to the pay total.
        mTvFreight.setText("0.00元");
        freightSpinner.setOnItemSelectedListener((view, position, id, item) -> {
        });
        btnConfirm.setOnClickListener(v -> {
            if (mPayTotalPrice == null) {
                return;
            }
            if (mListener != null) {
                // Converts through the decimal string, e.g. 40.00 becomes 40.0 as a Double.
                PayOrderReq req = new PayOrderReq(Double.valueOf(mPayTotalPrice.toString()), mOrderNo, mCouponUserId);
                mListener.onConfirm(req);
            }
            // The dialog closes after confirming even when no listener was given.
            dismiss();
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void getOrderDetail() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).orderDetail(mOrderId), new NoTipCallBack<OrderDetailInfo>() {
            @Override
            public void onSuccess(OrderDetailInfo response) throws Throwable {
                // The address line shows the fruitAddress of the order's address, not the detail
                // text.
                mTvAddress.setText(response.getAddress().getFruitAddress());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The server's createTime must match this pattern; a ParseException is thrown out
                // of onSuccess.
                Date date = sdf.parse(response.getOrders().getCreateTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Expected time is order creation plus one day, matching the estimate shown on the
                // checkout screen.
                calendar.add(Calendar.DATE, 1);
                mTvTime.setText(sdf.format(calendar.getTime()));
                // Builds text such as "Apple 满减：2.00; Pear 满减：1.50; " from each item with a
                // non-zero full-minus amount.
                mDiscountText = "";
                for (int i = 0; i < response.getOrders().getOrderItemsList().size(); i++) {
                    // The list elements are cast because getOrderItemsList does not give the item
                    // type here.
                    OrderInfo.RecordsBean.OrderItemsListBean orderItem =
                            (OrderInfo.RecordsBean.OrderItemsListBean) response.getOrders().getOrderItemsList().get(i);
                    // Any non-zero full-minus amount, such as 0.50, is shown as a discount.
                    if (orderItem.getFullMinusMoney().doubleValue() != 0) {
                        mDiscountText = mDiscountText + orderItem.getGoodsEntity().getGoodsName() + " 满减："
                                + orderItem.getFullMinusMoney() + "; ";
                    }
                }
                // With no item discounts the line reads "无".
                if (!mDiscountText.equals("")) {
                    mTvCount.setText(mDiscountText);
                }else {
                    mTvCount.setText("无");
                }
                // Goes through a double, so BigDecimal.valueOf uses Double.toString, e.g. 28.0
                // gives "28.0" rather than "28.00".
                mAllPrice = BigDecimal.valueOf(response.getOrders().getTotalPrice().doubleValue());

                mTvPayPrice.setText(MoneyUtil.formatMoney(mAllPrice.toString())+"元");
                // The baseline pay amount is the full total, used until a coupon is chosen.
                mPayTotalPrice = mAllPrice;
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void getCoupinList() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(CoupinApiServe.IPostServe.class).coupinList(1, mOrderNo, 1, 50), new NoTipCallBack<List<CoupinInfo>>() {
            @Override
            public void onSuccess(List<CoupinInfo> response) throws Throwable {
                // Adds the placeholder to the returned list itself, which must therefore accept
                // insertions.
                mList = response;
                mList.add(0, new CoupinInfo("选择优惠券"));
                List<AdapterItem> adapterItems = getAdapterItems();
                spinner.setItems(adapterItems);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * Index 0 gets the placeholder label; each coupon shows its amount twice, e.g. coupinLines 10
     * gives "省10：-10".
     */
    private List<AdapterItem> getAdapterItems() {
        List<AdapterItem> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < mList.size(); i++) {
            String item = "";
            if (i == 0) {
                item = "选择优惠券";
            } else {
                item = "省" + mList.get(i).getCoupinLines() + "：-" + mList.get(i).getCoupinLines();
            }
            list.add(new AdapterItem(item));
        }
        return list;
    }

    /**
     * Returns only the freight placeholder entry.
     */
    private List<AdapterItem> getAdapterItems2() {
        List<AdapterItem> list = new ArrayList<>();
        list.clear();
        list.add(new AdapterItem("选择运费券"));
        return list;
    }

}
