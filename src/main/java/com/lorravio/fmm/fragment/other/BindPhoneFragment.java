/*
 * Finishes a WeChat or Alipay login by binding a phone number. The login details arrive as a
 * LoginInfoReq argument, initArgs copies them into fields, and the button sends them with the
 * entered phone to the matching second-stage login call. The response goes to TokenUtils, and the
 * main activity opens only when that reports success; errors are shown as a toast.
 */
package com.lorravio.fmm.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.login.LoginInfoReq;
import com.lorravio.fmm.databinding.FragmentBindPhoneBinding;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * @description: 绑定手机号码（微信、支付宝登录时）
 */
@Page(name = "绑定手机号")
public class BindPhoneFragment extends BaseFragment<FragmentBindPhoneBinding> {

    private String mName;
    private String mImgUrl;
    private String mOpenid;
    private Integer mLoginType;//1.微信授权 2.支付宝

    // 由 BindPhoneFragment$$XRouter$$AutoWired 从参数 "login_info" 注入
    LoginInfoReq infoReq;

    @Override
    protected FragmentBindPhoneBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentBindPhoneBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Must run before the reads below: infoReq is set only by this call, through
        // BindPhoneFragment$$XRouter$$AutoWired.
        XRouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // The name, avatar URL, openid and login type are copied once, so the bind call uses the
        // values from when the page opened.
        mName = infoReq.getName();
        mImgUrl = infoReq.getImgUrl();
        mOpenid = infoReq.getOpenid();
        mLoginType = infoReq.getLoginType();
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.btn.setOnClickListener(view -> {
            // validate runs the phone field's own checks; a failing field stops the request, so no
            // call goes out with an invalid number.
            if (binding.etPhoneNumber.validate()) {
                bindPhone();
            }
        });
    }

    /**
     * 微信、支付宝绑定手机号
     */
    private void bindPhone() {
        // Login type 1 sends WxLogin2; any other value, such as 2 for Alipay, sends alipayLogin2
        // with the same four arguments. The phone is trimmed so surrounding spaces never reach the
        // server.
        if (mLoginType == 1) {
            CustomRequest request = XHttp.custom();
            request.apiCall(request.create(LoginApiService.IPostServe.class)
                            .WxLogin2(mName, mImgUrl, mOpenid, binding.etPhoneNumber.getEditValue().trim()),
                    new NoTipCallBack<String>() {
                        @Override
                        public void onSuccess(String res) throws Throwable {
                            onLoginSuccess(res);
                        }

                        @Override
                        public void onError(ApiException e) {
                            XToastUtils.error(e);
                        }
                    });
        } else {
            CustomRequest request = XHttp.custom();
            request.apiCall(request.create(LoginApiService.IPostServe.class)
                            .alipayLogin2(mName, mImgUrl, mOpenid, binding.etPhoneNumber.getEditValue().trim()),
                    new NoTipCallBack<String>() {
                        @Override
                        public void onSuccess(String res) throws Throwable {
                            onLoginSuccess(res);
                        }

                        @Override
                        public void onError(ApiException e) {
                            XToastUtils.error(e);
                        }
                    });
        }
    }


    //登录成功后处理
    private void onLoginSuccess(String res) {
        // handleLoginSuccess takes the raw response string; only a true result leads to
        // MainActivity, otherwise the user stays on this page.
        if (TokenUtils.handleLoginSuccess(res)) {
            ActivityUtils.startActivity(MainActivity.class);
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

}
