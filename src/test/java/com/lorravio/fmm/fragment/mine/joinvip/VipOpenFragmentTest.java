package com.lorravio.fmm.fragment.mine.joinvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.cart.CheckoutTestCase;

import org.junit.Test;

import fmm.server.PayApi;

/**
 * Opening a membership from the mine tab's 会员 entry: the grades on offer (黄金会员 ¥199 by
 * default), the pay request handed to WeChat Pay (absent here), and the membership once the
 * payment notice (the test's markPaid) came.
 */
public class VipOpenFragmentTest extends CheckoutTestCase {

    /** The seeded user (no membership) opens 开通会员 from the member page. */
    private View openVip() {
        login();
        MainActivity main = startMain(3);
        main.findViewById(R.id.iv_join_vip).performClick();
        FragmentActivity vip = next(main);
        View open = pageShown(vip, JoinVipFragment.class).findViewById(R.id.tv_vip_open);
        assertTrue(waitUntil(() -> open.getVisibility() == View.VISIBLE));
        open.performClick();
        idle();
        View page = pageShown(vip, VipOpenFragment.class);
        waitForText(page, "立即支付 ¥199.00");
        return page;
    }

    @Test
    public void openMembership() {
        View page = openVip();
        assertTrue(shownTexts(page).contains("白银会员"));
        clickText(page, "微信支付");
        clickText(page, "立即支付 ¥199.00");
        waitForToast("无法调起微信支付，请确认已安装微信");
        PayApi.VipPurchase bought = inState(() -> server.state().vipPurchases.get(0));
        assertEquals(2, bought.vipGrade);
        assertNull("not paid before the payment notice", bought.payTime);
        assertEquals(0, (int) inState(() -> server.state().userByPhone(PHONE).vipGrade));
        assertTrue(server.markPaid(bought.orderNo));
        assertEquals(2, (int) inState(() -> server.state().userByPhone(PHONE).vipGrade));
    }

    @Test
    public void payWithoutChannelIsRefused() {
        View page = openVip();
        clickText(page, "立即支付 ¥199.00");
        waitForToast("请选择支付方式");
        assertTrue(inState(() -> server.state().vipPurchases.isEmpty()));
    }
}
