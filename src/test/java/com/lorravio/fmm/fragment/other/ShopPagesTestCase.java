package com.lorravio.fmm.fragment.other;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.home.NewHomeFragment;
import com.lorravio.fmm.utils.MMKVUtils;

/**
 * Steps shared by the tests of the shop pages (goods, search, stores, machines): opening a page
 * from the home tab and tapping a list row by its text.
 */
public abstract class ShopPagesTestCase extends AppTestCase {

    /** Puts the location the home code reads (no AMap fix arrives here). */
    protected static void locateAt(double longitude, double latitude) {
        MMKVUtils.put("longitude", longitude);
        MMKVUtils.put("latitude", latitude);
    }

    /** Starts the main screen on the home tab and taps the home page's view with this id. */
    protected MainActivity tapOnHome(int viewId) {
        MainActivity main = startMain(0);
        pageView(main, NewHomeFragment.class).findViewById(viewId).performClick();
        idle();
        return main;
    }

    /** Opens the goods page of a goods item of the home feed by tapping its card. */
    protected <A extends Activity> A openGoodsFromHome(String goodsName) {
        MainActivity main = startMain(0);
        waitForText(root(main), goodsName);
        tapRow(root(main), goodsName, R.id.card_view);
        A page = next(main);
        waitForText(root(page), "进店逛逛");
        return page;
    }

    /** Taps the first shown row (view with this id) that shows the text. */
    protected static void tapRow(View root, String text, int rowId) {
        View row = findRow(root, text, rowId);
        if (row == null) {
            throw new AssertionError("no row shows \"" + text + "\"; shown: " + shownTexts(root));
        }
        row.performClick();
        idle();
    }

    private static View findRow(View view, String text, int rowId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == rowId && findText(view, text) != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i), text, rowId);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Fails, telling what is shown, unless the view shows each text. */
    protected static void assertShown(View root, String... texts) {
        for (String text : texts) {
            if (!shownTexts(root).contains(text)) {
                throw new AssertionError("\"" + text + "\" not shown; shown: " + shownTexts(root));
            }
        }
    }
}
