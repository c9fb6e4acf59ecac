/*
 * Exercises the account pages under settings against the backend's state: the masked phone on
 * account security, resetting the password through the forgot-password page and then signing in
 * with it, and filling the real-name details through the region picker. Every test but one signs
 * in with login() first; the one without it checks that a missing token sends the user to the
 * login screen. openAccount walks to 账号安全 through the settings entry. Outcomes are checked on the
 * server's user record, read under a lock on the shared state.
 */
package com.lorravio.fmm.fragment.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.AccountTestCase;
import com.lorravio.fmm.activity.ForgetPasswordFragment;
import com.lorravio.fmm.activity.LoginActivity;
import com.lorravio.fmm.activity.PasswordLoginActivity;
import com.lorravio.fmm.fragment.mine.setting.account.AccountFragment;
import com.lorravio.fmm.fragment.mine.setting.userInfo.UserInfoFragment;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fmm.server.User;

/**
 * The account pages under settings: account security, resetting the password from there
 * and the real-name details.
 */
public class AccountSettingsTest extends AccountTestCase {

    @Test
    public void accountSecurityInfo() {
        View account = page(openAccount(), AccountFragment.class).getView();

        // The security page masks the middle of the phone number, while tv_name shows it in full.
        waitForText(account, "138******01");
        assertEquals(PHONE, ((TextView) account.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void resetPassword() {
        XPageActivity pages = openAccount();
        page(pages, AccountFragment.class).getView().findViewById(R.id.ll_forget_password).performClick();
        idle();
        View forget = page(pages, ForgetPasswordFragment.class).getView();
        // sendCode fills the phone field, taps the code button and hands back the code, which goes
        // straight into the code field.
        type(forget, R.id.et_forget_verify_code,
                sendCode(forget, R.id.et_forget_phone_number, R.id.btn_forget_get_verify_code, PHONE));
        type(forget, R.id.et_forget_password, "new-pass-1");
        type(forget, R.id.et_forget_password_again, "new-pass-1");
        forget.findViewById(R.id.btn_forget).performClick();
        assertTrue(waitUntil(() -> "密码修改成功".equals(lastToast())));
        // On success the page also closes, so its fragment disappears from the page activity.
        assertTrue(waitUntil(() -> page(pages, ForgetPasswordFragment.class) == null));

        // Password login takes the new password.
        PasswordLoginActivity login = start(PasswordLoginActivity.class);
        login.findViewById(R.id.cb_protocol).performClick();
        type(login, R.id.et_phone_number, PHONE);
        type(login, R.id.et_password, "new-pass-1");
        login.findViewById(R.id.btn_login).performClick();
        // A login with the new password finishes the activity with RESULT_OK.
        assertTrue(waitUntil(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void resetPasswordNeedsTheSamePasswordTwice() {
        XPageActivity pages = openAccount();
        page(pages, AccountFragment.class).getView().findViewById(R.id.ll_forget_password).performClick();
        idle();
        View forget = page(pages, ForgetPasswordFragment.class).getView();
        type(forget, R.id.et_forget_phone_number, PHONE);
        // A fixed code is enough here, since the mismatch is what this test checks.
        type(forget, R.id.et_forget_verify_code, "123456");
        type(forget, R.id.et_forget_password, "new-pass-1");
        type(forget, R.id.et_forget_password_again, "new-pass-2");
        forget.findViewById(R.id.btn_forget).performClick();
        idle();

        assertEquals("两次输入的密码不一致", lastToast());
        synchronized (server.state()) {
            // The refused reset leaves the stored password unchanged.
            assertEquals("123456", server.state().userByPhone(PHONE).password);
        }
    }

    @Test
    public void completeRealNameInfo() throws Exception {
        login();
        XPageActivity pages = openFromMine(R.id.ll_setting);
        pages.findViewById(R.id.stv_info).performClick();
        idle();
        UserInfoFragment page = page(pages, UserInfoFragment.class);
        View info = page.getView();
        type(info, R.id.et_name, "张小满");
        type(info, R.id.et_verify_code, sendCode(info, R.id.et_phone_number, R.id.btn_get_verify_code, PHONE));
        type(info, R.id.et_detial, "暨阳街道8号");

        // The region picker is filled from selAddress; it starts at 浙江省/绍兴市/诸暨市.
        assertTrue(waitUntil(() -> {
            try {
                // mHasLoaded is a private field read by reflection; once it is true the region
                // data has arrived and the picker has options to show.
                return (boolean) field(page, "mHasLoaded");
            } catch (Exception e) {
                // Reflection's checked exceptions are wrapped in an AssertionError so this check
                // can serve as a lambda condition.
                throw new AssertionError(e);
            }
        }));
        info.findViewById(R.id.tv_address).performClick();
        idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Wheels are collected depth-first, which puts them in province, city, district order.
        List<NumberPicker> wheels = wheels(picker, new ArrayList<>());
        // The district wheel starts at index 2; setting it to 1 below picks 柯桥区, as the address
        // text then shows.
        assertEquals(2, wheels.get(2).getValue());
        List<String> shown = new ArrayList<>();
        for (NumberPicker wheel : wheels) {
            // Each wheel's shown text is its displayed value at its current index.
            shown.add(wheel.getDisplayedValues()[wheel.getValue()]);
        }
        assertEquals(Arrays.asList("浙江省", "绍兴市", "诸暨市"), shown);
        wheels.get(2).setValue(1);
        clickText(picker, "确定");
        // The chosen region goes into tv_address joined by hyphens.
        assertEquals("浙江省-绍兴市-柯桥区", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());

        info.findViewById(R.id.btn).performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(lastToast())));
        synchronized (server.state()) {
            User user = server.state().userByPhone(PHONE);
            assertEquals(1, user.isReal);
            assertEquals("张小满", user.name);
            // The server stores the district alone in area and the street detail in address.
            assertEquals("柯桥区", user.area);
            assertEquals("暨阳街道8号", user.address);
        }
    }

    @Test
    public void realNameInfoWithoutTokenOpensLogin() {
        XPageActivity pages = openFromMine(R.id.ll_setting);
        pages.findViewById(R.id.stv_info).performClick();
        idle();

        // Without login() no token is stored, so the info entry starts LoginActivity instead of
        // opening its page.
        started(LoginActivity.class);
    }

    @Test
    public void realNameInfoNeedsAName() {
        login();
        XPageActivity pages = openFromMine(R.id.ll_setting);
        pages.findViewById(R.id.stv_info).performClick();
        idle();
        View info = page(pages, UserInfoFragment.class).getView();
        // Submitting an empty form stops at the name check.
        info.findViewById(R.id.btn).performClick();
        idle();

        assertEquals("姓名不能为空", lastToast());
    }

    /** Signs the seeded user in and opens 账号安全 from the mine tab's settings. */
    private XPageActivity openAccount() {
        login();
        XPageActivity pages = openFromMine(R.id.ll_setting);
        pages.findViewById(R.id.stv_safe).performClick();
        idle();
        return pages;
    }

    /**
     * Appends every NumberPicker under the view to found in pre-order and returns that same list.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
