/*
 * Signs in either as the seeded member, by storing the server's token under the "token" key, or as
 * the default user through login(). Each test then opens the member page from the mine tab. Coupon
 * checks read the first laid-out row of the coupon list. A claim is verified both on screen and in
 * the server's state, read under the state's monitor.
 */
package com.lorravio.fmm.fragment.mine.joinvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.mine.integral.MineTabTestCase;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;

import org.junit.Test;

import fmm.server.State;
import fmm.server.UserCoupon;

/**
 * The member page of the mine tab: the member coupons (data/coupons.json, marked vip)
 * and the member goods (data/vip.json).
 */
public class JoinVipJobsTest extends MineTabTestCase {

    /** A seeded member (vipGrade 2). */
    private static final String MEMBER_PHONE = "13800000002";
    /** The first member coupon: 15 off 99. */
    private static final int MEMBER_COUPON = 6;

    @Test
    public void claimMembershipCoupon() {
        // Stores the member's token directly, so the app acts as that member instead of the user
        // login() signs in.
        MMKVUtils.put("token", server.tokenFor(MEMBER_PHONE));
        View page = openMemberPage();
        // Waiting for the coupon's text makes sure the list has a row before its status is read.
        waitForText(page, "满99元可用\n全场通用");
        assertEquals("立即领取", statusOfFirstCoupon(page));

        tapFirstCoupon(page);
        assertTrue(waitUntil(() -> "已领取".equals(statusOfFirstCoupon(page))));
        State state = server.state();
        synchronized (state) {
            int member = state.userByPhone(MEMBER_PHONE).id;
            assertTrue(claimed(state, member));
            // The claim also lowers the coupon's remaining stock, leaving 299 after this one
            // claim.
            assertEquals(299, state.catalog.coupon(MEMBER_COUPON).remainderTotal);
        }
    }

    @Test
    public void memberCouponRefusedToNonMember() {
        login();
        View page = openMemberPage();
        // A non-member sees the offer to become a member, yet the coupon list still loads.
        waitForText(page, "开通会员");
        waitForText(page, "满99元可用\n全场通用");

        tapFirstCoupon(page);
        assertTrue(waitUntil(() -> "开通会员后才能领取会员券".equals(lastToast())));
        // The refusal leaves the row's status unchanged, and the server records no claim.
        assertEquals("立即领取", statusOfFirstCoupon(page));
        State state = server.state();
        synchronized (state) {
            assertFalse(claimed(state, state.userByPhone(PHONE).id));
        }
    }

    @Test
    public void memberGoods() {
        login();
        View page = openMemberPage();
        waitForText(page, "智利车厘子");
        // The member goods list holds four entries.
        assertEquals(4, itemCount(page, R.id.rv_goods));

        RecyclerView goods = page.findViewById(R.id.rv_goods);
        // The first laid-out row's card opens that goods' detail in a new activity.
        goods.getChildAt(0).findViewById(R.id.card_view).performClick();
        idle();
        FragmentActivity detail = next((Activity) page.getContext());
        GoodsDetailFragment goodsPage = page(detail, GoodsDetailFragment.class);
        assertNotNull(goodsPage);
        // The detail page receives the goods id of the first member goods.
        assertEquals(7, goodsPage.getArguments().getInt(GoodsDetailFragment.KEY_GOODS_ID));
    }

    /** Opens the member page from the mine tab's member centre entry. */
    private View openMemberPage() {
        // Opens tab 3 without signing in, so callers must set credentials first.
        MainActivity main = startMain(3);
        tap(mineView(main), R.id.ll_vip);
        return pageView(next(main), JoinVipFragment.class);
    }

    private static String statusOfFirstCoupon(View page) {
        RecyclerView coupons = page.findViewById(R.id.rv_coupons);
        View row = coupons.getChildAt(0);
        // Returns null while the list has no laid-out row, so waitUntil keeps polling instead of
        // failing.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    private static void tapFirstCoupon(View page) {
        RecyclerView coupons = page.findViewById(R.id.rv_coupons);
        coupons.getChildAt(0).findViewById(R.id.ll).performClick();
        idle();
    }

    private static boolean claimed(State state, int userId) {
        for (UserCoupon uc : state.userCoupons) {
            // Counts a claim in any status.
            if (uc.userId == userId && uc.coupinId == MEMBER_COUPON) {
                return true;
            }
        }
        return false;
    }
}
