/*
 * Shows one store's page: its header, a horizontal row of store coupons and a paged, searchable
 * two-column grid of its goods. initArgs injects the store id into mId before the first getData(1)
 * call, since every request is built from mId. getData(1) replaces the coupons, header and goods
 * and fixes the search keyword. Later pages are requested with mPage through the load-more gesture
 * and append goods under that same keyword. Tapping a coupon claims it through getCoupons with the
 * saved token, and tapping a goods card opens its detail page.
 */
package com.lorravio.fmm.fragment.home.merchants;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.CoupinApiServe;
import com.lorravio.fmm.core.http.api.StoreApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.store.StoreHomeInfo;
import com.lorravio.fmm.databinding.FragmentMerchantBinding;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "商家主页")
public class MerchantFragment extends BaseFragment<FragmentMerchantBinding> implements KeyboardUtils.SoftKeyboardToggleListener {
    /**
     * Filled from the "id" argument by XRouter's injection in initArgs, and read by every getData
     * request.
     */
    @AutoWired(name = "id")
    Integer mId;
    private SimpleDelegateAdapter<StoreHomeInfo.PageBean.RecordsBean> mGoodsAdapter;
    private SimpleDelegateAdapter<StoreHomeInfo.coupinListBean> mCoupinAdapter;
    private ImageLoadUtils imageLoadUtils;
    /**
     * Next page to ask for on load more; it is set to one past the page that last succeeded.
     */
    private Integer mPage = 1;
    /**
     * Search text fixed by the last page-1 request and reused for every appended page.
     */
    private String mKeyword = "";

