/*
 * Runs checkout for either one bought-now SKU or the checked cart rows. After reading its argument
 * it loads the default address, prices the order with the server, then loads each store's coupons
 * and the membership coupons, recomputing totals after every answer. A change of address or
 * quantity reprices and drops every chosen coupon; a store-coupon change reloads the membership
 * coupons, whose offer depends on the goods total after store coupons. Amounts stay BigDecimal via
 * decimal, notNegative and money, and updateTotal alone derives each store's amount, the 福豆 switch
 * state and mPayTotal. Once an order is created its numbers sit in mOrderNos: non-submit clicks
 * through onClick and store coupon rows then do nothing, and submit only reopens payment.
 */
package com.lorravio.fmm.fragment.cart.shopping;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.AddressApiServe;
import com.lorravio.fmm.core.http.api.CoupinApiServe;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.order.AddOrderReq;
import com.lorravio.fmm.core.http.entity.req.order.CartOrderReq;
import com.lorravio.fmm.core.http.entity.req.order.ConfirmOrderReq;
import com.lorravio.fmm.core.http.entity.result.address.AddressInfo;
import com.lorravio.fmm.core.http.entity.result.coupin.CoupinInfo;
import com.lorravio.fmm.core.http.entity.result.coupin.VipCoupinInfo;
import com.lorravio.fmm.core.http.entity.result.order.CartOrderInfo;
import com.lorravio.fmm.core.http.entity.result.order.ConfirmOrderInfo;
import com.lorravio.fmm.databinding.FragmentConfirmOrderBinding;
import com.lorravio.fmm.fragment.mine.address.AddressFragment;
import com.lorravio.fmm.pop.CouponsPopWindow;
import com.lorravio.fmm.pop.PayPopWindow;
import com.lorravio.fmm.pop.VipCouponsPopWindow;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单. Opened with one of two arguments (JSON, as BaseFragment stores objects):
 * <ul>
 * <li>"sku" ({@link ConfirmOrderReq}: buy one SKU now, GoodsDetailFragment): oneGoodOrderPageV3
 * prices it, addOrder creates the order. The quantity can be changed here.</li>
 * <li>"ids" ({@link CartOrderReq}: the checked cart rows, CartFragment): cartOrderPageV3 prices
 * them grouped by store, addOrderByCartV3 creates one order per store.</li>
 * </ul>
 * The user's default address is used until another is picked on AddressFragment; every address
 * change prices the order again (freight and delivery range depend on it). Each store can take one
 * of its coupons and the whole order one membership coupon; 福豆 can be used as the server offers.
 * <p>
 * Amount to pay: per store, goods total − store coupon − 福豆 (if used), not below 0, plus
 * freight; summed over the stores, minus the membership coupon, not below 0. After the order is
 * created, {@link PayPopWindow} pays it through the channel chosen on this page (its radio group)
 * and the result opens {@link FinishPayFragment}.
 */
@Page(name = "确认订单")
public class ConfirmOrderFragment extends BaseFragment<FragmentConfirmOrderBinding> implements View.OnClickListener {

    /**
     * Argument keys: the SKU to buy now, or the cart rows to check out.
     */
    public static final String KEY_SKU = "sku";
    /**
     * Read only when KEY_SKU is empty, so if both arguments are given the SKU wins.
     */
    public static final String KEY_IDS = "ids";

    /**
     * Request code of the address picker.
     */
    private static final int REQUEST_ADDRESS = 123;

    /**
     * One shared parser for the JSON arguments. Gson instances are thread-safe, so a single static
     * one serves every instance.
     */
    private static final Gson GSON = new Gson();

    /**
     * initArgs sets at most one of these two. Throughout the class, mSkuReq != null is the test
     * for single-SKU mode.
     */
    private ConfirmOrderReq mSkuReq;
    private CartOrderReq mCartReq;
    /**
     * Quantity of the SKU bought now (at least 1).
     */
    private int mGoodsNum = 1;

    /**
     * Delivery address; null until the default one loads or one is picked.
     */
    private Integer mAddressId;

    /**
     * Holds the latest pricing answer for the current mode and is replaced on every reprice. The
     * field of the other mode stays null.
     */
    private ConfirmOrderInfo mSingleInfo;
    private CartOrderInfo mCartInfo;

    /**
     * Usable coupons of each store (by store id), as getListOrderPageV3 answered.
     */
    private final Map<Integer, List<CoupinInfo>> mCoupons = new HashMap<>();
    /**
     * Coupon chosen for the bought-now SKU (-1: none) and its amount. Cart stores keep theirs in
     * {@link CartOrderInfo.DataBean#setCouponsId}/{@link CartOrderInfo.DataBean#setCoupons}.
     */
    private Integer mCouponUserId = -1;
    /**
     * Subtracted from the single store's goods total in storePay and in goodsAfterCoupons.
     */
    private BigDecimal mCouponLines = BigDecimal.ZERO;

