/*
 * Shows a membership page with a horizontal strip of claimable coupons and a two-column staggered
 * grid of member goods. It also has open and renew buttons that lead to VipOpenFragment. Each list
 * is loaded through VipApiService with the stored "token" and poured into one of the two adapters
 * built in initViews. Claiming a coupon posts its id and then reloads the coupon list, so its
 * status label changes. onResume reloads both lists and the user profile, and the profile's vip
 * grade decides which of the two buttons is visible.
 */
package com.lorravio.fmm.fragment.mine.joinvip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.api.VipApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.coupin.VipCoupinInfo;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;
import com.lorravio.fmm.core.http.entity.result.vip.VipGoodsInfo;
import com.lorravio.fmm.databinding.FragmentJoinVipBinding;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.List;

@Page(name = "会员")
public class JoinVipFragment extends BaseFragment<FragmentJoinVipBinding> {

    /**
     * Coupon adapter; getCouponsList replaces its items, and tapping an unclaimed item claims it
     * through getCoupons.
     */
    private SimpleDelegateAdapter<VipCoupinInfo> mAdapter;
    /**
     * Goods adapter, filled with the records of the VipGoodsInfo page fetched by getVipGoods.
     */
    private SimpleDelegateAdapter<VipGoodsInfo.RecordsBean> mGoodsAdapter;

    @Override
    protected FragmentJoinVipBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentJoinVipBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // No framework title bar is built; the layout's own binding.titlebar is used instead, and
        // initViews wires its back button.
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // The status bar is made translucent with dark-mode styling before the first data requests
        // go out.
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarDarkMode(getActivity());

        // These first loads are repeated by onResume, which runs them again each time the page
        // returns to the foreground.
        getCouponsList();
        getVipGoods();
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Coupons scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCoupons.setLayoutManager(linearLayoutManager);

