/*
 * Shows one machine order that was passed in as a serialized RecordsBean. initArgs runs the router
 * injection that sets orderInfo. initViews copies the order's fields into the header views and
 * lists its detail lines in a RecyclerView. A copy button puts the order number on the clipboard.
 * initViews relies on orderInfo already being set by that injection, and a null orderInfo or a
 * null nested field would throw there.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.entity.result.order.MachineOrderInfo;
import com.lorravio.fmm.databinding.FragmentMachineOrderDetailBinding;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "果蔬机订单详情")
public class MachineOrderDetailFragment extends BaseFragment<FragmentMachineOrderDetailBinding> implements View.OnClickListener{
    /**
     * Set only by router injection from the "order_info" argument. It is package-private so the
     * injector in the same package can assign it.
     */
    MachineOrderInfo.RecordsBean orderInfo;
    /**
     * Argument key the injector reads; the list page opens this page with the record under this
     * key.
     */
    public static final String KEY_ORDER_INFO = "order_info";

    @Override
    protected FragmentMachineOrderDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMachineOrderDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // The layout's own titlebar supplies back navigation, since initTitle returns null.
        binding.titlebar.setLeftClickListener(v->popToBack());
        binding.tvCompany.setText(orderInfo.getTbDeviceEntity().getManager());
        binding.tvOrderNo.setText(orderInfo.getTradeNo());
        // The amount is turned into a string, formatted by MoneyUtil and prefixed with a yuan
        // sign; a null amount would throw here.
        binding.tvTotalPrice.setText("¥"+ MoneyUtil.formatMoney(orderInfo.getAmount().toString()));
        // Pay-type code "2" picks one payment-channel label, and any other code, including unknown
        // ones, gets the other label.
        binding.tvPayType.setText(orderInfo.getPayType().equals("2")?"支付宝":"微信");
        // Maps order state codes to labels: 0 awaiting payment, 1 awaiting shipment, 2 completed,
        // 3 refund requested, 4 refund done, and any other code closed. equals is called on the
        // state itself, so it must not be null.
        binding.tvPayStatus.setText(orderInfo.getOrderState().equals("0")?"待支付":orderInfo.getOrderState().equals("1")?"待出货":orderInfo.getOrderState().equals("2")?"已完成":orderInfo.getOrderState().equals("3")?"申请退款":
                orderInfo.getOrderState().equals("4")?"退款完成":"订单关闭");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each detail line becomes one row with its name, quantity shown as "×n", line total and
        // image.
        SimpleDelegateAdapter<MachineOrderInfo.RecordsBean.TbPayOrderDetailEntityListBean> adapter = new SimpleDelegateAdapter<MachineOrderInfo.RecordsBean.TbPayOrderDetailEntityListBean>(R.layout.adapter_machine_order_detail, new LinearLayoutHelper(), orderInfo.getTbPayOrderDetailEntityList()) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, MachineOrderInfo.RecordsBean.TbPayOrderDetailEntityListBean bean) {
                holder.text(R.id.tv_name,bean.getGoodsName());
                holder.text(R.id.tv_num,"×"+bean.getQuantity());
                holder.text(R.id.tv_price,"¥"+ MoneyUtil.formatMoney(bean.getTotalAmount().toString()));
                holder.image(R.id.iv_img,bean.getGoodImg());
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        binding.tvCopy.setOnClickListener(this);
    }
    /**
     * 复制内容到剪贴板
     *
     *
     * @param copyInfo
     */
    private void toCopy(Context context, String copyInfo) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the copy does nothing, and no error is raised.
        if (cm == null) {
            return;
        }
        // The clip is plain text with a null label.
        ClipData clipData = ClipData.newPlainText(null, copyInfo);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(clipData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_copy:
                // The number is read back from the text view rather than from orderInfo, so what
                // is copied is what is shown. The success toast appears even when toCopy returned
                // early.
                toCopy(getContext(),binding.tvOrderNo.getText()+"");
                XToastUtils.success("已复制");
                break;
        }
    }
}
