package com.lorravio.fmm.fragment.mine.joinvip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.VipApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.vip.VipGradeInfo;
import com.lorravio.fmm.databinding.AdapterItemVipBinding;
import com.lorravio.fmm.databinding.FragmentVipOpenBinding;
import com.lorravio.fmm.fragment.cart.shopping.FinishData;
import com.lorravio.fmm.fragment.cart.shopping.FinishPayFragment;
import com.lorravio.fmm.pop.PayPopWindow;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开通 / 续费会员. Argument "type": 0 opens a membership, 1 renews it (JoinVipFragment). The user
 * picks a membership grade (vipList) and WeChat Pay or Alipay; buyVip answers with what the
 * channel needs (WeChat: the pay parameters as JSON; Alipay: the order string).
 * <ul>
 * <li>WeChat Pay goes to the WeChat OpenSDK with extData "RechargePay" and no stored order
 * number, so wxapi.WXPayEntryActivity shows its result as a membership payment.</li>
 * <li>Alipay runs the Alipay SDK; its result opens FinishPayFragment with no order number (a
 * membership payment there), successful only for resultStatus 9000.</li>
 * </ul>
 */
@Page(name = "开通会员")
public class VipOpenFragment extends BaseFragment<FragmentVipOpenBinding> {

    public static final String KEY_TYPE = "type";

    /**
     * WeChat extData of a membership payment.
     */
    public static final String WX_EXT_VIP_PAY = "RechargePay";

    /**
     * 0 open, 1 renew; sent as buyVip's "type".
     */
    private int mType = 0;

    private final List<VipGradeInfo> mGrades = new ArrayList<>();
    /**
     * Position of the chosen grade in mGrades, -1 for none.
     */
    private int mSelected = -1;
    private VipGradeTagAdapter mAdapter;

    @Override
    protected FragmentVipOpenBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVipOpenBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(KEY_TYPE, 0) == 1 ? 1 : 0;
        }
    }

    @Override
    protected void initViews() {
        binding.titlebar.setTitle(mType == 1 ? "会员续费" : "开通会员")
                .setLeftClickListener(v -> popToBack());
        mAdapter = new VipGradeTagAdapter(getContext());
        binding.flowlayout.setAdapter(mAdapter);
        binding.flowlayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        binding.flowlayout.setOnTagSelectListener((parent, position, selectedList) -> {
            mSelected = selectedList.isEmpty() ? -1 : selectedList.get(0);
            updatePayText();
        });
        getVipList();
    }

    @Override
    protected void initListeners() {
        binding.tvPay.setOnClickListener(v -> pay());
    }

    /**
     * 会员等级: the grades on offer; the default one (else the first) is chosen.
     */
    private void getVipList() {
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(VipApiService.IPostServe.class).vipList(), new NoTipCallBack<List<VipGradeInfo>>() {
            @Override
            public void onSuccess(List<VipGradeInfo> response) throws Throwable {
                mGrades.clear();
                if (response != null) {
                    mGrades.addAll(response);
                }
                mAdapter.clearData();
                mAdapter.addTags(mGrades.toArray(new VipGradeInfo[0]));
                mSelected = mGrades.isEmpty() ? -1 : 0;
                for (int i = 0; i < mGrades.size(); i++) {
                    if (mGrades.get(i).getIsDefault() != null && mGrades.get(i).getIsDefault() == 1) {
                        mSelected = i;
                        break;
                    }
                }
                if (mSelected >= 0) {
                    mAdapter.setSelectedPosition(mSelected);
                }
                updatePayText();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void updatePayText() {
        if (mSelected >= 0 && mSelected < mGrades.size()) {
            binding.tvPay.setText("立即支付 ¥" + MoneyUtil.formatMoney(String.valueOf(mGrades.get(mSelected).getMoney())));
        } else {
            binding.tvPay.setText("立即支付");
        }
    }

    /**
     * 开通等级会员 with the chosen grade and channel, then hands the answer to the channel's SDK.
     */
    private void pay() {
        if (mSelected < 0 || mSelected >= mGrades.size()) {
            XToastUtils.warning("请选择会员套餐");
            return;
        }
        int checkedId = binding.radio.getCheckedRadioButtonId();
        int payType;
        if (checkedId == binding.wechat.getId()) {
            payType = PayPopWindow.PAY_TYPE_WECHAT;
        } else if (checkedId == binding.alipay.getId()) {
            payType = PayPopWindow.PAY_TYPE_ALIPAY;
        } else {
            XToastUtils.warning("请选择支付方式");
            return;
        }
        binding.tvPay.setEnabled(false);
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(VipApiService.IPostServe.class).buyVip(mGrades.get(mSelected).getVipGrade(), payType, mType),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String payData) throws Throwable {
                        binding.tvPay.setEnabled(true);
                        if (payType == PayPopWindow.PAY_TYPE_WECHAT) {
                            // Without a stored order number WXPayEntryActivity takes the result as
                            // a membership payment.
                            MMKVUtils.remove(PayPopWindow.KEY_ORDER_NO);
                            if (!PayPopWindow.sendWeChatPay(getContext(), payData, WX_EXT_VIP_PAY)) {
                                XToastUtils.error("无法调起微信支付，请确认已安装微信");
                            }
                        } else {
                            PayPopWindow.startAliPay(getActivity(), payData, result -> onAliPayResult(result));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.tvPay.setEnabled(true);
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * Result of the Alipay SDK (map with "resultStatus"): opens the result page of a membership
     * payment.
     */
    private void onAliPayResult(Map<String, String> result) {
        boolean paid = result != null && PayPopWindow.ALIPAY_SUCCESS.equals(result.get("resultStatus"));
        FinishData data = new FinishData(paid ? PayPopWindow.PAY_SUCCESS : PayPopWindow.PAY_FAIL, null);
        openPage(FinishPayFragment.class, FinishPayFragment.KEY_PAY_STATUS, data);
    }

    /**
     * One grade per tag (adapter_item_vip): its name and price.
     */
    private static class VipGradeTagAdapter extends BaseTagAdapter<VipGradeInfo, AdapterItemVipBinding> {

        VipGradeTagAdapter(Context context) {
            super(context);
        }

        @Override
        protected AdapterItemVipBinding newViewHolder(View convertView) {
            return AdapterItemVipBinding.bind(convertView);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.adapter_item_vip;
        }

        @Override
        protected void convert(AdapterItemVipBinding holder, VipGradeInfo item, int position) {
            holder.tvName.setText(item.getVipName());
            holder.tvMoney.setText("¥" + MoneyUtil.formatMoney(String.valueOf(item.getMoney())));
        }
    }
}
