package com.lorravio.fmm.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.order.PayOrderReq;
import com.lorravio.fmm.databinding.PopMoreBottomBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.Map;

/**
 * Bottom sheet for paying unpaid orders: the user picks WeChat Pay, Alipay or the account balance
 * and confirms. The pay request (payOrderV3) answers with what the chosen channel needs:
 * <ul>
 * <li>WeChat Pay: the pay parameters as a JSON object (appid, partnerid, prepayid, package,
 * noncestr, timestamp, sign), handed to the WeChat OpenSDK. Its result comes back through
 * wxapi.WXPayEntryActivity ("OrderPay", with the order numbers kept in MMKV "orderNo"), so the
 * listener is not told.</li>
 * <li>Alipay: the signed order string, handed to the Alipay SDK's PayTask on a background thread.
 * When it returns, the server is asked (cheakOrderV3) whether the orders are paid.</li>
 * <li>Balance: the server takes the money at once; it is then asked whether the orders are paid.</li>
 * </ul>
 * The listener gets {@link #PAY_SUCCESS} when the server reports the orders paid, else
 * {@link #PAY_FAIL}.
 */
public class PayPopWindow extends PopupWindow {

    /**
     * payType of payOrderV3 (PayOrderReq).
     */
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    public static final int PAY_TYPE_BALANCE = 3;

    /**
     * Status handed to the listener; FinishPayFragment shows success only for 1.
     */
    public static final int PAY_SUCCESS = 1;
    public static final int PAY_FAIL = 0;

    /**
     * Alipay resultStatus of a finished payment.
     */
    public static final String ALIPAY_SUCCESS = "9000";

    /**
     * WeChat extData and MMKV key that WXPayEntryActivity reads for an order payment.
     */
    public static final String WX_EXT_ORDER_PAY = "OrderPay";
    public static final String KEY_ORDER_NO = "orderNo";

    private Activity mActivity;
    private Context mContext;
    private OnPayListener mListener;
    private PopMoreBottomBinding mBinding;
    /**
     * One order number, or several joined by ",", exactly as the caller passed them.
     */
    private String mOrderNo;
    private Double mPayTotalPrice;

    public interface OnPayListener {
        void onPay(Integer status);
    }

    /**
     * @param orderNo       order number(s) to pay, "," between several
     * @param payTotalPrice amount shown on the pay button; null shows the layout's text
     * @param couponUserId  coupon already bound to the order (-1 for none); the server knows it,
     *                      the pay request does not carry it
     * @param reserved      0.00 at every caller; not part of the pay request
     * @param listener      told the payment status of an Alipay or balance payment
     */
    public PayPopWindow(Context context, Activity activity, String orderNo, Double payTotalPrice,
                        Integer couponUserId, double reserved, OnPayListener listener) {
        super(context);
        mActivity = activity;
        mContext = context;
        mListener = listener;
        mOrderNo = orderNo;
        mPayTotalPrice = payTotalPrice;
        mBinding = PopMoreBottomBinding.inflate(LayoutInflater.from(context));
        setPopWindow();
    }

    private void setPopWindow() {
        setContentView(mBinding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindow);
        // Any non-null background lets PopupWindow dismiss on outside touches and back.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(() -> backgroundAlpha(1f));

        if (mPayTotalPrice != null) {
            mBinding.btn.setText("确认支付 ¥" + MoneyUtil.formatMoney(mPayTotalPrice.toString()));
        }
        mBinding.btn.setOnClickListener(v -> {
            int payType = getPayType();
            if (payType < 0) {
                XToastUtils.warning("请选择支付方式");
                return;
            }
            payOrder(payType);
        });
    }

    /**
     * The checked channel, or -1 when none is checked.
     */
    private int getPayType() {
        int checkedId = mBinding.radio.getCheckedRadioButtonId();
        if (checkedId == mBinding.wechat.getId()) {
            return PAY_TYPE_WECHAT;
        } else if (checkedId == mBinding.alipay.getId()) {
            return PAY_TYPE_ALIPAY;
        } else if (checkedId == mBinding.apppay.getId()) {
            return PAY_TYPE_BALANCE;
        }
        return -1;
    }