        mAdapter = new SimpleDelegateAdapter<VipCoupinInfo>(R.layout.adapter_vip_ticket_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, VipCoupinInfo model) {
                // A status of 0 means unclaimed and shows the claim label; any other value shows
                // the claimed label. A useLines of 100 renders "满100元可用\n全场通用".
                holder.text(R.id.tv_coupon_line, model.getCoupinLines())
                        .text(R.id.tv_use_lines, "满" + model.getUseLines() + "元可用\n全场通用")
                        .text(R.id.tv_status, model.getStatus() == 0 ? "立即领取" : "已领取")
                        .click(R.id.ll, v -> {
                            // Only coupons not yet claimed can be claimed
                            if (model.getStatus() == 0) {
                                // On success, getCoupons reloads the whole list rather than
                                // patching this item.
                                getCoupons(model.getId());
                            }
                        });
            }
        };
        binding.rvCoupons.setAdapter(mAdapter);

        int spacing = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        // Divider spacing for the two-column goods grid is the config_margin_6dp dimension,
        // converted to pixels.
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(getContext(), 2, spacing);
        binding.rvGoods.addItemDecoration(gridDividerItemDecoration);
        mGoodsAdapter = new SimpleDelegateAdapter<VipGoodsInfo.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, VipGoodsInfo.RecordsBean model) {
                // A null record binds nothing, so the recycled holder keeps whatever it showed
                // before.
                if (model == null) {
                    return;
                }
                holder.text(R.id.tv_goods_name, model.getGoodsName());
                holder.text(R.id.tv_content, model.getGoodsIntroduce());
                holder.image(R.id.iv_image, model.getThumbnail());
                // Only the part before the first "~" is shown as the price: "12.5~30" gives
                // "12.5". A range without "~" is shown whole.
                String[] priceArr = model.getRangePrice().split("~");
                // Both branches set visibility because holders are reused. Without the GONE
                // branch, a unit from an earlier item could stay visible. A unit "kg" shows as
                // "/kg".
                if (model.getUnit() != null && !model.getUnit().equals("")) {
                    holder.text(R.id.tv_unit, "/" + model.getUnit())
                            .visible(R.id.tv_unit, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_unit, View.GONE);
                }
                holder.click(R.id.card_view, v -> {
                    // The detail page receives the goods id under the key "goods_id".
                    openNewPage(GoodsDetailFragment.class, "goods_id", model.getId());
                });

                LinearLayout priceLayout = (LinearLayout) holder.findViewById(R.id.ll_price);
                // A fresh ShowPriceUtils is made on every bind to render the lowest price into
                // ll_price in the accent color.
                ShowPriceUtils showPriceUtils = new ShowPriceUtils(getContext());
                showPriceUtils.initPriceView(priceLayout, priceArr[0], 17, 12, R.color.colorAccent);

                // The label appears whenever preservedName is non-null, even if it is empty; the
                // GONE branch clears a label left by a recycled holder.
                if (model.getPreservedName() != null) {
                    holder.text(R.id.tv_frozen_label, model.getPreservedName())
                            .visible(R.id.tv_frozen_label, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_frozen_label, View.GONE);
                }
            }
        };

        binding.rvGoods.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void initListeners() {
        binding.tvVipOpen.setOnClickListener(v -> {
            // VipOpenFragment receives type 0 from the open button and type 1 from the renew
            // button.
            openPage(VipOpenFragment.class, "type", 0);
        });
        binding.tvVipRenewal.setOnClickListener(v -> {
            openPage(VipOpenFragment.class, "type", 1);
        });
    }

    /**
     * The token comes from MMKV, defaulting to "", and goes out as a "token" header. A successful
     * reply replaces every coupon shown.
     */
    private void getCouponsList() {
        String token = MMKVUtils.getString("token", "");
        CustomRequest customRequest = XHttp.custom()
                .headers("token", token)
                .build();

        VipApiService.IPostServe api = customRequest.create(VipApiService.IPostServe.class);

        customRequest.apiCall(api.coupinList(),
                new NoTipCallBack<List<VipCoupinInfo>>() {
                    @Override
                    public void onSuccess(List<VipCoupinInfo> t) throws Throwable {
                        mAdapter.refresh(t);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures only show a toast; the list keeps its previous contents.
                        XToastUtils.error(e.getMessage());
                    }
                }
        );
    }

    /**
     * Claims the coupon with the given id; the String reply is ignored, and success triggers
     * getCouponsList so statuses refresh.
     */
    private void getCoupons(Integer id) {
        String token = MMKVUtils.getString("token", "");
        CustomRequest customRequest = XHttp.custom()
                .headers("token", token)
                .build();

        VipApiService.IPostServe api = customRequest.create(VipApiService.IPostServe.class);

        customRequest.apiCall(api.getCoupin(id),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String t) throws Throwable {
                        getCouponsList();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                }
        );
    }

    /**
     * Goods are requested with the fixed arguments 1 and 30, and nothing here requests any further
     * page.
     */
    private void getVipGoods() {
        String token = MMKVUtils.getString("token", "");
        CustomRequest customRequest = XHttp.custom()
                .headers("token", token)
                .build();

        VipApiService.IPostServe api = customRequest.create(VipApiService.IPostServe.class);

        customRequest.apiCall(api.goodList(1, 30),
                new NoTipCallBack<VipGoodsInfo>() {
                    @Override
                    public void onSuccess(VipGoodsInfo t) throws Throwable {
                        // The adapter is replaced with the page's records list, so earlier items
                        // are dropped.
                        mGoodsAdapter.refresh(t.getRecords());
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                }
        );
    }

    /**
     * Unlike the other requests, the token is passed as an argument to getUser instead of a
     * header. The reply only decides which membership button is visible.
     */
    private void getMineInfo() {
        CustomRequest customRequest = XHttp.custom();

        LoginApiService.IPostServe api = customRequest.create(LoginApiService.IPostServe.class);

        customRequest.apiCall(api.getUser(MMKVUtils.getString("token", "")),
                new NoTipCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo t) throws Throwable {
                        // Members see the renewal button, others the open button
                        if (t.getVipGrade() != 0) {
                            // Any non-zero vipGrade counts as a member; setting both views in each
                            // branch keeps exactly one button visible.
                            binding.tvVipRenewal.setVisibility(View.VISIBLE);
                            binding.tvVipOpen.setVisibility(View.GONE);
                        } else {
                            binding.tvVipOpen.setVisibility(View.VISIBLE);
                            binding.tvVipRenewal.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume lets the buttons and coupon statuses reflect changes made on
        // pages opened from here, such as VipOpenFragment.
        getMineInfo();
        getCouponsList();
        getVipGoods();
    }
}
