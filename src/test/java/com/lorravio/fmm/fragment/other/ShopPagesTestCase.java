package com.lorravio.fmm.fragment.other;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.home.NewHomeFragment;
import com.lorravio.fmm.utils.MMKVUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Steps shared by the tests of the shop pages (goods, search, stores, machines): opening a page
 * from the home tab, tapping a list row by its text, the popup on show and toasts.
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
        A page = nextPage(main);
        waitForText(root(page), "进店逛逛");
        return page;
    }

    /**
     * Waits until {@code from} (or the app) starts an activity, such as the new page of an answer
     * still on its way, and starts it as the system would; intents of other kinds (no component)
     * are passed over.
     */
    protected static <A extends Activity> A nextPage(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        boolean started = waitUntil(() -> {
            Intent intent = shadow.peekNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                shadow.getNextStartedActivity();
                intent = shadow.peekNextStartedActivity();
            }
            return intent != null;
        });
        if (!started) {
            throw new AssertionError("no page was opened");
        }
        return next(from);
    }

    /** Taps the row (the ancestor with this id) of the first shown text. */
    protected static void tapRow(View root, String text, int rowId) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown; shown: " + shownTexts(root));
        }
        while (view.getId() != rowId) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                throw new AssertionError("\"" + text + "\" is not in a row");
            }
            view = (View) parent;
        }
        view.performClick();
        idle();
    }

    /** The content of the popup window shown last, waiting until it shows the text. */
    protected static View popupShowing(String text) {
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow popup = latestPopup();
        if (popup == null) {
            throw new AssertionError("no popup shown");
        }
        View content = popup.getContentView();
        waitForText(content, text);
        return content;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Fails, telling what is shown, unless the view shows each text. */
    protected static void assertShown(View root, String... texts) {
        for (String text : texts) {
            if (!shownTexts(root).contains(text)) {
                throw new AssertionError("\"" + text + "\" not shown; shown: " + shownTexts(root));
            }
        }
    }

    /** Waits until the last toast says this. */
    protected static void waitForToast(String text) {
        if (!waitUntil(() -> text.equals(lastToast()))) {
            throw new AssertionError("toast \"" + text + "\" not shown; last: " + lastToast());
        }
    }
}
