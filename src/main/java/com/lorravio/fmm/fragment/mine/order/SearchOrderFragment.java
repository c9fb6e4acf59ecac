/*
 * Shows an order search screen: a panel of past search terms above a paged list of results that
 * the server returns ten orders at a time. Typing a term or picking a history tag runs search,
 * which stores the term, resets mPage and calls getSearchList. Load-more and the order actions
 * call the same method, and its callbacks either replace the adapter's rows or append to them.
 * Each order row binds its status text, its action buttons and a nested item list, and those
 * buttons start the delete, confirm, pay, refund, invoice or tracking flows. A camera scan chain
 * runs through two aspects and two closure classes to open a QR scanner, and onActivityResult
 * passes its result to pickGoods.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.aspectj.IOThreadAspectJ;
import com.xuexiang.xaop.aspectj.PermissionAspectJ;
import com.xuexiang.xaop.enums.ThreadType;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.common.StringUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.CustomCaptureActivity;
import com.lorravio.fmm.adapter.FlowSearchAdapter;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.order.OrderInfoV3;
import com.lorravio.fmm.databinding.FragmentSearchOrderBinding;
import com.lorravio.fmm.fragment.cart.shopping.FinishData;
import com.lorravio.fmm.fragment.cart.shopping.FinishPayFragment;
import com.lorravio.fmm.fragment.home.merchants.MerchantFragment;
import com.lorravio.fmm.pop.PayPopWindow;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 订单搜索
 */
@Page(name = "订单搜索")
public class SearchOrderFragment extends BaseFragment<FragmentSearchOrderBinding> implements View.OnClickListener, KeyboardUtils.SoftKeyboardToggleListener {
    /**
     * Outer adapter of orders. getSearchList replaces its rows for page 1 and appends to them for
     * later pages.
     */
    private SimpleDelegateAdapter<OrderInfoV3.RecordsBean> mAdapter;
    /**
     * Created in initArgs and shared by the outer and nested adapters to draw prices, so initArgs
     * must run before any row binds.
     */
    private ShowPriceUtils showPriceUtils;
    /**
     * mStr holds the trimmed text of the last search and is the query load-more sends, so later
     * pages match the list on screen even if the box was edited since. mHistory is the in-memory
     * copy of the stored history string: SearchHistory reads it and saveSearchHistory extends it.
     */
    private String mStr, mHistory;
    /**
     * Split of mHistory whose indexes match the tag positions in the flow layout, so the tag
     * listener can map a tapped position back to its term.
     */
    private String[] historyItems;

    /**
     * Request code passed to the scanner activity by openScanner. onActivityResult acts only on
     * results that carry this same value.
     */
    public static final int REQUEST_CODE = 1024;
    /**
     * Order id that pickGoods and confirmGet send. In the code shown, only the confirm button sets
     * it, just before confirmGet runs.
     */
    private Integer mOrderId; //取货、确认收货用

    // AspectJ join point and annotation caches for startScan
    private static JoinPoint.StaticPart startScanJoinPoint;
    /**
     * Caches of the Permission and IOThread annotations on startScan. Each is looked up by
     * reflection on the first scan and reused after that.
     */
    private static Annotation permissionAnnotation;
    private static Annotation ioThreadAnnotation;

    static {
        // Runs once when the class loads, so the static join point exists before any call to
        // startScan.
        preClinit();
    }

    /**
     * Builds the static join-point description of startScan, which each call turns into a concrete
     * join point with Factory.makeJP.
     */
    private static void preClinit() {
        Factory factory = new Factory("SearchOrderFragment.java", SearchOrderFragment.class);
        startScanJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startScan", "com.lorravio.fmm.fragment.mine.order.SearchOrderFragment", "", "", "", "void"), 514);
    }

