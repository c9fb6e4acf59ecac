package com.lorravio.fmm.fragment.mine.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.mine.integral.MineTabTestCase;
import com.lorravio.fmm.fragment.mine.order.InvoiceApplyFragment;
import com.lorravio.fmm.fragment.mine.order.OrderDetailFragment;
import com.lorravio.fmm.fragment.mine.order.OrderFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * The invoice pages: the seeded user's saved title (data/invoices.json), a request
 * for an invoice of a completed order of data/orders.json (order 7, the newest completed one;
 * order 5 was invoiced already), and the history.
 */
public class InvoiceJobsTest extends MineTabTestCase {

    private static final String TITLE = "诸暨果果商贸有限公司";

    @Before
    public void signIn() {
        login();
    }

    @Test
    public void savedInvoiceTitles() {
        View page = openTitles();
        waitForText(page, TITLE);
        List<String> texts = shownTexts(page);
        assertTrue(texts.contains("91330681MA2D8K7L3X"));
        assertTrue(texts.contains("finance@guoguo.example"));
        // Another user's title is not among them.
        assertFalse(texts.contains("王芳"));
    }

    @Test
    public void addInvoiceTitle() {
        View titles = openTitles();
        waitForText(titles, TITLE);
        clickText(titles, "新增开票");
        FragmentActivity add = next((Activity) titles.getContext());
        View form = pageView(add, InvoiceAddFragment.class);
        type(form, R.id.et_invoice_name, " 诸暨鲜果工作室 ");
        type(form, R.id.et_invoice_tax_num, "92330681MA2E1B2C3D");
        type(form, R.id.et_mail, "shop@xianguo.example");
        tap(form, R.id.btn);
        assertTrue(waitUntil(add::isFinishing));
        assertEquals("添加成功", lastToast());

        // Back on the titles, pulled to refresh: the new title, trimmed, below the first one.
        page((FragmentActivity) titles.getContext(), InvoiceFragment.class).onRefresh(null);
        waitForText(titles, "诸暨鲜果工作室");
        List<String> texts = shownTexts(titles);
        assertTrue(texts.indexOf(TITLE) < texts.indexOf("诸暨鲜果工作室"));
    }

    @Test
    public void invoiceTitleNeedsName() {
        View titles = openTitles();
        clickText(titles, "新增开票");
        FragmentActivity add = next((Activity) titles.getContext());
        View form = pageView(add, InvoiceAddFragment.class);
        type(form, R.id.et_invoice_tax_num, "92330681MA2E1B2C3D");
        type(form, R.id.et_mail, "shop@xianguo.example");
        tap(form, R.id.btn);
        assertEquals("请输入发票抬头", lastToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void requestInvoiceForCompletedOrder() {
        View apply = openApply(0);
        FragmentActivity screen = (FragmentActivity) apply.getContext();
        pickTitle(apply);
        tap(apply, R.id.btn);
        assertTrue(waitUntil(() -> "申请成功".equals(lastToast())));
        assertTrue(waitUntil(() -> page(screen, InvoiceApplyFragment.class) == null));

        // The request shows in the history, newest first, above the seeded one of order 5.
        View history = openHistory();
        waitForText(history, "2024031009300007");
        List<String> texts = shownTexts(history);
        assertTrue(texts.indexOf("2024031009300007") < texts.indexOf("2024031009300005"));
        // The issued request's row, reused for the new one, no longer says it is issued.
        View row = reuseRow(history.findViewById(R.id.recyclerView), "已开票", 0);
        assertTrue(shownTexts(row).contains("2024031009300007"));
        assertFalse(shownTexts(row).contains("已开票"));
    }

    @Test
    public void orderInvoicedOnlyOnce() {
        // The third completed order, 5, has an invoice already.
        View apply = openApply(2);
        pickTitle(apply);
        tap(apply, R.id.btn);
        assertTrue(waitUntil(() -> "该订单已申请开票".equals(lastToast())));
        assertNotNull(page((FragmentActivity) apply.getContext(), InvoiceApplyFragment.class));
    }

    @Test
    public void invoiceRequestNeedsTitle() {
        View apply = openApply(0);
        tap(apply, R.id.btn);
        assertEquals("请选择开票信息", lastToast());
        assertNotNull(page((FragmentActivity) apply.getContext(), InvoiceApplyFragment.class));
    }

    @Test
    public void invoicingHistory() {
        View history = openHistory();
        FragmentActivity screen = (FragmentActivity) history.getContext();
        // Two pages are named "开票历史": the current one is found, not the demo list.
        assertNull(page(screen, InvoiceListFragment.class));
        waitForText(history, "2024031009300005");
        assertTrue(shownTexts(history).contains("已开票"));

        tapRow(history, "2024031009300005");
        OrderDetailFragment detail = page(screen, OrderDetailFragment.class);
        assertEquals("2024031009300005", detail.getArguments().getString(OrderDetailFragment.KEY_ORDER_PARAM));
    }

    /** Mine tab, invoice entry, "开具发票": the saved titles. */
    private View openTitles() {
        View home = openInvoiceHome();
        tap(home, R.id.ll_header);
        return pageView((FragmentActivity) home.getContext(), InvoiceFragment.class);
    }

    /** Mine tab, invoice entry, "开票历史". */
    private View openHistory() {
        View home = openInvoiceHome();
        tap(home, R.id.ll_history);
        return pageView((FragmentActivity) home.getContext(), InvoiceHistoryFragment.class);
    }

    private View openInvoiceHome() {
        MainActivity main = startMine();
        View mine = mineView(main);
        tap(mine, R.id.ll_invoice);
        return pageView(next(main), InvoiceHomeFragment.class);
    }

    /** Mine tab, completed orders (newest first), the row-th one's invoice button: the request page. */
    private View openApply(int row) {
        MainActivity main = startMine();
        View mine = mineView(main);
        tap(mine, R.id.ll_order_3);
        FragmentActivity orders = next(main);
        ViewPager pager = pageView(orders, OrderFragment.class).findViewById(R.id.viewPager);
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> (list[0] = currentPage(pager).findViewById(R.id.list)).getAdapter() != null
                && list[0].getAdapter().getItemCount() > row);
        list[0].scrollToPosition(row);
        idle();
        list[0].findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_invoice).performClick();
        idle();
        return pageView(orders, InvoiceApplyFragment.class);
    }

    /** On the request page: "添加发票抬头", then the saved title. */
    private static void pickTitle(View apply) {
        tap(apply, R.id.ll_no);
        View pick = pageView((FragmentActivity) apply.getContext(), InvoiceFragment.class);
        waitForText(pick, TITLE);
        tapRow(pick, TITLE);
        waitForText(apply, TITLE);
    }

    /** Taps the list row (its root, id ll) that shows the text. */
    private static void tapRow(View root, String text) {
        View view = findText(root, text);
        while (view.getId() != R.id.ll) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The pager's page on screen. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        return null;
    }
}
