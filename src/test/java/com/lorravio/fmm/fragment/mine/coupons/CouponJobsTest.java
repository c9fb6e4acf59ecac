/*
 * Seeds coupon claims for the signed-in user straight into the fake server's state, opens the
 * coupons or store coupons page from the mine tab, and checks which tab lists which coupon. The
 * redeem tests type a code into the page's field and tap exchange, then check the toast and the
 * server's count of claims. Both helpers that touch the state hold its monitor, so their reads and
 * writes do not interleave with other code locked on the same object.
 */
package com.lorravio.fmm.fragment.mine.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import fmm.server.State;
import fmm.server.Times;
import fmm.server.UserCoupon;

/**
 * The user's coupons from the mine tab: platform coupons usable and not, store coupons, and
 * redeeming a gift code. Coupons (data/coupons.json): 1 新人专享券, 2 鲜果满减券,
 * 3 生鲜大额券 (platform), 4 暨阳社区店满减券 (store 2, 暨阳社区店); gift code FMMXG05 gives coupon 2.
 */
public class CouponJobsTest extends MineTestCase {

    @Test
    public void platformCouponsUsableAndNot() {
        // Three claims cover each split. Coupon 1 is platform and unused, coupon 3 is platform and
        // used, and coupon 4 is a store coupon.
        claim(1, UserCoupon.UNUSED);
        claim(3, UserCoupon.USED);
        claim(4, UserCoupon.UNUSED);
        FragmentActivity page = openFromMine(startMine(), R.id.ll_conpons);
        View view = pageView(page, CouponsFragment.class);

        // The usable tab must show only the unused platform coupon: the used one belongs on the
        // other tab, and the store one belongs on the store page.
        View usable = waitForTab(view, 0, "新人专享券");
        assertFalse(shownTexts(usable).contains("生鲜大额券"));
        assertFalse(shownTexts(usable).contains("暨阳社区店满减券"));
        clickText(view, "不可使用优惠券");
        View spent = waitForTab(view, 1, "生鲜大额券");
        assertFalse(shownTexts(spent).contains("新人专享券"));
    }

    @Test
    public void storeCoupons() {
        claim(1, UserCoupon.UNUSED);
        claim(4, UserCoupon.UNUSED);
        FragmentActivity page = openFromMine(startMine(), R.id.ll_store_conpons);

        // The store page lists coupon 4 together with its store's name, and leaves out platform
        // coupon 1 even though it is unused.
        View usable = waitForTab(pageView(page, StoreCouponsFragment.class), 0, "暨阳社区店满减券");
        assertTrue(shownTexts(usable).contains("暨阳社区店"));
        assertFalse(shownTexts(usable).contains("新人专享券"));
    }

    @Test
    public void storeCouponsKeptWhenTheScreenIsRecreated() {
        claim(1, UserCoupon.UNUSED);
        claim(4, UserCoupon.UNUSED);
        // After recreation the list is loaded again, so the same filter has to hold on the rebuilt
        // screen.
        FragmentActivity page = recreated(openFromMine(startMine(), R.id.ll_store_conpons));
        waitForText(root(page), "暨阳社区店满减券");
        assertFalse(shownTexts(root(page)).contains("新人专享券"));
    }

    @Test
    public void redeemACouponByCode() {
        MainActivity main = startMine();
        View view = pageView(openFromMine(main, R.id.ll_conpons), CouponsFragment.class);
        // Nothing is seeded, so this waits for the empty placeholder. Once the first load has
        // finished, the coupon that appears later can only have come from the redeem.
        waitForTab(view, 0, "暂无数据");

        redeem(view, "FMMXG05");
        waitForTab(view, 0, "鲜果满减券");
        assertEquals("兑换成功", lastToast());
        assertEquals(1, claims(2));

        // The store coupons page redeems the same way.
        View store = pageView(openFromMine(main, R.id.ll_store_conpons), StoreCouponsFragment.class);
        waitForTab(store, 0, "暂无数据");
        // Both redeems show the same success toast, so without this reset the next assertion could
        // pass on the first page's toast.
        ShadowToast.reset();
        redeem(store, "JYSQ03");
        waitForTab(store, 0, "暨阳社区店满减券");
        assertEquals("兑换成功", lastToast());
    }

    @Test
    public void emptyCodeIsRefused() {
        FragmentActivity page = openFromMine(startMine(), R.id.ll_conpons);

        // The code field is left empty, so the request is refused before it reaches the server.
        tap(pageView(page, CouponsFragment.class), R.id.tv_exchange);

        assertEquals("兑换码不能为空", lastToast());
    }

    @Test
    public void aCodeGivesOneCouponPerUser() {
        FragmentActivity page = openFromMine(startMine(), R.id.ll_conpons);
        View view = pageView(page, CouponsFragment.class);
        redeem(view, "FMMXG05");
        // This waits for the server-side claim before redeeming again, so the second request meets
        // an existing claim.
        assertTrue(waitUntil(() -> claims(2) == 1));

        redeem(view, "FMMXG05");

        assertTrue(waitUntil(() -> ShadowToast.showedToast("您已领取过该优惠券")));
        // The refused second redeem adds no claim.
        assertEquals(1, claims(2));
    }

    private static void redeem(View view, String code) {
        ((EditText) view.findViewById(R.id.et_code)).setText(code);
        tap(view, R.id.tv_exchange);
    }

    /** Gives the signed-in user (id 1) a claim of the coupon in this state. */
    private void claim(int coupinId, int status) {
        State state = server.state();
        synchronized (state) {
            UserCoupon uc = new UserCoupon();
            // The id is the list size plus 100, so it grows with each added claim. With two
            // entries already present, the new claim gets 102.
            uc.id = 100 + state.userCoupons.size();
            uc.userId = 1;
            uc.coupinId = coupinId;
            uc.status = status;
            uc.pickTime = Times.now();
            state.userCoupons.add(uc);
        }
    }

    /** The signed-in user's claims of the coupon. */
    private int claims(int coupinId) {
        State state = server.state();
        synchronized (state) {
            // Counts claims in any status, used or not.
            return (int) state.userCoupons.stream().filter(uc -> uc.userId == 1 && uc.coupinId == coupinId).count();
        }
    }
}
