/*
 * Signs the user in by SMS code, WeChat (through UMeng) or Alipay OAuth. Every path that yields a
 * token ends in onLoginSuccess, which either finishes back to the caller or opens MainActivity,
 * depending on the IS_NEED_BACK extra. When a WeChat or Alipay account has no linked user, the
 * screen opens BindPhoneActivity with request code 111. That code is shared with the
 * password-login screen, so onActivityResult handles a RESULT_OK from either one the same way.
 * Agreement to the service and privacy terms gates each path: SMS login checks the isBtnChecked
 * flag, while the two third-party buttons check the checkbox and otherwise show a consent dialog
 * first.
 */
package com.lorravio.fmm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.OpenAuthTask;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.login.AliPayLoginInfo;
import com.lorravio.fmm.databinding.FragmentLoginBinding;
import com.lorravio.fmm.utils.SettingUtils;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;
import com.lorravio.fmm.utils.sdkinit.UMengInit;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<FragmentLoginBinding> implements View.OnClickListener {

    /**
     * Countdown of 60 on the get-code button, started by getVerifyCode and recycled in onDestroy.
     */
    private CountDownButtonHelper mCountDownHelper;
    /**
     * Blocks duplicate SMS login requests. It is cleared on submit and set again on error or when
     * the answer is not accepted, so after success further taps send nothing.
     */
    private boolean isLogin=true;
    /**
     * Mirrors the protocol checkbox for the SMS login button. It is reset to false in onCreate
     * because setChecked(false) on an already unchecked box does not fire the change listener.
     */
    private boolean isBtnChecked;
    /**
     * Intent extra key read once in onCreate into mIsNeedBack.
     */
    public static String IS_NEED_BACK = "is_need_back";
    /**
     * True means finish and return to the caller after login; false means start MainActivity
     * instead.
     */
    private boolean mIsNeedBack;

    @Override
    protected FragmentLoginBinding viewBindingInflate(LayoutInflater inflater) {
        return FragmentLoginBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
        StatusBarUtils.setStatusBarLightMode(this);
        mIsNeedBack = getIntent().getBooleanExtra(IS_NEED_BACK, false);
        isBtnChecked=false;
    }

    private void initViews() {
        // The back arrow hides the keyboard and starts MainActivity rather than only finishing
        // this screen.
        binding.titlebar.setLeftClickListener((view) -> {
            KeyboardUtils.hideSoftInput(view);
            ActivityUtils.startActivity(MainActivity.class);
        }).addAction(new TitleBar.TextAction("密码登录") {
            @Override
            public void performAction(View view) {
                // Request code 111 matches the bind-phone flow, so a successful password login is
                // handled by the same branch in onActivityResult.
                ActivityUtils.startActivityForResult(LoginActivity.this, PasswordLoginActivity.class, 111);
            }
        });
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        binding.cbProtocol.setChecked(false);
        // Every toggle stores the new agreement state through SettingUtils and updates
        // isBtnChecked, so unchecking also records false.
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SettingUtils.setIsAgreePrivacy(isChecked);
            isBtnChecked = isChecked;
        });
    }

    private void initListeners() {
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
        binding.llLoginWechat.setOnClickListener(this);
        binding.llLoginAlipay.setOnClickListener(this);
    }

    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
        UMengInit.init();
    }

    /**
     * Consent dialog shown before a third-party login when the box is unchecked; type 1 continues
     * with WeChat and any other value with Alipay. autoDismiss is off, so each button dismisses
     * the dialog itself. Agreeing checks the box, which fires the listener that saves agreement,
     * before the chosen login starts.
     */
    private void dialogShow(int type,View view) {
        MaterialDialog build= new MaterialDialog.Builder(this)
                .title("提示")
                .autoDismiss(false)
                .cancelable(false)
                .positiveText("同意")
                .onPositive((dialog, which) -> {
                    binding.cbProtocol.setChecked(true);
                    if (type==1){
                        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                    }else {
                        openAuthScheme(view);
                    }
                    dialog.dismiss();

                })
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                }).build();
        build.setContent(getPrivacyContent(this));
        build.show();
    }

    /**
     * 用户服务协议和隐私政策提示框
     */
    private static SpannableStringBuilder getPrivacyContent(Context context) {
        // The prompt contains two clickable labels that share one base URL and differ only in the
        // type query value: 1 for the service terms and 2 for the privacy policy.
        SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();
        spanStrBuilder.append("请先阅读并同意傅妈妈");

        String url = "https://app.example/license/page/protocol.html";
        SpannableString serviceSpan = getPrivacyLink(context, url, 1);
        spanStrBuilder.append(serviceSpan).append("和");
        SpannableString protocolSpan = getPrivacyLink(context, url, 2);
        spanStrBuilder.append(protocolSpan);
        return spanStrBuilder;
    }

    private static SpannableString getPrivacyLink(Context context, final String url, final Integer type) {
        // Type 2 picks the privacy label resource and any other value the service label; either is
        // formatted with the app name.
        final String content = String.format(ResUtils.getString(type == 2 ? R.string.lab_privacy_name : R.string.lab_service_name), ResUtils.getString(R.string.app_name));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Example: type 2 opens the base URL with "?type=2" appended.
                Utils.goWeb(context, url + "?type=" + String.valueOf(type));
            }
        };
        final SpannableString spanStr = new SpannableString(content);
        // The span covers the whole label, so a tap on any character opens the page.
        spanStr.setSpan(clickableSpan, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    @Override
    public void onClick(@NonNull View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_get_verify_code) {
            // The phone field must validate before a code is requested; the countdown starts only
            // inside getVerifyCode.
            if (binding.etPhoneNumber.validate()) {
                getVerifyCode(binding.etPhoneNumber.getEditValue());
            }
        } else if (viewId == R.id.btn_login) {
            // Agreement is checked before any field validation, so an unchecked box shows only the
            // agreement error.
            if (!isBtnChecked) {
                XToastUtils.error("请先阅读服务协议，隐私政策");
                return;
            }
            if (binding.etPhoneNumber.validate() && binding.etVerifyCode.validate()) {
                // Only the first tap while isLogin is true sends a request; the keyboard is hidden
                // on every tap that passes validation.
                if (isLogin) {
                    isLogin=false;
                    login(binding.etPhoneNumber.getEditValue(), binding.etVerifyCode.getEditValue());
                }
                KeyboardUtils.hideSoftInput(view);
            }
        } else if (viewId==R.id.tv_user_protocol){
            Utils.goWeb(this,"https://app.example/license/page/protocol.html?type=1");
        }else if (viewId==R.id.tv_privacy_protocol){
            Utils.goWeb(this,"https://app.example/license/page/protocol.html?type=2");
        }else if (viewId==R.id.ll_login_wechat){
            // A checked box skips the dialog and starts WeChat authorization at once.
            if (binding.cbProtocol.isChecked()){
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
            }else {
                dialogShow(1,view);
            }
        }else if (viewId==R.id.ll_login_alipay){
            if (binding.cbProtocol.isChecked()){
                openAuthScheme(view);
            }else {
                dialogShow(2,view);
            }
        }
    }

    /**
     * On completion, the openid is sent to the WeChat login endpoint. A token response goes to
     * onLoginSuccess; any error is treated as an unlinked account and carries the name, avatar URL
     * and openid to phone binding.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String uid = data.get("openid");//授权人的openid
            String profile_image_url = data.get("profile_image_url");//授权人头像
            String name = data.get("name");//授权人名字
            CustomRequest customRequest = XHttp.custom();
            customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).WxLogin(uid), new NoTipCallBack<String>() {
                @Override
                public void onSuccess(String response) throws Throwable {
                    onLoginSuccess(response);
                }

                @Override
                public void onError(ApiException e) {
                    toBindPhone(name,profile_image_url,uid,1);
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failure and cancel only show a toast and leave the screen as it is.
            Toast.makeText(LoginActivity.this, "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivity.this, "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Runs the Alipay account-auth task and sends the returned auth_code to the server whatever
     * result code comes back; the code is null when the bundle is null. A response with an id is a
     * linked user whose token is used; a null id sends nickname, image and Alipay user id to phone
     * binding as type 2.
     */
    public void openAuthScheme(View v) {
        Map<String, String> bizParams = new HashMap<>();
        String url="https://authweb.alipay.com/auth" +
                "?auth_type=PURE_OAUTH_SDK" +
                "&app_id=YOUR_ALIPAY_APP_ID" +
                "&scope=auth_user" +
                "&state=init";
        bizParams.put("url", url);
        final WeakReference<Context> ctxRef = new WeakReference<Context>(this);
        final OpenAuthTask task = new OpenAuthTask(this);
        task.execute("login", OpenAuthTask.BizType.AccountAuth,
                bizParams, new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int code, String msg, Bundle bundle) {
                        // The weak reference lets the callback do nothing once the activity has
                        // been collected, instead of holding it alive.
                        final Context ctx = ctxRef.get();
                        if (ctx != null) {
                            String authCode = bundle == null ? null : bundle.getString("auth_code");

                            CustomRequest customRequest = XHttp.custom();
                            customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).alipayLogin(authCode), new NoTipCallBack<AliPayLoginInfo>() {
                                @Override
                                public void onSuccess(AliPayLoginInfo response) throws Throwable {
                                    if (response.getId()!=null){
                                        onLoginSuccess(response.getToken());
                                    }else {
                                        toBindPhone(response.getNickname(),response.getImg(),response.getAliUserId(),2);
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
     * Opens phone binding with the third-party profile; type is 1 for WeChat and 2 for Alipay, and
     * code 111 routes its result to onActivityResult.
     */
    private void toBindPhone(String name,String img,String openid,int type){
        Intent intent=new Intent(this,BindPhoneActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("img",img);
        intent.putExtra("openid",openid);
        intent.putExtra("type",type);
        ActivityUtils.startActivityForResult(this,intent, 111);
    }

    /**
     * 获取验证码 api
     */
    private void getVerifyCode(String phoneNumber) {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).sendMsgCode(phoneNumber), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                XToastUtils.success(response);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
        // The countdown starts as soon as the request is issued, without waiting for the response,
        // so it also runs when sending fails.
        mCountDownHelper.start();
    }

    /**
     * 验证码登录 api
     */
    private void login(String phoneNumber, String code) {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).loginMsg(phoneNumber, code), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                onLoginSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
                // Re-enables the login button after a failed SMS login.
                isLogin = true;
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void onLoginSuccess(String token){
        // A false result from TokenUtils re-enables SMS login; a true result leaves isLogin false.
        if (TokenUtils.handleLoginSuccess(token)) {
            if (mIsNeedBack) {
                finish();
            } else {
                ActivityUtils.startActivity(MainActivity.class);
            }
        } else {
            isLogin = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers both the password-login and bind-phone screens; any result code other than
        // RESULT_OK leaves this screen open.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                if (mIsNeedBack) {
                    finish();
                } else {
                    ActivityUtils.startActivity(MainActivity.class);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownHelper != null) {
            // Recycles the countdown helper so it stops with the activity.
            mCountDownHelper.recycle();
        }
    }
}
