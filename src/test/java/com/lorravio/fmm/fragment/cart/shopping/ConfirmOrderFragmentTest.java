/*
 * Tests the checkout page reached by two routes: buying goods 2 at once from its detail page, or
 * ticking cart rows and tapping 结算. Each test reads the page's address, freight, coupon and points
 * lines and its price container. Most then submit with the WeChat channel, which the page cannot
 * open here, so the order is created on the backend but left unpaid. The new order is found by
 * comparing order numbers taken before the submit with those after it. The assertions then check
 * its amounts and the backend's stock, cart and coupon claims.
 */
package com.lorravio.fmm.fragment.cart.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.cart.CheckoutTestCase;
import com.lorravio.fmm.fragment.home.NewHomeFragment;
import com.lorravio.fmm.fragment.mine.address.AddressFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;

import org.junit.Test;

import java.util.List;

import fmm.server.Order;
import fmm.server.UserCoupon;

/**
 * The checkout page: buying 琯溪蜜柚 (12.80, one SKU)
 * now from its goods page, or the cart's 赣南脐橙 ×2 and 智利车厘子 (109.70 together), for the
 * seeded user (default address 陈果, 120 福豆).
 */
public class ConfirmOrderFragmentTest extends CheckoutTestCase {

    /** The goods page of 琯溪蜜柚, opened as a home feed card opens it, then 立即购买. */
    private FragmentActivity buyNow() {
        login();
        MainActivity main = startMain(0);
        // Opens goods 2's detail page through the home fragment's openNewPage, the call a feed
        // card makes, instead of tapping a card.
        page(main, NewHomeFragment.class).openNewPage(GoodsDetailFragment.class, GoodsDetailFragment.KEY_GOODS_ID, 2);
        FragmentActivity goods = next(main);
        // 进店逛逛 appears only once the goods detail has loaded.
        waitForText(root(goods), "进店逛逛");
        // The one-SKU query changes nothing on screen, so there is no text to wait for; a fixed
        // pause is given instead.
        settle();
        goods.findViewById(R.id.btn_buy_now).performClick();
        FragmentActivity page = next(goods);
        waitForText(confirmView(page), "琯溪蜜柚");
        return page;
    }

