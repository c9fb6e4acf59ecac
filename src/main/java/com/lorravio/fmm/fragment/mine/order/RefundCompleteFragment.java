/*
 * Lets the user complete a refund by picking a courier company and entering a return tracking
 * number for an existing refund record. initArgs injects the record, keeps its serve number and
 * requests the courier list. That response fills typeList and the parallel name array mOption,
 * then setInfo pre-selects any company and number already on the record. The picker and submit
 * both work through selectOption, an index shared by typeList and mOption. submit posts the chosen
 * company code, the trimmed number and the serve number.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.RefundApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.order.RefundExpressInfo;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfoV3;
import com.lorravio.fmm.databinding.FragmentRefundCompleteBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "退款补全")
public class RefundCompleteFragment extends BaseFragment<FragmentRefundCompleteBinding> {

    /**
     * Bundle key for the serialized refund record that the injector parses.
     */
    public static final String KEY_ORDER_INFO = "order_info";

    /**
     * Package-private so the injector can assign it.
     */
    RefundListInfoV3.RecordsBean mData;

    private String mServeNo;

    /**
     * Display names, index-aligned with typeList; the array stays null until the courier list
     * loads, and showPickerView does nothing until then.
     */
    private String[] mOption;

    /**
     * Index into typeList and mOption; -1 means nothing is chosen yet, which submit rejects.
     */
    private int selectOption = -1;

    private List<RefundExpressInfo> typeList = new ArrayList<>();


    @Override
    protected FragmentRefundCompleteBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRefundCompleteBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        XRouter.getInstance().inject(this);
        // mData must be non-null here; the injector leaves it unset when no SerializationService
        // exists.
        mServeNo = mData.getServeNo();
        getTypeList();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.titlebar.setLeftClickListener(v -> popToBack());

        binding.btnCompany.setOnClickListener(v -> showPickerView());

        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * 选择快递公司弹窗
     */
    private void showPickerView() {
        if (mOption == null) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (v, options1, option2, option3) -> {
            //返回的分别是三个级别的选中位置
            String tx = mOption[options1];
            binding.btnCompany.setText(tx);
            selectOption = options1;
            return false;
        }).setSelectOptions(selectOption).build();

        pickerView.setPicker(mOption);
        pickerView.show();
    }

    /**
     * 回显数据
     */
    private void setInfo() {
        if (mData == null) {
            return;
        }

        // If the record has no company code, nothing is echoed, not even an existing tracking
        // number.
        if (mData.getDeliveryJc() == null) {
            return;
        }

        if (mData.getExpressNum() != null) {
            binding.etNum.setText(mData.getExpressNum());
        }

        // Each courier's code is compared with the record's code, and if several match, the last
        // one wins: codes [A, B, A] with record code A leave selectOption at 2.
        for (int i = 0; i < typeList.size(); i++) {
            if (mData.getDeliveryJc().equals(typeList.get(i).getDeliveryJc())) {
                selectOption = i;
                binding.btnCompany.setText(mOption[i]);
            }
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        if (selectOption == -1) {
            XToastUtils.toast("请选择快递公司");
            return;
        }
        // An entry of only spaces counts as empty because of trim.
        if (binding.etNum.getText().toString().trim().equals("")) {
            XToastUtils.toast("请填写快递单号");
            return;
        }

        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // The company code is sent, not its display name; it is taken from typeList at the
        // selected index.
        request.apiCall(request.create(RefundApiServe.IPostServe.class).completion(typeList.get(selectOption).getDeliveryJc(), binding.etNum.getText().toString().trim(), mServeNo), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String data) throws Throwable {
                // The server's returned string is shown as the success message before the page
                // closes.
                XToastUtils.success(data);
                popToBack();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 获取快递公司列表
     */
    private void getTypeList() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(RefundApiServe.IPostServe.class).deliveryTypeList(), new NoTipCallBack<List<RefundExpressInfo>>() {
            @Override
            public void onSuccess(List<RefundExpressInfo> list) throws Throwable {
                // typeList and mOption are rebuilt together so their indices stay aligned; an
                // empty list gives an empty, non-null picker array.
                typeList = list;

                mOption = new String[list.size()];

                for (int i = 0; i < list.size(); i++) {
                    mOption[i] = list.get(i).getDeliveryName();
                }

                // Echoing has to wait for this list, since matching needs both the courier codes
                // and the names.
                setInfo();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
}
