/*
 * Shows one order's details, fetched from the server using the order number that XRouter injects
 * in initArgs, and offers actions that depend on the order status. The detail response fills
 * shared fields (order id, store id, type, pay total, pay order number, coupon user id) that the
 * click handlers read later, so those fields hold null until that request succeeds. Each network
 * call builds a request carrying the token header from MMKVUtils and reports back through a
 * NoTipCallBack. Paying first asks the server whether the order is part of a merge, then opens
 * either a single-order or a merge payment popup. An unpaid order also runs a countdown that is
 * cancelled in onDestroy.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.api.RefundApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.order.MergeOrderInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderDetailInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderInfoV3;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfo;
import com.lorravio.fmm.databinding.FragmentOrderDetail2Binding;
import com.lorravio.fmm.fragment.cart.shopping.FinishData;
import com.lorravio.fmm.fragment.cart.shopping.FinishPayFragment;
import com.lorravio.fmm.fragment.home.merchants.MerchantFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.pop.MergeOrderPopWindow;
import com.lorravio.fmm.pop.PayPopWindow;
import com.lorravio.fmm.utils.DateUtil;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Page(name = "订单详情")
public class OrderDetailFragment extends BaseFragment<FragmentOrderDetail2Binding> implements View.OnClickListener {

    /**
     * The generated injector reads this same key from the arguments bundle.
     */
    public static final String KEY_ORDER_PARAM = "order_param";
    @AutoWired(name = KEY_ORDER_PARAM)
    String mOrderNo;
    /**
     * Null until initData's success callback sets it; delete, confirm receipt and the invoice page
     * all send this id.
     */
    private Integer mOrderId;
    /**
     * Set from the detail response and passed to the merchant page when the store row is tapped.
     */
    private Integer mStoreId;
    /**
     * Holds -1 when the response has no coupon user id, otherwise the server's value; both payment
     * popups receive it.
     */
    private Integer mCouponUserId;
    /**
     * Copied from isDaisy: 0 makes the logistics button open the web URL in mUrl, and any other
     * value opens the in-app logistics page.
     */
    private Integer mType;
    /**
     * Set asynchronously by getH5Url and left null if that request fails or never runs, in which
     * case a logistics tap does nothing.
     */
    private String mUrl;
    private ShowPriceUtils showPriceUtils;
    /**
     * Amount passed to the single-order payment popup in goPay.
     */
    private Double mPayTotalPrice;
    /**
     * Sent to the mergeOrder request to ask whether this order is paid alone or together with
     * others.
     */
    private String mPayOrderNo;
    /**
     * Created only for unpaid orders, so it stays null for every other status.
     */
    private CountDownTimer timer;

    @Override
    protected TitleBar initTitle() {
        // The layout's own titlebar is used instead; initViews and initData configure it through
        // the binding.
        return null;
    }

    @Override
    protected FragmentOrderDetail2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderDetail2Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        // Injection has to come first because initData sends mOrderNo to the server.
        XRouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(getActivity());
        showPriceUtils = new ShowPriceUtils(getContext());
        initData();


    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v->popToBack());
    }

    @Override
    protected void initListeners() {
        binding.tvCopy.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        binding.btnDel.setOnClickListener(this);
        // A null mType means the detail response has not arrived, so the tap is ignored.
        binding.btnWl.setOnClickListener(v -> {
            if (this.mType == null) {
                return;
            }
            // Type 0 orders are tracked through the external delivery web page fetched in
            // getH5Url.
            if (this.mType == 0) {
                if (this.mUrl != null) {
                    Utils.goWeb(getContext(), this.mUrl);
                }
            } else {
                openPage(OrderLogisticsFragment.class, "order_no", this.mOrderNo);
            }
        });
        binding.llStore.setOnClickListener(v -> openNewPage(MerchantFragment.class, "id", mStoreId));
        binding.btnRefund.setOnClickListener(v -> openPage(RefundFragment.class, "order_no", this.mOrderNo));
        binding.btnInvoice.setOnClickListener(v -> openPage(InvoiceApplyFragment.class, "order_id", this.mOrderId));
        binding.btnConfirm.setOnClickListener(v -> confirmGet());
    }

    /**
     * 复制到剪切板
     *
     * @param context
     * @param text
     */
    private void toCopy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered with this listener in initListeners reach this switch.
        switch (v.getId()) {
            case R.id.btn_pay:
                goPay(v);
                break;
            case R.id.btn_del:
                // Deletion waits for a yes in the confirm dialog; no just closes it.
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        "是否删除订单",
                        getString(R.string.lab_yes),
                        (dialog, which) -> {
                            dialog.dismiss();
                            deleteOrder();
                        },
                        getString(R.string.lab_no),
                        (dialog, which) -> dialog.dismiss()
                );
                break;
            case R.id.tv_copy:
                // Copies the text on screen, which initData set to the order number.
                toCopy(getContext(), String.valueOf(binding.tvOrderNo.getText()));
                XToastUtils.success("已复制");
                break;
            default:
                break;
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // The token is read from MMKV and is an empty string when none is stored.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).delOrder(mOrderId), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String data) throws Throwable {
                XToastUtils.success(data);
                // The order no longer exists, so the page closes after the success toast.
                popToBack();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 获取订单详情
     */
    private void initData() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Every view update below runs in this callback, after the fields it reads have been
        // filled in.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).orderDetailV3(this.mOrderNo), new NoTipCallBack<OrderDetailInfo>() {
            @Override
            public void onSuccess(OrderDetailInfo data) throws Throwable {
                mType = data.getOrders().getIsDaisy();
                mOrderId = data.getOrders().getId();
                mStoreId = data.getOrders().getStoreId();
                mPayTotalPrice = data.getOrders().getPayTotalPrice();
                mPayOrderNo = data.getOrders().getPayOrderNo();
                Integer orderStatus = data.getOrders().getOrderStatus();
                // Codes 0 to 6 each map to their own label; any other code falls through to the
                // refund-in-progress label.
                binding.titlebar.setLeftText(orderStatus == 0 ? "待付款" : orderStatus == 1 ? "待发货" : orderStatus == 2 ? "待提货" : orderStatus == 3 ? "待评价" : orderStatus == 4 ? "已评价" : orderStatus == 5 ? "订单关闭" : orderStatus == 6 ? "退款完成" : "申请退款中");

                if (orderStatus == 0) {
                    binding.btnPay.setVisibility(View.VISIBLE);
                    // The payment window is 30 minutes, 30 × 60 × 1000 = 1,800,000 ms, counted
                    // from the order's creation time.
                    long cd = 30 * 60 * 1000;
                    long mTime = DateUtil.getStringToDate(data.getOrders().getCreateTime(), "yyyy-MM-dd HH:mm:ss") + cd;
                    long curTime = DateUtil.getCurTimeLong();
                    // For example, an order created 12 min 30 s ago leaves 1,800,000 − 750,000 =
                    // 1,050,000 ms. If the window has already passed, the value is zero or
                    // negative, and CountDownTimer finishes at once without ticking.
                    setCountDownTime(mTime - curTime);
                }
                // Each of these four buttons is explicitly shown or hidden here, while btnPay is
                // only ever made visible.
                binding.btnDel.setVisibility(orderStatus == 3 || orderStatus == 4 || orderStatus == 5 ? View.VISIBLE : View.GONE);//待评价、已评价、订单关闭
                binding.btnRefund.setVisibility(orderStatus == 1 || orderStatus == 2 || orderStatus == 3 || orderStatus == 4 ? View.VISIBLE : View.GONE);//待发货、待提货、待评价、已评价
                binding.btnInvoice.setVisibility(orderStatus == 3 || orderStatus == 4 ? View.VISIBLE : View.GONE);//待评价、已评价
                binding.btnConfirm.setVisibility(orderStatus == 2 ? View.VISIBLE : View.GONE);//待提货
                if (data.getOrders().getIsDaisy() == 0) {
                    // Only an external delivery order has a tracking page, and the button keeps
                    // its layout visibility while the URL loads.
                    if (data.getOrders().getMeiTuanDeliveryOrder() != null) {
                        // 第三方配送
                        getH5Url(data.getOrders().getMeiTuanDeliveryOrder().getOrderId(), data.getOrders().getMeiTuanDeliveryOrder().getDeliveryId());
                    } else {
                        // Without a delivery record there is nothing to track, so the logistics
                        // button is hidden.
                        binding.btnWl.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnWl.setVisibility(orderStatus == 2 || orderStatus == 3 || orderStatus == 4 ? View.VISIBLE : View.GONE);//待提货、待评价、已评价
                }
                Date dateK = new SimpleDateFormat("yyyy-MM-dd").parse(data.getOrders().getCreateTime());
                Calendar calendarK = Calendar.getInstance();
                calendarK.setTime(dateK);
                calendarK.add(Calendar.DATE, 1);
                // Amounts below go through toString and then MoneyUtil.formatMoney before the
                // currency sign or a minus sign is added.
                binding.tvStore.setText(data.getOrders().getSysUserStoreEntity().getName());
                binding.tvTotalPrice.setText("¥" + MoneyUtil.formatMoney(data.getOrders().getTotalPrice().toString()));

                // A freight price of zero or less shows the free-shipping label instead of an
                // amount.
                if (data.getOrders().getFreightPrice() > 0) {
                    binding.tvMfreight.setText("¥" + MoneyUtil.formatMoney(data.getOrders().getFreightPrice().toString()));
                } else {
                    binding.tvMfreight.setText("包邮");
                }
                mCouponUserId = data.getOrders().getCouponUserId() == null ? -1 : data.getOrders().getCouponUserId();
                // The coupon amount appears only for a positive coupon user id; otherwise
                // tvCoupons keeps its layout text.
                if (data.getOrders().getCouponUserId() != null && data.getOrders().getCouponUserId() > 0) {
                    binding.tvCoupons.setText("-" + MoneyUtil.formatMoney(data.getOrders().getCoupinItem().getCoupinLines().toString()));
                }
                // As with the coupon, a null or non-positive VIP discount leaves the view's layout
                // text untouched.
                if (data.getOrders().getVipCoupinMoney() != null && data.getOrders().getVipCoupinMoney() > 0) {
                    binding.tvVipCoupons.setText("-" + MoneyUtil.formatMoney(data.getOrders().getVipCoupinMoney().toString()));
                }
                // Used points show as a deduction; zero or less shows the "none" label.
                if (data.getOrders().getUseIntegral() > 0) {
                    binding.tvIntegral.setText("-" + MoneyUtil.formatMoney(data.getOrders().getUseIntegral().toString()));
                } else {
                    binding.tvIntegral.setText("无");
                }
                binding.tvPayTotalPrice.setText("¥" + MoneyUtil.formatMoney(data.getOrders().getPayTotalPrice().toString()));
                // Name, phone and address detail are joined with full-width commas into one line.
                binding.tvAddress.setText(data.getAddress().getName() + "，" + data.getAddress().getPhone() + "，" + data.getAddress().getDetail());
                binding.tvOrderNo.setText(data.getOrders().getOrderNo());
                binding.tvCreateTime.setText(data.getOrders().getCreateTime());


                // The list of order items is built from the same response that fills the summary
                // views.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                SimpleDelegateAdapter adapter = new SimpleDelegateAdapter<OrderInfoV3.RecordsBean.OrderItemsVoListBean>(R.layout.adapter_order_child, new LinearLayoutHelper(), data.getOrders().getOrderItemsVoList()) {
                    @Override
                    protected void bindData(@NonNull RecyclerViewHolder holder, int i, OrderInfoV3.RecordsBean.OrderItemsVoListBean item) {
                        // The preserved-name label is only made visible here when a name is
                        // present. It is hidden otherwise.
                        if (item.getPreservedName() != null) {
                            holder.text(R.id.tv_frozen_label, item.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                        } else {
                            holder.visible(R.id.tv_frozen_label, View.GONE);
                        }
                        // Each item row shows name, attribute value, quantity and image, and
                        // tapping it opens that goods' detail page.
                        holder.text(R.id.tv_name, item.getGoodName())
                                .text(R.id.tv_specification, item.getGoodAttrVal())
                                .text(R.id.tv_num, "×" + item.getNum())
                                .image(R.id.iv_img, item.getGoodUrl())
                                .visible(R.id.tv_fullMinusMoney, item.getFullMinusMoney() == 0 ? View.GONE : View.VISIBLE)
                                .visible(R.id.tv_vip_discount, item.getVipPreferenceDiscount() == null ? View.GONE : View.VISIBLE)
                                .click(R.id.ll_goods, v -> openNewPage(GoodsDetailFragment.class, "goods_id", item.getGoodsId()))
                        ;
                        if (item.getFullMinusMoney() > 0) {
                            holder.text(R.id.tv_fullMinusMoney, "满减：-" + MoneyUtil.formatMoney(item.getFullMinusMoney().toString()));
                        }
                        // The VIP label's visibility follows getVipPreferenceDiscount, while its
                        // text comes from getVipMoney.
                        if (item.getVipMoney() != null) {
                            holder.text(R.id.tv_vip_discount, "会员价：-" + MoneyUtil.formatMoney(item.getVipMoney().toString()));
                        }
                        LinearLayout price = holder.findViewById(R.id.ll_single_price);
                        // ShowPriceUtils draws the formatted unit price into the ll_single_price
                        // container.
                        showPriceUtils.initPriceView(price, MoneyUtil.formatMoney(item.getPrice().toString()), 14, 10, R.color.money_black);
                    }
                };
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(@NonNull ApiException e) {
                // Any failure of the detail request shows only a toast, so the fields stay null
                // and the actions that check for null do nothing.
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 获取美团h5链接
     *
     * @param orderId    美团订单号
     * @param deliveryId 美团配送id
     */
    private void getH5Url(String orderId, Long deliveryId) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // The URL is requested with the external order id and delivery id from the delivery
        // record.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).getH5Url(orderId, deliveryId), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String data) throws Throwable {
                mUrl = data;
            }

            @Override
            public void onError(@NonNull ApiException e) {
                // NoTipCallBack's default handling takes over on failure, and mUrl stays null.
                super.onError(e);
            }
        });
    }

    /***
     * 确认收货
     *
     */
    private void confirmGet() {

        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Confirms receipt for mOrderId. On success the page closes, because the shown status is
        // now out of date.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).confirmGet(mOrderId), new NoTipCallBack<String>() {

            @Override
            public void onSuccess(String msg) throws Throwable {
                XToastUtils.success(msg);
                popToBack();
            }


            @Override
            public void onError(ApiException e) {
                // The error toast puts a fixed prefix in front of the server message.
                XToastUtils.error("确认收获" + e.getMessage());
            }
        });

    }

    /**
     * 设置支付倒计时
     *
     * @param time
     */
    private void setCountDownTime(long time) {
        // Ticks come every 1000 ms until the remaining time passed from initData runs out.
        timer = new CountDownTimer(time, 1000) {
            //第二个参数是定时的间隔
            @Override
            public void onTick(long millisUntilFinished) {
                long millisPerDay = 24 * 60 * 60 * 1000;
                String strDay;
                String strHour;
                String strMinute;
                String strSecond;
                // The remaining time is split by repeated division and subtraction. For 1,050,000
                // ms: days 0, hours 0, minutes 1,050,000 / 60,000 = 17, leaving 30,000 ms, so
                // seconds = 30.
                long days = millisUntilFinished / millisPerDay;
                long afterDays = millisUntilFinished - millisPerDay * days;
                long hour = afterDays / (60 * 60 * 1000);
                long afterHours = afterDays - hour * (60 * 60 * 1000);
                long minute = afterHours / (60 * 1000);
                long afterMinutes = afterHours - minute * (60 * 1000);
                long second = afterMinutes / 1000;
                strDay = days < 10 ? String.valueOf(days) : String.valueOf(days);
                strHour = hour < 10 ? String.valueOf(hour) : String.valueOf(hour);
                // Minutes and seconds are padded to two digits, so the button shows "17:30" and, a
                // minute later, "16:30".
                strMinute = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
                strSecond = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);
                // Only minutes and seconds are shown, which covers the whole 30-minute window set
                // in initData.
                binding.titlebar.setTitle("剩" + strMinute + "分自动关闭");
                binding.btnPay.setText("去支付 " + strMinute + ":" + strSecond);
            }

            @Override
            public void onFinish() {
            }
        }.start();//设置总时间和计时的时间间隔
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only when the order was unpaid.
        if (timer != null) {
            // Cancelling stops ticks that would keep writing to the binding after the fragment is
            // destroyed.
            timer.cancel();
        }
    }

    /**
     * 去支付
     */
    private void goPay(View v) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // The merge query uses the pay order number, not the display order number.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).mergeOrder(mPayOrderNo), new NoTipCallBack<MergeOrderInfo>() {
            @Override
            public void onSuccess(MergeOrderInfo data) throws Throwable {
                // A null result closes no popup and opens none, so the tap has no visible effect.
                if (data != null) {
                    // Type "0" is handled as this order alone: the popup gets its order number,
                    // pay total and coupon user id, and is anchored to the tapped button.
                    if (data.getType().equals("0")) {
                        new PayPopWindow(getContext(), getActivity(), mOrderNo, mPayTotalPrice, mCouponUserId, 0.00, payStatus -> {
                            FinishData finishData = new FinishData(payStatus, mOrderNo);
                            // The finish page receives the payment status together with the order
                            // number that was paid.
                            openPage(FinishPayFragment.class, "pay_status", finishData);
                        }).showPopupWindow(v);
                    } else {
                        // Any other type lists the merged orders; a null order number from the
                        // popup callback opens no payment.
                        new MergeOrderPopWindow(getContext(), getActivity(), data, orderNo -> {
                            if (orderNo != null) {
                                toPay(orderNo, data);
                            }
                        }).showPopupWindow(v);
                    }
                }
            }

            @Override
            public void onError(@NonNull ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 去支付
     */
    private void toPay(String orderNo, MergeOrderInfo merge) {
        // Called from the merge popup callback, which supplies no view, so the pay popup is
        // anchored to btnPay. It shows the total of all the merged orders.
        double total = 0;
        // Sums every merged order's pay amount; for example 12.5 and 7.5 give 20.0 as the amount
        // shown in the popup.
        for (MergeOrderInfo.MergeOrdersBean order : merge.getMergeOrders()) {
            total += order.getPayTotalMoeny();
        }
        // The order number chosen in the merge popup is used here, not mOrderNo, both for payment
        // and for the finish page.
        PayPopWindow popWindow = new PayPopWindow(getContext(), getActivity(), orderNo, total, this.mCouponUserId, 0.00, payStatus -> {
            FinishData data = new FinishData(payStatus,orderNo);
            openPage(FinishPayFragment.class, "pay_status", data);
        });
        popWindow.showPopupWindow(binding.btnPay);
    }

    /**
     * 进入退款详情
     *
     * @param refundNo 退款订单号
     */
    private void goRefundDetail(String refundNo) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Looks up one refund record by its refund number.
        request.apiCall(request.create(RefundApiServe.IPostServe.class).refundDetail(refundNo), new NoTipCallBack<RefundListInfo.RecordsBean>() {
            @Override
            public void onSuccess(RefundListInfo.RecordsBean data) throws Throwable {
                if (data != null) {
                    // The refund detail page opens only when the server returns a record; a null
                    // result leaves the user on this page.
                    openPage(RefundOrderDetailFragment.class, "order_info", data);
                }
            }

            @Override
            public void onError(@NonNull ApiException e) {
                // Failures go to NoTipCallBack's default handling.
                super.onError(e);
            }
        });

    }
}
