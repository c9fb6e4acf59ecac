/*
 * Shows the outcome of a WeChat payment and, for order payments, a grid of recommended goods.
 * onCreate creates the WeChat API, passes it the launching intent so the result reaches onResp,
 * then reads the stored order number to decide between order and membership payment. onResp either
 * builds the result page through setResultView or toasts and closes. setResultView creates
 * mGoodsAdapter, which getGoodsList fills once its request succeeds. handleIntent is called before
 * the recommendation request is started, and onNewIntent repeats the handling for later intents.
 */
package com.lorravio.fmm.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.databinding.FragmentFinishPayBinding;
import com.lorravio.fmm.fragment.mine.order.OrderFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.XToastUtils;

public class WXPayEntryActivity extends BaseActivity<FragmentFinishPayBinding> implements IWXAPIEventHandler {

    /**
     * App id given to the WeChat API factory in onCreate; the same API object handles every later
     * intent.
     */
    private static final String WX_APPID = "YOUR_WECHAT_APP_ID";

    private final String TAG = WXPayEntryActivity.class.getSimpleName();
    private IWXAPI api;
    private SimpleDelegateAdapter<GoodsInfo.RecordsBean> mGoodsAdapter;
    /**
     * Set once in onCreate and read only by the retry button, where 0 leads to the order list and
     * any other value to the membership page.
     */
    private Integer mPay;//0表示订单支付  1表示会员支付

    @Override
    protected FragmentFinishPayBinding viewBindingInflate(LayoutInflater inflater) {
        return FragmentFinishPayBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent carries the payment result, so it is handed to the API with this
        // activity as the handler that receives onResp.
        api = WXAPIFactory.createWXAPI(this, WX_APPID);
        api.handleIntent(getIntent(), this);
        initView();
        //获取推荐商品列表
        String orderNo = MMKVUtils.getString("orderNo", "");
        // A non-empty stored order number marks an order payment and triggers the recommendation
        // request. The default "" selects membership payment, which also hides the go-to-orders
        // button.
        if (orderNo != null && !orderNo.equals("")) {
            mPay = 0;
            getGoodsList(orderNo);
        } else {
            mPay = 1;//表示会员支付
            binding.btnToOrder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the intent just handled, and
        // handleIntent dispatches its result to onResp again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        //支付回应
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = (PayResp) baseResp;
            String extData = payResp.extData;
            // errCode 0 means the payment succeeded; every other code takes the failure branches
            // below.
            if (baseResp.errCode == 0) {
                // The extData tags "OrderPay" and "RechargePay" get the full result page. Any
                // other tag only gets a toast, and the activity closes.
                if (extData.equals("OrderPay") || extData.equals("RechargePay")) {
                    setResultView(true);
                } else {
                    XToastUtils.success("支付成功");
                    finish();
                }
            } else {
                if (extData.equals("OrderPay") || extData.equals("RechargePay")) {
                    setResultView(false);
                } else {
                    XToastUtils.error("支付失败");
                    finish();
                }
            }
        }
    }

    private void initView() {
        StatusBarUtils.setStatusBarLightMode(this);
    }

    /**
     * Success shows the icon, status text and home button. Failure shows the message and the retry
     * button. Both branches wire the order and finish buttons and set up the two-column
     * recommendation grid.
     */
    private void setResultView(Boolean payResult) {
        //设置布局
        if (payResult) {
            binding.ivIcon.setImageResource(R.drawable.ic_success);
            binding.tvStatus.setText("支付成功");
            binding.btnToHome.setVisibility(View.VISIBLE);
            binding.btnToHome.setOnClickListener(view -> {
                ActivityUtils.startActivity(MainActivity.class);
            });
        } else {
            binding.tvFailMsg.setVisibility(View.VISIBLE);
            binding.btnToPay.setVisibility(View.VISIBLE);
            binding.btnToPay.setOnClickListener(view -> {
                if (mPay == 0) {
                    openPage(OrderFragment.class);
                } else {
                    openPage("会员");
                }
            });
        }
        binding.btnToOrder.setOnClickListener(view -> {
            openNewPage(OrderFragment.class);
        });
        binding.tvFinish.setOnClickListener(view -> {
            ActivityUtils.startActivity(MainActivity.class);
        });

        // A 6dp spacing, converted to pixels, separates the cells of a two-column grid.
        int margin_6 = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(getBaseContext(),
                2, margin_6);
        binding.recyclerView.addItemDecoration(gridDividerItemDecoration);
        mGoodsAdapter = new SimpleDelegateAdapter<GoodsInfo.RecordsBean>(R.layout.adapter_home_goods_item,
                new StaggeredGridLayoutHelper()) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position,
                                    GoodsInfo.RecordsBean item) {
                if (item != null) {
                    holder.text(R.id.tv_goods_name, item.getGoodsName());
                    holder.text(R.id.tv_content, item.getGoodsIntroduce());
                    holder.image(R.id.iv_image, item.getThumbnail());
                    // Only the first part of the price range is displayed. For example, "12.5~30"
                    // gives s[0] = "12.5", and a price without "~" is shown whole.
                    String[] s = item.getRangePrice().split("~");
                    // An empty or missing unit hides the unit view; otherwise it is shown with a
                    // leading slash, so "kg" appears as "/kg".
                    if (item.getUnit() == null || item.getUnit().equals("")) {
                        holder.visible(R.id.tv_unit, View.GONE);
                    } else {
                        holder.text(R.id.tv_unit, "/" + item.getUnit()).visible(R.id.tv_unit, View.VISIBLE);
                    }
                    holder.click(R.id.card_view, view -> {
                        // The detail page is opened without arguments, and the selected goods id
                        // is stored under the MMKV key "goods_id" just before it opens.
                        MMKVUtils.put("goods_id", item.getId());
                        openNewPage(GoodsDetailFragment.class);
                    });
                    final LinearLayout linearLayout = holder.findViewById(R.id.ll_price);
                    new ShowPriceUtils(getBaseContext()).initPriceView(linearLayout, s[0], 17, 12);

                    if (item.getPreservedName() != null) {
                        holder.text(R.id.tv_frozen_label, item.getPreservedName()).visible(R.id.tv_frozen_label,
                                View.VISIBLE);
                    }
                }
            }
        };
        //设置适配器
        binding.recyclerView.setAdapter(mGoodsAdapter);
    }

    /**
     * Removing "orderNo" first consumes it, so a later launch without a new stored order is
     * treated as a membership payment. The request sends the stored token as a header and passes
     * the order number with the fixed arguments 1 and 8.
     */
    private void getGoodsList(String orderNo) {
        //删除key
        MMKVUtils.remove("orderNo");
        final CustomRequest orderRequest =
                XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        orderRequest.apiCall(orderRequest.create(OrderApiServe.IPostServe.class).orderFinishGoods(orderNo, 1, 8),
                new NoTipCallBack<GoodsInfo>() {

                    @Override
                    public void onSuccess(GoodsInfo orderData) throws Throwable {
                        //获取成功设置
                        mGoodsAdapter.refresh(orderData.getRecords());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures surface only as a toast of the exception message, leaving the
                        // grid empty.
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

}
