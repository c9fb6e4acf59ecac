/*
 * Shows one tab of the user's order list, filtered by the order status passed in as position, with
 * per-order action buttons and nested goods rows. initViews builds the adapter and calls initData,
 * which loads page 1 behind a loading view; onRefresh and onLoadMore then page through the same
 * endpoint, sharing mPage as the next page to request. Delete, confirm-receipt and pick-up
 * requests each reload from page 1 on success. startScan passes through an IOThread aspect, then a
 * camera-permission aspect, via PermissionGuardClosure and OpenScannerClosure, before the capture
 * activity opens; its result returns through onActivityResult and is sent as a pick-up code for
 * mOrderId.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.aspectj.IOThreadAspectJ;
import com.xuexiang.xaop.aspectj.PermissionAspectJ;
import com.xuexiang.xaop.enums.ThreadType;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.CustomCaptureActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.api.RefundApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.order.OrderInfoV3;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfo;
import com.lorravio.fmm.databinding.MsvCouponsBinding;
import com.lorravio.fmm.fragment.home.merchants.MerchantFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(anim = CoreAnim.none)
public class OrderListFragment extends BaseFragment<MsvCouponsBinding> implements OnRefreshLoadMoreListener {
    private static Annotation permissionAnnotation;
    private static Annotation ioThreadAnnotation;
    /**
     * Static description of the startScan execution, built once by preClinit and reused by every
     * startScan call to make its join point.
     */
    private static JoinPoint.StaticPart startScanJoinPoint = null;
    /**
     * Tab index, also sent as the order-status filter of every list request.
     */
    private int position;
    /**
     * Next page to request: reset to 1 by initData and onRefresh, and raised by one after each
     * successful load.
     */
    private Integer mPage = 1;
    private Integer mLimit = 10;
    private SimpleDelegateAdapter<OrderInfoV3.RecordsBean> mAdapter;

    private ShowPriceUtils showPriceUtils;
    /**
     * Order used by confirmGet and pickGoods; only the confirm button handler assigns it.
     */
    private Integer mOrderId;

    static {
        // Must run before any startScan call, since startScan reads startScanJoinPoint.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("OrderListFragment.java", OrderListFragment.class);
        startScanJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startScan", "com.lorravio.fmm.fragment.mine.order.OrderListFragment", "", "",
                        "", "void"), 430);
    }

    /**
     * Used when the system restores the page; onCreate reads its position back from the
     * arguments.
     */
    public OrderListFragment() {
    }

    /**
     * Stores position in the arguments as well, so an instance rebuilt through the no-argument
     * constructor gets it back in onCreate.
     */
    public OrderListFragment(Context context, int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set; an instance made with the no-argument constructor and never
        // given arguments would get null here.
        position = getArguments().getInt("position");
    }

    @Override
    protected MsvCouponsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return MsvCouponsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = binding.list.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SimpleDelegateAdapter<OrderInfoV3.RecordsBean>(R.layout.adapter_order_parent, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrderInfoV3.RecordsBean item) {
                // Status codes map to labels: 0 awaiting payment, 1 paid, 2 shipped, 3 received, 4
                // reviewed, 5 closed, 6 refund complete, and any other value shows refund
                // requested. For example status 2 shows shipped, the logistics and confirm
                // buttons, and the refund button.
                Integer orderStatus = item.getOrderStatus();
                String orderNo = item.getOrderNo();
                // showPriceUtils is created in initArgs, so binding relies on initArgs having run.
                showPriceUtils.initPriceView(holder.findViewById(R.id.ll_all_price), MoneyUtil.formatMoney(item.getPayTotalPrice().toString()), 16, 10,
                        R.color.money_black);
                holder.text(R.id.tv_store, item.getSysUserStoreEntity().getName())
                        .text(R.id.tv_pay_name, item.getPayType() == null ? "需付款" : "实付款")
                        .text(R.id.tv_status, orderStatus == 0 ? "待付款" :
                                orderStatus == 1 ? "已支付" :
                                        orderStatus == 2 ? "已发货" :
                                                orderStatus == 3 ? "确认收货" :
                                                        orderStatus == 4 ? "已评价" :
                                                                orderStatus == 5 ? "订单关闭" :
                                                                        orderStatus == 6 ? "退款完成" : "申请退款中")
                        .visible(R.id.tv_pay_label, orderStatus == 0 ? View.VISIBLE : View.GONE)
                        .visible(R.id.tv_label, item.getIsDaisy() == 1 ? View.VISIBLE : View.GONE)
                        .click(R.id.ll_store, v -> openNewPage(MerchantFragment.class, "id", item.getStoreId()));
                // When getIsDaisy is 0, the logistics button shows only if a delivery order is
                // attached and opens a web page whose address getH5Url fetches; otherwise it shows
                // for statuses 2 to 4 and opens the logistics page by order number.
                if (item.getIsDaisy() == 0) {
                    holder.visible(R.id.btn_wl, item.getMeiTuanDeliveryOrder() != null ? View.VISIBLE : View.GONE)
                            .click(R.id.btn_wl, v -> getH5Url(item.getMeiTuanDeliveryOrder().getOrderId(), item.getMeiTuanDeliveryOrder().getDeliveryId()));
                } else {
                    holder.visible(R.id.btn_wl, orderStatus == 2 || orderStatus == 3 || orderStatus == 4 ? View.VISIBLE : View.GONE)
                            .click(R.id.btn_wl, v -> openPage(OrderLogisticsFragment.class, "order_no", item.getOrderNo()));
                }
                // Delete is offered only for finished orders (3, 4, 5) and goes through a yes/no
                // dialog; yes dismisses the dialog before deleteOrder runs.
                holder.visible(R.id.btn_del, orderStatus == 3 || orderStatus == 4 || orderStatus == 5 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_del,
                                v -> DialogLoader.getInstance().showConfirmDialog(
                                        getContext(),
                                        "是否删除订单",
                                        getString(R.string.lab_yes),
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                            deleteOrder(item.getId());
                                        },
                                        getString(R.string.lab_no),
                                        (dialog, which) -> dialog.dismiss())

                        );
                holder.visible(R.id.btn_confirm, orderStatus == 2 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_confirm, v -> {
                            // Stored in the field because confirmGet takes no argument and reads
                            // mOrderId.
                            mOrderId = item.getId();
                            confirmGet();
                        });
                holder.visible(R.id.btn_pay, orderStatus == 0 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_pay, v -> openPage(OrderDetailFragment.class, "order_param", orderNo));
                holder.visible(R.id.btn_refund, orderStatus == 1 || orderStatus == 2 || orderStatus == 3 || orderStatus == 4 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_refund, v -> openPage(RefundFragment.class, "order_no", item.getOrderNo()));
                holder.visible(R.id.btn_invoice, orderStatus == 3 || orderStatus == 4 ? View.VISIBLE : View.GONE)
                        .click(R.id.btn_invoice, v -> openPage(InvoiceApplyFragment.class, "order_id", item.getId()));
                RecyclerView childRecyclerView = holder.findViewById(R.id.recyclerView);
                childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Each order row gets its own child adapter over that order's items; the inner
                // bindData shadows holder, position and item, while orderNo still comes from the
                // parent order.
                childRecyclerView.setAdapter(new SimpleDelegateAdapter<OrderInfoV3.RecordsBean.OrderItemsVoListBean>(R.layout.adapter_order_child, new LinearLayoutHelper(), item.getOrderItemsVoList()) {
                    @Override
                    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrderInfoV3.RecordsBean.OrderItemsVoListBean item) {
                        // A preserved name shows the label with that text; without one the label
                        // is hidden.
                        if (item.getPreservedName() != null)
                            holder.text(R.id.tv_frozen_label, item.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                        else
                            holder.visible(R.id.tv_frozen_label, View.GONE);
                        holder.text(R.id.tv_name, item.getGoodName())
                                .text(R.id.tv_specification, item.getGoodAttrVal())
                                .text(R.id.tv_num, "×" + item.getNum())
                                .visible(R.id.tv_fullMinusMoney, item.getFullMinusMoney() == 0 ? View.GONE : View.VISIBLE)
                                .visible(R.id.tv_vip_discount, item.getVipPreferenceDiscount() != null ? View.VISIBLE : View.GONE);
                        if (item.getGoodUrl() != null) {
                            holder.image(R.id.iv_img, item.getGoodUrl());
                        }
                        // The discount text is set only for a positive amount; at zero the view is
                        // already hidden above.
                        if (item.getFullMinusMoney() > 0) {
                            holder.text(R.id.tv_fullMinusMoney, "满减：-" + MoneyUtil.formatMoney(item.getFullMinusMoney().toString()));
                        }
                        if (item.getVipMoney() != null) {
                            holder.text(R.id.tv_vip_discount, "会员价：-" + MoneyUtil.formatMoney(item.getVipMoney().toString()));
                        }
                        showPriceUtils.initPriceView(holder.findViewById(R.id.ll_single_price), MoneyUtil.formatMoney(item.getPrice().toString()), 14, 10, R.color.money_black);
                        // 售后状态，1:退款中;2:退款完成
                        if (item.getRefundStatus() == 1) {
                            holder.visible(R.id.tv_refund_status, View.VISIBLE);
                            holder.text(R.id.tv_refund_status, "退款中");
                        } else if (item.getRefundStatus() == 2) {
                            holder.visible(R.id.tv_refund_status, View.VISIBLE);
                            holder.text(R.id.tv_refund_status, "退款完成");
                        }
                        // Tapping a goods row opens the parent order's detail, not a per-item
                        // page.
                        holder.click(R.id.ll_goods, v -> openPage(OrderDetailFragment.class, "order_param", orderNo));

                    }
                });

            }
        };

        recyclerView.setAdapter(mAdapter);
        initData();
    }

    @Override
    protected void initArgs() {
        showPriceUtils = new ShowPriceUtils(getContext());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * First-page load with the loading view: always requests page 1 and shows the empty state when
     * no records come back. After initData sets mPage to 1, success raises it to 2, so the next
     * onLoadMore asks for page 2. On error the content view is restored and the message toasted.
     */
    private void getList(Integer orderStatus) {
        binding.multipleStatusView.showLoading();
        CustomRequest tokenHeaders = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        tokenHeaders.apiCall(
                tokenHeaders.create(OrderApiServe.IPostServe.class).orderListV3(1, mLimit, orderStatus, ""),
                new NoTipCallBack<OrderInfoV3>() {
                    @Override
                    public void onSuccess(OrderInfoV3 response) throws Throwable {
                        if (response.getRecords().size() == 0) {
                            binding.multipleStatusView.showEmpty();
                        } else {
                            mAdapter.refresh(response.getRecords());
                            binding.multipleStatusView.showContent();
                        }
                        mPage += 1;
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.multipleStatusView.showContent();
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * Paged load driven by the refresh layout. Page 1 replaces the adapter data and ends the
     * refresh; later pages append and end the load-more. With limit 10 and total 23, pages 1, 2
     * and 3 leave 10, 20 and 23 items, and only after page 3 does the count reach the total and
     * the finished toast appear. On error both refresh and load-more are ended so neither spinner
     * stays open.
     */
    private void getList(final Integer page, Integer orderStatus, RefreshLayout refreshLayout) {
        CustomRequest tokenHeaders = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        tokenHeaders.apiCall(
                tokenHeaders.create(OrderApiServe.IPostServe.class).orderListV3(page, mLimit, orderStatus, ""),
                new NoTipCallBack<OrderInfoV3>() {
                    @Override
                    public void onSuccess(OrderInfoV3 response) throws Throwable {
                        if (page == 1) {
                            mAdapter.refresh(response.getRecords());
                            // 刷新列表
                            SmartRefreshUtil.updateData(refreshLayout);
                            binding.multipleStatusView.showContent();
                        } else {
                            mAdapter.loadMore(response.getRecords());
                            refreshLayout.finishLoadMore();
                            if (mAdapter.getItemCount() >= response.getTotal()) {
                                XToastUtils.toast("加载完毕");
                            }
                        }
                        mPage += 1;
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Deletes by order id and, on success, toasts the server message and reloads from page 1.
     */
    private void deleteOrder(Integer orderId) {
        CustomRequest tokenHeaders = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        tokenHeaders.apiCall(
                tokenHeaders.create(OrderApiServe.IPostServe.class).delOrder(orderId),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        XToastUtils.success(response);
                        initData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * Sends the scanned code together with mOrderId; success reloads the list from page 1.
     */
    private void pickGoods(String code) {
        CustomRequest tokenHeaders = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        tokenHeaders.apiCall(
                tokenHeaders.create(OrderApiServe.IPostServe.class).fetchOrder(mOrderId, code),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        XToastUtils.success(response);
                        initData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error("取货接口" + e.getMessage());
                    }
                });
    }

    /**
     * Confirms receipt of mOrderId; success toasts the server message and reloads from page 1.
     */
    private void confirmGet() {
        CustomRequest tokenHeaders = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        tokenHeaders.apiCall(
                tokenHeaders.create(OrderApiServe.IPostServe.class).confirmGet(mOrderId),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        XToastUtils.success(response);
                        initData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error("确认收获" + e.getMessage());
                    }
                });
    }

    /**
     * Resets paging and reloads the current tab through the loading-view path.
     */
    public void initData() {
        mPage = 1;
        getList((Integer) position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Waits 2000 ms before requesting; mPage is reset inside the runnable, just before the
        // request.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage = 1;
                getList(mPage, position, refreshLayout);
            }
        }, 2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests whatever mPage holds after the last successful load, again after a 2000 ms
        // delay.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                getList(mPage, position, refreshLayout);
            }
        }, 2000);
    }

    /**
     * Ties the scanner launch in openScanner to the check in onActivityResult.
     */
    public static final int REQUEST_CODE = 1024;

    // 先经 IOThread 切面，再经相机权限切面，最后打开扫码页
    @IOThread(ThreadType.Single)
    @Permission(Manifest.permission_group.CAMERA)
    private void startScan() {
        // Builds the join point and puts {this, joinPoint} in a PermissionGuardClosure, then hands
        // it to the IOThread aspect with startScan's @IOThread annotation. When that aspect
        // proceeds, the closure calls guardedStartScan, which adds the permission check; so the
        // order is thread switch, then permission, then openScanner.
        try {
            JoinPoint joinPoint = Factory.makeJP(startScanJoinPoint, this, this);
            IOThreadAspectJ aspect = IOThreadAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PermissionGuardClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ioThreadAnnotation;
            if (annotation == null) {
                annotation = OrderListFragment.class.getDeclaredMethod("startScan").getAnnotation(IOThread.class);
                ioThreadAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (IOThread) annotation);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, escape without a throws clause;
            // writing throw keeps the compiler satisfied that the method ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * End of the chain, reached only through OpenScannerClosure after the permission aspect
     * proceeds; the join point is passed along but not read.
     */
    static final void openScanner(OrderListFragment fragment, JoinPoint joinPoint) {
        CustomCaptureActivity.start(fragment, REQUEST_CODE, R.style.XQRCodeTheme_Custom);
    }

    static final void guardedStartScan(OrderListFragment fragment, JoinPoint joinPoint) {
        try {
            PermissionAspectJ aspect = PermissionAspectJ.aspectOf();
            Object[] state = {fragment, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OpenScannerClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = OrderListFragment.class.getDeclaredMethod("startScan").getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this page's request code with data is handled; cancelled
        // scans and other requests are ignored here.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            handleScanResult(data);
        }
    }

    private void handleScanResult(Intent data) {
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        // Result type 1 carries the decoded text, sent as a pick-up code; type 2 shows a
        // parse-failure toast; any other type does nothing.
        if (bundle.getInt("result_type") == 1) {
            pickGoods(bundle.getString("result_data"));
        } else if (bundle.getInt("result_type") == 2) {
            XToastUtils.toast("解析二维码失败", Toast.LENGTH_LONG);
        }
    }

    /**
     * The response body is the page address, opened by Utils.goWeb; errors fall back to
     * NoTipCallBack's own handling.
     */
    private void getH5Url(String orderId, Long deliveryId) {
        CustomRequest tokenHeaders = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        tokenHeaders.apiCall(
                tokenHeaders.create(OrderApiServe.IPostServe.class).getH5Url(orderId, deliveryId),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        Utils.goWeb(getContext(), response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches one refund record and opens its detail page only when the record is not null.
     */
    private void goRefundDetail(String refundNo) {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(
                request.create(RefundApiServe.IPostServe.class).refundDetail(refundNo),
                new NoTipCallBack<RefundListInfo.RecordsBean>() {
                    @Override
                    public void onSuccess(RefundListInfo.RecordsBean response) throws Throwable {
                        if (response != null) {
                            openPage(RefundOrderDetailFragment.class, "order_info", response);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