    /**
     * Usable membership coupons (null while loading), the chosen one (-1: none) and its amount.
     */
    private List<VipCoupinInfo> mVipCoupons;
    /**
     * Only ids above 0 count as chosen, here and in every check below.
     */
    private Integer mVipCouponUserId = -1;
    /**
     * Subtracted once from the sum of all store amounts in updateTotal, not once per store.
     */
    private BigDecimal mVipCouponLines = BigDecimal.ZERO;

    /**
     * Written only by updateTotal. openPay sends it as the amount, so every change of coupon, 福豆
     * or pricing must pass through updateTotal before payment opens.
     */
    private BigDecimal mPayTotal = BigDecimal.ZERO;

    /**
     * Order number(s) created here and not yet paid: a second submit pays them instead of
     * creating the order again.
     */
    private String mOrderNos;
    /**
     * For single orders this is the store coupon id sent to PayPopWindow; cart orders always keep
     * -1. It is reused when submit pays an existing order again.
     */
    private Integer mOrderCouponUserId = -1;

    private ShowPriceUtils mShowPriceUtils;
    private ImageLoadUtils mImageLoadUtils;
    /**
     * The outer list has one row per store, and each row builds its own inner adapter for that
     * store's goods.
     */
    private SimpleDelegateAdapter<CartOrderInfo.DataBean> mStoreAdapter;