    /**
     * Pays through the channel without the sheet being shown (the checkout page has its own
     * choice of channel).
     */
    public void pay(int payType) {
        payOrder(payType);
    }

    /**
     * 支付订单: asks the server to pay mOrderNo through the channel, then hands its answer on.
     */
    private void payOrder(int payType) {
        mBinding.btn.setEnabled(false);
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class)
                        .payOrder(HttpUtils.getJsonRequestBody(new PayOrderReq(mOrderNo, payType))),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String payData) throws Throwable {
                        mBinding.btn.setEnabled(true);
                        dismiss();
                        if (payType == PAY_TYPE_WECHAT) {
                            // WXPayEntryActivity takes a stored order number as an order payment
                            // and removes it when it shows the result.
                            MMKVUtils.put(KEY_ORDER_NO, mOrderNo);
                            if (!sendWeChatPay(mContext, payData, WX_EXT_ORDER_PAY)) {
                                MMKVUtils.remove(KEY_ORDER_NO);
                                XToastUtils.error("无法调起微信支付，请确认已安装微信");
                            }
                        } else if (payType == PAY_TYPE_ALIPAY) {
                            startAliPay(mActivity, payData, result -> onAliPayResult(result));
                        } else {
                            checkOrder();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mBinding.btn.setEnabled(true);
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * Result of the Alipay SDK (map with "resultStatus", "result", "memo"). Whatever it says, the
     * server decides whether the orders are paid.
     */
    private void onAliPayResult(Map<String, String> result) {
        String status = result == null ? null : result.get("resultStatus");
        if (!ALIPAY_SUCCESS.equals(status)) {
            String memo = result == null ? null : result.get("memo");
            XToastUtils.error(TextUtils.isEmpty(memo) ? "支付未完成" : memo);
        }
        checkOrder();
    }

    /**
     * 校验订单状态: true from the server means the orders are paid.
     */
    private void checkOrder() {
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).cheakOrder(mOrderNo),
                new NoTipCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean paid) throws Throwable {
                        notifyResult(Boolean.TRUE.equals(paid) ? PAY_SUCCESS : PAY_FAIL);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        XToastUtils.error(e.getMessage());
                        notifyResult(PAY_FAIL);
                    }
                });
    }

    private void notifyResult(int status) {
        if (mListener != null) {
            mListener.onPay(status);
        }
    }

    /**
     * Hands WeChat pay parameters (the JSON object of the server: appid, partnerid, prepayid,
     * package, noncestr, timestamp, sign) to the WeChat OpenSDK.
     *
     * @param extData returned in the PayResp that WXPayEntryActivity receives
     * @return whether the SDK took the request (false without WeChat or with bad parameters)
     */
    public static boolean sendWeChatPay(Context context, String payParams, String extData) {
        JsonObject params;
        try {
            JsonElement element = JsonParser.parseString(payParams == null ? "" : payParams);
            if (!element.isJsonObject()) {
                return false;
            }
            params = element.getAsJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
        PayReq req = new PayReq();
        req.appId = getString(params, "appid");
        req.partnerId = getString(params, "partnerid");
        req.prepayId = getString(params, "prepayid");
        req.packageValue = getString(params, "package");
        req.nonceStr = getString(params, "noncestr");
        req.timeStamp = getString(params, "timestamp");
        req.sign = getString(params, "sign");
        req.extData = extData;
        if (TextUtils.isEmpty(req.appId)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), req.appId);
        api.registerApp(req.appId);
        return api.sendReq(req);
    }

    private static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Runs the Alipay SDK's PayTask.payV2 with the order string on a background thread (it blocks
     * until the payment ends) and hands its result map to the callback on the main thread.
     */
    public static void startAliPay(@NonNull Activity activity, String orderInfo, Consumer<Map<String, String>> callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            mainHandler.post(() -> callback.accept(result));
        }, "alipay").start();
    }

    /**
     * Works as a toggle: calling it while the window is showing closes it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(0.5f);
        } else {
            this.dismiss();
        }
    }

    /**
     * Fades the whole activity window: 0.5f while shown, back to 1f on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
