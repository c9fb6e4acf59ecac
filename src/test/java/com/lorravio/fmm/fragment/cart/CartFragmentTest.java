/*
 * Tests the cart tab against the in-process backend. Each test opens the cart through the shared
 * checkout steps and acts on a row found by its goods name. It then checks both the screen and the
 * user's cart lines, which are read under the backend's lock. Backend changes are polled with
 * waitUntil, because they land only after a request is served. Line ids 1 and 2 are the orange and
 * cherry lines, and SKU 701 is the cherry's.
 */
package com.lorravio.fmm.fragment.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import fmm.server.CartLine;

/**
 * The cart tab of the seeded user, whose main cart holds 赣南脐橙 ×2 (29.90) and
 * 智利车厘子 ×1 (49.90) (stubs/server/fmm/server/data/carts.json).
 */
public class CartFragmentTest extends CheckoutTestCase {

    /**
     * Returns user 1's cart line with this id, or null once it has been removed. The search runs
     * inside inState so it does not race the backend's own writes.
     */
    private CartLine line(int id) {
        return inState(() -> {
            for (CartLine l : server.state().cartOf(1)) {
                if (l.id == id) {
                    return l;
                }
            }
            return null;
        });
    }

    @Test
    public void viewCart() {
        View cart = cartView(openCart());
        waitForText(cart, ORANGE);
        assertEquals("2", ((TextView) inRow(cart, ORANGE, R.id.tv_num)).getText().toString());
        assertEquals("2.5kg装", ((TextView) inRow(cart, ORANGE, R.id.tv_introduce)).getText().toString());
        assertFalse("a local store's goods are not in the main cart", shownTexts(cart).contains("农家小白菜"));
    }

    @Test
    public void changeQuantity() {
        View cart = cartView(openCart());
        inRow(cart, CHERRY, R.id.iv_add).performClick();
        assertEquals("2", ((TextView) inRow(cart, CHERRY, R.id.tv_num)).getText().toString());
        // The row's count changes at once, but the backend line changes only after its request is
        // answered, hence the wait.
        assertTrue(waitUntil(() -> line(2).goodsNum == 2));
    }

    @Test
    public void quantityBelowOneIsRefused() {
        View cart = cartView(openCart());
        // The cherry line holds 1, so reducing it would reach 0. The app refuses with a toast, and
        // the backend line stays at 1.
        inRow(cart, CHERRY, R.id.iv_reduce).performClick();
        waitForToast("数量低于范围~");
        assertEquals(1, line(2).goodsNum);
    }

    @Test
    public void quantityBeyondStockIsMarkedAndBlocksCheckout() {
        // Stock is lowered before the cart opens, so the app loads the limit of 1 and the second
        // cherry added below goes over it.
        inState(() -> server.state().catalog.sku(701).stock = 1);
        MainActivity main = openCart();
        View cart = cartView(main);
        // The row is ticked first, so the over-stock line is part of the selection that 结算 would
        // check out.
        inRow(cart, CHERRY, R.id.scb).performClick();
        inRow(cart, CHERRY, R.id.iv_add).performClick();
        View label = inRow(cart, CHERRY, R.id.tv_not);
        assertTrue("库存不足 shown", waitUntil(() -> label.getVisibility() == View.VISIBLE));
        assertFalse(findText(cart, "结算").isEnabled());
    }

    @Test
    public void removeItems() {
        View cart = cartView(openCart());
        inRow(cart, ORANGE, R.id.scb).performClick();
        tap(cart, "删除");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(shownTexts(content).contains("确定删除勾选商品吗"));
        tap(content, "确定");
        // Deletion goes through the confirm dialog. The test waits for the backend line to go
        // first, then for the row to leave the screen.
        assertTrue(waitUntil(() -> line(1) == null));
        assertTrue(waitUntil(() -> !shownTexts(cart).contains(ORANGE)));
        assertTrue(shownTexts(cart).contains(CHERRY));
    }

    @Test
    public void swipeDeletingACheckedItemTakesItOutOfTheTotal() {
        View cart = cartView(openCart());
        View total = cart.findViewById(R.id.ll_total_price);
        inRow(cart, ORANGE, R.id.scb).performClick();
        inRow(cart, CHERRY, R.id.scb).performClick();
        // Both lines ticked: 2 × 29.90 + 49.90 = 59.80 + 49.90 = 109.70.
        waitForPrice(total, "¥109.70");
        View row = findText(cart, ORANGE);
        // Walks up from the name's view until an ancestor also holds the swipe menu's 删除, which
        // gives the whole swipe row.
        while (findText(row, "删除") == null) {
            row = (View) row.getParent();
        }
        ((View) findText(row, "删除").getParent()).performClick();
        assertTrue(waitUntil(() -> line(1) == null));
        // Only the cherry stays ticked, so the total falls from 109.70 to 49.90.
        waitForPrice(total, "¥49.90");
    }

    @Test
    public void selectItemsAndSeeTotal() {
        View cart = cartView(openCart());
        View total = cart.findViewById(R.id.ll_total_price);
        inRow(cart, ORANGE, R.id.scb).performClick();
        // The orange alone gives 2 × 29.90 = 59.80. Adding the cherry gives 109.70, and unticking
        // the orange leaves 49.90.
        waitForPrice(total, "¥59.80");
        inRow(cart, CHERRY, R.id.scb).performClick();
        waitForPrice(total, "¥109.70");
        inRow(cart, ORANGE, R.id.scb).performClick();
        waitForPrice(total, "¥49.90");
    }

    @Test
    public void checkoutSelection() {
        FragmentActivity page = checkout(openCart(), CHERRY);
        View confirm = confirmView(page);
        waitForText(confirm, "丰鲜果蔬旗舰店");
        assertFalse(shownTexts(confirm).contains(ORANGE));
        // Only the cherry ×1 is checked out, so the page shows 共1件 and a total of 49.90.
        waitForText(confirm, "共1件");
        waitForPrice(confirm.findViewById(R.id.ll_single_all_price), "¥49.90");
    }
}
