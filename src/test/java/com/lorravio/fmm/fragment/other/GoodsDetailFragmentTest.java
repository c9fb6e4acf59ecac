/*
 * Tests the goods page by opening a goods item from a card in the home feed, acting on it (spec
 * popup, cart, favourites, share, customer service) and checking shown texts, toasts, started
 * intents or the backend's State. Backend state is read and changed inside synchronized (state)
 * blocks. Where the page or the backend updates after a tap, the test polls with waitUntil.
 * ShopPagesTestCase provides the opening and row tapping, and the private helpers here pick spec
 * tags and read the cart badge and favourite icon.
 */
package com.lorravio.fmm.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.LoginActivity;
import com.lorravio.fmm.activity.MainActivity;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import org.junit.Test;

import java.lang.reflect.Field;

import fmm.server.CartLine;
import fmm.server.Goods;
import fmm.server.State;
import fmm.server.Times;

/**
 * The goods page, opened from a card of the home tab's feed. 赣南脐橙 (goods 1) comes in 2.5kg
 * (29.90, 200 left) and 5kg (52.80, 80 left) and names 琯溪蜜柚 and 烟台红富士苹果 as related;
 * the seeded user keeps 烟台红富士苹果 among the favourites.
 */
public class GoodsDetailFragmentTest extends ShopPagesTestCase {

    /**
     * Goods 1, whose card in the home feed opens most of these pages.
     */
    private static final String ORANGE = "赣南脐橙";

    /** Opens the spec popup with "加入购物车" and chooses the 5kg SKU. */
    private static View choose5kg(Activity page) {
        // popupShowing waits for a popup with that text. The 80-left stock text shows only once
        // the 5kg SKU is chosen, so waiting for it confirms the pick took effect.
        clickText(root(page), "加入购物车");
        View popup = popupShowing("5kg装");
        tapTag(popup, "5kg装");
        waitForText(popup, "仅剩80件");
        return popup;
    }

    private static void tapTag(View root, String text) {
        View tag = findText(root, text);
        // The text found may sit deeper than the tag view, which is the FlowTagLayout's direct
        // child, so the walk climbs up to it before clicking.
        while (!(tag.getParent() instanceof FlowTagLayout)) {
            tag = (View) tag.getParent();
        }
        tag.performClick();
        idle();
    }

    @Test
    public void detailsAndRelatedGoods() {
        View root = root(openGoodsFromHome(ORANGE));
        // Waiting for a related goods name makes sure the related list has loaded before the texts
        // of the whole screen are checked.
        waitForText(root, "琯溪蜜柚");
        // Parameters: the unit; the storage label is empty for this goods and left out.
        assertShown(root, "果肉细嫩 汁多味甜", "29.90~52.80", "丰鲜果蔬旗舰店", "烟台红富士苹果", "箱");
        // A parameter whose value is empty has no label shown at all.
        assertFalse(shownTexts(root).contains("储存方式"));
    }

