package com.lorravio.fmm.fragment.cart;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.cart.shopping.ConfirmOrderFragment;
import com.lorravio.fmm.fragment.mine.order.OrderDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import fmm.server.Order;
import fmm.server.State;
import fmm.server.User;
import fmm.server.UserCoupon;

/**
 * Steps shared by the cart, checkout and payment tests: the signed-in user's cart tab, ticking
 * its rows and checking out, prices and the backend's orders.
 */
public abstract class CheckoutTestCase extends AppTestCase {

    /** The seeded user's cart lines in the main cart (platform goods) and their goods. */
    protected static final String ORANGE = "赣南脐橙";
    protected static final String CHERRY = "智利车厘子";
    /** The seeded user's unpaid order (stubs/server/fmm/server/data/orders.json) and one of its goods. */
    protected static final String UNPAID_ORDER = "2024031009300001";

    /** Signs in and opens the cart tab, once it lists the user's lines. */
    protected MainActivity openCart() {
        login();
        MainActivity main = startMain(2);
        waitForText(cartView(main), CHERRY);
        return main;
    }

    protected static View cartView(MainActivity main) {
        return pageView(main, CartFragment.class);
    }

    /** Ticks the cart rows of these goods and taps 结算: the checkout page once it shows its stores. */
    protected FragmentActivity checkout(MainActivity main, String... goods) {
        View cart = cartView(main);
        for (String name : goods) {
            inRow(cart, name, R.id.scb).performClick();
            idle();
        }
        clickText(cart, "结算");
        FragmentActivity page = next(main);
        waitForText(confirmView(page), goods[0]);
        return page;
    }

    protected static View confirmView(FragmentActivity activity) {
        assertNotNull("checkout page open", page(activity, ConfirmOrderFragment.class));
        return pageView(activity, ConfirmOrderFragment.class);
    }

    /**
     * From the mine tab's 待付款 list, the detail of the user's unpaid order with these goods, and
     * its 去支付 tapped: the activity of the order pages (a pay or merge sheet is opening).
     */
    protected FragmentActivity payFromOrderDetail(String goods) {
        login();
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_order_1).performClick();
        FragmentActivity orders = next(main);
        inRow(root(orders), goods, R.id.btn_pay).performClick();
        idle();
        View pay = pageShown(orders, OrderDetailFragment.class).findViewById(R.id.btn_pay);
        if (!waitUntil(() -> pay.getVisibility() == View.VISIBLE)) {
            throw new AssertionError("no 去支付 on the order detail");
        }
        pay.performClick();
        idle();
        return orders;
    }

    /** Chooses the channel on the pay sheet and confirms; the app hears the answer once the main looper runs. */
    protected static void pay(String channel) {
        View sheet = popupShowing("选择支付方式");
        clickText(sheet, channel);
        sheet.findViewById(R.id.btn).performClick();
    }

    /** The view with this id in the list row (or card) that shows the text. */
    protected static View inRow(View root, String text, int id) {
        waitForText(root, text);
        View v = findText(root, text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** The price a ShowPriceUtils container shows, e.g. "¥109.70". */
    protected static String price(View container) {
        StringBuilder sb = new StringBuilder();
        for (String s : shownTexts(container)) {
            sb.append(s);
        }
        return sb.toString();
    }

    /** Waits until the price container shows this price. */
    protected static void waitForPrice(View container, String price) {
        if (!waitUntil(() -> price.equals(price(container)))) {
            throw new AssertionError("price " + price + " not shown; shown: " + price(container));
        }
    }

    /** Reads the backend's state under its lock. */
    protected <T> T inState(Supplier<T> read) {
        synchronized (server.state()) {
            return read.get();
        }
    }

    protected Order order(String orderNo) {
        return inState(() -> {
            for (Order o : server.state().orders) {
                if (o.orderNo.equals(orderNo)) {
                    return o;
                }
            }
            throw new AssertionError("no order " + orderNo);
        });
    }

    /** The user's orders made during the test (beyond the seeded ones), oldest first. */
    protected List<Order> newOrders(List<String> before) {
        return inState(() -> {
            List<Order> list = new ArrayList<>();
            for (Order o : server.state().orders) {
                if (!before.contains(o.orderNo)) {
                    list.add(o);
                }
            }
            return list;
        });
    }

    protected List<String> orderNos() {
        return inState(() -> {
            List<String> list = new ArrayList<>();
            for (Order o : server.state().orders) {
                list.add(o.orderNo);
            }
            return list;
        });
    }

    /** Gives the seeded user a claim of the catalogue's coupon, as claiming it would. */
    protected int claimCoupon(int coupinId) {
        return inState(() -> {
            State state = server.state();
            User user = state.userByPhone(PHONE);
            UserCoupon uc = new UserCoupon();
            for (UserCoupon other : state.userCoupons) {
                uc.id = Math.max(uc.id, other.id);
            }
            uc.id++;
            uc.userId = user.id;
            uc.coupinId = coupinId;
            uc.pickTime = "2024-03-08 09:00:00";
            state.userCoupons.add(uc);
            return uc.id;
        });
    }

    /** The first descendant of this class (e.g. the RadioGroup of a pay sheet). */
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
