/*
 * Shows a bottom popup listing VIP coupons and reports the chosen row index, or -1 for none, to an
 * OnMenuClickListener when the confirm button is tapped. The constructor inflates the view, marks
 * the coupon matching the given id, then wires up the window and adapter. Row taps and checkbox
 * changes rewrite every item's checked flag, leaving at most one item checked, and refresh the
 * adapter. While the popup is shown, the host activity's window is dimmed to half alpha.
 */
package com.lorravio.fmm.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.lorravio.fmm.core.http.entity.result.coupin.VipCoupinInfo;
import com.lorravio.fmm.utils.MoneyUtil;

import java.util.List;

public class VipCouponsPopWindow extends PopupWindow {
    private Context mContext;
    private List<VipCoupinInfo> mVipCouponList;
    private SimpleDelegateAdapter adapter;

    /**
     * Index of the chosen coupon in mVipCouponList, or -1 when none is chosen; this is the value
     * handed to the listener.
     */
    private Integer mPos = -1;
    private Integer mSelectPosition;

    private Activity mActivity;

    private OnMenuClickListener mListener;

    private View conentView;


    View mPopView;

    public VipCouponsPopWindow(Context context, Activity activity, List<VipCoupinInfo> vipCouponList, Integer selectId, OnMenuClickListener listener) {
        super(context);
        initView(context);
        mActivity = activity;
        mContext = context;
        mListener = listener;
        mVipCouponList = vipCouponList;
        // Must run after mVipCouponList is set and before setPopWindow, so the adapter binds rows
        // with the preselected flags already in place; setPopWindow also needs mContext, set
        // above, for the layout manager.
        refreshListById(selectId);
        setPopWindow();
    }

    private void initView(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_coupons_bottom, null);
    }

    private void setPopWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupWindow);
//实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

        // The close icon, the confirm button and a repeated showPopupWindow call all dismiss the
        // window, and each ends here, restoring full window alpha.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        SuperButton btn = mPopView.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            dismiss();
            // Reports the current selection index, -1 if nothing is checked, after the window is
            // closed.
            mListener.onClick(mPos);
        });
        ImageView ivClose = mPopView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        RecyclerView rv = mPopView.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SimpleDelegateAdapter<VipCoupinInfo>(R.layout.adapter_coupons_pop_item, new LinearLayoutHelper(), mVipCouponList) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, VipCoupinInfo item) {
                SmoothCheckBox cb = holder.findViewById(R.id.scb_select);

                cb.setVisibility(View.VISIBLE);
                holder.text(R.id.tv_name, item.getCoupinName())
                        .text(R.id.tv_time, "有效期至：" + item.getEndTime())
                        .text(R.id.tv_use_lines, "满" + MoneyUtil.formatMoney(item.getUseLines()) + "元可用")
                        .text(R.id.tv_coupon_line, MoneyUtil.formatMoney(item.getCoupinLines()))
                        .click(R.id.ll, v -> {
                            // Tapping a row toggles it: a checked row clears the whole selection,
                            // otherwise this row becomes the only checked one. For example, with
                            // three coupons and row 0 checked, tapping row 2 sets mPos to 2 and
                            // the flags to false, false, true.
                            if (item.getIsChecked()) {
                                mPos = -1;
                                cb.setCheckedSilent(false);
                                adapter.refresh(refreshList(-1));
                            } else {
                                mPos = position;
                                cb.setCheckedSilent(true);
                                adapter.refresh(refreshList(position));
                            }
                        });

                // Restores the box from the item's flag on each bind so a reused view shows this
                // row's state.
                cb.setCheckedSilent(item.getIsChecked());
                cb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                        // A direct checkbox toggle follows the same rule as a row tap, keeping
                        // mPos and the item flags in step.
                        if (isChecked) {
                            mPos = position;
                            adapter.refresh(refreshList(position));
                        } else {
                            mPos = -1;
                            adapter.refresh(refreshList(-1));
                        }
                    }
                });


                ImageView ivIndicator = holder.findViewById(R.id.iv_indicator);
                ExpandableLayout expandableLayout = holder.findViewById(R.id.expandable_layout);
                expandableLayout.setInterpolator(new OvershootInterpolator());
                expandableLayout.setOnExpansionChangedListener((fraction, state) -> {
                    if (ivIndicator != null) {
                        // Turns the indicator with the expansion fraction, so a fraction of 1
                        // gives 180 degrees and 0.5 gives 90.
                        ivIndicator.setRotation(180 * fraction);
                    }
                });
            }


        };
        rv.setAdapter(adapter);



    }

    /**
     * Checks only the item at pos and unchecks all others, changing the list's items in place; a
     * pos of -1 or one outside the list unchecks every item.
     */
    private List<VipCoupinInfo> refreshList(int pos) {
        for (int i = 0; i < mVipCouponList.size(); i++) {
            if (pos == i) {
                mVipCouponList.get(i).setIsChecked(true);
            } else {
                mVipCouponList.get(i).setIsChecked(false);
            }
        }
        return mVipCouponList;
    }

    /**
     * Checks each item whose id equals the given id and sets mPos to its index; if none matches,
     * mPos keeps its starting -1 and no item is checked.
     */
    private List<VipCoupinInfo> refreshListById(int id) {
        for (int i = 0; i < mVipCouponList.size(); i++) {
            if (mVipCouponList.get(i).getId().intValue() == id) {
                mPos = i;
                mVipCouponList.get(i).setIsChecked(true);
            } else {
                mVipCouponList.get(i).setIsChecked(false);
            }
        }
        return mVipCouponList;
    }

    public void showPopupWindow(View parent) {

        // Acts as a toggle: a call while the window is already showing dismisses it instead.
        if (!this.isShowing()) {
            // 在底部显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(0.5f);
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window, so the content behind the popup
        // fades: 0.5 while shown, 1 after dismissal.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public interface OnMenuClickListener {
        void onClick(Integer pos);
    }
}
