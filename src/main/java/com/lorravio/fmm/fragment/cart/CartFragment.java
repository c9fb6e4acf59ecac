/*
 * Shows the user's cart as a paged list with swipe-to-delete, per-row checkboxes, quantity
 * steppers and a running total, and passes the checked rows on to order confirmation. The
 * adapter's data holds the rows on screen. mList is a copy that cloneList() rebuilds from that
 * data; allCheck(), calculate() and the id-collecting loops read mList, so each data change is
 * followed by cloneList() before they run. getList() loads pages and advances mPageNo after each
 * success. Refresh, resume and bulk delete reload from page 1. After a server call succeeds,
 * changeCartAllNum() asks the host activity to refresh its cart count.
 */
package com.lorravio.fmm.fragment.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.activity.WholesaleActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.CartApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.order.CartOrderReq;
import com.lorravio.fmm.core.http.entity.result.cart.AddCartInfo;
import com.lorravio.fmm.core.http.entity.result.cart.CartListInfo;
import com.lorravio.fmm.databinding.FragmentCartBinding;
import com.lorravio.fmm.dialog.AlertDialog;
import com.lorravio.fmm.fragment.cart.shopping.ConfirmOrderFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
@Page(name = "购物车")
public class CartFragment extends BaseFragment<FragmentCartBinding> implements View.OnClickListener {
    /**
     * Either 1 or null, decided in initArgs; it is sent with every list request and carried into
     * CartOrderReq at checkout.
     */
    Integer mType;
    public static final String KEY_CART_TYPE = "cart_type";
    /**
     * Next page to request: reset to 1 for a full reload and incremented by getList on every
     * successful load.
     */
    private Integer mPageNo = 1;
    private Integer mPageSize = 10;
    /**
     * Copies of the adapter rows made by cloneList(); the checkout, delete and total logic read
     * these copies, not the adapter.
     */
    private List<CartListInfo.MapListBean> mList = new ArrayList<>();
    private SimpleDelegateAdapter<CartListInfo.MapListBean> adapter;
    /**
     * Checked cart ids joined with a trailing comma, e.g. ids 3 and 7 give "3,7,", which callers
     * trim to "3,7" before sending.
     */
    private String ids;
    private BigDecimal mAllPrice;
    private AlertDialog myDialog;
    private ShowPriceUtils showPriceUtils;

    /**
     * Gives every row one right-side delete item, as wide as the dp_70 dimension and as tall as
     * the row.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).setBackground(R.drawable.menu_selector_red)
                .setImage(R.drawable.ic_swipe_menu_delete)
                .setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
    };

    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        // Only a right-side menu click triggers a delete; the menu is closed first either way.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int pos = menuBridge.getPosition();
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            List<CartListInfo.MapListBean> data = adapter.getData();
            // The id is read from the adapter's live data at adapterPosition, and deleteCart
            // removes the row with that id once the server confirms.
            deleteCart(data.get(adapterPosition).getCart().getId(), data.size());
        }
    };

    @Override
    protected FragmentCartBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCartBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        showPriceUtils = new ShowPriceUtils(getContext());
        Bundle arguments = getArguments();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        if (arguments != null) {
            // Opened with arguments as its own page: cart_type 1 keeps type 1, and any other
            // value, including a missing key (getInt returns 0), gives null; the shared header is
            // hidden and the back button pops this page.
            mType = arguments.getInt(KEY_CART_TYPE) == 1 ? 1 : null;
            findViewById(com.lorravio.fmm.R.id.include_header).setVisibility(View.GONE);
            binding.titlebar.setLeftClickListener(view -> {
                popToBack();
            });
        } else {
            // Without arguments the type is 1 only when hosted by MainActivity, and the back icon
            // is removed.
            mType = getActivity() instanceof MainActivity ? 1 : null;
            binding.titlebar.setLeftImageDrawable(null);
        }
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh restarts at page 1; load-more asks for mPageNo, which the last
        // successful getList already advanced.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNo = 1;
            getList(mPageNo, mPageSize);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(mPageNo, mPageSize);
        });
        binding.scb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean b) {
                // Marks fresh copies of all rows and hands them to adapter.refresh, so the adapter
                // then shows these marked copies.
                cloneList();
                if (b) {
                    for (int i = 0; i < mList.size(); i++) {
                        // Selecting all disables checkout if any row has status 1 or 2, the same
                        // statuses for which bindData shows the tv_not warning.
                        if (mList.get(i).getCart().getStatus() == 1 || mList.get(i).getCart().getStatus() == 2) {
                            binding.btn.setEnabled(false);
                        }
                        mList.get(i).getCart().setChecked(true);
                    }
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).getCart().setChecked(false);
                    }
                    // Unchecking every row removes any blocked row from the selection, so checkout
                    // is enabled again.
                    binding.btn.setEnabled(true);
                }
                adapter.refresh(mList);
                calculate();
            }
        });
        binding.btn.setOnClickListener(this);
    }

    /**
     * Clears mList and refills it with each adapter row's clone(), in adapter order; edits to
     * mList reach the screen only through adapter.refresh.
     */
    private void cloneList() {
        mList.clear();
        for (CartListInfo.MapListBean bean : adapter.getData()) {
            mList.add(bean.clone());
        }
    }

