/*
 * Tests the search page, opened from the home tab's search bar. search types a key word and taps
 * the search button, after which the results list and the backend's per-user history are checked.
 * A past search is rerun by climbing from its text to its tag in the FlowTagLayout.
 */
package com.lorravio.fmm.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lorravio.fmm.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import org.junit.Test;

import fmm.server.State;

/**
 * The search page opened from the home tab's search bar: searching goods by a key word, and the
 * signed-in user's recent searches (data/searches.json: 鸡蛋, 橙子).
 */
public class SearchFragmentTest extends ShopPagesTestCase {

    private Activity openSearch() {
        // next follows the activity that tapping the search bar started.
        return next(tapOnHome(R.id.ll_search));
    }

    private static void search(Activity page, String text) {
        ((EditText) page.findViewById(R.id.et_search)).setText(text);
        page.findViewById(R.id.tv_search).performClick();
        // idle lets the search request start before the results are awaited.
        idle();
    }

    @Test
    public void searchGoodsByKeyword() {
        login();
        Activity page = openSearch();
        search(page, "大米");
        waitForText(root(page), "五常稻花香大米");
        // The non-matching goods must be missing, which shows the results are filtered by the key
        // word.
        assertFalse(shownTexts(root(page)).contains("赣南脐橙"));
        // The search joins the user's recent searches, first.
        State state = server.state();
        assertTrue(waitUntil(() -> {
            synchronized (state) {
                // The list is polled because the history is saved after the search answers.
                return "大米".equals(state.searches.get(state.userByPhone(PHONE).id).get(0));
            }
        }));
    }

    @Test
    public void rerunAPastSearch() {
        login();
        Activity page = openSearch();
        // The tag comes from the seeded history, so the page has to load it first.
        waitForText(root(page), "橙子");
        View tag = findText(root(page), "橙子");
        // The tapped view must be the FlowTagLayout's direct child, not the text inside it.
        while (!(tag.getParent() instanceof FlowTagLayout)) {
            tag = (View) tag.getParent();
        }
        tag.performClick();
        idle();
        // The tap both fills the search box and runs the search.
        assertEquals("橙子", ((EditText) page.findViewById(R.id.et_search)).getText().toString());
        waitForText(root(page), "赣南脐橙");
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyView() {
        // Without signing in, a key word with no matches shows the empty view.
        Activity page = openSearch();
        search(page, "榴莲蛋糕");
        waitForText(root(page), "暂无数据");
    }
}
