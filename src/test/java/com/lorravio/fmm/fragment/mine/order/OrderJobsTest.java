/*
 * Drives the mine tab's order, refund and fruit-machine order pages end to end, checking both what
 * they show and what the backend's shared state holds afterwards. Each test signs in and opens one
 * entry through openFromMine, which returns the activity the tap started; shownTab, page and
 * pageShown then locate the view under test. Picker dialogs are answered with pick, and settle
 * gives a page's side requests time to return before a picker or a submit needs them. order and
 * refund read the server's state under a lock on that state object, the same lock a test takes
 * when it changes an order.
 */
package com.lorravio.fmm.fragment.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.cart.CheckoutTestCase;
import com.lorravio.fmm.utils.MMKVUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Collections;

import fmm.server.Order;
import fmm.server.Refund;

/**
 * The mine tab's order, refund and fruit-machine order screens against the stand-in
 * backend's seeded orders of the seeded user (stubs/server/fmm/server/data/orders.json, refunds.json).
 */
@Config(qualifiers = "h4000dp")
public class OrderJobsTest extends CheckoutTestCase {

    /** The mine tab of the signed-in user, with one of its entries tapped: the page it opened. */
    private FragmentActivity openFromMine(int entryId) {
        login();
        MainActivity main = startMain(3);
        main.findViewById(entryId).performClick();
        // The page the entry opens lives in the activity that next(main) hands back, not in main,
        // so every later lookup goes through the returned activity.
        return next(main);
    }

