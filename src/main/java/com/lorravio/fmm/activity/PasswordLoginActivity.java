/*
 * Password login screen: the login button stays disabled until the agreement box is checked, and a
 * click logs in only when both fields validate. The isLogin flag is cleared when a request starts
 * and set again on failure, so taps cannot start a second request while one is pending. The
 * request goes out without a token header, and TokenUtils.handleLoginSuccess decides from the
 * response body whether the login counts. If it does, the screen returns RESULT_OK and closes. The
 * two text links open the user agreement and the privacy policy pages.
 */
package com.lorravio.fmm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.databinding.FragmentPasswordLoginBinding;
import com.lorravio.fmm.utils.SettingUtils;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

public class PasswordLoginActivity extends BaseActivity<FragmentPasswordLoginBinding> implements View.OnClickListener {
    /**
     * Blocks a second request while one is pending. It is cleared when a request starts and set
     * again in onError or when the response body is not accepted.
     */
    private boolean isLogin = true;
    @Override
    protected FragmentPasswordLoginBinding viewBindingInflate(LayoutInflater inflater) {
        return FragmentPasswordLoginBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
        StatusBarUtils.setStatusBarLightMode(this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        binding.titlebar.setLeftClickListener(view -> {
            finish();
            // The keyboard is hidden by the view that was clicked, after finish has been
            // requested.
            KeyboardUtils.hideSoftInput(view);
        });

        // The agreement box starts unchecked on every launch, and the button is disabled to match.
        binding.cbProtocol.setChecked(false);
        refreshButton(false);
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each change to the box is saved through SettingUtils and toggles the login button.
            SettingUtils.setIsAgreePrivacy(isChecked);
            refreshButton(isChecked);
        });
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
    }

    private void refreshButton(boolean enabled) {
        ViewUtils.setEnabled(binding.btnLogin, enabled);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_login) {
            // If either field fails validation, nothing else happens, and the keyboard stays open.
            if (binding.etPhoneNumber.validate()&&binding.etPassword.validate()) {
                // While a request is pending, a tap only hides the keyboard.
                if (isLogin){
                    isLogin = false;
                    login(binding.etPhoneNumber.getEditValue(),binding.etPassword.getEditValue());
                }
                KeyboardUtils.hideSoftInput(view);
            }
        }else if (i == R.id.tv_user_protocol) {
            // Opens the user agreement page; the next branch opens the privacy policy page.
            Utils.goWeb(this, "https://app.example/license/page/protocol.html?type=1");
        }else if (i == R.id.tv_privacy_protocol) {
            Utils.goWeb(this, "https://app.example/license/page/protocol.html?type=2");
        }
    }

    /**
     * 发送账号密码进行登录
     * @param phone
     * @param password
     */
    private void login(String phone,String password){
        // Unlike the message requests, this client gets no token header, because the token is only
        // obtained by this login.
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).login(phone,password)
                , new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        onLoginSuccess(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        isLogin = true;
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    private void onLoginSuccess(String responseBody) {
        // A false result means the body was not accepted, so the flag is reset and the user can
        // tap again.
        if (TokenUtils.handleLoginSuccess(responseBody)) {
            setResult(RESULT_OK);
            finish();
        } else {
            isLogin = true;
        }
    }

}
