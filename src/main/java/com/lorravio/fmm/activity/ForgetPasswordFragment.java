/*
 * Collects a phone number, an SMS code and a new password typed twice, checks them on the device,
 * then posts them through LoginApiService's forgetPwd call. Getting a code and submitting are
 * separate buttons, wired in initListeners. The get-code path relies on the countdown helper made
 * in initViews, so that helper must exist before any click reaches getVerifyCode.
 */
package com.lorravio.fmm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.databinding.FragmentForgetPasswordBinding;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * Resets the password of a phone number, checked with an SMS code. On success the page closes.
 */
@Page(name = "忘记密码")
public class ForgetPasswordFragment extends BaseFragment<FragmentForgetPasswordBinding> {

    private CountDownButtonHelper mCountDownHelper;

    @Override
    protected FragmentForgetPasswordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentForgetPasswordBinding.inflate(inflater, container, false);
    }

    /**
     * No title bar comes from the base class. The layout's own titlebar is wired in initViews
     * instead.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Changes the host activity's status bar, not only this page's.
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            popToBack();
        });
        // Made anew each time the view is built, and recycled in onDestroyView together with that
        // view.
        mCountDownHelper = new CountDownButtonHelper(binding.btnForgetGetVerifyCode, 60);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.btnForgetGetVerifyCode.setOnClickListener(view -> {
            if (binding.etForgetPhoneNumber.validate()) {
                getVerifyCode(binding.etForgetPhoneNumber.getEditValue().trim());
            }
        });
        binding.btnForget.setOnClickListener(this::onSubmit);
    }

    private void onSubmit(View view) {
        // Fields are checked in screen order, and && stops at the first failure, so only the first
        // invalid field is flagged.
        if (binding.etForgetPhoneNumber.validate() && binding.etForgetVerifyCode.validate()
                && binding.etForgetPassword.validate() && binding.etForgetPasswordAgain.validate()) {
            // The password is neither trimmed nor compared trimmed. "abc " against "abc" fails the
            // match, and a matching "abc " is sent with its space, while the phone and code are
            // trimmed.
            String password = binding.etForgetPassword.getEditValue();
            if (!password.equals(binding.etForgetPasswordAgain.getEditValue())) {
                XToastUtils.error("两次输入的密码不一致");
                return;
            }
            KeyboardUtils.hideSoftInput(view);
            forgetPwd(binding.etForgetPhoneNumber.getEditValue().trim(),
                    binding.etForgetVerifyCode.getEditValue().trim(), password);
        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(String phone) {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).sendMsgCode(phone), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                XToastUtils.success(response);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
        // Runs right after the request is handed off, so the button locks for the countdown even
        // if sending fails.
        mCountDownHelper.start();
    }

    /**
     * 重置密码
     */
    private void forgetPwd(String phone, String code, String newPwd) {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).forgetPwd(phone, code, newPwd), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                // Shows the server's message, then closes the page. On error the page stays open,
                // so the user can retry with the same inputs.
                XToastUtils.success(response);
                popToBack();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown tied to this view's button before the view goes away.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
    }
}
