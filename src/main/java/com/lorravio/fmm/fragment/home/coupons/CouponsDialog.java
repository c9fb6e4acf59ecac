/*
 * Shows a list of coupons in a dialog and lets the user claim each one. getDialogBuilder supplies
 * the layout, and initViews wires the close icon and builds the RecyclerView with its adapter. The
 * constructor then fills that adapter with the list it is given. Each row's claim button calls
 * getCoupons, which posts the coupon id to the server. On success it marks that same CoupinInfo
 * object as status 2 and rebinds the list, so the row turns grey.
 */
package com.lorravio.fmm.fragment.home.coupons;

import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.layout.ExpandableLayout;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.http.api.CoupinApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.coupin.CoupinInfo;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponsDialog extends CustomMaterialDialog {

    private Context mContext;
    private List<CoupinInfo> mList = new ArrayList<>();
    private RecyclerView recyclerView;
    private SimpleDelegateAdapter<CoupinInfo> adapter;

    public CouponsDialog(@NonNull Context context, List<CoupinInfo> list) {
        super(context);
        mContext = context;
        mList = list;
        // adapter is assigned only in initViews, so this call needs initViews to have run inside
        // super(context); if it has not, adapter is still null here.
        adapter.refresh(list);
    }

    @Override
    protected MaterialDialog.Builder getDialogBuilder(@NonNull Context context) {
        // The false argument to customView leaves the layout without a wrapping scroll view, so
        // scrolling is left to the RecyclerView inside it.
        return new MaterialDialog.Builder(context)
                .customView(R.layout.layout_coupons_dialog, false);
    }

    @Override
    protected void initViews(@NonNull Context context) {
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDivider(context.getResources().getDrawable(R.drawable.divider_bg_v_10dp));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new SimpleDelegateAdapter<CoupinInfo>(R.layout.adapter_coupons_pop_item, new LinearLayoutHelper()) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, CoupinInfo item) {

                // Keeps only the part before the first dot of each amount's string form, so a
                // value printed as 50.0 is shown as 50 and 100.5 as 100. A string with no dot is
                // shown whole.
                String[] coupinLines = item.getCoupinLines().toString().split("\\.");
                String[] useLines = item.getUseLines().toString().split("\\.");

                // Every bind first makes the claim button visible again with the text 领取, because
                // a recycled row may have come from a claimed coupon whose button was hidden. The
                // status check below hides it again where needed.
                holder.text(R.id.tv_name, item.getCoupinName())
                        .text(R.id.tv_time, "有效期至：" + item.getEndTime())
                        .text(R.id.tv_use_lines,"满" + useLines[0] + "元可用")
                        .text(R.id.tv_coupon_line, coupinLines[0])
                        .visible(R.id.btn_use, View.VISIBLE)
                        .text(R.id.btn_use, "领取")
                        .click(R.id.btn_use, v -> {
                            getCoupons(item);
                        });

                // Status 2 or 3 greys the amounts and hides the claim button. INVISIBLE keeps the
                // button's space, so the row layout does not shift. Other statuses get the layout's
                // white on red back, which a recycled row may have lost.
                if(item.getStatus() == 2 || item.getStatus() == 3){
                    holder.textColorId(R.id.tv_coupon_line,R.color.c_b5b5b5)
                            .textColorId(R.id.tv_symbol,R.color.c_b5b5b5)
                            .textColorId(R.id.tv_use_lines,R.color.c_b5b5b5)
                            .visible(R.id.btn_use,View.INVISIBLE);
                    holder.backgroundResId(R.id.ll_left ,R.drawable.bg_shape_coupons_gray_left);
                } else {
                    holder.textColorId(R.id.tv_coupon_line,R.color.white)
                            .textColorId(R.id.tv_symbol,R.color.white)
                            .textColorId(R.id.tv_use_lines,R.color.white);
                    holder.backgroundResId(R.id.ll_left ,R.drawable.bg_shape_coupons_red_left);
                }

                // The indicator's rotation is guarded by the null check in the listener below,
                // while the ExpandableLayout is used without one.
                ImageView indicatorIv = (ImageView) holder.findViewById(R.id.iv_indicator);
                final ExpandableLayout expandableLayout = holder.findViewById(R.id.expandable_layout);

                expandableLayout.setInterpolator(new OvershootInterpolator());
                expandableLayout.setOnExpansionChangedListener((fraction, state) -> {
                    if (indicatorIv != null) {
                        // Turns the indicator with the expansion: a fraction of 0 gives 0 degrees,
                        // 0.5 gives 90 and 1 gives 180, so the indicator points the other way when
                        // the layout is fully open.
                        indicatorIv.setRotation(fraction * 180);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Claims the coupon with the token stored in MMKV as the "token" header. The server's reply
     * text is shown as a success toast, and the row is then shown as claimed (status 2 hides its
     * claim button).
     */
    private void getCoupons(CoupinInfo item) {
        // A missing token is sent as an empty string header.
        CustomRequest customRequest = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(CoupinApiServe.IPostServe.class).getCoupin(item.getId()),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        XToastUtils.success(response);
                        // item is the same object held in the adapter's list, so changing its
                        // status and rebinding every row repaints this row without reloading any
                        // data.
                        item.setStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
