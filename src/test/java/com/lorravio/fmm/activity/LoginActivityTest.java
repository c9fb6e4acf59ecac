package com.lorravio.fmm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.TextView;

import com.alipay.sdk.app.OpenAuthTask;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.webview.AgentWebActivity;
import com.lorravio.fmm.core.webview.XPageWebViewFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import fmm.server.AccountApi;
import fmm.server.User;

/**
 * The login screen as the home tab's login gate opens it (the message badge without a token): SMS
 * code, consent, the protocol pages, WeChat and Alipay sign-in and binding a phone afterwards
 * (BindPhoneActivity). WeChat and Alipay are absent here; their answers are the test's own calls
 * of the screen's listener/callback.
 */
public class LoginActivityTest extends AccountTestCase {

    /** A phone that has no account yet. */
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void requestSmsCode() {
        LoginActivity login = openLogin();
        type(login, R.id.et_phone_number, PHONE);
        login.findViewById(R.id.btn_get_verify_code).performClick();

        assertTrue(waitUntil(() -> "验证码已发送".equals(lastToast())));
        assertNotNull(server.lastCode(PHONE));
        assertEquals("60s", text(login, R.id.btn_get_verify_code));
    }

    @Test
    public void loginWithSmsCode() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.cb_protocol).performClick();
        type(login, R.id.et_verify_code, sendCode(login, PHONE));
        assertNotNull("the login button shows its word", findText(login.findViewById(R.id.ll_login), "登录"));
        login.findViewById(R.id.btn_login).performClick();

        // Opened by the login gate, the screen goes back to where the user was.
        assertTrue(waitUntil(login::isFinishing));
        assertEquals(server.tokenFor(PHONE), MMKVUtils.getString("token", ""));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.cb_protocol).performClick();
        String code = sendCode(login, PHONE);
        type(login, R.id.et_verify_code, "000000".equals(code) ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();

        assertTrue(waitUntil(() -> "验证码错误".equals(lastToast())));
        assertFalse(MMKVUtils.containsKey("token"));
    }

    @Test
    public void consentGatesSmsLogin() {
        LoginActivity login = openLogin();
        type(login, R.id.et_verify_code, sendCode(login, PHONE));
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals("请先阅读服务协议，隐私政策", lastToast());
        assertFalse(MMKVUtils.containsKey("token"));

        login.findViewById(R.id.cb_protocol).performClick();
        assertEquals("true", MMKVUtils.getString("key_is_agree_privacy", ""));
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(waitUntil(() -> MMKVUtils.containsKey("token")));
    }

    @Test
    public void readServiceAgreementAndPrivacyPolicy() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_user_protocol).performClick();
        assertEquals("https://app.example/license/page/protocol.html?type=1",
                started(AgentWebActivity.class).getStringExtra(XPageWebViewFragment.KEY_URL));

        login.findViewById(R.id.tv_privacy_protocol).performClick();
        AgentWebActivity web = start(started(AgentWebActivity.class));
        assertEquals("https://app.example/license/page/protocol.html?type=2",
                page(web, XPageWebViewFragment.class).getArguments().getString(XPageWebViewFragment.KEY_URL));
    }

    @Test
    public void loginWithWechat() throws Exception {
        synchronized (server.state()) {
            server.state().userByPhone(PHONE).wxOpenid = "wx-openid-1";
        }
        LoginActivity login = openLogin();
        login.findViewById(R.id.cb_protocol).performClick();
        login.findViewById(R.id.ll_login_wechat).performClick();
        // WeChat is not installed here: UMeng reports the platform unavailable.
        assertEquals("Authorize fail", lastToast());

        // WeChat's answer for an account bound to a phone: WxLogin gives its token.
        wechatAuthorized(login, "wx-openid-1", "微信果果");
        assertTrue(waitUntil(login::isFinishing));
        assertEquals(server.tokenFor(PHONE), MMKVUtils.getString("token", ""));
    }

    @Test
    public void loginWithAlipay() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.cb_protocol).performClick();
        // The SDK refuses a second auth within 3 s of the (emulated) boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        login.findViewById(R.id.ll_login_alipay).performClick();
        // The SDK answers that Alipay is absent, with no auth code; the backend refuses.
        Runnable sdkResult = pendingAlipayResult();
        assertEquals(OpenAuthTask.NOT_INSTALLED, field(sdkResult, "a"));
        assertTrue(waitUntil(() -> "支付宝授权失败，请重试".equals(lastToast())));

        // Alipay's answer for an Alipay user bound to no account: the phone is to be bound.
        synchronized (server.state()) {
            server.state().alipayAuths.put("auth-1", new AccountApi.AlipayUser("2088000000000001", "支付宝小满", null));
        }
        Bundle bundle = new Bundle();
        bundle.putString("auth_code", "auth-1");
        ((OpenAuthTask) field(sdkResult, "d")).c.onResult(OpenAuthTask.OK, "", bundle);
        Intent request = started(BindPhoneActivity.class);
        assertEquals(2, request.getIntExtra("type", 0));

        BindPhoneActivity bind = start(request);
        type(bind, R.id.et_verify_code, sendCode(bind, NEW_PHONE));
        bind.findViewById(R.id.btn).performClick();
        assertTrue(waitUntil(bind::isFinishing));
        synchronized (server.state()) {
            User user = server.state().userByPhone(NEW_PHONE);
            assertEquals("2088000000000001", user.aliUserId);
            assertEquals("支付宝小满", user.nickname);
        }
    }

    @Test
    public void bindPhoneAfterWechat() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.cb_protocol).performClick();
        // A WeChat account the backend does not know: WxLogin fails, so the phone is to be bound.
        wechatAuthorized(login, "wx-openid-new", "新微信用户");
        Intent request = started(BindPhoneActivity.class);
        assertEquals(1, request.getIntExtra("type", 0));
        assertEquals("wx-openid-new", request.getStringExtra("openid"));

        BindPhoneActivity bind = start(request);
        type(bind, R.id.et_verify_code, sendCode(bind, NEW_PHONE));
        bind.findViewById(R.id.btn).performClick();
        assertTrue(waitUntil(bind::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        synchronized (server.state()) {
            User user = server.state().userByPhone(NEW_PHONE);
            assertEquals("wx-openid-new", user.wxOpenid);
            assertEquals("新微信用户", user.nickname);
            assertEquals(user.token, MMKVUtils.getString("token", ""));
        }

        // The result goes back to the login screen, which returns to where the user was.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindPhoneWithoutCodeSendsNothing() {
        BindPhoneActivity bind = start(BindPhoneActivity.class);
        type(bind, R.id.et_phone_number, NEW_PHONE);
        bind.findViewById(R.id.btn).performClick();
        idle();

        assertEquals("请输入验证码", error(root(bind), R.id.et_verify_code));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void emptyPhoneRequestsNoCode() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_get_verify_code).performClick();
        idle();

        assertEquals("请输入手机号码", error(root(login), R.id.et_phone_number));
        assertEquals("获取验证码", text(login, R.id.btn_get_verify_code));
    }

    // ------------------------------------------------------------------ helpers

    /** WeChat's answer to the screen's sign-in request (UMeng calls the listener with the profile). */
    private static void wechatAuthorized(LoginActivity login, String openid, String name) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("name", name);
        data.put("profile_image_url", "https://wx.example/avatar/" + openid + ".png");
        ((UMAuthListener) field(login, "umAuthListener")).onComplete(SHARE_MEDIA.WEIXIN, 2, data);
    }

    /**
     * The result the Alipay SDK has posted to the main thread for its auth task, not delivered yet
     * (an OpenAuthTask$b: a = code, b = message, c = bundle, d = the task, whose c is the callback).
     */
    private static Runnable pendingAlipayResult() throws Exception {
        Class<?> resultType = Class.forName(OpenAuthTask.class.getName() + "$b");
        MessageQueue queue = Looper.getMainLooper().getQueue();
        for (Message m = (Message) field(queue, "mMessages"); m != null; m = (Message) field(m, "next")) {
            if (resultType.isInstance(m.getCallback())) {
                return m.getCallback();
            }
        }
        throw new AssertionError("the Alipay SDK posted no result");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
