/*
 * Shows the result of a payment and a list of goods for the paid orders. initArgs runs the router
 * injection to fill mData from the "pay_status" argument and copies its status. When order numbers
 * are present, it also requests the goods for them. initViews then picks the success or failure
 * layout from the status and builds the staggered goods adapter, which the request's success
 * callback refreshes. The mPay flag set in initArgs decides where the retry button leads.
 */
package com.lorravio.fmm.fragment.cart.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.databinding.FragmentFinishPayBinding;
import com.lorravio.fmm.fragment.mine.order.OrderFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.pop.PayPopWindow;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * <pre>
 *     desc   :  支付完成页
 * </pre>
 */
@Page(name = "完成支付")
public class FinishPayFragment extends BaseFragment<FragmentFinishPayBinding> {

    /**
     * Argument key that the injector reads; it must match the string used in
     * FinishPayFragment$$XRouter$$AutoWired.
     */
    public static final String KEY_PAY_STATUS = "pay_status";

    // 由 FinishPayFragment$$XRouter$$AutoWired 从参数 pay_status 注入
    FinishData mData;

    private SimpleDelegateAdapter<GoodsInfo.RecordsBean> mGoodsAdapter;
    private ImageLoadUtils imageLoadUtils;

    private String mOrderNos;
    private Integer mPayStatus;
    /**
     * 0 when the arguments carried order numbers, 1 otherwise; it selects the retry button's
     * destination.
     */
    private Integer mPay;

    @Override
    protected FragmentFinishPayBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFinishPayBinding.inflate(inflater, container, false);
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        // Must run first, because it assigns mData, which the following lines dereference.
        XRouter.getInstance().inject(this);
        //设置状态栏文字颜色
        StatusBarUtils.setStatusBarLightMode(getActivity());
        mPayStatus = mData.getStatus();

        // Null and empty order numbers both count as no orders: the goods request is then skipped
        // and the order button is hidden.
        if(mData.getOrderNos()!=null && !mData.getOrderNos().equals("")){
            mPay = 0;
            mOrderNos = mData.getOrderNos();
            getGoodsList();
        }else{
            mPay = 1;
            binding.btnToOrder.setVisibility(View.GONE);
        }
        imageLoadUtils= new ImageLoadUtils(getContext());
    }

    @Override
    protected void initViews() {
        // Any status other than PayPopWindow.PAY_SUCCESS is shown as a failure, with the failure
        // message and the retry button made visible.
        if(mPayStatus==PayPopWindow.PAY_SUCCESS)
        {
            binding.ivIcon.setImageResource(R.drawable.ic_success);
            binding.tvStatus.setText("支付成功");
            binding.btnToHome.setVisibility(View.VISIBLE);
            binding.btnToHome.setOnClickListener(view-> ActivityUtils.startActivity(MainActivity.class));
        }else{
            binding.tvFailMsg.setVisibility(View.VISIBLE);
            binding.btnToPay.setVisibility(View.VISIBLE);
            binding.btnToPay.setOnClickListener(view->{
                // With order numbers, retrying goes to the order list; without them, the page
                // registered as "会员" is opened.
                if(mPay==0){
                    openPage(OrderFragment.class);
                }else{
                    openPage("会员");
                }
            });
        }
        binding.btnToOrder.setOnClickListener(view -> openPage(OrderFragment.class));
        // The finish text and the success layout's home button both start MainActivity.
        binding.tvFinish.setOnClickListener(view -> ActivityUtils.startActivity(MainActivity.class));



        // The 6dp margin resource sets the divider thickness for a two-column grid decoration.
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        // 分割线
        GridDividerItemDecoration divider = new GridDividerItemDecoration(getContext(), 2, dividerHeight);
        // 添加分割线
        binding.recyclerView.addItemDecoration(divider);
        // 商品列表适配器
        mGoodsAdapter = new SimpleDelegateAdapter<GoodsInfo.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsInfo.RecordsBean item) {
                if (item != null) {
                    holder.text(R.id.tv_goods_name, item.getGoodsName());
                    holder.text(R.id.tv_content, item.getGoodsIntroduce());
                    holder.image(R.id.iv_image, item.getThumbnail());
                    // Only the lower bound of a price range is shown: for "12.50~30.00", price[0]
                    // is "12.50", and a value without "~" passes through whole.
                    String[] price = item.getRangePrice().split("~");
                    // The unit label gets a leading slash, so "kg" becomes "/kg"; the label is
                    // hidden when the unit is null or empty.
                    if(item.getUnit()!=null && !item.getUnit().equals("")){
                        holder.text(R.id.tv_unit,"/"+item.getUnit()).visible(R.id.tv_unit, View.VISIBLE);
                    }else{
                        holder.visible(R.id.tv_unit, View.GONE);
                    }
                    // 设置项点击事件
                    holder.click(R.id.card_view, v -> openNewPage(GoodsDetailFragment.class, "goods_id", item.getId()));

                    LinearLayout ll_price = holder.findViewById(R.id.ll_price);
                    ShowPriceUtils showPriceUtils = new ShowPriceUtils(getContext());
                    // A new ShowPriceUtils is created for each bound item and renders price[0]
                    // into the ll_price container.
                    showPriceUtils.initPriceView(ll_price,price[0],17,12);

                    //标签布局
                    if(item.getPreservedName()!=null){
                        holder.text(R.id.tv_frozen_label, item.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                    }else{
                        holder.visible(R.id.tv_frozen_label, View.GONE);
                    }

                }
            }
        };
        binding.recyclerView.setAdapter(mGoodsAdapter);
    }

    /**
     * 获取商品 列表
     */
    private void getGoodsList() {
        // The token header comes from MMKV storage and falls back to an empty string when none is
        // saved.
        CustomRequest customRequest = XHttp.custom()// 请求头携带 token
                .headers("token", MMKVUtils.getString("token",""))
                .build();
        // Requests goods for mOrderNos; on success the records are passed to the adapter's
        // refresh, and on failure only an error toast is shown.
        customRequest.apiCall(customRequest.create(OrderApiServe.IPostServe.class)
                        .orderFinishGoods(mOrderNos,1,8)
                , new NoTipCallBack<GoodsInfo>() {
                    @Override
                    public void onSuccess(GoodsInfo data) throws Throwable {
                        mGoodsAdapter.refresh(data.getRecords());
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

}
