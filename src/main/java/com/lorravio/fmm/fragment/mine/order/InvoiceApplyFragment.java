/*
 * Invoice application screen for one order. It first shows an empty row. Tapping either row opens
 * InvoiceFragment for a result under request code 666. A returned invoice fills in the name, tax
 * number and mail, records its id, and swaps the empty row for the filled one. confirm posts the
 * invoice id with orderId and goes back on success.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.InvoiceApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.databinding.FragmentInvoiceApplyBinding;
import com.lorravio.fmm.fragment.mine.invoice.InvoiceFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "申请开票")
public class InvoiceApplyFragment extends BaseFragment<FragmentInvoiceApplyBinding> {
    public static final String KEY_ORDER_ID = "order_id";
    /**
     * Filled by the inject call in initViews, so it has a value before confirm can run.
     */
    @AutoWired(name = KEY_ORDER_ID)
    Integer orderId;

    //发票ID
    private Integer InvoiceId;

    @Override
    protected FragmentInvoiceApplyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvoiceApplyBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        XRouter.getInstance().inject(this);
        binding.titlebar.setLeftClickListener(view -> {
            popToBack();
        });
        binding.llNo.setVisibility(View.VISIBLE);
        binding.llHave.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.llNo.setOnClickListener(view -> {
            // The request code 666 must match the check in onFragmentResult, otherwise the chosen
            // invoice is ignored.
            openPageForResult(InvoiceFragment.class,"key",Integer.valueOf(1),666);
        });
        binding.llHave.setOnClickListener(view -> {
            openPageForResult(InvoiceFragment.class,"key",Integer.valueOf(1),666);
        });
        binding.btn.setOnClickListener(view -> confirm());
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The result is only applied when it is OK and carries an intent. After that, its extras
        // are read without a null check.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK && data!=null) {
            binding.tvInvoiceName.setText(data.getExtras().getString("invoice_name"));
            binding.tvInvoiceTaxNum.setText(data.getExtras().getString("invoice_tax_num"));
            binding.tvMail.setText(data.getExtras().getString("mail"));

            // getInt gives 0 when "id" is absent, so any accepted result makes InvoiceId non-null
            // and lets confirm proceed.
            InvoiceId= data.getExtras().getInt("id");

            binding.llNo.setVisibility(View.GONE);
            binding.llHave.setVisibility(View.VISIBLE);
        }
    }

    private void confirm() {
        // InvoiceId is null until a result has been accepted in onFragmentResult.
        if(InvoiceId==null) {
            XToastUtils.toast("请选择开票信息");
            return;
        }

        CustomRequest mRequest = XHttp.custom();
        mRequest.headers("token", MMKVUtils.getString("token", ""));
        CustomRequest mBuild = mRequest.build();
        mBuild.apiCall(mBuild.create(InvoiceApiService.IPostServe.class).confirmInvoice(InvoiceId,orderId), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String data) throws Throwable {
                XToastUtils.success(data);

                // On success the screen returns to the previous page rather than opening a new
                // one.
                popToBack();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }
}
