package com.lorravio.fmm;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.cart.CartFragment;
import com.lorravio.fmm.fragment.home.NewHomeFragment;
import com.lorravio.fmm.fragment.mine.MineFragment;
import com.lorravio.fmm.fragment.sort.SortFragment;

import org.junit.Before;
import org.junit.Test;

import fmm.server.Catalog;
import fmm.server.State;

/**
 * The main screen signed in as a seeded user: each of the four tabs, once selected, shows what the
 * stand-in backend holds (home: a goods item of the feed; sort: a category; cart: a line of the
 * user's cart; mine: the user's nickname).
 */
public class MainTabsTest extends AppTestCase {

    @Before
    public void signIn() {
        login();
    }

    @Test
    public void eachTabShowsBackendData() throws Exception {
        String goodsName;
        String categoryName;
        String cartGoodsName;
        String nickname;
        State state = server.state();
        synchronized (state) {
            Catalog catalog = state.catalog;
            // Recommended goods of the platform's channel come first in the home feed.
            goodsName = catalog.goods(1).goodsName;
            // The first top-level category, the first entry of the sort tab's menu.
            categoryName = catalog.children(0).get(0).typeName;
            // A line of the user's cart in the platform's channel (SKU 701).
            cartGoodsName = catalog.goodsOfSku(701).goodsName;
            nickname = state.userByPhone(PHONE).nickname;
        }

        MainActivity main = startMain(0);

        assertTrue("home feed shows " + goodsName, waitForText(main, NewHomeFragment.class, goodsName));

        selectTab(main, 1);
        assertTrue("sort menu shows " + categoryName, waitForText(main, SortFragment.class, categoryName));

        selectTab(main, 2);
        assertTrue("cart shows " + cartGoodsName, waitForText(main, CartFragment.class, cartGoodsName));

        selectTab(main, 3);
        assertTrue("mine shows " + nickname, waitForText(main, MineFragment.class, nickname));
    }

    /** Taps the tab, as a user would. */
    private static void selectTab(MainActivity main, int index) {
        CommonTabLayout tab = main.findViewById(R.id.tab);
        tab.getChildAt(index).performClick();
        idle();
    }

    /** Waits until the main screen's page of this class shows a view with the text. */
    private static boolean waitForText(MainActivity main, Class<? extends Fragment> page, String text) {
        boolean shown = waitUntil(() -> {
            View root = pageView(main, page);
            return root != null && shownTexts(root).contains(text);
        });
        if (!shown) {
            View root = pageView(main, page);
            System.out.println("texts shown by " + page.getSimpleName() + ": " + (root == null ? "(no view)" : shownTexts(root)));
        }
        return shown;
    }
}