    /** The view of the pager tab on screen (the user-visible child page of the host page). */
    private static View shownTab(FragmentActivity activity, Class<? extends Fragment> host) {
        // Only the first child that is both user-visible and inflated counts; a pager can keep
        // neighbouring tabs alive with views, so the visible hint is what singles out the shown
        // one.
        for (Fragment f : page(activity, host).getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        // Failing here instead of returning null spares every caller a null check.
        throw new AssertionError("no tab shown");
    }

    /**
     * With the backend gone, opens the mine tab's entry: once the first load of the shown tab has
     * failed, its list shows again in place of the spinner.
     */
    private void assertListShownAfterAFailedLoad(int entryId, Class<? extends Fragment> host) {
        login();
        MainActivity main = startMain(3);
        // The backend stops only after the main screen has loaded, so the request that fails is
        // the orders page's first one rather than the mine tab's.
        server.stop();
        main.findViewById(entryId).performClick();
        // The status view's first child is the list; waiting on its visibility covers the failed
        // request finishing on another thread.
        View list = ((ViewGroup) shownTab(next(main), host).findViewById(R.id.multiple_status_view)).getChildAt(0);
        assertTrue(waitUntil(() -> list.getVisibility() == View.VISIBLE));
    }

    /** Lets the page's other requests (pickers' options, uploads) come back. */
    private static void settle() {
        // A fixed half-second of wall time: the condition turns true once 500 ms have passed, and
        // the result of waitUntil is ignored, so it serves only as a way to wait.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Picks the option at this index in the picker dialog on screen and confirms it. */
    private static void pick(int index) {
        // The most recently shown dialog is taken, so this must follow right after the tap that
        // opened the picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.findViewById(android.R.id.content);
        // Only the first picker found depth-first is set; a dialog with several wheels would have
        // just its first one changed.
        findPicker(content).setValue(index);
        // Confirming through the dialog's own 确定 button hands the choice to the page's listener,
        // and idle() lets that listener run.
        findText(content, "确定").performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first NumberPicker, or null when the tree has none, in
     * which case pick fails on the null.
     */
    private static NumberPicker findPicker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** The last view with this id under the root (the page's own, after its list rows'). */
    private static View lastWithId(View v, int id) {
        // The root counts only when no descendant matches, because any match further down replaces
        // it.
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = lastWithId(((ViewGroup) v).getChildAt(i), id);
                // Overwriting on every match makes the result the last matching view in pre-order
                // traversal.
                found = f != null ? f : found;
            }
        }
        return found;
    }

    private Order order(int id) {
        // The test that marks order 10 received relies on the Order returned here being the object
        // the server reads, not a copy.
        synchronized (server.state()) {
            for (Order o : server.state().orders) {
                if (o.id == id) {
                    return o;
                }
            }
        }
        // An unknown id fails the test instead of yielding null.
        throw new AssertionError("no order " + id);
    }

    private Refund refund(String serveNo) {
        synchronized (server.state()) {
            for (Refund r : server.state().refunds) {
                // The first refund with this service number is the one returned.
                if (r.serveNo.equals(serveNo)) {
                    return r;
                }
            }
        }
        throw new AssertionError("no refund " + serveNo);
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the primary clip's first item, which the copy buttons set; with
        // nothing copied there is no clip to read and this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void ordersByStatus() {
        // This entry opens the tab of paid and shipped orders; the asserts below fix that unpaid
        // and reviewed ones stay out.
        FragmentActivity orders = openFromMine(R.id.ll_order_2);
        View tab = shownTab(orders, OrderFragment.class);
        waitForText(tab, "已发货");
        assertTrue(shownTexts(tab).contains("已支付"));
        assertFalse(shownTexts(tab).contains("待付款"));
        assertFalse(shownTexts(tab).contains("已评价"));
        assertFalse("another user's order", shownTexts(tab).contains("黄心土豆"));
    }

    @Test
    public void ordersTabKeptWhenTheScreenIsRecreated() {
        // After the activity is rebuilt the same filtered tab must come back, not one that lists
        // unpaid orders.
        FragmentActivity orders = recreated(openFromMine(R.id.ll_order_2));
        View tab = shownTab(orders, OrderFragment.class);
        waitForText(tab, "已发货");
        assertFalse(shownTexts(tab).contains("待付款"));
    }

    @Test
    public void ordersThatFailToLoadLeaveTheSpinner() {
        assertListShownAfterAFailedLoad(R.id.ll_order_2, OrderFragment.class);
    }

    /** The second user has no finished order; once the backend marks one received, a pull lists it. */
    @Test
    public void ordersPulledInAfterAnEmptyFirstLoad() {
        // No login() here: the second seeded user's token goes straight into MMKV, so the main
        // screen starts as that user.
        MMKVUtils.put("token", server.tokenFor("13800000002"));
        MainActivity main = startMain(3);
        main.findViewById(R.id.ll_order_3).performClick();
        FragmentActivity orders = next(main);
        // That user's finished-orders tab first loads empty.
        waitForText(shownTab(orders, OrderFragment.class), "暂无数据");
        // The status changes while the lock on the server state is held, the same lock order()
        // takes.
        synchronized (server.state()) {
            order(10).orderStatus = Order.RECEIVED;
        }
        // A downward drag on the refresh layout makes the tab reload; the changed status can reach
        // the list only through that pull.
        pull(orders.findViewById(R.id.refreshLayout), 10, 610);
        waitForText(shownTab(orders, OrderFragment.class), "黄心土豆");
    }

    @Test
    public void searchOrders() {
        FragmentActivity orders = openFromMine(R.id.tv_all_order);
        View title = pageShown(orders, OrderFragment.class).findViewById(R.id.titlebar);
        // The search action is found by shape, as the titlebar's clickable ImageView, rather than
        // by id.
        searchAction(title).performClick();
        View search = pageShown(orders, SearchOrderFragment.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("车厘子");
        search.findViewById(R.id.tv_search).performClick();
        waitForText(search, "智利车厘子");
        // Search matches goods by name but lists whole orders, so the matching order's other goods
        // show too, while orders without 车厘子 stay out.
        assertTrue("the order's other goods", shownTexts(search).contains("黑猪五花肉"));
        assertFalse(shownTexts(search).contains("赣南脐橙"));
        // History is one MMKV string of terms, each followed by a comma, with new terms appended
        // at the end.
        assertEquals("车厘子,", MMKVUtils.getString("History", ""));
        // A term within an earlier one is a term of its own.
        ((EditText) search.findViewById(R.id.et_search)).setText("厘子");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("车厘子,厘子,", MMKVUtils.getString("History", ""));
    }

    private static View searchAction(View v) {
        // A clickable ImageView at the root returns at once; otherwise the last one in pre-order
        // is returned, or null when there is none.
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            return v;
        }
        View found = null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = searchAction(((ViewGroup) v).getChildAt(i));
                found = f != null ? f : found;
            }
        }
        return found;
    }

    @Test
    public void orderDetail() {
        FragmentActivity orders = openFromMine(R.id.ll_order_1);
        // The unpaid tab lists this order; tapping its goods opens the detail page in the same
        // activity.
        tap(shownTab(orders, OrderFragment.class), "赣南脐橙");
        View detail = pageShown(orders, OrderDetailFragment.class);
        waitForText(detail, "2024031009300001");
        assertTrue(shownTexts(detail).contains("待付款"));
        assertTrue(shownTexts(detail).contains("¥63.30"));
        assertTrue(shownTexts(detail).contains("包邮"));
        // The regex accepts anything from 20 through 29 minutes left, and waitUntil gives the
        // countdown time to draw its first text.
        assertTrue("countdown", waitUntil(() -> shownTexts(detail).stream().anyMatch(s -> s.matches("剩2[0-9]分自动关闭"))));
        assertTrue(shownTexts(detail).contains("陈果，13800000001，浙江省绍兴市诸暨市暨阳街道苎萝东路20号"));
        // The copy button both toasts and puts the order number on the clipboard, which clip()
        // reads back.
        detail.findViewById(R.id.tv_copy).performClick();
        assertEquals("已复制", lastToast());
        assertEquals("2024031009300001", clip());
    }

    @Test
    public void deleteFinishedOrder() {
        FragmentActivity orders = openFromMine(R.id.ll_order_3);
        // inRow finds the delete button in the row holding these goods; the confirm dialog it
        // raises must be accepted with its positive button.
        inRow(shownTab(orders, OrderFragment.class), "烟台红富士苹果", R.id.btn_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitUntil(() -> "删除成功".equals(lastToast())));
        // isDel set to 1 marks the order deleted while it stays in the server's list, which is why
        // order(5) still finds it.
        assertEquals(1, order(5).isDel);
        View tab = shownTab(orders, OrderFragment.class);
        // The tab fetches again after the delete, and the row must be gone from that reload.
        assertTrue("reloaded without it", waitUntil(() -> !shownTexts(tab).contains("烟台红富士苹果")));
    }

    @Test
    public void confirmReceipt() {
        FragmentActivity orders = openFromMine(R.id.ll_order_2);
        inRow(shownTab(orders, OrderFragment.class), "智利车厘子", R.id.btn_confirm).performClick();
        assertTrue(waitUntil(() -> "确认收货成功".equals(lastToast())));
        // Confirming receipt moves order 3 to RECEIVED on the server.
        assertEquals(Order.RECEIVED, order(3).orderStatus);
    }

    @Test
    public void trackDelivery() {
        FragmentActivity orders = openFromMine(R.id.ll_order_2);
        inRow(shownTab(orders, OrderFragment.class), "智利车厘子", R.id.btn_wl).performClick();
        View track = pageShown(orders, OrderLogisticsFragment.class);
        // The first tracking line carries the courier and waybill number, which also show in
        // fields of their own.
        waitForText(track, "【丰鲜果蔬旗舰店】已发货，顺丰速运运单号：SF1400000003");
        assertTrue(shownTexts(track).contains("顺丰速运"));
        assertTrue(shownTexts(track).contains("SF1400000003"));
    }

    /** Order 3: 智利车厘子 49.90 + 2 x 黑猪五花肉 32.00, 2.00 in points, 8.00 freight, paid 119.90. */
    @Test
    public void applyForRefundWithPhotos() throws Exception {
        FragmentActivity orders = openFromMine(R.id.ll_order_2);
        inRow(shownTab(orders, OrderFragment.class), "智利车厘子", R.id.btn_refund).performClick();
        View refund = pageShown(orders, RefundFragment.class);
        // Ticking the row chooses this item, and ll_type1 then opens the confirm page for that
        // kind of refund.
        inRow(refund, "智利车厘子", R.id.scb).performClick();
        refund.findViewById(R.id.ll_type1).performClick();
        View confirm = pageShown(orders, ConfirmRefundFragment.class);
        waitForText(confirm, "×1");
        // its share of the points comes off: 49.90 - 2.00 x 49.90 / 113.90
        assertEquals("¥49.02", price(lastWithId(confirm, R.id.ll_price)));
        // The goods-status and cause pickers are filled by requests of their own, so settle lets
        // those answers arrive before either picker opens.
        settle();
        confirm.findViewById(R.id.btn_picker_status).performClick();
        pick(0);
        confirm.findViewById(R.id.btn_picker).performClick();
        // Option 1 of the cause picker is saved as 拍错/多拍, as checked on the stored refund below.
        pick(1);
        ((EditText) confirm.findViewById(R.id.et_refund_reason)).setText("买多了");

        // The picked photo is a temp file with a .png suffix; the checks below look only at where
        // its upload is stored, not at its content.
        File photo = File.createTempFile("refund", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        RecyclerView photos = confirm.findViewById(R.id.rv_img);
        // The photo grid's first cell opens the picture selector, and that started intent is then
        // answered with the file as the one chosen picture.
        photos.getChildAt(0).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        shadowOf(orders).receiveResult(
                shadowOf(orders).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // The upload is done once the server holds a file whose key starts with r1-; the saved
        // refund's image URL must end in such a file name.
        assertTrue("uploaded", waitUntil(() -> server.state().uploads.keySet().stream().anyMatch(k -> k.startsWith("r1-"))));
        // Settling again lets the page take the upload's answer before submit reads its list of
        // images.
        settle();

        confirm.findViewById(R.id.btn_submit).performClick();
        assertTrue(waitUntil(() -> "申请成功，请等待商家处理".equals(lastToast())));
        // The new refund is the last one in the server's list.
        Refund r = server.state().refunds.get(server.state().refunds.size() - 1);
        assertEquals("49.02", r.returnMoney.toPlainString());
        assertEquals("拍错/多拍", r.orderReturnCause);
        assertEquals("买多了", r.refundReason);
        assertTrue(r.refundImgs, r.refundImgs.matches("http://.*/fmmds-api/file/files/r1-\\d+\\.png"));
        // Applying also moves order 3 to REFUNDING.
        assertEquals(Order.REFUNDING, order(3).orderStatus);
    }

    /** The rest of order 3 after the 智利车厘子 refund: all that was paid and is not yet asked back. */
    @Test
    public void refundOfTheLastUnitsGivesBackTheRest() {
        FragmentActivity orders = openFromMine(R.id.ll_order_2);
        inRow(shownTab(orders, OrderFragment.class), "智利车厘子", R.id.btn_refund).performClick();
        View refund = pageShown(orders, RefundFragment.class);
        inRow(refund, "智利车厘子", R.id.scb).performClick();
        inRow(refund, "黑猪五花肉", R.id.scb).performClick();
        refund.findViewById(R.id.ll_type1).performClick();
        View confirm = pageShown(orders, ConfirmRefundFragment.class);
        waitForText(confirm, "×2");
        // Choosing every unit gives back all that was paid, freight included: 113.90 goods - 2.00
        // points + 8.00 freight = 119.90, whereas the two per-item shares would sum to only 49.02
        // + 62.88 = 111.90.
        assertEquals("¥119.90", price(lastWithId(confirm, R.id.ll_price)));
    }

    @Test
    public void refundWithNothingChosen_toasts() {
        FragmentActivity orders = openFromMine(R.id.ll_order_3);
        inRow(shownTab(orders, OrderFragment.class), "五常稻花香大米", R.id.btn_refund).performClick();
        View refund = pageShown(orders, RefundFragment.class);
        // The plus button is refused at the row's upper limit and does not tick the row, so the
        // next step still finds nothing chosen.
        inRow(refund, "五常稻花香大米", R.id.iv_add).performClick();
        assertEquals("到达上限", lastToast());
        refund.findViewById(R.id.ll_type2).performClick();
        assertEquals("请选择商品", lastToast());
    }

    @Test
    public void confirmRefundWithoutGoodsStatus_toasts() {
        FragmentActivity orders = openFromMine(R.id.ll_order_3);
        inRow(shownTab(orders, OrderFragment.class), "五常稻花香大米", R.id.btn_refund).performClick();
        View refund = pageShown(orders, RefundFragment.class);
        inRow(refund, "五常稻花香大米", R.id.scb).performClick();
        // ll_type2 is the other refund kind, whose confirm page asks for a goods status before it
        // submits.
        refund.findViewById(R.id.ll_type2).performClick();
        View confirm = pageShown(orders, ConfirmRefundFragment.class);
        waitForText(confirm, "×1");
        confirm.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择货物状态", lastToast());
        // With the submit refused, the server still holds exactly one AGREED refund.
        assertEquals(1, server.state().refunds.stream().filter(r -> r.status == Refund.AGREED).count());
    }

    @Test
    public void myRefunds() {
        FragmentActivity refunds = openFromMine(R.id.ll_order_4);
        View list = pageShown(refunds, RefundListFragment.class);
        // Each row's label pairs the refund kind with its status in brackets.
        waitForText(list, "退货中(已同意)");
        assertTrue(shownTexts(list).contains("退款(已退款)"));
        assertTrue(shownTexts(list).contains("沾化冬枣"));
        assertEquals("¥39.60", price(inRow(list, "沾化冬枣", R.id.ll_all_price)));
    }

    @Test
    public void refundDetailAndProgress() {
        FragmentActivity refunds = openFromMine(R.id.ll_order_4);
        // The detail button of the agreed return row opens its progress page.
        inRow(pageShown(refunds, RefundListFragment.class), "退货中(已同意)", R.id.btn_detail).performClick();
        View detail = pageShown(refunds, RefundOrderDetailFragment.class);
        waitForText(detail, "退款退货申请同意");
        assertTrue(shownTexts(detail).contains("申请退款中"));
        assertTrue(shownTexts(detail).contains("同意退款（未退款）"));
        assertTrue(shownTexts(detail).contains("收到商品破损"));
        assertTrue(shownTexts(detail).contains("TK20240316100000002"));
    }

    /** The order detail's refund lookup hands over the older RefundListInfo bean (refund fields nested). */
    @Test
    public void refundDetailOpenedFromTheOrder() throws Exception {
        FragmentActivity orders = openFromMine(R.id.tv_all_order);
        tap(shownTab(orders, OrderFragment.class), "沾化冬枣");
        OrderDetailFragment order = page(orders, OrderDetailFragment.class);
        // goRefundDetail is private, so it is called by reflection with the order number, running
        // the refund lookup without the control that normally triggers it.
        Method goRefundDetail = OrderDetailFragment.class.getDeclaredMethod("goRefundDetail", String.class);
        goRefundDetail.setAccessible(true);
        goRefundDetail.invoke(order, "2024031009300008");
        View detail = pageShown(orders, RefundOrderDetailFragment.class);
        waitForText(detail, "退款退货申请同意");
        assertTrue(shownTexts(detail).contains("TK20240316100000002"));
        // This page prints the amount with the full-width ￥ sign, unlike the ¥ of the lists.
        assertTrue(shownTexts(detail).contains("￥39.60"));
        assertTrue("quantity", shownTexts(detail).contains("2"));
    }

    @Test
    public void returnCourierAndNumber() {
        FragmentActivity refunds = openFromMine(R.id.ll_order_4);
        // The complete button of the agreed return row opens the page for sending the goods back.
        inRow(pageShown(refunds, RefundListFragment.class), "退货中(已同意)", R.id.btn_complete).performClick();
        View complete = pageShown(refunds, RefundCompleteFragment.class);
        // An empty submit is refused before settle, so this check needs no courier list.
        complete.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择快递公司", lastToast());
        // The courier list comes by request; settle lets it load before the picker opens.
        settle();
        complete.findViewById(R.id.btn_company).performClick();
        pick(1);
        ((EditText) complete.findViewById(R.id.et_num)).setText(" ZT7812345678 ");
        complete.findViewById(R.id.btn_submit).performClick();
        assertTrue(waitUntil(() -> "提交成功".equals(lastToast())));
        Refund r = refund("TK20240316100000002");
        // Picker option 1 is saved as the courier code zhongtong.
        assertEquals("zhongtong", r.deliveryJc);
        assertEquals("ZT7812345678", r.expressNum);
    }

    @Test
    public void machineOrdersByStatus() {
        FragmentActivity orders = openFromMine(R.id.ll_order_6);
        View tab = shownTab(orders, MachineOrderFragment.class);
        // A machine order row joins its goods as name×count separated by a full-width comma.
        waitForText(tab, "海南香蕉×2，上海青×1");
        assertTrue(shownTexts(tab).contains("¥16.50"));
        assertTrue(shownTexts(tab).contains("10001"));
        assertFalse("a refunded one", shownTexts(tab).contains("砀山酥梨×1"));
    }

    @Test
    public void machineOrdersTabKeptWhenTheScreenIsRecreated() {
        FragmentActivity orders = recreated(openFromMine(R.id.ll_order_6));
        waitForText(shownTab(orders, MachineOrderFragment.class), "海南香蕉×2，上海青×1");
    }

    @Test
    public void machineOrdersThatFailToLoadLeaveTheSpinner() {
        assertListShownAfterAFailedLoad(R.id.ll_order_6, MachineOrderFragment.class);
    }

    @Test
    public void machineOrderDetail() {
        FragmentActivity orders = openFromMine(R.id.tv_all_machine_order);
        // The all-orders tab also lists the refunded order that the status tab leaves out.
        tap(shownTab(orders, MachineOrderFragment.class), "砀山酥梨×1");
        View detail = pageShown(orders, MachineOrderDetailFragment.class);
        assertTrue(shownTexts(detail).containsAll(java.util.Arrays.asList("FM2024031407450002", "¥9.90", "支付宝", "退款完成")));
        detail.findViewById(R.id.tv_copy).performClick();
        assertEquals("已复制", lastToast());
        assertEquals("FM2024031407450002", clip());
    }

    @Test
    public void miniProgramWithoutWeChat() {
        FragmentActivity orders = openFromMine(R.id.tv_all_machine_order);
        // With WeChat not installed on the test device, the mini-program button only toasts.
        pageShown(orders, MachineOrderFragment.class).findViewById(R.id.btn_fruit).performClick();
        assertEquals("您还没有安装微信", lastToast());
    }
}
