package com.lorravio.fmm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.cart.CartFragment;
import com.lorravio.fmm.fragment.home.NewHomeFragment;
import com.lorravio.fmm.fragment.mine.MineFragment;
import com.lorravio.fmm.fragment.sort.SortFragment;
import com.lorravio.fmm.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import fmm.server.Catalog;
import fmm.server.FmmServer;
import fmm.server.State;

/**
 * The main screen signed in as a seeded user: each of the four tabs, once selected, shows what the
 * stand-in backend holds (home: a goods item of the feed; sort: a category; cart: a line of the
 * user's cart; mine: the user's nickname).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** The port of the app's backend address (R.string.api_base_url). */
    private static final int PORT = 18080;
    /** A seeded user (data/users.json) with a cart (data/carts.json). */
    private static final String PHONE = "13800000001";
    /** How long a tab may take to show its data (the backend answers in-process). */
    private static final long WAIT_MS = 10_000;

    private FmmServer server;

    @Before
    public void setUp() throws Exception {
        server = new FmmServer().start(PORT);
        MMKVUtils.put("token", server.tokenFor(PHONE));
    }

    @After
    public void tearDown() {
        server.stop();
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

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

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
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Lets the backend answer and the main thread deliver, a little at a time (the home banner
     * scrolls forever, so the looper is never run dry), until the page of the given class shows a
     * view with the text or {@link #WAIT_MS} has passed.
     */
    private static boolean waitForText(MainActivity main, Class<? extends Fragment> page, String text)
            throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            View root = pageView(main, page);
            if (root != null && shownTexts(root).contains(text)) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                System.out.println("texts shown by " + page.getSimpleName() + ": "
                        + (root == null ? "(no view)" : shownTexts(root)));
                return false;
            }
            Thread.sleep(50);
        }
    }

    /** The view of the main screen's page of this class, or null while it has none. */
    private static View pageView(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