    @Override
    protected FragmentMerchantBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMerchantBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Must run before getData(1), because that request passes mId.
        XRouter.getInstance().inject(this);
        getData(1);
        imageLoadUtils = new ImageLoadUtils(getContext());
        // This listener is removed again in onDestroyView.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), this);
    }


    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCoupons.setLayoutManager(layoutManager);
        mCoupinAdapter = new SimpleDelegateAdapter<StoreHomeInfo.coupinListBean>(R.layout.adapter_store_ticket_item, new LinearLayoutHelper()) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, StoreHomeInfo.coupinListBean item) {
                holder.text(R.id.tv_coupon_line, item.getCoupinLines())
                        .text(R.id.tv_use_lines, Double.valueOf(item.getUseLines()) > 0 ? "满" + item.getUseLines() + "元可用" : "无门槛")
                        .text(R.id.tv_status, "领取")
                        .click(R.id.ll, v -> {
                            getCoupons(item.getId());
                        });
            }
        };
        binding.rvCoupons.setAdapter(mCoupinAdapter);

        int mSpace = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        // Lays the goods out as two columns with the 6dp gap read from the dimension resource.
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(this.getContext(), 2, mSpace);
        binding.recyclerView.addItemDecoration(gridDividerItemDecoration);
        mGoodsAdapter = new SimpleDelegateAdapter<StoreHomeInfo.PageBean.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, final int position, StoreHomeInfo.PageBean.RecordsBean item) {
                if (item != null) {
                    holder.text(R.id.tv_goods_name, item.getGoodsName());
                    holder.text(R.id.tv_content, item.getGoodsIntroduce());
                    holder.image(R.id.iv_image, item.getThumbnail());
                    // Only the low end of the price range is shown: "9.9~19.9" gives 9.9, and a
                    // single price with no tilde is shown as it is.
                    String[] prices = item.getRangePrice().split("~");
                    holder.text(R.id.tv_unit, "/" + item.getUnit());
                    holder.click(R.id.card_view, v -> {
                        openNewPage(GoodsDetailFragment.class, "goods_id", item.getId());
                    });
                    LinearLayout llPrice = holder.findViewById(R.id.ll_price);
                    new ShowPriceUtils(MerchantFragment.this.getContext()).initPriceView(llPrice, prices[0], 17, 12);
                    //判断是不是微定金的商品
                    if (item.getPreservedName() != null) {
                        holder.text(R.id.tv_frozen_label, item.getPreservedName())
                                .visible(R.id.tv_frozen_label, View.VISIBLE);
                    } else {
                        // The label is hidden explicitly because rows are recycled; a row that
                        // showed a label for one item would otherwise keep it for the next.
                        holder.visible(R.id.tv_frozen_label, View.GONE);
                    }
                }
            }
        };
        binding.recyclerView.setAdapter(mGoodsAdapter);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.ivBack.setOnClickListener(v -> {
            popToBack();
        });
        // Pull-to-refresh is off, so load more is the only gesture, and it asks for mPage, the
        // page after the last one that loaded.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(mPage);
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search key goes through btnSearch, which also hides the
                    // keyboard and the cursor. The search button below calls getData(1) directly
                    // and leaves both as they are.
                    btnSearch(v);
                    return true;
                }
                return false;
            }
        });

        binding.etSearch.setOnClickListener(v -> {
            binding.etSearch.setCursorVisible(true);//设置可操作光标
            binding.etSearch.onFocusChange(v, true);
        });

        binding.btnSearch.setOnClickListener(v -> {
            getData(1);
        });
    }

    /**
     * 搜索
     *
     * @param v
     */
    private void btnSearch(View v) {
        KeyboardUtils.hideSoftInput(v);
        binding.etSearch.setCursorVisible(false);
        binding.etSearch.onFocusChange(v, false);
        getData(1);
    }


    /**
     * 获取数据
     */
    private void getData(Integer pageNum) {
        // Ten goods per page, filtered by the trimmed search text that page 1 was asked with. An
        // empty box sends an empty keyword.
        if (pageNum == 1) {
            mKeyword = binding.etSearch.getText().toString().trim();
        }
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(StoreApiServe.IPostServe.class).getStoreInfo(mId, pageNum, 10,
                        mKeyword),
                new NoTipCallBack<StoreHomeInfo>() {
                    @Override
                    public void onSuccess(StoreHomeInfo response) throws Throwable {
                        // mPage advances only on success, so a failed load more asks for the same
                        // page again. After page 1 succeeds, mPage becomes 2.
                        mPage = pageNum + 1;
                        if (pageNum == 1) {
                            // Page 1 replaces the coupons, store header and goods. Later pages
                            // only append goods, because the coupons and header are already shown.
                            mCoupinAdapter.refresh(response.getCoupinList());
                            MerchantFragment.this.setStoreInfo(response.getStoreEntity());
                            mGoodsAdapter.refresh(response.getPage().getRecords());
                            SmartRefreshUtil.updateData(binding.refreshLayout, mGoodsAdapter.getItemCount(), response.getPage().getTotal());
                        } else {
                            mGoodsAdapter.loadMore(response.getPage().getRecords());
                            SmartRefreshUtil.updateData(binding.refreshLayout, mGoodsAdapter.getItemCount(), response.getPage().getTotal());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                        // Ends the load-more footer's loading state, so the user can pull again
                        // for the same page.
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * 设置店铺信息
     *
     * @param response
     */
    private void setStoreInfo(StoreHomeInfo.StoreEntityBean response) {
        binding.tvStoreName.setText(response.getName());
        binding.tvContent.setText(response.getAnnouncement());
        binding.tvAddress.setText(response.getDetailAddress());
        imageLoadUtils.loadImg(response.getPosterImg(), binding.ivBg);
        imageLoadUtils.loadImg(response.getImg(), binding.ivImg);
        // The scroll view becomes visible only here, once a first page has arrived carrying store
        // data.
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {
        //isVisible --> true:显示键盘 false:不显示键盘
    }

    @Override
    public void onDestroyView() {
        // Unregisters the keyboard listener added in initArgs before the view is torn down.
        KeyboardUtils.removeKeyboardToggleListener(this);
        super.onDestroyView();
    }

    /**
     * 领取店铺优惠券
     *
     * @param id
     */
    private void getCoupons(Integer id) {
        CustomRequest customRequest = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", "")).build();
        // Uses the store coupon endpoint with the saved token header, which is an empty string if
        // no token is stored.
        customRequest.apiCall(customRequest.create(CoupinApiServe.IPostServe.class).getStoreCoupin(id),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        // A null reply shows no toast; any other reply text is shown as the
                        // success message.
                        if (response != null) {
                            XToastUtils.success(response);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });

    }
}