    @Override
    protected FragmentConfirmOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentConfirmOrderBinding.inflate(inflater, container, false);
    }

    /**
     * The base class gets no title bar here; the layout's own titlebar is used, and its back click
     * is set in initViews.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Decides the mode from the arguments. A missing or non-positive goodsNum keeps the quantity
     * at 1: goodsNum 3 starts at 3, while 0 or null starts at 1.
     */
    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        mShowPriceUtils = new ShowPriceUtils(getContext());
        mImageLoadUtils = new ImageLoadUtils(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            String sku = bundle.getString(KEY_SKU);
            String ids = bundle.getString(KEY_IDS);
            if (!TextUtils.isEmpty(sku)) {
                mSkuReq = GSON.fromJson(sku, ConfirmOrderReq.class);
                if (mSkuReq.getGoodsNum() != null && mSkuReq.getGoodsNum() > 0) {
                    mGoodsNum = mSkuReq.getGoodsNum();
                }
            } else if (!TextUtils.isEmpty(ids)) {
                mCartReq = GSON.fromJson(ids, CartOrderReq.class);
            }
        }
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());

        // The empty-address row stays until loadDefaultAddress or the picker fills an address in.
        binding.llAddress.setVisibility(View.GONE);
        binding.llNoAddress.setVisibility(View.VISIBLE);

        boolean single = mSkuReq != null;
        binding.llSingle.setVisibility(single ? View.VISIBLE : View.GONE);
        // Cart stores choose their coupons on their own rows.
        binding.llCoupons.setVisibility(single ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.tvNum.setText(String.valueOf(mGoodsNum));
        // The 福豆 switch starts off and locked. updateTotal unlocks it once a pricing answer offers
        // a positive 福豆 amount.
        binding.sb.setChecked(false);
        binding.sb.setEnabled(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are rebound whenever updateTotal or a coupon answer calls notifyDataSetChanged, so
        // each row always shows the store's latest nowPrice and coupon fields.
        mStoreAdapter = new SimpleDelegateAdapter<CartOrderInfo.DataBean>(R.layout.adapter_cart_order_parent_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, CartOrderInfo.DataBean store) {
                // tv_coupons reads mCoupons, so it is empty until that store's coupon list
                // arrives. After that it shows the count, or the chosen amount.
                holder.text(R.id.tv_storeName, store.getStoreName())
                        .text(R.id.tv_not, "超出配送范围")
                        .visible(R.id.tv_not, isOutOfRange(store.getDistanceStatus()) ? View.VISIBLE : View.GONE)
                        .text(R.id.tv_mfreight, freightText(decimal(store.getFreightPrice())))
                        .text(R.id.tv_subtotal_num, "共" + countGoods(store.getList()) + "件 小计：")
                        .text(R.id.tv_coupons, couponText(store.getStoreId(), store.getCouponsId(), decimal(store.getCoupons())))
                        .click(R.id.ll_coupons, v -> chooseStoreCoupon(v, store));
                LinearLayout llPrice = holder.findViewById(R.id.ll_price);
                // updateTotal writes nowPrice before the adapter is refreshed. It is the store's
                // amount after coupon and 福豆, plus freight.
                mShowPriceUtils.initPriceView(llPrice, MoneyUtil.formatMoney(store.getNowPrice()), 16, 12);

                RecyclerView goodsView = holder.findViewById(R.id.recyclerView);
                goodsView.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new inner adapter is made on every bind, holding the store's goods list as
                // given.
                goodsView.setAdapter(new SimpleDelegateAdapter<CartOrderInfo.DataBean.ListBean>(R.layout.adapter_cart_order_child_item,
                        new LinearLayoutHelper(), store.getList()) {
                    @Override
                    protected void bindData(@NonNull RecyclerViewHolder goodsHolder, int goodsPosition, CartOrderInfo.DataBean.ListBean goods) {
                        goodsHolder.text(R.id.tv_goodName, goods.getGoodName())
                                .text(R.id.tv_goodtAttrVal, goods.getGoodtAttrVal())
                                .text(R.id.tv_num, "×" + goods.getNum());
                        if (!TextUtils.isEmpty(goods.getGoodImg())) {
                            goodsHolder.image(R.id.iv_goodImg, goods.getGoodImg());
                        }
                        bindGoodsPrices(goodsHolder.findViewById(R.id.ll_price), goodsHolder.findViewById(R.id.tv_old_price),
                                goodsHolder.findViewById(R.id.tv_vip_discount), goodsHolder.findViewById(R.id.tv_fullMinusMoney),
                                goodsHolder.findViewById(R.id.tv_frozen_label), goods.getPrice(), goods.getGoodPrice(),
                                goods.getVipMoney(), goods.getFullMinusMoney(), goods.getPreservedName());
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(mStoreAdapter);

        // Starts the load chain: first the address, then pricing, then the coupons.
        loadDefaultAddress();
    }

    @Override
    protected void initListeners() {
        binding.llAddress.setOnClickListener(this);
        binding.llNoAddress.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);
        binding.llCoupons.setOnClickListener(this);
        binding.llVipCoupons.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        // Toggling 福豆 only recomputes the amounts here. The server sees the choice only when the
        // order is created.
        binding.sb.setOnCheckedChangeListener((buttonView, isChecked) -> updateTotal());
    }

    @Override
    public void onClick(View v) {
        if (mOrderNos != null && v != binding.btnSubmit) {
            // The order exists: only paying it is left.
            return;
        }
        if (v == binding.llAddress || v == binding.llNoAddress) {
            // A positive "from" ticks the current address in the picker; 0 only picks.
            openPageForResult(AddressFragment.class, AddressFragment.KEY_FROM, mAddressId == null ? 0 : mAddressId, REQUEST_ADDRESS);
        } else if (v == binding.ivAdd) {
            // Each quantity change reprices the order and drops every chosen coupon, through
            // loadOrderPage.
            changeGoodsNum(mGoodsNum + 1);
        } else if (v == binding.ivDel) {
            // The quantity never goes below 1, because a minus tap at 1 is ignored.
            if (mGoodsNum > 1) {
                changeGoodsNum(mGoodsNum - 1);
            }
        } else if (v == binding.llCoupons) {
            chooseSingleCoupon(v);
        } else if (v == binding.llVipCoupons) {
            chooseVipCoupon(v);
        } else if (v == binding.btnSubmit) {
            submit();
        }
    }

    /**
     * The picked address (AddressFragment returns id, name, phone, detail, isDefault).
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick or an empty result leave the current address and
        // pricing untouched.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            // The picker result carries no label, so the label view hides. A missing id or
            // isDefault reads as 0, because Bundle.getInt defaults to 0.
            showAddress(extras.getInt("id"), extras.getString("name"), extras.getString("phone"),
                    extras.getString("detail"), null, extras.getInt("isDefault"));
            // Reprices for the new address, which also drops all chosen coupons.
            loadOrderPage();
        }
    }

    /**
     * Sets the id that pricing and order creation use, and swaps the empty-address row for the
     * filled one. Any non-zero isDefault shows the default tag: 1 shows it, while 0 or null hides
     * it.
     */
    private void showAddress(Integer id, String name, String phone, String detail, String label, Integer isDefault) {
        mAddressId = id;
        binding.llNoAddress.setVisibility(View.GONE);
        binding.llAddress.setVisibility(View.VISIBLE);
        binding.tvInfo.setText((name == null ? "" : name) + "  " + (phone == null ? "" : phone));
        binding.tvAddress.setText(detail);
        binding.tvLabel.setText(label);
        binding.tvLabel.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        binding.tvDefaultLabel.setVisibility(isDefault != null && isDefault != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取用户默认地址, then prices the order (without an address when there is none).
     */
    private void loadDefaultAddress() {
        // Every request here sends the login token as a header.
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(AddressApiServe.IPostServe.class).getDefaultAddress(), new NoTipCallBack<AddressInfo>() {
            @Override
            public void onSuccess(AddressInfo response) throws Throwable {
                // An answer without an id counts as no default address. Pricing still runs, with
                // mAddressId left null.
                if (response != null && response.getId() != null) {
                    showAddress(response.getId(), response.getName(), response.getPhone(), response.getDetail(),
                            response.getLabel(), response.getIsDefault());
                }
                loadOrderPage();
            }

            @Override
            public void onError(ApiException e) {
                // The address can still be picked by hand.
                loadOrderPage();
            }
        });
    }

    /**
     * Prices the order for the current address (and quantity); drops the chosen coupons.
     */
    private void loadOrderPage() {
        // Coupons are offered for a goods total, which a new address or quantity can change, so
        // every chosen coupon and every cached list is dropped before asking again.
        mCouponUserId = -1;
        mCouponLines = BigDecimal.ZERO;
        mVipCouponUserId = -1;
        mVipCouponLines = BigDecimal.ZERO;
        // With the map empty, couponText shows nothing until each store's new list arrives.
        mCoupons.clear();
        if (mSkuReq != null) {
            loadSingleOrderPage();
        } else if (mCartReq != null) {
            loadCartOrderPage();
        }
    }

    /**
     * 计算订单核对数据 of the SKU bought now.
     */
    private void loadSingleOrderPage() {
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        // mAddressId can still be null here when no address is known yet.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).oneGoodOrderPage(mSkuReq.getSkuId(), mGoodsNum, mAddressId),
                new NoTipCallBack<ConfirmOrderInfo>() {
                    @Override
                    public void onSuccess(ConfirmOrderInfo response) throws Throwable {
                        // A null answer still runs bindSingle, which then returns at once, and
                        // updateTotal. Store coupons are skipped in that case, but membership
                        // coupons still load.
                        mSingleInfo = response;
                        bindSingle();
                        updateTotal();
                        if (response != null) {
                            // Asks for store coupons using the goods total before any coupon.
                            loadStoreCoupons(response.getStoreId(), response.getTotalPrice());
                        }
                        loadVipCoupons();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the previous mSingleInfo stays in place, although
                        // loadOrderPage has already dropped the coupons.
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 购物车核对数据 of the checked cart rows.
     */
    private void loadCartOrderPage() {
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).cartOrderPageV3(mCartReq.getIds(), mAddressId),
                new NoTipCallBack<CartOrderInfo>() {
                    @Override
                    public void onSuccess(CartOrderInfo response) throws Throwable {
                        mCartInfo = response;
                        // getStores never returns null, so an answer without data gives an empty
                        // loop.
                        List<CartOrderInfo.DataBean> stores = getStores();
                        for (CartOrderInfo.DataBean store : stores) {
                            // Each fresh store starts with no coupon, matching the cleared
                            // mCoupons. A null couponsId is what chooseStoreCoupon passes to the
                            // picker as -1.
                            store.setCouponsId(null);
                            store.setCoupons(null);
                        }
                        // Runs before refresh so that each store's nowPrice is already set when
                        // its row binds.
                        updateTotal();
                        mStoreAdapter.refresh(stores);
                        for (CartOrderInfo.DataBean store : stores) {
                            // Sends one request per store. Answers may arrive in any order, and
                            // each fills only its own map entry.
                            loadStoreCoupons(store.getStoreId(), store.getTotalPrice());
                        }
                        // Asked for at once with the totals before store coupons. Each later
                        // store-coupon choice asks again.
                        loadVipCoupons();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    private List<CartOrderInfo.DataBean> getStores() {
        // Returns a new empty list when there is no answer or no data, so callers can loop without
        // a null check. Additions to that returned list are not kept.
        return mCartInfo == null || mCartInfo.getData() == null ? new ArrayList<>() : mCartInfo.getData();
    }

    private void bindSingle() {
        if (mSingleInfo == null) {
            return;
        }
        binding.tvStoreName.setText(mSingleInfo.getStoreName());
        binding.tvNot.setText("超出配送范围");
        binding.tvNot.setVisibility(isOutOfRange(mSingleInfo.getDistanceStatus()) ? View.VISIBLE : View.GONE);
        binding.tvNot2.setText("库存不足");
        // A non-zero status shows the stock warning, while 0 or null hides it.
        binding.tvNot2.setVisibility(mSingleInfo.getStatus() != null && mSingleInfo.getStatus() != 0 ? View.VISIBLE : View.GONE);
        binding.tvNum.setText(String.valueOf(mGoodsNum));
        binding.tvSubtotalNum.setText("共" + mGoodsNum + "件 小计：");
        ConfirmOrderInfo.OrderItemsBean goods = mSingleInfo.getOrderItems();
        if (goods != null) {
            binding.tvGoodName.setText(goods.getGoodName());
            binding.tvGoodtAttrVal.setText(goods.getGoodtAttrVal());
            if (!TextUtils.isEmpty(goods.getGoodImg())) {
                mImageLoadUtils.loadImg(goods.getGoodImg(), binding.ivGoodImg);
            }
            bindGoodsPrices(binding.llSinglePrice, binding.tvOldPrice, binding.tvVipDiscount, binding.tvFullMinusMoney,
                    binding.tvFrozenLabel, goods.getPrice(), goods.getGoodPrice(), goods.getVipMoney(),
                    goods.getFullMinusMoney(), goods.getPreservedName());
        }
    }

    /**
     * One goods line: unit price paid, the regular price struck through when higher, the
     * membership and full-minus discounts when above 0, and the storage label.
     */
    private void bindGoodsPrices(LinearLayout llPrice, TextView tvOldPrice, TextView tvVipDiscount, TextView tvFullMinus,
                                 TextView tvFrozenLabel, Object price, Object goodPrice, Object vipMoney,
                                 Object fullMinusMoney, String preservedName) {
        // Every amount passes through decimal, so a null or non-numeric price shows as zero.
        BigDecimal unitPrice = decimal(price);
        mShowPriceUtils.initPriceView(llPrice, money(unitPrice), 16, 12);
        BigDecimal oldPrice = decimal(goodPrice);
        // The regular price is struck only when strictly higher: price 8 with goodPrice 10 shows
        // ¥10 struck through, and equal prices hide it.
        if (oldPrice.compareTo(unitPrice) > 0) {
            tvOldPrice.setText("¥" + money(oldPrice));
            // The strike flag is OR-ed in, so the other paint flags stay set.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setVisibility(View.VISIBLE);
        } else {
            tvOldPrice.setVisibility(View.GONE);
        }
        BigDecimal vip = decimal(vipMoney);
        tvVipDiscount.setText("会员优惠 ¥" + money(vip));
        // Discount lines appear only for amounts above 0; a null amount counts as 0 and hides.
        tvVipDiscount.setVisibility(vip.signum() > 0 ? View.VISIBLE : View.GONE);
        BigDecimal fullMinus = decimal(fullMinusMoney);
        tvFullMinus.setText("满减 ¥" + money(fullMinus));
        tvFullMinus.setVisibility(fullMinus.signum() > 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(preservedName)) {
            tvFrozenLabel.setText(preservedName);
            tvFrozenLabel.setVisibility(View.VISIBLE);
        } else {
            tvFrozenLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Only ever called with values of at least 1, since ivAdd adds 1 and ivDel subtracts only
     * above 1.
     */
    private void changeGoodsNum(int num) {
        mGoodsNum = num;
        binding.tvNum.setText(String.valueOf(mGoodsNum));
        loadOrderPage();
    }

    /**
     * 根据订单查询可用优惠卷 of one store, for its goods total.
     */
    private void loadStoreCoupons(Integer storeId, Double totalPrice) {
        // A store without an id gets no list. Its coupon text then stays empty, and choosing a
        // coupon warns that none are usable.
        if (storeId == null) {
            return;
        }
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        // The goods total is sent as formatted text, so a null total is sent as zero.
        request.apiCall(request.create(CoupinApiServe.IPostServe.class).getListOrderPage(String.valueOf(storeId), money(decimal(totalPrice))),
                new NoTipCallBack<List<CoupinInfo>>() {
                    @Override
                    public void onSuccess(List<CoupinInfo> response) throws Throwable {
                        // A null answer is stored as an empty list, so couponText shows 暂无可用
                        // instead of staying empty.
                        mCoupons.put(storeId, response == null ? new ArrayList<>() : response);
                        if (mSkuReq != null) {
                            // Single mode has one store, so its text is set directly. Cart rows
                            // read mCoupons again when they rebind.
                            binding.tvCoupons.setText(couponText(storeId, mCouponUserId, mCouponLines));
                        } else {
                            mStoreAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 去结算获取会员卡优惠券列表 for the goods total after the store coupons; drops the chosen one.
     */
    private void loadVipCoupons() {
        // Clears the old list and choice first, since they were priced for another goods total.
        // chooseVipCoupon refuses while the list is null, and updateTotal at once stops
        // subtracting the dropped coupon.
        mVipCoupons = null;
        mVipCouponUserId = -1;
        mVipCouponLines = BigDecimal.ZERO;
        binding.tvVipCoupons.setText("");
        updateTotal();
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        // Sends the total after store coupons: goods of 100 with a store coupon of 10 asks for
        // coupons usable on 90.
        request.apiCall(request.create(CoupinApiServe.IPostServe.class).vipOrderList(money(goodsAfterCoupons())),
                new NoTipCallBack<List<VipCoupinInfo>>() {
                    @Override
                    public void onSuccess(List<VipCoupinInfo> response) throws Throwable {
                        mVipCoupons = response == null ? new ArrayList<>() : response;
                        updateVipCouponText();
                        updateTotal();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * Does nothing until a pricing answer exists. The picker receives the current id (-1 for none)
     * to mark it, and a null or out-of-range position clears the choice.
     */
    private void chooseSingleCoupon(View anchor) {
        if (mSingleInfo == null) {
            return;
        }
        Integer storeId = mSingleInfo.getStoreId();
        List<CoupinInfo> coupons = mCoupons.get(storeId);
        if (coupons == null || coupons.isEmpty()) {
            XToastUtils.warning("暂无可用优惠券");
            return;
        }
        new CouponsPopWindow(getContext(), getActivity(), coupons, mCouponUserId, pos -> {
            if (pos != null && pos >= 0 && pos < coupons.size()) {
                mCouponUserId = coupons.get(pos).getId();
                mCouponLines = decimal(coupons.get(pos).getCoupinLines());
            } else {
                mCouponUserId = -1;
                mCouponLines = BigDecimal.ZERO;
            }
            binding.tvCoupons.setText(couponText(storeId, mCouponUserId, mCouponLines));
            updateTotal();
            // The membership offer depends on the total after this coupon, so it is requested
            // again, which drops any chosen membership coupon.
            loadVipCoupons();
        }).showPopupWindow(anchor);
    }

    private void chooseStoreCoupon(View anchor, CartOrderInfo.DataBean store) {
        // Row clicks bypass onClick, so the existing-order guard is repeated here.
        if (mOrderNos != null) {
            return;
        }
        List<CoupinInfo> coupons = mCoupons.get(store.getStoreId());
        if (coupons == null || coupons.isEmpty()) {
            XToastUtils.warning("暂无可用优惠券");
            return;
        }
        new CouponsPopWindow(getContext(), getActivity(), coupons, store.getCouponsId() == null ? -1 : store.getCouponsId(), pos -> {
            if (pos != null && pos >= 0 && pos < coupons.size()) {
                store.setCouponsId(coupons.get(pos).getId());
                // The store keeps the amount as formatted text, and decimal parses it back in
                // storePay and goodsAfterCoupons.
                store.setCoupons(money(decimal(coupons.get(pos).getCoupinLines())));
            } else {
                store.setCouponsId(null);
                store.setCoupons(null);
            }
            updateTotal();
            loadVipCoupons();
        }).showPopupWindow(anchor);
    }

    private void chooseVipCoupon(View anchor) {
        if (mVipCoupons == null || mVipCoupons.isEmpty()) {
            XToastUtils.warning("暂无可用会员券");
            return;
        }
        // Captured so the callback indexes the same list the popup shows, even if loadVipCoupons
        // replaces mVipCoupons in the meantime.
        List<VipCoupinInfo> coupons = mVipCoupons;
        new VipCouponsPopWindow(getContext(), getActivity(), coupons, mVipCouponUserId, pos -> {
            if (pos != null && pos >= 0 && pos < coupons.size()) {
                mVipCouponUserId = coupons.get(pos).getId();
                mVipCouponLines = decimal(coupons.get(pos).getCoupinLines());
            } else {
                mVipCouponUserId = -1;
                mVipCouponLines = BigDecimal.ZERO;
            }
            updateVipCouponText();
            updateTotal();
        }).showPopupWindow(anchor);
    }

    /**
     * "-¥5.00" for a chosen coupon, else "暂无可用" or "n张可用" (empty while the list loads).
     */
    private String couponText(Integer storeId, Integer couponUserId, BigDecimal lines) {
        // Only positive ids mean a choice, so -1 and null both fall through to the list state.
        if (couponUserId != null && couponUserId > 0) {
            return "-¥" + money(lines);
        }
        List<CoupinInfo> coupons = mCoupons.get(storeId);
        if (coupons == null) {
            return "";
        }
        // For example, three usable coupons read 3张可用.
        return coupons.isEmpty() ? "暂无可用" : coupons.size() + "张可用";
    }

    private void updateVipCouponText() {
        if (mVipCouponUserId != null && mVipCouponUserId > 0) {
            binding.tvVipCoupons.setText("-¥" + money(mVipCouponLines));
        } else if (mVipCoupons == null) {
            binding.tvVipCoupons.setText("");
        } else {
            binding.tvVipCoupons.setText(mVipCoupons.isEmpty() ? "暂无可用" : mVipCoupons.size() + "张可用");
        }
    }

    /**
     * Goods totals after the store coupons (each not below 0), summed: what membership coupons
     * are offered for.
     */
    private BigDecimal goodsAfterCoupons() {
        // In cart mode each store is floored at 0 before summing: stores of 30 with a 40 coupon
        // and 50 with none give 0 + 50 = 50, not 40.
        BigDecimal sum = BigDecimal.ZERO;
        if (mSkuReq != null) {
            if (mSingleInfo != null) {
                sum = notNegative(MoneyUtil.moneySub(decimal(mSingleInfo.getTotalPrice()), mCouponLines));
            }
        } else {
            for (CartOrderInfo.DataBean store : getStores()) {
                sum = MoneyUtil.moneyAdd(sum, notNegative(MoneyUtil.moneySub(decimal(store.getTotalPrice()), decimal(store.getCoupons()))));
            }
        }
        return sum;
    }

    /**
     * What one store's order costs: goods total − coupon − 福豆 (when used), not below 0, plus
     * freight.
     */
    private BigDecimal storePay(Object totalPrice, BigDecimal couponLines, Object freightPrice, Object integral) {
        // Freight is never reduced. For example, total 100, coupon 10, 福豆 5 switched on and
        // freight 6 gives 100 − 10 − 5 = 85, then 91; total 10 with a coupon of 15 floors to 0 and
        // adds the freight.
        BigDecimal pay = MoneyUtil.moneySub(decimal(totalPrice), couponLines);
        // The switch is read live, so each updateTotal reflects its current state.
        if (binding.sb.isChecked()) {
            pay = MoneyUtil.moneySub(pay, decimal(integral));
        }
        return MoneyUtil.moneyAdd(notNegative(pay), decimal(freightPrice));
    }

    /**
     * Recomputes each store's amount, the freight, the 福豆 offered, the goods count and the
     * amount to pay.
     */
    private void updateTotal() {
        BigDecimal payTotal = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal integral = BigDecimal.ZERO;
        int count = 0;
        if (mSkuReq != null) {
            if (mSingleInfo != null) {
                // Single mode shows this store amount in the store block and uses it as the sum
                // before the membership coupon.
                BigDecimal storePay = storePay(mSingleInfo.getTotalPrice(), mCouponLines, mSingleInfo.getFreightPrice(), mSingleInfo.getIntegralAll());
                mShowPriceUtils.initPriceView(binding.llPrice, money(storePay), 16, 12);
                payTotal = storePay;
                freight = decimal(mSingleInfo.getFreightPrice());
                integral = decimal(mSingleInfo.getIntegralAll());
                count = mGoodsNum;
            }
        } else {
            for (CartOrderInfo.DataBean store : getStores()) {
                BigDecimal storePay = storePay(store.getTotalPrice(), decimal(store.getCoupons()), store.getFreightPrice(), store.getIntegral());
                // Written back as text for the store row. The row reads it on the notify below.
                store.setNowPrice(money(storePay));
                payTotal = MoneyUtil.moneyAdd(payTotal, storePay);
                freight = MoneyUtil.moneyAdd(freight, decimal(store.getFreightPrice()));
                integral = MoneyUtil.moneyAdd(integral, decimal(store.getIntegral()));
                count += countGoods(store.getList());
            }
            mStoreAdapter.notifyDataSetChanged();
        }
        // The membership coupon applies once, to the sum, floored at 0: stores of 91 and 20 with a
        // coupon of 15 give 96.
        mPayTotal = notNegative(MoneyUtil.moneySub(payTotal, mVipCouponLines));

        binding.tvMfreight.setText(freightText(freight));
        binding.tvIntegral.setText("可抵扣¥" + money(integral));
        // The switch is usable only while 福豆 is offered and no order exists. With none offered it
        // is also unchecked; if it was checked, that fires the listener, which runs updateTotal
        // again without 福豆.
        if (integral.signum() > 0) {
            binding.sb.setEnabled(mOrderNos == null);
        } else {
            binding.sb.setChecked(false);
            binding.sb.setEnabled(false);
        }
        binding.tvAllNum.setText("共" + count + "件");
        mShowPriceUtils.initPriceView(binding.llSingleAllPrice, money(mPayTotal), 18, 12);
    }

    /**
     * 提交订单: creates the order once, then opens the payment.
     */
    private void submit() {
        // The pay channel is checked first, so paying an existing order also needs one.
        if (getPayType() < 0) {
            XToastUtils.warning("请选择支付方式");
            return;
        }
        // An existing order is paid again and never recreated, so the address and coupons are not
        // checked again.
        if (mOrderNos != null) {
            openPay(mOrderNos, mOrderCouponUserId);
            return;
        }
        if (mAddressId == null) {
            XToastUtils.warning("请选择地址");
            return;
        }
        if (mSkuReq != null) {
            // Returns without a message when there is no pricing answer yet, or when it failed.
            if (mSingleInfo == null) {
                return;
            }
            addSingleOrder();
        } else {
            if (getStores().isEmpty()) {
                return;
            }
            addCartOrder();
        }
    }

    /**
     * 立即下单 of the SKU.
     */
    private void addSingleOrder() {
        // Ids of -1 become null in the request, meaning no coupon.
        Integer couponUserId = mCouponUserId > 0 ? mCouponUserId : null;
        Double freightPrice = decimal(mSingleInfo.getFreightPrice()).doubleValue();
        // 福豆 is sent at the offered amount only when the switch is on, and 0 otherwise.
        Double integral = binding.sb.isChecked() ? decimal(mSingleInfo.getIntegralAll()).doubleValue() : 0.0;
        Integer vipCouponUserId = mVipCouponUserId > 0 ? mVipCouponUserId : null;
        // Disabled for the request so a second tap cannot create another order, and enabled again
        // on either outcome.
        binding.btnSubmit.setEnabled(false);
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).addOrder(mSkuReq.getSkuId(), mGoodsNum, mAddressId,
                couponUserId, freightPrice, integral, vipCouponUserId), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String orderNos) throws Throwable {
                binding.btnSubmit.setEnabled(true);
                // Keeps the coupon id so that a later payment retry sends the same one.
                onOrderCreated(orderNos, couponUserId == null ? -1 : couponUserId);
            }

            @Override
            public void onError(ApiException e) {
                binding.btnSubmit.setEnabled(true);
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 购物车下单: one AddOrderBean per store.
     */
    private void addCartOrder() {
        // Each store sends its cart ids, its coupon id (null when none), its freight as text, its
        // 福豆 when switched on, and its discount total.
        List<AddOrderReq.AddOrderBean> orders = new ArrayList<>();
        for (CartOrderInfo.DataBean store : getStores()) {
            orders.add(new AddOrderReq.AddOrderBean(store.getCartIds(), mAddressId, store.getCouponsId(),
                    money(decimal(store.getFreightPrice())),
                    binding.sb.isChecked() ? decimal(store.getIntegral()).doubleValue() : 0.0,
                    decimal(store.getTotalDicountPrice()).doubleValue()));
        }
        String vipCouponUserId = mVipCouponUserId > 0 ? String.valueOf(mVipCouponUserId) : null;
        // mCartInfo is non-null here, because submit returned early when getStores was empty.
        AddOrderReq req = new AddOrderReq(orders, vipCouponUserId, money(decimal(mCartInfo.getAllDicountPrice())));
        binding.btnSubmit.setEnabled(false);
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).addOrderByCart2(HttpUtils.getJsonRequestBody(req)),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String orderNos) throws Throwable {
                        binding.btnSubmit.setEnabled(true);
                        // Cart coupons travel per store inside the request, so payment gets -1.
                        onOrderCreated(orderNos, -1);
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.btnSubmit.setEnabled(true);
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    private void onOrderCreated(String orderNos, Integer couponUserId) {
        // An empty answer means no order was made. mOrderNos stays null, so the next submit tries
        // to create it again.
        if (TextUtils.isEmpty(orderNos)) {
            XToastUtils.error("下单失败");
            return;
        }
        mOrderNos = orderNos;
        mOrderCouponUserId = couponUserId;
        // The order exists now: address, quantity, coupons and 福豆 can no longer change it.
        binding.btnSubmit.setText("去支付");
        binding.sb.setEnabled(false);
        openPay(orderNos, couponUserId);
    }

    /**
     * 去支付 through the chosen channel, then the result page.
     */
    private void openPay(String orderNos, Integer couponUserId) {
        // Pays the amount held in mPayTotal at this moment. Whatever the outcome, its status and
        // the order numbers go to FinishPayFragment.
        new PayPopWindow(getContext(), getActivity(), orderNos, mPayTotal.doubleValue(), couponUserId, 0.00, status -> {
            FinishData data = new FinishData(status, orderNos);
            openPage(FinishPayFragment.class, FinishPayFragment.KEY_PAY_STATUS, data);
        }).pay(getPayType());
    }

    /**
     * The channel checked on this page (PayPopWindow's payType), or -1 when none is.
     */
    private int getPayType() {
        // Maps the checked radio button to PayPopWindow's constant. When none is checked the id is
        // -1, which matches no button.
        int checkedId = binding.radio.getCheckedRadioButtonId();
        if (checkedId == binding.wechat.getId()) {
            return PayPopWindow.PAY_TYPE_WECHAT;
        } else if (checkedId == binding.alipay.getId()) {
            return PayPopWindow.PAY_TYPE_ALIPAY;
        } else if (checkedId == binding.apppay.getId()) {
            return PayPopWindow.PAY_TYPE_BALANCE;
        }
        return -1;
    }

    private static boolean isOutOfRange(Integer distanceStatus) {
        // Any non-zero value means out of range, and null counts as in range.
        return distanceStatus != null && distanceStatus != 0;
    }

    private static int countGoods(List<CartOrderInfo.DataBean.ListBean> goodsList) {
        int count = 0;
        if (goodsList != null) {
            for (CartOrderInfo.DataBean.ListBean goods : goodsList) {
                // A null quantity counts as 0.
                count += goods.getNum() == null ? 0 : goods.getNum();
            }
        }
        return count;
    }

    private static String freightText(BigDecimal freight) {
        // Freight of zero or below shows 包邮.
        return freight.signum() > 0 ? "¥" + money(freight) : "包邮";
    }

    /**
     * A server number (Double, a number parsed into Object, or text) as BigDecimal; null or not a
     * number gives 0.
     */
    private static BigDecimal decimal(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        try {
            // String.valueOf keeps a Double's digits (12.5 stays 12.5), and BigDecimal also
            // accepts the exponent form such as 1.0E7. "NaN" or other text throws and gives 0.
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal notNegative(BigDecimal value) {
        return value.signum() < 0 ? BigDecimal.ZERO : value;
    }

    private static String money(BigDecimal value) {
        // toPlainString avoids exponent form before formatting; for example, 1E+1 becomes 10.
        return MoneyUtil.formatMoney(value.toPlainString());
    }
}