    /** Lets the goods page's one-SKU query answer (it shows nothing when it does). */
    private static void settle() {
        // Ten rounds of idle() plus a 50 ms sleep give about half a second for the backend to
        // answer and the main looper to deliver the reply. No condition is checked, so a slower
        // answer arrives after this returns.
        for (int i = 0; i < 10; i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the thread's interrupt flag instead of losing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static View allPrice(View confirm) {
        return confirm.findViewById(R.id.ll_single_all_price);
    }

    /** Chooses 微信支付 and submits; WeChat is not installed here, which the page reports. */
    private static void submitWithWeChat(View confirm) {
        clickText(confirm, "微信支付");
        clickText(confirm, "提交订单");
        // By the time this toast shows, the order has already been submitted, which the callers
        // rely on when they look for the new order.
        waitForToast("无法调起微信支付，请确认已安装微信");
    }

    @Test
    public void buyNowShowsAddressFreightAndTotal() {
        View confirm = confirmView(buyNow());
        waitForText(confirm, "陈果  13800000001");
        // ¥6.00 is the freight, so the total is 12.80 + 6.00 = 18.80.
        waitForText(confirm, "¥6.00");
        waitForPrice(allPrice(confirm), "¥18.80");
        assertEquals("1", ((TextView) confirm.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void pointsAndFreightMakeThePayTotal() {
        View confirm = confirmView(buyNow());
        waitForText(confirm, "可抵扣¥1.20");
        confirm.findViewById(R.id.sb).performClick();
        // Turning points on takes off the offered 1.20: 18.80 − 1.20 = 17.60.
        waitForPrice(allPrice(confirm), "¥17.60");
        List<String> before = orderNos();
        submitWithWeChat(confirm);
        Order o = newOrders(before).get(0);
        assertEquals("17.60", o.payTotalPrice.toPlainString());
        assertEquals("1.20", o.useIntegral.toPlainString());
        // The seeded 120 福豆 cover ¥1.20, and all of them are spent, leaving the user's integral at
        // 0.
        assertEquals(0.0, inState(() -> server.state().userByPhone(PHONE).integral), 0.001);
    }

    @Test
    public void submitCreatesUnpaidOrder() {
        View confirm = confirmView(checkout(openCart(), ORANGE, CHERRY));
        waitForPrice(allPrice(confirm), "¥109.70");
        List<String> before = orderNos();
        submitWithWeChat(confirm);
        List<Order> made = newOrders(before);
        assertEquals(1, made.size());
        Order o = made.get(0);
        // Submitting without paying leaves the order UNPAID, with askedPayType 1 recording the
        // channel that was chosen.
        assertEquals(Order.UNPAID, o.orderStatus);
        assertEquals("109.70", o.payTotalPrice.toPlainString());
        assertEquals(2, o.items.size());
        assertEquals(Integer.valueOf(1), o.askedPayType);
        // Both main-cart lines leave the cart, and the one line still listed for user 1 is the
        // local store's line, which the main cart does not show.
        assertTrue("checked-out lines leave the cart", inState(() -> server.state().cartOf(1).size()) == 1);
        // The cherry's SKU stock drops by the one cherry ordered, to 49.
        assertEquals(49, (int) inState(() -> server.state().catalog.sku(701).stock));
        waitForText(confirm, "去支付");
    }

    @Test
    public void submitWithoutPayChannelIsRefused() {
        View confirm = confirmView(checkout(openCart(), CHERRY));
        List<String> before = orderNos();
        clickText(confirm, "提交订单");
        waitForToast("请选择支付方式");
        // Without a channel the page refuses to submit, so the backend gains no order.
        assertTrue(newOrders(before).isEmpty());
    }

    @Test
    public void pickDeliveryAddress() {
        FragmentActivity page = checkout(openCart(), CHERRY);
        tap(confirmView(page), "陈果  13800000001");
        View addresses = pageShown(page, AddressFragment.class);
        tap(addresses, "浙江省绍兴市诸暨市浣东街道西施大街9号");
        View confirm = confirmView(page);
        waitForText(confirm, "浙江省绍兴市诸暨市浣东街道西施大街9号");
        List<String> before = orderNos();
        submitWithWeChat(confirm);
        // The order records the address chosen from the list, id 2, instead of the default one.
        assertEquals(Integer.valueOf(2), newOrders(before).get(0).addressId);
    }

    @Test
    public void chooseStoreCoupon() {
        // The store coupon is claimed before checkout opens, so the page counts it as 1张可用.
        claimCoupon(2);
        View confirm = confirmView(checkout(openCart(), ORANGE, CHERRY));
        waitForText(confirm, "1张可用");
        inRow(confirm, "丰鲜果蔬旗舰店", R.id.ll_coupons).performClick();
        View pop = popupShowing("鲜果满减券");
        tap(pop, "鲜果满减券");
        clickText(pop, "确定");
        waitForText(confirm, "-¥5.00");
        // 109.70 − 5.00 = 104.70.
        waitForPrice(allPrice(confirm), "¥104.70");
    }

    @Test
    public void chooseMembershipCoupon() {
        // The returned claim id is kept because the order refers to the claim, not to the
        // catalogue coupon.
        int claim = claimCoupon(6);
        View confirm = confirmView(checkout(openCart(), ORANGE, CHERRY));
        TextView vip = confirm.findViewById(R.id.tv_vip_coupons);
        // The wait is on the membership line's own text, so the count read is that line's and not
        // the store coupon line's.
        assertTrue(waitUntil(() -> "1张可用".equals(vip.getText().toString())));
        confirm.findViewById(R.id.ll_vip_coupons).performClick();
        View pop = popupShowing("会员专享券");
        tap(pop, "会员专享券");
        clickText(pop, "确定");
        waitForText(confirm, "-¥15.00");
        // 109.70 − 15.00 = 94.70.
        waitForPrice(allPrice(confirm), "¥94.70");
        List<String> before = orderNos();
        submitWithWeChat(confirm);
        Order o = newOrders(before).get(0);
        assertEquals("94.70", o.payTotalPrice.toPlainString());
        assertEquals("15.00", o.vipCoupinMoney.toPlainString());
        // The order stores the claim's id, and submitting marks that claim USED.
        assertEquals(claim, (int) o.vipCouponUserId);
        assertEquals(UserCoupon.USED, (int) inState(() -> {
            for (UserCoupon uc : server.state().userCoupons) {
                if (uc.id == claim) {
                    return uc.status;
                }
            }
            // -1 stands for a claim that is no longer listed, which fails the comparison with
            // USED.
            return -1;
        }));
    }

    @Test
    public void unchoosingACouponKeepsTheTotal() {
        claimCoupon(2);
        View confirm = confirmView(checkout(openCart(), ORANGE, CHERRY));
        waitForText(confirm, "1张可用");
        inRow(confirm, "丰鲜果蔬旗舰店", R.id.ll_coupons).performClick();
        View pop = popupShowing("鲜果满减券");
        tap(pop, "鲜果满减券");
        // A second tap on the same coupon unselects it, so confirming applies no coupon and the
        // total stays at 109.70.
        tap(pop, "鲜果满减券");
        clickText(pop, "确定");
        waitForText(confirm, "1张可用");
        waitForPrice(allPrice(confirm), "¥109.70");
    }
}
