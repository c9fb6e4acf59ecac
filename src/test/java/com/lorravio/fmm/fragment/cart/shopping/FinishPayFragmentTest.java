package com.lorravio.fmm.fragment.cart.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.cart.CheckoutTestCase;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * The payment result and the goods recommended after paying. The Alipay SDK answers
 * without its app and the pay window asks the server; WeChat's answer reaches the app through its
 * own handler, which the test calls.
 */
public class FinishPayFragmentTest extends CheckoutTestCase {

    @Test
    public void paidResult() throws InterruptedException {
        FragmentActivity orders = payFromOrderDetail(ORANGE);
        pay("支付宝支付");
        // The payment notice reaches the backend before the app hears the pay request's answer (the
        // main looper is not run meanwhile); the Alipay SDK then answers, and the window asks the server.
        long end = System.currentTimeMillis() + WAIT_MS;
        while (order(UNPAID_ORDER).payFlowNum == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(server.markPaid(order(UNPAID_ORDER).payFlowNum));
        View finish = pageShown(orders, FinishPayFragment.class);
        waitForText(finish, "支付成功");
        assertTrue(shownTexts(finish).contains("返回首页"));
        assertFalse("a paid order is not paid again", shownTexts(finish).contains("重新支付"));
    }

    @Test
    public void unpaidResult() {
        FragmentActivity orders = payFromOrderDetail(ORANGE);
        pay("支付宝支付");
        // The Alipay SDK answers (its app is absent); the server says the order is not paid.
        View finish = pageShown(orders, FinishPayFragment.class);
        waitForText(finish, "重新支付");
        assertTrue(shownTexts(finish).contains("查看订单"));
        assertTrue(shownTexts(finish).containsAll(Arrays.asList("支付失败", "订单未支付，请重新支付")));
        assertFalse(shownTexts(finish).contains("返回首页"));
        clickText(finish, "完成");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("完成 goes home", MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void goodsRecommendedAfterPaying() {
        login();
        server.markPaid(UNPAID_ORDER);
        // The pay sheet keeps the order number for WeChat's answer.
        MMKVUtils.put("orderNo", UNPAID_ORDER);
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class).create();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.extData = "OrderPay";
        controller.get().onResp(resp);
        WXPayEntryActivity activity = controller.start().resume().visible().get();
        View root = root(activity);
        waitForText(root, "支付成功");
        waitForText(root, "琯溪蜜柚");
        assertFalse("ordered goods are not offered again", shownTexts(root).contains(ORANGE));
    }
}
