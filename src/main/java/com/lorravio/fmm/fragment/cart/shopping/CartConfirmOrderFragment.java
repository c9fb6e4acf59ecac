/*
 * Checkout screen for cart items: it loads the items named by the ids argument, totals their
 * price, shows a delivery address, and submits an order. initArgs reads the ids and starts two
 * independent requests, one for the item list and total, one for the default address, and either
 * may finish first. The address can be replaced with one picked in AddressFragment, which comes
 * back through onFragmentResult with request code 123. Submitting needs mAddressId; on success a
 * ConfirmDialog takes over, and its confirm callback opens PayFragment with the final price, order
 * number and coupon user id.
 */
package com.lorravio.fmm.fragment.cart.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.lorravio.fmm.core.http.api.AddressApiServe;
import com.lorravio.fmm.core.http.api.CartApiServe;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.address.AddressInfo;
import com.lorravio.fmm.core.http.entity.result.cart.CartListInfo;
import com.lorravio.fmm.core.http.entity.result.order.AddOrderInfo;
import com.lorravio.fmm.databinding.FragmentCartConfirmOrderBinding;
import com.lorravio.fmm.fragment.mine.address.AddressFragment;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.XToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Page(name = "购物车确认订单")
public class CartConfirmOrderFragment extends BaseFragment<FragmentCartConfirmOrderBinding> implements View.OnClickListener {

    /**
     * Argument key for the cart ids string, passed unchanged to listByIds and addOrderByCart.
     */
    public static final String KEY_CART_INFO = "cart_info";

    private SimpleDelegateAdapter<CartListInfo.MapListBean> adapter;
    /**
     * Stays null if the fragment was opened without an arguments bundle.
     */
    private String ids;
    /**
     * Null until a default address loads or the user picks one; the submit button refuses to
     * proceed while it is null.
     */
    private Integer mAddressId;
    private ImageLoadUtils imageLoadUtils;
    /**
     * Sum of unit price times quantity over all loaded items, rebuilt from zero on every
     * successful list load.
     */
    private BigDecimal mAllPrice;
    private String mFruitAddress;

