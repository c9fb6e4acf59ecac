/*
 * Drives a store page the way a user reaches it, through a search, a goods detail and then the
 * store, and checks what the store shows and how its in-store search and coupon claiming behave.
 * Each test starts from openStoreOfWatermelon, which chains three activities with next and waits
 * for text on each one before acting. The coupon tests read the backend State under its monitor to
 * check the stored user coupons as well as the toasts.
 */
package com.lorravio.fmm.fragment.home.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.other.ShopPagesTestCase;

import org.junit.Test;

import fmm.server.State;
import fmm.server.UserCoupon;

/**
 * A store's page, reached as a user does: searching goods from the home tab, opening one and
 * tapping "进店逛逛". 暨阳社区店 (store 2) sells 现切西瓜 and 农家小白菜 and offers a coupon of 3 off
 * orders of 30 (coupon 4).
 */
public class MerchantFragmentTest extends ShopPagesTestCase {

    /**
     * Each step waits for a known text before it taps, because the search results, the goods
     * detail and the store lists fill in only after their loads; tapping earlier would find no row
     * to tap.
     */
    private Activity openStoreOfWatermelon() {
        Activity search = next(tapOnHome(R.id.ll_search));
        ((EditText) search.findViewById(R.id.et_search)).setText("西瓜");
        search.findViewById(R.id.tv_search).performClick();
        waitForText(root(search), "现切西瓜");
        tapRow(root(search), "现切西瓜", R.id.card_view);
        Activity goods = next(search);
        waitForText(root(goods), "暨阳社区店");
        tapRow(root(goods), "进店逛逛", R.id.ll_store);
        Activity store = next(goods);
        waitForText(root(store), "农家小白菜");
        return store;
    }

    @Test
    public void visitAStore() {
        View root = root(openStoreOfWatermelon());
        assertTrue(shownTexts(root).contains("暨阳社区店"));
        assertTrue(shownTexts(root).contains("3公里内30分钟送达"));
        assertTrue(shownTexts(root).contains("暨阳街道苎萝东路12号"));
        assertTrue(shownTexts(root).contains("现切西瓜"));
        assertTrue(shownTexts(root).contains("满30元可用"));
    }

    @Test
    public void searchInsideTheStore() {
        Activity store = openStoreOfWatermelon();
        ((EditText) store.findViewById(R.id.et_search)).setText(" 白菜 ");
        store.findViewById(R.id.btn_search).performClick();
        // The test waits for 现切西瓜 to disappear rather than for 白菜 to appear, since 农家小白菜 was
        // already shown before the search ran.
        assertTrue(waitUntil(() -> !shownTexts(root(store)).contains("现切西瓜")));
        assertTrue(shownTexts(root(store)).contains("农家小白菜"));
    }

    @Test
    public void claimAStoreCouponOnce() {
        login();
        Activity store = openStoreOfWatermelon();
        tapRow(root(store), "满30元可用", R.id.ll);
        waitForToast("领取成功");
        State state = server.state();
        // The backend State is read while holding its monitor, the same object the other tests
        // lock, so the coupon list and the catalog are read together.
        synchronized (state) {
            int userId = state.userByPhone(PHONE).id;
            assertTrue(state.userCoupons.stream().anyMatch(c -> c.userId == userId && c.coupinId == 4
                    && c.status == UserCoupon.UNUSED));
            // After exactly one claim the test expects the catalog's remaining total for coupon 4
            // to read 99.
            assertEquals(99, state.catalog.coupon(4).remainderTotal);
        }
        // One per user.
        tapRow(root(store), "满30元可用", R.id.ll);
        waitForToast("您已领取过该优惠券");
    }

    @Test
    public void claimingACouponSignedOutIsRefused() {
        Activity store = openStoreOfWatermelon();
        tapRow(root(store), "满30元可用", R.id.ll);
        waitForToast("请先登录");
        State state = server.state();
        synchronized (state) {
            // Without login() no coupon 4 row exists for any user, which shows the refusal happens
            // before anything is written.
            assertFalse(state.userCoupons.stream().anyMatch(c -> c.coupinId == 4));
        }
    }
}
