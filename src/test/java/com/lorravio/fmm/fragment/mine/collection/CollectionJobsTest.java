/*
 * Checks the favourites and browsing-history pages opened from the mine tab: their seeded
 * contents, their keyword search, and removing several favourites in selection mode. Each test
 * waits for a known goods name before acting. It then checks the screen through shownTexts, and
 * for removal it also reads the remaining favourites of user 1 from the backend State.
 */
package com.lorravio.fmm.fragment.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.mine.MineTestCase;
import com.lorravio.fmm.fragment.mine.history.HistoryFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fmm.server.Favorite;
import fmm.server.State;

/**
 * The favourites and the browsing history from the mine tab: listing and searching them, and
 * removing several favourites at once.
 */
public class CollectionJobsTest extends MineTestCase {

    @Test
    public void myFavouritesAndSearch() {
        FragmentActivity page = openFromMine(startMine(), R.id.ll_collection);
        View view = waitForPageText(page, CollectionFragment.class, "现切西瓜");
        assertTrue(shownTexts(view).contains("智利车厘子"));

        ((EditText) view.findViewById(R.id.et_search)).setText("苹果");
        tap(view, R.id.btn);

        // The test waits for 现切西瓜 to leave the list, since a matching goods was already on screen
        // before the search.
        assertTrue(waitUntil(() -> !shownTexts(view).contains("现切西瓜")));
        assertTrue(shownTexts(view).contains("烟台红富士苹果"));
    }

    @Test
    public void removeSeveral() {
        FragmentActivity page = openFromMine(startMine(), R.id.ll_collection);
        View view = waitForPageText(page, CollectionFragment.class, "现切西瓜");

        // tv_switch puts the list into selection mode, where tapping a row chooses it instead of
        // opening it.
        tap(view, R.id.tv_switch);
        // Nothing chosen yet: the remove button cannot be tapped.
        assertFalse(view.findViewById(R.id.btn_submit).isEnabled());
        tapRow(view, "现切西瓜");
        tapRow(view, "智利车厘子");
        // The remove button's label carries the number chosen, so 取消收藏(2) exists only after both
        // rows were selected.
        clickText(view, "取消收藏(2)");
        clickInDialog("狠心取消");

        assertTrue(waitUntil(() -> !shownTexts(view).contains("现切西瓜")));
        assertFalse(shownTexts(view).contains("智利车厘子"));
        assertEquals("取消收藏成功", lastToast());
        List<Integer> left = new ArrayList<>();
        State state = server.state();
        synchronized (state) {
            for (Favorite f : state.favorites) {
                if (f.userId == 1) {
                    left.add(f.goodsId);
                }
            }
        }
        // Of user 1's favourites, only goods 3 is expected to remain after the two removals.
        assertEquals(List.of(3), left);
    }

    @Test
    public void browsingHistory() {
        FragmentActivity page = openFromMine(startMine(), R.id.ll_history);
        View view = waitForPageText(page, HistoryFragment.class, "上海青");

        // Each goods once, the latest view first (looklogs.json).
        List<String> texts = shownTexts(view);
        assertTrue(texts.indexOf("上海青") < texts.indexOf("赣南脐橙"));
        assertTrue(texts.indexOf("赣南脐橙") < texts.indexOf("黑猪五花肉"));
        // Equal first and last indexes mean 赣南脐橙 appears once, even though the history holds
        // several views of it.
        assertEquals(texts.indexOf("赣南脐橙"), texts.lastIndexOf("赣南脐橙"));

        ((EditText) view.findViewById(R.id.et_search)).setText("五花");
        tap(view, R.id.btn);

        assertTrue(waitUntil(() -> !shownTexts(view).contains("上海青")));
        assertTrue(shownTexts(view).contains("黑猪五花肉"));
    }

    /** Taps the list row that shows the goods name. */
    private static void tapRow(View view, String name) {
        // Only children the RecyclerView has currently laid out are searched, so the row must be
        // on screen. The first row containing the name is clicked, and idle runs the pending
        // main-thread work so the selection and button label update before the next step.
        RecyclerView rows = view.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (findText(rows.getChildAt(i), name) != null) {
                rows.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row of " + name);
    }
}
