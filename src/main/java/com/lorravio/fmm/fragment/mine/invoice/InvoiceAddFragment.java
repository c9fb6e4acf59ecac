/*
 * Submits a new invoice request. confirm reads the title, tax number and email fields, trimmed,
 * and stops at the first empty one with a toast. Otherwise it posts the three values to the
 * invoice API, with the stored token as a header. On success it toasts the server's reply and pops
 * back; on failure it toasts the error message.
 */
package com.lorravio.fmm.fragment.mine.invoice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.InvoiceApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.databinding.FragmentInvoiceAddBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "新增开票")
public class InvoiceAddFragment extends BaseFragment<FragmentInvoiceAddBinding> {

    @Override
    protected FragmentInvoiceAddBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvoiceAddBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // The light status bar is set here in initViews, since this page does not override
        // initArgs.
        StatusBarUtils.setStatusBarLightMode(getActivity());
        binding.titlebar.setLeftClickListener(view -> popToBack());
        binding.btn.setOnClickListener(view -> confirm());
    }

    private void confirm(){
        String name = binding.etInvoiceName.getText().toString().trim();
        String num = binding.etInvoiceTaxNum.getText().toString().trim();
        String mail = binding.etMail.getText().toString().trim();
        // Checks run in field order, so only the first missing field is reported. A field holding
        // only spaces counts as empty because of the trim.
        if (name.equals("")){
             XToastUtils.toast("请输入发票抬头");
             return;
        }
        else if (num.equals("")){
            XToastUtils.toast("请输入税号");
            return;
        }
        else if (mail.equals("")){
            XToastUtils.toast("请输入邮箱");
            return;
        }
        // The token comes from MMKV, and is an empty string if none is stored. It is sent as the
        // "token" header on this one request.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token","")).build();
        request.apiCall(request.create(InvoiceApiService.IPostServe.class).addInvoice(name,num,mail),new NoTipCallBack<String>(){

            @Override
            public void onSuccess(String response) throws Throwable {
                    // The response string itself is shown as the success message. The page closes
                    // only after success, so the user's input is kept when the request fails.
                    XToastUtils.success(response);
                    popToBack();
            }

            @Override
            public void onError(ApiException e) {
                     XToastUtils.error(e.getMessage());
            }
        });
    }
}
