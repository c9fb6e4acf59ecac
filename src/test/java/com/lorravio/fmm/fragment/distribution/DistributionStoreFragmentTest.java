package com.lorravio.fmm.fragment.distribution;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.activity.WholesaleActivity;
import com.lorravio.fmm.fragment.other.ShopPagesTestCase;
import com.lorravio.fmm.fragment.wholesale.WholesaleHomeFragment;

import org.junit.Test;

import java.util.Arrays;

/**
 * Same-city delivery, opened from the home tab's "社区外卖" tile: the stores whose range covers the
 * stored location (data/stores.json: 暨阳社区店 and 城东社区店 deliver 3 km around them), a store's
 * promotions and goods, switching store, and the brand-direct channel behind the store page's
 * back arrow.
 */
public class DistributionStoreFragmentTest extends ShopPagesTestCase {

    /** Covered by 暨阳社区店 (nearer) and 城东社区店. */
    private static final double[] BOTH_STORES = {120.2500, 29.7170};
    /** Covered by 暨阳社区店 only. */
    private static final double[] ONE_STORE = {120.2200, 29.7160};

    /** Taps the delivery tile at the location; returns the activity that was started or the home. */
    private MainActivity tapDelivery(double[] at) {
        locateAt(at[0], at[1]);
        return tapOnHome(R.id.home_menu3);
    }

    @Test
    public void pickTheFirstOfTheStoresDeliveringHere() {
        MainActivity main = tapDelivery(BOTH_STORES);
        View popup = popupShowing("城东社区店");
        // The nearest store is listed first; choosing it opens its page too.
        tapRow(popup, "暨阳社区店", R.id.card_view);
        Activity store = next(main);
        waitForText(root(store), "现切西瓜");
        assertTrue(shownTexts(root(store)).contains("暨阳社区店"));
    }

    @Test
    public void noStoreDeliversFarAway() {
        Activity page = next(tapDelivery(new double[]{121.0, 30.5}));
        waitForText(root(page), "附近暂无可配送的门店");
    }

    @Test
    public void browseStorePromotionsAndGoods() {
        Activity store = next(tapDelivery(ONE_STORE));
        View root = root(store);
        waitForText(root, "农家小白菜");
        waitForText(root, "¥15.00");
        assertTrue(shownTexts(root).contains("暨阳社区店"));
        assertTrue(shownTexts(root).contains("现切西瓜"));
        assertTrue(shownTexts(root).contains("¥79.00"));
    }

    @Test
    public void switchToAnotherNearbyStore() {
        MainActivity main = tapDelivery(BOTH_STORES);
        tapRow(popupShowing("暨阳社区店"), "暨阳社区店", R.id.card_view);
        Activity store = next(main);
        View root = root(store);
        waitForText(root, "现切西瓜");
        // The title bar's action (its right part) offers the stores again.
        ViewGroup titlebar = store.findViewById(R.id.titlebar);
        ((ViewGroup) titlebar.getChildAt(2)).getChildAt(0).performClick();
        idle();
        tapRow(popupShowing("城东社区店"), "城东社区店", R.id.card_view);
        waitForText(root, "散养土鸡");
        assertTrue(shownTexts(root).contains("城东社区店"));
        assertFalse(shownTexts(root).contains("现切西瓜"));
    }

    @Test
    public void brandDirectChannelFromTheStorePage() {
        Activity store = next(tapDelivery(ONE_STORE));
        waitForText(root(store), "现切西瓜");
        // The store page's back arrow leads to the brand-direct channel.
        ViewGroup titlebar = store.findViewById(R.id.titlebar);
        titlebar.getChildAt(0).performClick();
        idle();
        WholesaleActivity channel = next(store);
        View home = pageView(channel, WholesaleHomeFragment.class);
        // Its categories and its feed of the platform's goods (goods type 1).
        waitForText(home, "赣南脐橙");
        waitForText(home, "水果");
        // Every category of the channel fits in its two-row menu.
        assertTrue(shownTexts(home.findViewById(R.id.rv_menu)).containsAll(Arrays.asList("水果", "蔬菜", "肉禽蛋", "粮油调味")));
    }
}