    protected FragmentCartConfirmOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCartConfirmOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            ids = bundle.getString(KEY_CART_INFO);
        }
        StatusBarUtils.setStatusBarLightMode(getActivity());
        imageLoadUtils = new ImageLoadUtils(getContext());
        // Both requests are asynchronous; initData's success callback writes to adapter, which is
        // only assigned in initViews.
        initData();
        initAddress();
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> {
            popToBack();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SimpleDelegateAdapter<CartListInfo.MapListBean>(R.layout.adapter_cart_order_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, CartListInfo.MapListBean item) {
                holder.text(R.id.tv_name, item.getGoods().getGoodsName());
                // Joins the attribute values with ';' before trimming, e.g. ["Red","L"] gives
                // "Red;L;", shown as "Red;L"; no attributes shows an empty string.
                String introduce = "";
                for (int i = 0; i < item.getAttrVal().size(); i++) {
                    introduce += item.getAttrVal().get(i) + ";";
                }
                // drop the trailing separator, if any
                holder.text(R.id.tv_introduce, introduce.isEmpty() ? introduce : introduce.substring(0, introduce.length() - 1));
                // Uses the same MoneyUtil.finalMoney unit price that initData multiplies by
                // quantity for the total.
                holder.text(R.id.tv_price, "¥" + MoneyUtil.finalMoney(item.getSku()));
                holder.text(R.id.tv_num, "×" + item.getCart().getGoodsNum().toString());
                holder.image(R.id.iv_img, item.getSku().getImg());
            }
        };
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {
        binding.btnSubmit.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.llNoAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both address layouts open the same picker, so a user can choose an address whether or
        // not one is already shown.
        switch (v.getId()) {
            case R.id.btn_submit:
                if (mAddressId == null) {
                    XToastUtils.warning("请选择地址");
                    return;
                }
                submit();
                break;
            case R.id.ll_address:
            case R.id.ll_no_address:
                // Request code 123 must match the check in onFragmentResult or the picked address
                // is ignored.
                openPageForResult(AddressFragment.class, "from", 1, 123);
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A pick that returns no data, or any other request code, leaves the current address and
        // mAddressId as they were.
        if (requestCode == 123 && data != null) {
            // Shows the address card and hides the placeholder before the fields are filled, as in
            // initAddress.
            setAddress();
            binding.tvName.setText(data.getExtras().getString("name"));
            binding.tvPhone.setText(data.getExtras().getString("phone"));
            binding.tvAddress.setText(data.getExtras().getString("detail"));
            // Bundle.getInt returns 0 when "id" is absent, so a result without an id sets
            // mAddressId to 0 rather than null.
            mAddressId = data.getExtras().getInt("id");
            mFruitAddress = data.getExtras().getString("fruitAddress");
        }
    }

    private void setAddress() {
        binding.llNoAddress.setVisibility(View.GONE);
        binding.llAddress.setVisibility(View.VISIBLE);
        binding.llFruitAddress.setVisibility(View.VISIBLE);
        // Shows the delivery time as the current moment plus one calendar day; Calendar.add rolls
        // over month and year ends.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        binding.tvTime.setText(sdf.format(calendar.getTime()));
    }

    /**
     * 提交订单
     */
    public void submit() {
        // The token is read from MMKV on each call, with an empty string sent when none is stored.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // The server creates the order from the cart ids and address; the dialog then fetches that
        // order's details by its id.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).addOrderByCart(ids, mAddressId), new NoTipCallBack<AddOrderInfo>() {
            @Override
            public void onSuccess(AddOrderInfo response) throws Throwable {
                ConfirmDialog dialog = new ConfirmDialog(getContext(), response.getId(),response.getOrderNo(), payOrderReq -> {
                    //open pay page
                    Bundle bundle = new Bundle();
                    // payTotalPrice is the amount after any coupon the user chose in the dialog,
                    // and couponUserId is -1 when none was chosen.
                    bundle.putDouble("price", payOrderReq.getPayTotalPrice());
                    bundle.putString("order_no", payOrderReq.getOrderNo());
                    bundle.putInt("coupon_user_id", payOrderReq.getCouponUserId());
                    openPage(PayFragment.class,bundle);
                });
                dialog.show();
            }

            @Override
            public void onError(ApiException exception) {
                XToastUtils.error(exception.getMessage());
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void initData() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(CartApiServe.IPostServe.class).listByIds(ids), new NoTipCallBack<List<CartListInfo.MapListBean>>() {
            @Override
            public void onSuccess(List<CartListInfo.MapListBean> response) throws Throwable {
                // Replaces the adapter's rows with the server list before the total is recomputed.
                adapter.refresh(response);
                // Example: items at 12.50 × 2 and 3.00 × 1 give 0.0 + 25.00 + 3.00 = 28.00.
                mAllPrice = BigDecimal.valueOf(0.0);
                for (int i = 0; i < response.size(); i++) {
                    mAllPrice = MoneyUtil.moneyAdd(mAllPrice,MoneyUtil.moneyMul(MoneyUtil.finalMoney(response.get(i).getSku()), BigDecimal.valueOf(response.get(i).getCart().getGoodsNum())));
                }
                // Shown as the plain BigDecimal string, without a currency sign.
                binding.tvAllPrice.setText(mAllPrice.toString());
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 获取用户默认地址
     */
    private void initAddress() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(AddressApiServe.IPostServe.class).getDefaultAddress(), new NoTipCallBack<AddressInfo>() {
            @Override
            public void onSuccess(AddressInfo response) {
                // A null body means the user has no default address, so the placeholder stays and
                // submit remains blocked.
                if (response != null) {
                    setAddress();
                    binding.tvName.setText(response.getName());
                    binding.tvPhone.setText(response.getPhone());
                    binding.tvAddress.setText(response.getDetail());
                    mAddressId = response.getId();
                    mFruitAddress = response.getFruitAddress();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built by the base class; this screen uses the one in its layout, wired
        // in initViews.
        return null;
    }
}
