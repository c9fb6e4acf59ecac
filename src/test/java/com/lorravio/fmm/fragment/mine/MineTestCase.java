package com.lorravio.fmm.fragment.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/**
 * The mine tab's screens as the program reaches them: its entries tapped by id, and the pages
 * they open.
 */
public abstract class MineTestCase extends AppTestCase {

    /** Taps the mine tab's entry with this id. */
    protected static void tapMine(MainActivity main, int id) {
        tap(mineView(main), id);
    }

    /** Taps the mine tab's entry and follows the page it opens (in a new page activity). */
    protected static <A extends Activity> A openFromMine(MainActivity main, int id) {
        tapMine(main, id);
        return next(main);
    }

    /** The intent {@code from} started last and not yet followed, or null. */
    protected static Intent nextIntent(Activity from) {
        Intent intent = peekIntent(from);
        return intent == null ? null : shadowOf(from).getNextStartedActivity();
    }

    /**
     * The next started intent, leaving out the location permission request that the home tab
     * makes when the main screen starts (no one answers it here).
     */
    private static Intent peekIntent(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            shadowOf(from).getNextStartedActivity();
            intent = shadowOf(from).peekNextStartedActivity();
        }
        return intent;
    }

    /** Waits until a view of the activity's page of this class shows the text. */
    protected static View waitForPageText(Activity activity, Class<? extends Fragment> page, String text) {
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) activity;
        if (!waitUntil(() -> pageView(host, page) != null && shownTexts(pageView(host, page)).contains(text))) {
            View view = pageView(host, page);
            throw new AssertionError("\"" + text + "\" not shown by " + page.getSimpleName() + "; shown: "
                    + (view == null ? "(no view)" : shownTexts(view)));
        }
        return pageView(host, page);
    }

    /** Waits until the tab page at the position (of the page's R.id.viewPager) shows the text. */
    protected static View waitForTab(View view, int position, String text) {
        if (!waitUntil(() -> tabPage(view, position) != null && shownTexts(tabPage(view, position)).contains(text))) {
            View tab = tabPage(view, position);
            throw new AssertionError("\"" + text + "\" not shown by tab " + position + "; shown: "
                    + (tab == null ? "(no view)" : shownTexts(tab)));
        }
        return tabPage(view, position);
    }

    /** The view of the tab page at the position of the pager R.id.viewPager (null before it exists). */
    private static View tabPage(View root, int position) {
        ViewPager pager = root.findViewById(R.id.viewPager);
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
        return page.getView();
    }

    /** Taps the button with this text in the dialog shown last. */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        clickText(dialog.getWindow().getDecorView(), text);
    }
}
