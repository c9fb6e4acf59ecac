/*
 * Runs the phone-and-code login screen and its two third-party entry points, WeChat through
 * UMShareAPI and Alipay through OpenAuthTask. Every button click enters onClick, which wraps the
 * real handler onClickBody in a SingleClick around-advice so repeated taps are filtered, and
 * onClickBody dispatches by view id. Each login path posts to LoginApiService and, on success,
 * ends in onLoginSuccess, which either returns to the caller or opens MainActivity depending on
 * the is_need_back argument. When a third-party account has no phone bound yet, the page opens
 * BindPhoneFragment with a LoginInfoReq carrying the third-party profile.
 */
package com.lorravio.fmm.fragment.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alipay.sdk.app.OpenAuthTask;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.login.LoginInfoReq;
import com.lorravio.fmm.core.http.entity.result.login.AliPayLoginInfo;
import com.lorravio.fmm.databinding.FragmentLoginBinding;
import com.lorravio.fmm.utils.SettingUtils;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;
import com.lorravio.fmm.utils.sdkinit.UMengInit;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 用户登录界面
 */
@Page(anim = CoreAnim.none)
public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements View.OnClickListener {

    /**
     * Filled on the first click by a reflective lookup of onClick's SingleClick annotation, then
     * reused for every later click.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Describes onClick as a method-execution join point; it is built once, so each click only has
     * to make a new JoinPoint from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Read from the is_need_back argument; stays null when the page has no arguments, which
     * onLoginSuccess treats the same as 0.
     */
    private Integer type;
    /**
     * Counts down on the verify-code button after a code request, and is recycled in
     * onDestroyView.
     */
    private CountDownButtonHelper mCountDownHelper;

    static {
        // Runs at class load, so onClickStaticPart is ready before any onClick can run.
        initStaticParts();
    }

    /**
     * 构建 onClick 的切点信息，供 SingleClick 切面使用
     */
    private static void initStaticParts() {
        // The signature is built from strings, so the class and method names here must match
        // onClick's real declaration: public, one View parameter named v, returning void.
        Factory factory = new Factory("LoginFragment.java", LoginFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorravio.fmm.fragment.other.LoginFragment", "android.view.View",
                        "v", "", "void"), 161);
    }

    @Override
    protected FragmentLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt falls back to 0 when the key is absent, so a bundle without is_need_back
            // leads to the same MainActivity path as no bundle at all.
            type = bundle.getInt("is_need_back", 0);
        }
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack())
                .addAction(new TitleBar.TextAction("密码登录") {
                    @Override
                    public void performAction(View view) {
                        openPage(PasswordLoginFragment.class);
                    }
                });
        // Ties the helper to btnGetVerifyCode with a 60-second countdown, which getVerifyCode
        // starts.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        // The protocol box always starts unchecked and the login button disabled, so the user must
        // tick it on every visit; each change also stores the agreement in SettingUtils.
        binding.cbProtocol.setChecked(false);
        refreshButton(false);
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingUtils.setIsAgreePrivacy(isChecked);
            refreshButton(isChecked);
        });
    }

    @Override
    protected void initListeners() {
        // All six clickable views share this fragment as their listener, so every tap enters
        // onClick and is then dispatched by id in onClickBody.
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
        binding.llLoginWechat.setOnClickListener(this);
        binding.llLoginAlipay.setOnClickListener(this);

    }

    /**
     * 刷新按钮
     *
     * @param isChecked
     */
    private void refreshButton(boolean isChecked) {
        ViewUtils.setEnabled(binding.btnLogin, isChecked);
    }

    /**
     * 同意隐私协议并初始化友盟
     */
    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
        UMengInit.init();
    }

    /**
     * 点击的实际处理，由 SingleClick 切面放行后调用
     */
    static void onClickBody(LoginFragment fragment, View v, JoinPoint joinPoint) {
        // Each branch validates only the fields it needs: a code request checks the phone, a login
        // checks both phone and code, and a failed check sends nothing.
        if (v.getId() == R.id.btn_get_verify_code) {
            if (fragment.binding.etPhoneNumber.validate()) {
                fragment.getVerifyCode(fragment.binding.etPhoneNumber.getEditValue());
            }
        } else if (v.getId() == R.id.btn_login) {
            if (fragment.binding.etPhoneNumber.validate() && fragment.binding.etVerifyCode.validate()) {
                fragment.login(fragment.binding.etPhoneNumber.getEditValue(), fragment.binding.etVerifyCode.getEditValue());
            }
        } else if (v.getId() == R.id.tv_user_protocol) {
            fragment.openPage(ServiceProtocolFragment.class,
                    "key_protocol_title",
                    "服务协议");
        } else if (v.getId() == R.id.tv_privacy_protocol) {
            fragment.openPage(ServiceProtocolFragment.class,
                    "key_protocol_title",
                    "隐私政策");
        } else if (v.getId() == R.id.ll_login_wechat) {
            // WeChat login asks Umeng for the platform's user info; the result arrives in
            // umAuthListener.
            UMShareAPI.get(fragment.getContext()).getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.WEIXIN, fragment.umAuthListener);
        } else if (v.getId() == R.id.ll_login_alipay) {
            fragment.openAuthScheme(v);
        }
    }

    /**
     * 通过 SingleClick 切面分发点击，防止重复点击
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // Keeps the order fragment, view, join point, which LoginFragmentOnClickClosure.run
            // reads back by index 0, 1 and 2; a different order breaks the casts there.
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LoginFragmentOnClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = LoginFragment.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect decides whether to proceed; only then does the closure call onClickBody.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow passes any Throwable up unchanged, checked ones included, instead of
            // wrapping it.
            throw rethrow(throwable);
        }
    }


    /**
     * 友盟微信授权登录
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The three values are read from Umeng's user data map; a missing key gives null,
            // which is passed on as it is.
            String openid = data.get("openid");
            String imgUrl = data.get("profile_image_url");
            String name = data.get("name");
            //根据数据调接口
            CustomRequest request = XHttp.custom();
            // The first attempt logs in with the openid alone. Any error is taken to mean an
            // account with no phone bound and opens BindPhoneFragment with login type 1, which
            // there selects WxLogin2.
            request.apiCall(request.create(LoginApiService.IPostServe.class).WxLogin(openid),
                    new NoTipCallBack<String>() {
                        @Override
                        public void onSuccess(String res) throws Throwable {
                            onLoginSuccess(res);
                        }

                        @Override
                        public void onError(ApiException e) {
                            //登录失败，绑定手机号
                            LoginInfoReq req = new LoginInfoReq(name, imgUrl, openid, 1);
                            openPage(BindPhoneFragment.class, "login_info", req);
                        }
                    });

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failure and cancellation only show a toast; no request is made.
            Toast.makeText(getContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Alipay授权
     *
     * @param view
     */
    public void openAuthScheme(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK" +
                "&app_id=YOUR_ALIPAY_APP_ID" +
                "&scope=auth_user" +
                "&state=init");
        // The callback keeps only a weak reference to the activity, so if it has been collected by
        // the time the result comes back, the result is ignored.
        WeakReference<Context> ctxRef = new WeakReference<Context>(getActivity());
        new OpenAuthTask(getActivity()).execute(
                "login", OpenAuthTask.BizType.AccountAuth,
                params, new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int i, String s, Bundle bundle) {
                        final Context ctx = ctxRef.get();
                        /**
                         * 从bundle中获取成功时的相关内容
                         */
                        if (ctx != null) {
                            String authCode = bundle.getString("auth_code");
                            //根据数据调接口
                            CustomRequest request = XHttp.custom();
                            request.apiCall(request.create(LoginApiService.IPostServe.class).alipayLogin(authCode),

                                    new NoTipCallBack<AliPayLoginInfo>() {
                                        @Override
                                        public void onSuccess(AliPayLoginInfo res) throws Throwable {
                                            // auth_code is exchanged through alipayLogin. A reply
                                            // with a non-null id is an existing account whose
                                            // token goes to onLoginSuccess; a null id opens
                                            // BindPhoneFragment with the Alipay user id in the
                                            // openid slot and login type 2.
                                            if (res.getId() != null) {
                                                onLoginSuccess(res.getToken());
                                            } else {
                                                //登录失败，绑定手机号
                                                LoginInfoReq req = new LoginInfoReq(res.getNickname(),
                                                        res.getImg(), res.getAliUserId(), 2);
                                                openPage(BindPhoneFragment.class, "login_info", req);
                                            }
                                        }

                                        @Override
                                        public void onError(ApiException e) {
                                            XToastUtils.error(e.getMessage());
                                        }
                                    });
                        }
                    }
                }, false);
    }


    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getVerifyCode(String phone) {
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(LoginApiService.IPostServe.class).sendMsgCode(phone),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String res) throws Throwable {
                        XToastUtils.success(res);
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
        // The countdown starts as soon as the request is sent, not when it succeeds, so the button
        // stays locked for 60 seconds whatever the outcome.
        mCountDownHelper.start();
    }

    /**
     * 登录
     *
     * @param phone
     * @param code
     */
    private void login(String phone, String code) {
        CustomRequest request = XHttp.custom();
        // The raw response string goes to onLoginSuccess, just as the token string does in the
        // Alipay path.
        request.apiCall(request.create(LoginApiService.IPostServe.class).loginMsg(phone, code),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String res) throws Throwable {
                        onLoginSuccess(res);
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }


    private void onLoginSuccess(String res) {
        // Example: opened with is_need_back 1, a good login pops this page and sends RESULT_OK
        // with an empty Intent; with 0, no key or no bundle, MainActivity starts instead. Nothing
        // happens when handleLoginSuccess returns false.
        if (TokenUtils.handleLoginSuccess(res)) {
            //需要登录的页面成功后返回，不需要主页
            //1.普通页面
            if (type != null && type == 1) {
                popToBack();
                setFragmentResult(Activity.RESULT_OK, new Intent());
            }
            //2.初始页面
            else {
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // The helper is null if initViews never ran; recycle stops its countdown so it no longer
        // updates the destroyed button.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        super.onDestroyView();
    }

    @Override
    protected TitleBar initTitle() {
        // The binding's titlebar serves as the title bar, so none is returned here.
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
