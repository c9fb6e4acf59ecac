/*
 * Runs a two-step form. onClick checks the fields, then calls either getVerifyCode, which asks the
 * backend to text a code and starts the button countdown, or bindPhone, which sends the Intent's
 * account details with the phone and code to the login endpoint for that account type. Each
 * request goes out through its own XHttp custom request, and a failure shows the server's message
 * as a toast.
 */
package com.lorravio.fmm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.databinding.FragmentBindPhoneBinding;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

import io.reactivex.Observable;

/**
 * Binds a phone number (checked with an SMS code) to a WeChat or Alipay account that the backend
 * does not know yet, which logs the user in. Started by LoginActivity with the extras "name",
 * "img", "openid" and "type" (1 WeChat, 2 Alipay); a successful login answers RESULT_OK.
 */
public class BindPhoneActivity extends BaseActivity<FragmentBindPhoneBinding> implements View.OnClickListener {

    /**
     * Made in onCreate over the get-code button, counting from 60. It is recycled in onDestroy.
     */
    private CountDownButtonHelper mCountDownHelper;
    private String mName;
    private String mImgUrl;
    private String mOpenid;
    /**
     * 1 WeChat, 2 Alipay.
     */
    private int mLoginType;

    @Override
    protected FragmentBindPhoneBinding viewBindingInflate(LayoutInflater inflater) {
        return FragmentBindPhoneBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        // These are read once. A missing string extra stays null and is passed to the login call
        // as is.
        mName = getIntent().getStringExtra("name");
        mImgUrl = getIntent().getStringExtra("img");
        mOpenid = getIntent().getStringExtra("openid");
        mLoginType = getIntent().getIntExtra("type", 1);

        binding.titlebar.setLeftClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            finish();
        });
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnGetVerifyCode) {
            // Only the phone field is checked here, so the code field may still be empty when a
            // code is requested.
            if (binding.etPhoneNumber.validate()) {
                getVerifyCode(binding.etPhoneNumber.getEditValue().trim());
            }
        } else if (view == binding.btn) {
            // && stops at the first failing field, so an invalid phone leaves the code field
            // unchecked. Both values are trimmed before they are sent.
            if (binding.etPhoneNumber.validate() && binding.etVerifyCode.validate()) {
                KeyboardUtils.hideSoftInput(view);
                bindPhone(binding.etPhoneNumber.getEditValue().trim(), binding.etVerifyCode.getEditValue().trim());
            }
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
        // Starts as soon as the request is handed off, not on success, so a failed send still
        // locks the button for the whole countdown.
        mCountDownHelper.start();
    }

    /**
     * 微信、支付宝绑定手机号并登录
     */
    private void bindPhone(String phone, String code) {
        CustomRequest customRequest = XHttp.custom();
        LoginApiService.IPostServe serve = customRequest.create(LoginApiService.IPostServe.class);
        // Only type 2 goes to the Alipay endpoint. Any other value, for example a stray 3, is sent
        // as a WeChat login.
        Observable<ApiResult<String>> call = mLoginType == 2
                ? serve.alipayLogin2(mName, mImgUrl, mOpenid, phone, code)
                : serve.WxLogin2(mName, mImgUrl, mOpenid, phone, code);
        customRequest.apiCall(call, new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                // The screen answers RESULT_OK and closes only when TokenUtils reports true.
                // Otherwise it stays open, and nothing more is shown from here.
                if (TokenUtils.handleLoginSuccess(response)) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking on the button of a destroyed screen.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
    }
}
