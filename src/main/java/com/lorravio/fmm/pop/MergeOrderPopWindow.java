/*
 * Shows a bottom popup that lists the store groups of a merged order, each with its item count and
 * payable total. The confirm button closes the popup and passes the order-number string taken from
 * MergeOrderInfo to the listener unchanged. The cancel button only closes it. While the popup is
 * shown, the activity window is dimmed to half alpha, and this is restored on dismiss.
 */
package com.lorravio.fmm.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.http.entity.result.order.MergeOrderInfo;
import com.lorravio.fmm.utils.ShowPriceUtils;

import java.util.List;

public class MergeOrderPopWindow extends PopupWindow {


    private  List<MergeOrderInfo.MergeOrdersBean> mOrderInfoList;
    private Activity mActivity;
    private Context mContext;
    private View conentView;
    private OnMenuClickListener mListener;
    View mPopView;
    private SimpleDelegateAdapter adapter;
    /**
     * Order numbers captured once at construction; the rows play no part in this value.
     */
    private String mOrders;


    public interface OnMenuClickListener {
        void onClick(String orders);
    }

    /**
     * mergeOrderInfo must not be null, because both fields are read from it before the window is
     * built.
     */
    public MergeOrderPopWindow(Context context, Activity activity, MergeOrderInfo mergeOrderInfo,OnMenuClickListener listener) {
        super(context);
        initView(context);
        this.mActivity = activity;
        this.mContext = context;
        this.mListener = listener;
        this.mOrderInfoList = mergeOrderInfo.getMergeOrders();
        this.mOrders = mergeOrderInfo.getOrderNos();

        setPopWindow();
    }

    private void initView(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_merge_order_bottom, null);
    }

    private void setPopWindow() {

        setContentView(mPopView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindow);
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the dimming applied in showPopupWindow.
                backgroundAlpha(1f);
            }
        });

        SuperButton btn = mPopView.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            // Dismissing first restores the activity's alpha before the caller is notified.
            dismiss();
            mListener.onClick(mOrders);
        });

        SuperButton btnCancel = mPopView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dismiss());



        RecyclerView recyclerView = mPopView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are display-only, with no click handling; the adapter reads mOrderInfoList
        // directly.
        recyclerView.setAdapter(adapter = new SimpleDelegateAdapter<MergeOrderInfo.MergeOrdersBean>(R.layout.adapter_merge_order_pop_item, new LinearLayoutHelper(), mOrderInfoList) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, MergeOrderInfo.MergeOrdersBean model) {
                holder.text(R.id.tv_store_name, model.getStoreName())
                        .text(R.id.tv_num, "(共" +model.getNum()+"件)");


                LinearLayout llPrice = holder.findViewById(R.id.ll_price);

                // A new ShowPriceUtils is created on each bind; it fills llPrice with the row's
                // total, which is converted with toString, so getPayTotalMoeny must not return
                // null.
                ShowPriceUtils showPriceUtils = new ShowPriceUtils(mContext);
                showPriceUtils.initPriceView(llPrice,model.getPayTotalMoeny().toString(), 16,14);
            }
        });

    }



    /**
     * Works as a toggle: a second call while the popup is showing closes it.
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
     * Lowering lp.alpha fades the whole activity window behind the popup (0.5f while shown, 1f on
     * dismiss).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