    @Test
    public void chooseSpecAndQuantity() {
        login();
        View popup = choose5kg(openGoodsFromHome(ORANGE));
        assertShown(popup, "52.80");
        // One tap on add must show 2, so the quantity starts at 1.
        popup.findViewById(R.id.iv_add).performClick();
        assertEquals("2", ((TextView) popup.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void specPopupRefusesNoSpecAndQuantityBelowOne() {
        login();
        Activity page = openGoodsFromHome(ORANGE);
        clickText(root(page), "加入购物车");
        View popup = popupShowing("5kg装");
        // With no spec chosen, the minus tap at the starting quantity is refused with a toast, and
        // confirming is refused too.
        popup.findViewById(R.id.iv_del).performClick();
        waitForToast("数量低于范围~");
        clickText(popup, "确定");
        waitForToast("请选择规格");
    }

    @Test
    public void addToCartAndTheCartCountShowsIt() throws Exception {
        login();
        FragmentActivity page = openGoodsFromHome(ORANGE);
        View popup = choose5kg(page);
        clickText(popup, "确定");
        waitForToast("添加成功");
        State state = server.state();
        // The expected badge is summed from the backend cart: only lines whose goods is of the
        // platform type count, each by its goodsNum; lines of any other type are left out.
        int expected = 0;
        synchronized (state) {
            int userId = state.userByPhone(PHONE).id;
            CartLine line = state.cartOf(userId).stream().filter(l -> l.goodsSkuId == 102).findFirst().orElse(null);
            assertNotNull(line);
            assertEquals(1, line.goodsNum);
            // The badge counts the goods of the platform's channel (goods type 1) in the cart.
            for (CartLine l : state.cartOf(userId)) {
                if (state.catalog.goodsOfSku(l.goodsSkuId).goodType == Goods.TYPE_PLATFORM) {
                    expected += l.goodsNum;
                }
            }
        }
        // A final copy of the sum, for use inside the lambda.
        int shown = expected;
        // The badge changes only after the page fetches the cart count again, hence the polling.
        assertTrue(waitUntil(() -> badgeNumber(page) == shown));
    }

    /** The number on the goods page's cart badge. */
    private static int badgeNumber(FragmentActivity page) {
        try {
            // The badge is reached through the private fields "badge" and "mNumber"; renaming
            // either ends in an AssertionError here.
            Field badge = GoodsDetailFragment.class.getDeclaredField("badge");
            badge.setAccessible(true);
            Object view = badge.get(page(page, GoodsDetailFragment.class));
            Field number = view.getClass().getDeclaredField("mNumber");
            number.setAccessible(true);
            return number.getInt(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void offShelfGoodsCannotBeAdded() {
        login();
        // The feed loads before the goods goes off the shelf, so its card still shows; the page
        // reads the off-shelf state from the backend when it opens.
        MainActivity main = startMain(0);
        waitForText(root(main), "琯溪蜜柚");
        State state = server.state();
        synchronized (state) {
            state.catalog.goods(2).isShelf = 0;
        }
        tapRow(root(main), "琯溪蜜柚", R.id.card_view);
        // next follows the activity that the card tap started.
        Activity page = next(main);
        waitForText(root(page), "进店逛逛");
        clickText(root(page), "加入购物车");
        waitForToast("该商品已下架");
    }

    @Test
    public void removeAndAddAFavourite() {
        login();
        State state = server.state();
        int userId;
        synchronized (state) {
            userId = state.userByPhone(PHONE).id;
            // The seeded user starts with goods 3 as a favourite, which the first tap removes.
            assertTrue(isFavourite(state, userId, 3));
        }
        Activity page = openGoodsFromHome("烟台红富士苹果");
        ImageView icon = page.findViewById(R.id.iv_collect);
        // For this favourite the page shows ic_uncollect; after removal it shows ic_collect_3.
        assertTrue(waitUntil(() -> iconIs(icon, R.drawable.ic_uncollect)));
        tapRow(root(page), "收藏", R.id.ll_collect);
        waitForToast("取消收藏");
        synchronized (state) {
            assertFalse(isFavourite(state, userId, 3));
        }
        assertTrue(waitUntil(() -> iconIs(icon, R.drawable.ic_collect_3)));
        tapRow(root(page), "收藏", R.id.ll_collect);
        waitForToast("添加收藏");
        synchronized (state) {
            assertTrue(isFavourite(state, userId, 3));
        }
    }

    private static boolean isFavourite(State state, int userId, int goodsId) {
        // Any record matching both ids counts, so duplicates do not change the answer.
        return state.favorites.stream().anyMatch(f -> f.userId == userId && f.goodsId == goodsId);
    }

    private static boolean iconIs(ImageView icon, int drawable) {
        // The drawable may not be set yet while polling, so null is checked first; the shadow
        // reports which resource built it.
        return icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == drawable;
    }

    @Test
    public void shareTheInvitationLink() {
        // The account overview of the mine tab stores the user's own code.
        startMine();
        Activity page = openGoodsFromHome(ORANGE);
        page.findViewById(R.id.iv_share).performClick();
        // The link carries the user's code that the mine tab stored.
        assertEquals("https://share.example/license/page/share.html?myCode=FMM000001", lastSharedLink());
    }

    @Test
    public void callCustomerService() {
        login();
        Activity page = openGoodsFromHome(ORANGE);
        tapRow(root(page), "客服", R.id.ll_service);
        // The resource text is trimmed before it is matched against the popup's shown text.
        String text = page.getString(R.string.kftl).trim();
        clickText(popupShowing(text), text);
        // ACTION_DIAL only opens the dialer with the number filled in, without placing a call.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    @Test
    public void signedOutCustomerServiceAsksToLogIn() {
        // No login here, so the service tap starts LoginActivity instead.
        Activity page = openGoodsFromHome(ORANGE);
        tapRow(root(page), "客服", R.id.ll_service);
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void viewedGoodsLandInTheBrowsingHistory() {
        login();
        // A second earlier, cut to whole seconds, so the log's lookTime can be compared: 12345 ms
        // becomes 12000.
        long opened = System.currentTimeMillis() - 1000;
        openGoodsFromHome("琯溪蜜柚");
        State state = server.state();
        // The browsing log is written after the page opens, so it is polled for.
        assertTrue(waitUntil(() -> {
            synchronized (state) {
                int userId = state.userByPhone(PHONE).id;
                return state.lookLogs.stream().anyMatch(l -> l.userId == userId && l.goodsId == 2
                        && Times.parse(l.lookTime) >= opened / 1000 * 1000);
            }
        }));
    }
}
