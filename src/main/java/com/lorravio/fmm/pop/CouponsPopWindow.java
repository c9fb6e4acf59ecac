/*
 * Shows a bottom popup listing coupons, lets the user pick at most one, and reports the chosen
 * list index to the caller. The constructor marks the coupon whose id matches the given one as
 * checked, then builds the window and a RecyclerView adapter over that same list. Row taps and
 * checkbox changes both rewrite the checked flags through refreshList and record the index in
 * mPos. The confirm button hands mPos to the listener, where -1 means no coupon. While the popup
 * is shown, the activity window is dimmed to half alpha.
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
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.layout.ExpandableLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.http.entity.result.coupin.CoupinInfo;
import com.lorravio.fmm.utils.MoneyUtil;

import java.util.List;

public class CouponsPopWindow extends PopupWindow {


    private  List<CoupinInfo> mCouponList;
    private Activity mActivity;
    private Context mContext;
    private View conentView;
    private Integer mSelectPosition;
    private OnMenuClickListener mListener;
    View mPopView;
    private SimpleDelegateAdapter adapter;

    /**
     * Index of the selected coupon in mCouponList, or -1 when none is selected; this is the value
     * the confirm button reports.
     */
    private Integer mPos = -1;

    public interface OnMenuClickListener {
        void onClick(Integer pos);
    }

    /**
     * couponId is unboxed to int by refreshListById, so it must not be null. initView runs first
     * because setPopWindow reads mPopView, and the preselection runs before the adapter is built
     * so the first bind already shows the checked state.
     */
    public CouponsPopWindow(Context context, Activity activity, List<CoupinInfo> couponList, Integer couponId, OnMenuClickListener listener) {
        super(context);
        initView(context);
        this.mActivity = activity;
        this.mContext = context;
        this.mListener = listener;
        mCouponList = couponList;

        refreshListById(couponId);
        setPopWindow();
    }

    private void initView(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_coupons_bottom, null);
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
            // Dismissing first restores the activity's alpha through the dismiss listener before
            // the caller reacts.
            dismiss();
            mListener.onClick(mPos);
        });

        ImageView mIvClose = mPopView.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(v -> dismiss());


        RecyclerView recyclerView = mPopView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares mCouponList with refreshList, so each refresh rebinds rows from the
        // flags that were just rewritten.
        recyclerView.setAdapter(adapter = new SimpleDelegateAdapter<CoupinInfo>(R.layout.adapter_coupons_pop_item, new LinearLayoutHelper(), mCouponList) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, CoupinInfo model) {
                SmoothCheckBox scb = holder.findViewById(R.id.scb_select);
                scb.setVisibility(View.VISIBLE);
                holder.text(R.id.tv_name, model.getCoupinName())
                        .text(R.id.tv_time, "有效期至：" + model.getEndTime())
                        .text(R.id.tv_use_lines, "满" + MoneyUtil.formatMoney(model.getUseLines().toString()) + "元可用")
                        .text(R.id.tv_coupon_line, MoneyUtil.formatMoney(model.getCoupinLines().toString()))
                        .click(R.id.ll, v -> {
                            // Tapping an already checked row clears every selection; tapping any
                            // other row makes it the only checked one.
                            if (model.getChecked()) {
                                mPos = -1;
                                scb.setCheckedSilent(false);
                                adapter.refresh(refreshList(-1));
                            } else {
                                mPos = position;
                                scb.setCheckedSilent(true);
                                adapter.refresh(refreshList(position));
                            }
                        });

                // Rows are recycled, so the checkbox is reset from the model on every bind.
                scb.setCheckedSilent(model.getChecked());

                // A new listener is attached on every bind and captures this row's position,
                // keeping mPos in step when the box itself is toggled.
                scb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                        if (isChecked) {
                            mPos = position;
                            adapter.refresh(refreshList(position));
                        } else {
                            mPos = -1;
                            adapter.refresh(refreshList(-1));
                        }
                    }
                });

                ImageView mIvIndicatorLeft = holder.findViewById(R.id.iv_indicator);
                ExpandableLayout mExpandableLayoutLeft = holder.findViewById(R.id.expandable_layout);

                // 设置展开的动画插值器
                mExpandableLayoutLeft.setInterpolator(new OvershootInterpolator());
                mExpandableLayoutLeft.setOnExpansionChangedListener((fraction, state) -> {
                    if (null != mIvIndicatorLeft) {
                        // fraction runs from 0 (collapsed) to 1 (expanded), so 0.5 turns the arrow
                        // 90 degrees and full expansion turns it 180.
                        mIvIndicatorLeft.setRotation(180 * fraction);
                    }
                });
            }
        });

    }

    /**
     * Leaves exactly the item at pos checked and clears all others. For pos 2 in a list of four,
     * items 0, 1 and 3 become unchecked. Passing -1 matches no index, so every item is cleared.
     */
    private List<CoupinInfo> refreshList(int pos) {

        for (int i = 0; i < mCouponList.size(); i++) {
            if (pos == i) {
                mCouponList.get(i).setChecked(true);
            } else {
                mCouponList.get(i).setChecked(false);
            }

        }
        return mCouponList;
    }
    /**
     * Checks each item whose id equals id and sets mPos to the last such index. If nothing
     * matches, mPos keeps its earlier value, which is -1 when called from the constructor.
     */
    private List<CoupinInfo> refreshListById(int id) {

        for (int i = 0; i < mCouponList.size(); i++) {
            if (mCouponList.get(i).getId() == id) {
                mPos = i;
                mCouponList.get(i).setChecked(true);
            } else {
                mCouponList.get(i).setChecked(false);
            }

        }
        return mCouponList;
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
