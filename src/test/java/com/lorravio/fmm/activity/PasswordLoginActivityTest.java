package com.lorravio.fmm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorravio.fmm.R;
import com.lorravio.fmm.utils.MMKVUtils;

import org.junit.Test;

/**
 * Phone + password login, reached from the login screen's "密码登录" action (the login screen opened
 * by the home tab's login gate).
 */
public class PasswordLoginActivityTest extends AccountTestCase {

    /** The seeded user's password (data/users.json). */
    private static final String PASSWORD = "123456";

    @Test
    public void loginWithPhoneAndPassword() {
        LoginActivity login = openLogin();
        clickText(root(login), "密码登录");
        Intent request = started(PasswordLoginActivity.class);
        PasswordLoginActivity screen = start(request);
        // The button stays disabled until the terms are agreed to.
        assertFalse(screen.findViewById(R.id.btn_login).isEnabled());
        screen.findViewById(R.id.cb_protocol).performClick();
        assertTrue(screen.findViewById(R.id.btn_login).isEnabled());

        type(screen, R.id.et_phone_number, PHONE);
        type(screen, R.id.et_password, PASSWORD);
        screen.findViewById(R.id.btn_login).performClick();
        assertTrue(waitUntil(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(server.tokenFor(PHONE), MMKVUtils.getString("token", ""));

        // The login screen takes the result and returns to where the user was.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsToldAndMayBeRetried() {
        PasswordLoginActivity screen = start(PasswordLoginActivity.class);
        screen.findViewById(R.id.cb_protocol).performClick();
        type(screen, R.id.et_phone_number, PHONE);
        type(screen, R.id.et_password, "wrong-password");
        screen.findViewById(R.id.btn_login).performClick();
        assertTrue(waitUntil(() -> "手机号或密码错误".equals(lastToast())));
        assertFalse(screen.isFinishing());
        assertFalse(MMKVUtils.containsKey("token"));

        // The duplicate-tap guard is reset on the error, so the corrected password goes through.
        type(screen, R.id.et_password, PASSWORD);
        screen.findViewById(R.id.btn_login).performClick();
        assertTrue(waitUntil(screen::isFinishing));
    }

    @Test
    public void emptyPasswordSendsNothing() {
        PasswordLoginActivity screen = start(PasswordLoginActivity.class);
        screen.findViewById(R.id.cb_protocol).performClick();
        type(screen, R.id.et_phone_number, PHONE);
        screen.findViewById(R.id.btn_login).performClick();
        idle();

        assertEquals("请输入密码", error(root(screen), R.id.et_password));
        assertFalse(screen.isFinishing());
    }
}