    /**
     * Enables checkout, then disables it if any checked row has status 1 or 2. The select-all box
     * is set silently, so its listener does not run again, and ends checked only when no row is
     * unchecked; an empty list therefore leaves it checked.
     */
    private void allCheck() {
        binding.btn.setEnabled(true);
        Boolean allCheck = true;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getCart().getChecked()) {
                if (mList.get(i).getCart().getStatus() == 1 || mList.get(i).getCart().getStatus() == 2) {
                    binding.btn.setEnabled(false);
                }
            } else {
                allCheck = false;
            }

        }
        if (allCheck) {
            binding.scb.setCheckedSilent(true);
        } else {
            binding.scb.setCheckedSilent(false);
        }
    }

    /**
     * Adds unit price times quantity for checked rows only, e.g. checked rows at 2.50 × 3 and 1.00
     * × 2 give 9.50, and shows the formatted sum in the footer.
     */
    private void calculate() {
        mAllPrice = BigDecimal.valueOf(0.0);
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getCart().getChecked()) {
                mAllPrice = MoneyUtil.moneyAdd(mAllPrice, (MoneyUtil.moneyMul(MoneyUtil.finalMoney(mList.get(i).getSku()), BigDecimal.valueOf(mList.get(i).getCart().getGoodsNum()))));
            }
        }
        showPriceUtils.initPriceView(binding.llTotalPrice, MoneyUtil.formatMoney(mAllPrice.toString()));
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);
        // Collects checked ids from mList, shows an error if there are none, and calls deleteCarts
        // only after the user confirms in the dialog.
        binding.titlebar.addAction(new TitleBar.TextAction("删除") {
            @Override
            public void performAction(View view) {
                ids = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getCart().getChecked()) {
                        ids += mList.get(i).getCart().getId() + ",";
                    }
                }
                if (ids.length() == 0) {
                    XToastUtils.error("请选择想删除的商品");
                    return;
                }
                myDialog = new AlertDialog(getContext())
                        .builder();
                myDialog.setGone()
                        .setMsg("确定删除勾选商品吗")
                        .setNegativeButton("取消", R.color.cancel_text_color, null)
                        .setPositiveButton("确定", R.color.colorAccent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteCarts(ids.substring(0, ids.length() - 1));
                            }
                        }).setCancelable(false).show();
            }
        });
        // The swipe menu and its click handler are attached before the adapter is set on the list.
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        adapter = new SimpleDelegateAdapter<CartListInfo.MapListBean>(R.layout.adapter_cart_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, CartListInfo.MapListBean item) {
                // The label is shown only when preservedName is non-null and hidden otherwise, so
                // recycled rows do not keep an old label.
                if (item.getGoods().getPreservedName() != null) {
                    holder.text(R.id.tv_frozen_label, item.getGoods().getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_frozen_label, View.GONE);
                }
                holder.text(R.id.tv_name, item.getGoods().getGoodsName());
                String introduce = "";
                // Joins attribute values with ";" and drops the last separator, so [a, b] becomes
                // "a;b". An empty list gives an empty string.
                for (int i = 0; i < item.getAttrVal().size(); i++) {
                    introduce += item.getAttrVal().get(i) + ";";
                }
                holder.text(R.id.tv_introduce, introduce.isEmpty() ? "" : introduce.substring(0, introduce.length() - 1));
                LinearLayout llPrice = (LinearLayout) holder.findViewById(R.id.ll_price);
                // The row price uses the same MoneyUtil.finalMoney value as calculate(), so row
                // prices and the footer total agree.
                showPriceUtils.initPriceView(llPrice, MoneyUtil.finalMoney(item.getSku()).toString(), 16, 14);
                holder.text(R.id.tv_num, item.getCart().getGoodsNum().toString());
                if (item.getSku().getImg() != null) {
                    holder.image(R.id.iv_img, item.getSku().getImg());
                }
                SmoothCheckBox scb = (SmoothCheckBox) holder.findViewById(R.id.scb);
                scb.setChecked(item.getCart().getChecked());
                // Flips both the box and the adapter item's checked flag, then recopies mList so
                // that allCheck and calculate see the change.
                holder.click(R.id.scb, v -> {
                    scb.setChecked(!item.getCart().getChecked());
                    item.getCart().setChecked(!item.getCart().getChecked());
                    cloneList();
                    allCheck();
                    calculate();
                });
                // Updates the shown quantity and the item at once and recomputes the total, then
                // sends the new count; update() later sets this row's tv_not from the server's
                // reply.
                holder.click(R.id.iv_add, v -> {
                    holder.text(R.id.tv_num, String.valueOf(item.getCart().getGoodsNum() + 1));
                    item.getCart().setGoodsNum(item.getCart().getGoodsNum() + 1);
                    cloneList();
                    calculate();
                    update(item.getCart().getId(), item.getCart().getGoodsNum(), holder.getTextView(R.id.tv_not));

                });
                holder.click(R.id.iv_reduce, v -> {
                    // One is the minimum quantity: pressing minus at 1 only shows a warning and
                    // sends nothing.
                    if (item.getCart().getGoodsNum() == 1) {
                        XToastUtils.warning("数量低于范围~");
                    } else {
                        holder.text(R.id.tv_num, String.valueOf(item.getCart().getGoodsNum() - 1));
                        item.getCart().setGoodsNum(item.getCart().getGoodsNum() - 1);
                        cloneList();
                        calculate();
                        update(item.getCart().getId(), item.getCart().getGoodsNum(), holder.getTextView(R.id.tv_not));
                    }

                });
                // Tapping the row opens goods detail, keyed by the goods id under "goods_id".
                holder.click(R.id.ll_cart, v -> {
                    openNewPage(GoodsDetailFragment.class, "goods_id", item.getGoods().getId());
                });
                // Status 1 shows tv_not with its layout text; status 2 sets the text shown here
                // and a yellow background; any other status hides it.
                if (item.getCart().getStatus() == 1) {
                    holder.visible(R.id.tv_not, View.VISIBLE);
                } else if (item.getCart().getStatus() == 2) {
                    holder.text(R.id.tv_not, "商品已下架");
                    holder.backgroundResId(R.id.tv_not, R.drawable.bg_shape_yellow2_3dp);
                    holder.visible(R.id.tv_not, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_not, View.GONE);
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    private void getList(Integer page, Integer pageSize) {
        // The token header comes from MMKV and is an empty string when none is stored.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        CartApiServe.IPostServe iPostServe = customRequest.create(CartApiServe.IPostServe.class);
        customRequest.apiCall(iPostServe.cartList(page, pageSize, mType), new NoTipCallBack<CartListInfo>() {
            @Override
            public void onSuccess(CartListInfo response) throws Throwable {
                // Runs before the page branch, so after page 1 loads, the next load-more asks for
                // page 2.
                mPageNo++;
                // Page 1 replaces all rows, shows the empty view when the total count is 0, and
                // resets the footer total. Later pages append, and SmartRefreshUtil gets the
                // loaded item count and the server's total count.
                if (page == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    adapter.refresh(response.getMapList());
                    if (response.getCount() == 0) {
                        binding.multipleStatusView.showEmpty();
                    } else {
                        binding.multipleStatusView.showContent();
                    }
                    mAllPrice = BigDecimal.valueOf(0.0);
                    showPriceUtils.initPriceView(binding.llTotalPrice, MoneyUtil.formatMoney(""));
                } else {
                    adapter.loadMore(response.getMapList());
                    SmartRefreshUtil.updateData(binding.refreshLayout, adapter.getItemCount(), response.getCount());
                }
                // Not silent: this runs the select-all listener's unchecked branch, which unchecks
                // every row, enables checkout and recomputes the total after each load.
                binding.scb.setChecked(false);
                // The badge is set to the sum of goodsNum over this response's rows only, and only
                // when the server count is positive.
                if (getActivity() instanceof MainActivity) {
                    if (response.getCount() > 0) {
                        int goodsCount = 0;
                        for (int i = 0; i < response.getMapList().size(); i++) {
                            goodsCount += response.getMapList().get(i).getCart().getGoodsNum();
                        }
                        ((MainActivity) getActivity()).setNum(goodsCount);
                    }
                }
                if (getActivity() instanceof WholesaleActivity) {
                    if (response.getCount() > 0) {
                        int goodsCount = 0;
                        for (int i = 0; i < response.getMapList().size(); i++) {
                            goodsCount += response.getMapList().get(i).getCart().getGoodsNum();
                        }
                        ((WholesaleActivity) getActivity()).setNum(goodsCount);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Both refresh and load-more indicators are stopped; mPageNo is not advanced, so a
                // retry asks for the same page.
                XToastUtils.error(e.getMessage());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void deleteCart(Integer id, Integer num) {
        // Deletes a single cart id; on success the row is removed locally and mList, the checkbox
        // state and the total are recomputed.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        CartApiServe.IPostServe iPostServe = customRequest.create(CartApiServe.IPostServe.class);
        customRequest.apiCall(iPostServe.deleteCart(id.toString()), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                XToastUtils.success(response);
                // Removes the row with this cart id instead of reloading, so the list keeps its
                // scroll and loaded pages.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (id.equals(adapter.getData().get(i).getCart().getId())) {
                        adapter.delete(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                cloneList();
                allCheck();
                calculate();
                changeCartAllNum();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("删除购物车" + e.getMessage());
            }
        });
    }

    /**
     * Sends the comma-joined ids in one deleteCart request and then reloads page 1 instead of
     * removing rows locally.
     */
    private void deleteCarts(String id) {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        CartApiServe.IPostServe iPostServe = customRequest.create(CartApiServe.IPostServe.class);
        customRequest.apiCall(iPostServe.deleteCart(id), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                XToastUtils.success(response);
                getList(1, mPageSize);
                changeCartAllNum();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("删除购物车" + e.getMessage());
            }
        });
    }

    /**
     * Sends the new quantity for one cart id; tvNot is the row's warning view, captured when the
     * row was bound.
     */
    private void update(Integer id, Integer num, TextView tvNot) {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        CartApiServe.IPostServe iPostServe = customRequest.create(CartApiServe.IPostServe.class);
        customRequest.apiCall(iPostServe.updateCart(id, num), new NoTipCallBack<AddCartInfo>() {
            @Override
            public void onSuccess(AddCartInfo response) throws Throwable {
                if (response.getStatus() == 1) {
                    tvNot.setVisibility(View.VISIBLE);
                } else if (response.getStatus() == 2) {
                    tvNot.setText("商品已下架");
                    tvNot.setBackground(getResources().getDrawable(R.drawable.bg_shape_yellow2_3dp));
                    tvNot.setVisibility(View.VISIBLE);
                } else {
                    tvNot.setVisibility(View.GONE);
                }
                // Copies the server status onto the matching adapter item by id, then re-copies
                // mList, so allCheck() sees it when it recomputes checkout.
                List<CartListInfo.MapListBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    Integer cartId = data.get(i).getCart().getId();
                    if (response.getId().equals(cartId)) {
                        data.get(i).getCart().setStatus(response.getStatus());
                    }
                }
                // allCheck runs without calculate here because the total was already recomputed
                // when the quantity changed.
                cloneList();
                allCheck();
                changeCartAllNum();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
                // On failure, reloads from page 1 so that the quantity changed locally is replaced
                // by the server's data.
                mPageNo = 1;
                getList(mPageNo, mPageSize);
            }
        });
    }

    /**
     * Only MainActivity and WholesaleActivity hosts are asked to refetch their cart count; other
     * hosts are left alone.
     */
    private void changeCartAllNum() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getCartNum();
        }
        if (getActivity() instanceof WholesaleActivity) {
            ((WholesaleActivity) getActivity()).getCartNum();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Same id collection as the delete action; the trimmed ids and mType go to
                // ConfirmOrderFragment as a CartOrderReq under "ids".
                ids = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getCart().getChecked()) {
                        ids += mList.get(i).getCart().getId() + ",";
                    }
                }
                if (ids.length() == 0) {
                    XToastUtils.error("请选择想购买的商品");
                    return;
                }
                openNewPage(ConfirmOrderFragment.class, "ids", new CartOrderReq(ids.substring(0, ids.length() - 1), mType));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a token is stored; otherwise the list is left as it is. The select-all
        // box is reset silently here, and getList resets it again on success.
        if (MMKVUtils.containsKey("token")) {
            mPageNo = 1;
            getList(mPageNo, mPageSize);
            binding.scb.setCheckedSilent(false);
            changeCartAllNum();
        }
    }
}
