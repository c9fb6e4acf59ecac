package com.lorravio.fmm.fragment.mine.evaluate;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.mine.MineTestCase;

import org.junit.Test;

import fmm.server.Order;
import fmm.server.State;

/**
 * My reviews from the mine tab: the goods of received orders wait for a review, those of reviewed
 * orders are listed as reviewed.
 */
public class EvaluateJobsTest extends MineTestCase {

    @Test
    public void myReviews() {
        String toReview = goodsOfOrderIn(Order.RECEIVED);
        String reviewed = goodsOfOrderIn(Order.EVALUATED);
        FragmentActivity page = openFromMine(startMine(), R.id.ll_evaluate);
        View view = pageView(page, EvaluateFragment.class);

        View first = waitForTab(view, 0, toReview);
        assertFalse(shownTexts(first).contains(reviewed));
        clickText(view, "已评价");
        View second = waitForTab(view, 1, reviewed);
        assertFalse(shownTexts(second).contains(toReview));
    }

    @Test
    public void reviewsKeptWhenTheScreenIsRecreated() {
        String toReview = goodsOfOrderIn(Order.RECEIVED);
        FragmentActivity page = recreated(openFromMine(startMine(), R.id.ll_evaluate));
        waitForText(root(page), toReview);
        // The page reaches its restored tabs: choosing one reloads it.
        clickText(pageView(page, EvaluateFragment.class), "已评价");
        waitForText(root(page), goodsOfOrderIn(Order.EVALUATED));
    }

    /** The goods name of a seeded order of the signed-in user (id 1) in the state. */
    private String goodsOfOrderIn(int status) {
        State state = server.state();
        synchronized (state) {
            for (Order o : state.orders) {
                if (o.userId == 1 && o.orderStatus == status && o.isDel == 0 && !o.items.isEmpty()) {
                    return o.items.get(0).goodName;
                }
            }
        }
        throw new AssertionError("no seeded order in state " + status);
    }
}