    @Override
    protected FragmentSearchOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchOrderBinding.inflate(inflater, container, false);
    }

    /**
     * Page last requested. Search, clearing the box and refresh set it to 1, load-more increments
     * it, and a failed load-more steps it back.
     */
    private Integer mPage = 1;

    @Override
    protected void initArgs() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        showPriceUtils = new ShowPriceUtils(getContext());
    }

    @Override
    protected void initViews() {
        // Pull-to-refresh is switched off, so the list changes only through load-more, new
        // searches and the reloads that follow order actions.
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows one order. bindData derives the status label and the visible action
        // buttons from orderStatus, then fills a nested list with that order's items.
        mAdapter = new SimpleDelegateAdapter<OrderInfoV3.RecordsBean>(R.layout.adapter_order_parent, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrderInfoV3.RecordsBean item) {
                Integer orderStatus = item.getOrderStatus();
                String orderNo = item.getOrderNo();

                showPriceUtils.initPriceView(holder.findViewById(R.id.ll_all_price), MoneyUtil.formatMoney(item.getPayTotalPrice().toString()), 16, 10, R.color.money_black);
                // Status codes 0 to 6 map to fixed labels, and any other code falls to the
                // refund-request label. For example, status 2 reads 已发货 and, further down, shows
                // the confirm and refund buttons. The payment label reads 需付款 while no pay type is
                // set.
                holder.text(R.id.tv_store, item.getSysUserStoreEntity().getName())
                        .text(R.id.tv_pay_name, item.getPayType() == null ? "需付款" : "实付款")
                        .text(R.id.tv_status, orderStatus == 0 ? "待付款" :
                                (orderStatus == 1 ? "已支付" :
                                        (orderStatus == 2 ? "已发货" :
                                                (orderStatus == 3 ? "确认收货" :
                                                        (orderStatus == 4 ? "已评价" :
                                                                (orderStatus == 5 ? "订单关闭" :
                                                                        (orderStatus == 6 ? "退款完成" : "申请退款")))))))
                        .visible(R.id.tv_pay_label, orderStatus == 0 ? View.VISIBLE : View.GONE)
                        .visible(R.id.tv_label, item.getIsDaisy() == 1 ? View.VISIBLE : View.GONE)
                        .click(R.id.ll_store, v -> {
                            openNewPage(MerchantFragment.class, "id", item.getStoreId());
                        })
                        .visible(R.id.btn_wl, item.getMeiTuanDeliveryOrder() != null && item.getIsDaisy() == 0 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_wl, v -> {
                            // The button is shown only when the order has a delivery order and
                            // isDaisy is 0; in that case getH5Url fetches the tracking page.
                            // Otherwise the handler opens the logistics page with the order
                            // number.
                            if (item.getMeiTuanDeliveryOrder() != null && item.getIsDaisy() == 0) { // 美团
                                getH5Url(item.getMeiTuanDeliveryOrder().getOrderId(), item.getMeiTuanDeliveryOrder().getDeliveryId());
                            } else { // 其他
                                openPage(OrderLogisticsFragment.class, "order_no", item.getOrderNo());
                            }
                        });

                // 删除
                holder.visible(R.id.btn_del, orderStatus == 3 || orderStatus == 4 || orderStatus == 5 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_del, v -> {
                            // Deletion is offered for statuses 3, 4 and 5 and runs only after the
                            // user confirms. Both dialog buttons dismiss the dialog first.
                            DialogLoader.getInstance().showConfirmDialog(
                                    getContext(),
                                    "是否删除订单",
                                    getString(R.string.lab_yes),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        deleteOrder(item.getId());
                                    },
                                    getString(R.string.lab_no),
                                    (dialog, which) -> dialog.dismiss()
                            );
                        });
                // 确认收货
                holder.visible(R.id.btn_confirm, orderStatus == 2 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_confirm, v -> {
                            // The id goes into the shared field because confirmGet reads mOrderId
                            // rather than taking a parameter.
                            mOrderId = item.getId();
                            confirmGet();
                        });
                // 支付
                holder.visible(R.id.btn_pay, orderStatus == 0 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_pay, v -> {
                            // Shown for status 0 only. The popup gets the order number, total and
                            // coupon, and its callback opens the finish page with the pay status
                            // and order number.
                            new PayPopWindow(getContext(), getActivity(), item.getOrderNo(),
                                    item.getPayTotalPrice(), item.getCouponUserId(), 0.00, payStatus -> {
                                FinishData finishData = new FinishData(payStatus, item.getOrderNo());
                                openPage(FinishPayFragment.class, "pay_status", finishData);
                            }).showPopupWindow(v);
                        });

                // 申请退款
                holder.visible(R.id.btn_refund, orderStatus == 1 || orderStatus == 2 || orderStatus == 3 || orderStatus == 4 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_refund, v -> {
                            // Refund is offered for statuses 1 to 4, and the invoice button below
                            // only for statuses 3 and 4.
                            openPage(RefundFragment.class, "order_no", item.getOrderNo());
                        });
                // 开票
                holder.visible(R.id.btn_invoice, orderStatus == 3 || orderStatus == 4 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_invoice, v -> {
                            openPage(InvoiceApplyFragment.class, "order_id", item.getId());
                        });

                // Each bind gives the nested list its own layout manager and a new adapter over
                // this order's items, so a recycled row never keeps another order's items.
                RecyclerView recyclerView = holder.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(new SimpleDelegateAdapter<OrderInfoV3.RecordsBean.OrderItemsVoListBean>(R.layout.adapter_order_child, new LinearLayoutHelper(), item.getOrderItemsVoList()) {
                    @Override
                    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrderInfoV3.RecordsBean.OrderItemsVoListBean item) {
                        // The preserved-name label is set and shown only when a name exists, and
                        // hidden otherwise, so a recycled view drops a label from an earlier item.
                        if (item.getPreservedName() != null) {
                            holder.text(R.id.tv_frozen_label, item.getPreservedName())
                                    .visible(R.id.tv_frozen_label, View.VISIBLE);
                        } else {
                            holder.visible(R.id.tv_frozen_label, View.GONE);
                        }
                        holder.text(R.id.tv_name, item.getGoodName())
                                .text(R.id.tv_specification, item.getGoodAttrVal())
                                .text(R.id.tv_num, "×" + item.getNum())
                                .image(R.id.iv_img, item.getGoodUrl())
                                .visible(R.id.tv_fullMinusMoney, item.getFullMinusMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE)
                                .visible(R.id.tv_vip_discount, item.getVipPreferenceDiscount() == null ? View.GONE : View.VISIBLE);
                        // The visibility rule above hides the full-minus label only at exactly 0,
                        // and its text is set only when the value is positive.
                        if (item.getFullMinusMoney() > 0) {
                            holder.text(R.id.tv_fullMinusMoney, "满减：-" + MoneyUtil.formatMoney(item.getFullMinusMoney().toString()));
                        }
                        showPriceUtils.initPriceView(holder.findViewById(R.id.ll_single_price), MoneyUtil.formatMoney(item.getPrice().toString()), 14, 10,
                                R.color.money_black);

                        // Uses orderNo from the outer order, because the inner item parameter
                        // shadows the outer one, so tapping any goods row opens the detail of its
                        // parent order.
                        holder.click(R.id.ll_goods, v -> openPage(OrderDetailFragment.class, "order_param",orderNo));
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(mAdapter);

        // tagAdapter must exist before SearchHistory fills it. History is loaded here only when
        // TokenUtils reports a token.
        tagAdapter = new FlowSearchAdapter(getContext());
        binding.flowlayout.setAdapter(tagAdapter);
        if (TokenUtils.hasToken()) {
            SearchHistory();
        }
        binding.flowlayout.setTagCheckedMode(2);
    }

    @Override
    protected void initListeners() {
        // Registered against the activity and removed in onDestroyView.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), this);
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);

        binding.flowlayout.setOnTagSelectListener((parent, position, selectedList) -> {
            // Puts the tapped history term in the box, hides the keyboard, then runs a full
            // search, which also reloads the history tags.
            binding.etSearch.setText(historyItems[position]);
            binding.etSearch.setCursorVisible(false);
            KeyboardUtils.hideSoftInput(binding.etSearch);
            search();
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets paging and swaps the result list back for the history
                // panel. Non-empty text changes do nothing until a search runs.
                if (StringUtils.isEmpty(s)) {
                    mPage = 1;
                    binding.llRecord.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and is consumed; other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    btnSearch(v);
                    return true;
                }
                return false;
            }
        });

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh reads the box text directly rather than mStr.
            mPage = 1;
            getSearchList(mPage, binding.etSearch.getText().toString().trim());
        });
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so page numbers sent to the server start at
            // 2 for the first load-more. The query is mStr, the text of the last search.
            mPage++;
            getSearchList(mPage, mStr);
        });

        // 删除搜索记录
        binding.ivDel.setOnClickListener(v -> {
            // Removes the stored history and reloads it, which clears the tags because the lookup
            // now falls back to its empty default.
            MMKVUtils.remove("History");
            SearchHistory();
        });
    }

    // 搜索
    private void search() {
        // Hides the history panel and shows the results area before the request, so the list that
        // is loading is in view.
        binding.llRecord.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        mStr = binding.etSearch.getText().toString().trim();
        // A new search always starts from the first page.
        mPage = 1;
        getSearchList(mPage, mStr);
        // 存搜索记录
        if (TokenUtils.hasToken() && !mStr.equals("")) {
            saveSearchHistory();
            SearchHistory();
        }
    }

    private void btnSearch(View view) {
        // Hides the keyboard and cursor before searching. Both the search text button and the
        // keyboard's search action come through here.
        KeyboardUtils.hideSoftInput(view);
        binding.etSearch.setCursorVisible(false);
        binding.etSearch.onFocusChange(view, false);
        search();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                popToBack();
                KeyboardUtils.hideSoftInput(v);
                break;
            case R.id.et_search: // 搜索框
                // Tapping the box shows the cursor again after btnSearch hid it.
                binding.etSearch.setCursorVisible(true);
                binding.etSearch.onFocusChange(v, true);
                break;
            case R.id.tv_search:
                btnSearch(v);
                break;
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void onTouchDownAction(MotionEvent ev) {

    }

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {

    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener added in initListeners before the view is torn down, so
        // this fragment stops receiving keyboard toggles.
        KeyboardUtils.removeKeyboardToggleListener(this);
        super.onDestroyView();
    }

    // 获取列表
    private void getSearchList(Integer page, String address) {
        // Each request reads the stored token when it is made and sends it as a token header; the
        // other server calls in this class do the same.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Requests ten orders per page, and the address parameter carries the search text.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).orderListV3(page, 10, -1, address), new NoTipCallBack<OrderInfoV3>() {
            @Override
            public void onSuccess(OrderInfoV3 v) throws Throwable {
                // Page 1 ends the refresh and either shows the empty view when total is 0 or
                // replaces the rows. Later pages append their rows, pass the row count and the
                // server total to SmartRefreshUtil, and end the load-more.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                    if (v.getTotal() == 0) {
                        binding.multipleStatusView.showEmpty();
                    } else {
                        mAdapter.refresh(v.getRecords());
                        SmartRefreshUtil.updateData(binding.refreshLayout);
                        binding.multipleStatusView.showContent();
                    }
                } else {
                    mAdapter.loadMore(v.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout, mAdapter.getItemCount(), v.getTotal());
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed later page steps mPage back only if no newer request has moved it. For
                // example, if a request for page 3 fails while mPage is 3, mPage returns to 2 and
                // the next load-more asks for page 3 again. A failed page 1 only ends the refresh.
                if (page > 1) {
                    if (page.equals(mPage)) {
                        mPage--;
                    }
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 保存搜索记录
     */
    private void saveSearchHistory() {
        // The stored string is comma-terminated: after searching "a", then "b", it reads "a,b,". A
        // term is appended only when it is not already one of the entries in that string.
        if (!("," + mHistory).contains("," + mStr + ",")) {
            // The leading comma lets the first entry match too. With history a,b, a search for a
            // looks for ,a, inside ,a,b, and skips the append, while a search for c gives a,b,c,.
            // mHistory must already hold the stored string, which SearchHistory loads.
            mHistory = mHistory + mStr + ",";
            MMKVUtils.put("History", mHistory);
        }
    }

    /**
     * 历史搜索记录
     */
    FlowSearchAdapter tagAdapter;

    private void SearchHistory() {
        // Reads from storage on every call, so it shows terms just saved and refreshes mHistory
        // for the next save.
        mHistory = MMKVUtils.getString("History", "");
        if (!mHistory.equals("")) {
            // String.split drops trailing empty strings, so a,b, yields two terms, a and b, with
            // no empty tag at the end.
            historyItems = mHistory.split(",");
            // 历史记录
            tagAdapter.clearData();
            tagAdapter.addTags(historyItems);
        } else {
            // An empty store clears the tags and leaves historyItems as it was.
            tagAdapter.clearData();
        }
    }


    /**
     * 删除订单
     */
    private void deleteOrder(Integer id) {
        // On success, reloads page 1 with the current box text so the deleted order disappears
        // from the list.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).delOrder(id), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String s) throws Throwable {
                XToastUtils.success(s);
                getSearchList(1, binding.etSearch.getText().toString().trim());
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 订单取货
     *
     * @param code 扫码获得
     */
    private void pickGoods(String code) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Sends the order in mOrderId together with the scanned code. On success it reloads page
        // 1, as the other order actions do.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).fetchOrder(mOrderId, code), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String s) throws Throwable {
                XToastUtils.success(s);
                getSearchList(1, binding.etSearch.getText().toString().trim());
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("取货接口" + e.getMessage());
            }
        });
    }

    /**
     * 确认收获
     */
    private void confirmGet() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Uses mOrderId, which the confirm button sets just before this call.
        request.apiCall(request.create(OrderApiServe.IPostServe.class).confirmGet(mOrderId), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String s) throws Throwable {
                XToastUtils.success(s);
                getSearchList(1, binding.etSearch.getText().toString().trim());
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("确认收获" + e.getMessage());
            }
        });
    }

    /**
     * 打开摄像头
     */
    @IOThread(ThreadType.Single)
    @Permission(value = Manifest.permission_group.CAMERA)
    private void startScan() {
        try {
            // IOThread aspect runs first, then the permission aspect, then the scan itself
            JoinPoint joinPoint = Factory.makeJP(startScanJoinPoint, this, this);
            IOThreadAspectJ aspect = IOThreadAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            // The closure carries this fragment and the join point. When the IOThread aspect
            // proceeds, it runs guardedStartScan, which applies the camera permission check.
            ProceedingJoinPoint proceedingJoinPoint = new SearchOrderPermissionGuardClosure(closureState).linkClosureAndJoinPoint(69648);
            // Reads the IOThread annotation from startScan by reflection only on the first call,
            // then reuses it from the static cache.
            Annotation annotation = ioThreadAnnotation;
            if (annotation == null) {
                annotation = SearchOrderFragment.class.getDeclaredMethod("startScan").getAnnotation(IOThread.class);
                ioThreadAnnotation = annotation;
            }
            // The aspect receives the closure as the call to proceed with, so the permission step
            // and the scanner run under the IOThread aspect's control.
            aspect.aroundJoinPoint(proceedingJoinPoint, (IOThread) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including the checked exception from the reflection lookup, passes
            // through rethrow unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    static final void openScanner(SearchOrderFragment fragment, JoinPoint joinPoint) {
        // End of the chain: starts the custom capture activity from this fragment with
        // REQUEST_CODE and the custom scanner theme, so the result arrives in onActivityResult.
        CustomCaptureActivity.start(fragment, REQUEST_CODE, R.style.XQRCodeTheme_Custom);
    }

    /**
     * Middle step of the scan chain. It is reached through the IOThread aspect and hands control
     * to the permission aspect, which proceeds into openScanner.
     */
    static final void guardedStartScan(SearchOrderFragment fragment, JoinPoint joinPoint) {
        try {
            PermissionAspectJ aspect = PermissionAspectJ.aspectOf();
            Object[] closureState = {fragment, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SearchOrderOpenScannerClosure(closureState).linkClosureAndJoinPoint(69648);
            // Reads the camera permission annotation from startScan only on the first call, then
            // reuses it from its own static cache.
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = SearchOrderFragment.class.getDeclaredMethod("startScan").getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            // The permission aspect gets the closure whose run calls openScanner.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and any result code other than RESULT_OK, such as a
        // cancelled scan.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                handleScanResult(data);
            }
        }
    }

    /**
     * 处理扫描结果
     */
    private void handleScanResult(Intent data) {
        // Missing data or extras end quietly. Result type 1 carries the scanned text for
        // pickGoods, type 2 reports a failed decode, and any other type is ignored.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_data");
                pickGoods(result); //取货
            } else if (bundle.getInt("result_type") == 2) {
                XToastUtils.toast("解析二维码失败", Toast.LENGTH_LONG);
            }
        }
    }

    // 获取三方物流
    private void getH5Url(String orderId, Long deliveryId) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(OrderApiServe.IPostServe.class).getH5Url(orderId, deliveryId), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String s) throws Throwable {
                // On success, opens the returned string as a web page. Errors are left to
                // NoTipCallBack's default handling.
                Utils.goWeb(getContext(), s);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is. The RuntimeException
        // return type lets callers write throw rethrow(t), so nothing is needed after the catch.
        throw (T) thrown;
    }
}
