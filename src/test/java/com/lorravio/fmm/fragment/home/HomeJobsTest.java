/*
 * Tests the home tab and the pages it opens against the in-process backend, mostly by clicking
 * views by id. The activity each click starts is then built with next() or nextController().
 * Backend state is read and edited under a lock on server.state(), which the backend also needs
 * before it answers, so holding the lock holds back its replies. Legacy graphics mode lets
 * drawnTexts draw a view onto a canvas whose shadow records each string drawn. The helpers keep an
 * activity's controller for lifecycle steps, answer the place picker by hand, and pull on the
 * refresh layout.
 */
package com.lorravio.fmm.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.HomeAddressActivity;
import com.lorravio.fmm.activity.LoginActivity;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.home.activity.ActivityFragment;
import com.lorravio.fmm.fragment.mine.address.NewAddressEditFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import fmm.server.Address;
import fmm.server.Message;
import fmm.server.State;
import fmm.server.Times;
import fmm.server.UserCoupon;

/**
 * The home tab (NewHomeFragment) and the screens it opens: banners, promotions and the paged goods
 * feed, a promotion's page, the mini-program entry, the location line and the address picker, the
 * coupons offered after login, the push id upload, the "coming soon" pages and the unread badge.
 */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeJobsTest extends AppTestCase {

    @Test
    public void browseBannersPromotionsAndFeed() {
        MainActivity main = startMain(0);
        waitForText(home(main), "赣南脐橙");
        // Seckill module (field 1): the activity prices of its first SKUs.
        waitForText(main.findViewById(R.id.rv_module_seckill), "¥19.90");
        // The three banners on show; the first one's note names goods 1.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.rib_simple_usage)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Clicking the pager's first page opens the goods page, and its goods_id argument must be
        // 1, the goods the first banner names.
        pager.getChildAt(0).performClick();
        XPageActivity page = next(main);
        GoodsDetailFragment detail = page(page, GoodsDetailFragment.class);
        assertNotNull(detail);
        assertEquals(1, detail.getArguments().getInt("goods_id"));
    }

    @Test
    public void feedLoadsTheNextPageUntilAllAreShown() {
        MainActivity main = startMain(0);
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        // The first page of the feed holds 10 goods.
        assertTrue(waitUntil(() -> feed.getAdapter().getItemCount() == 10));
        ((NestedScrollView) main.findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
        pullUp(main.findViewById(R.id.refreshLayout));
        // 15 goods of the platform's channel: page 2 brings the last 5, then nothing more is asked.
        assertTrue(waitUntil(() -> feed.getAdapter().getItemCount() == 15));
        pullUp(main.findViewById(R.id.refreshLayout));
        idle();
        // A third pull after all 15 goods are shown asks for nothing, so the count stays at 15.
        assertEquals(15, feed.getAdapter().getItemCount());
    }

    @Test
    public void promotionPageShowsItsGoodsAndCountdown() {
        MainActivity main = startMain(0);
        waitForText(main.findViewById(R.id.rv_module_seckill), "¥19.90");
        main.findViewById(R.id.ll_module_seckill).performClick();
        XPageActivity page = next(main);
        View view = page(page, ActivityFragment.class).getView();
        waitForText(view, "海南香蕉");
        // This price uses the full-width yuan sign, unlike the module's ¥ prices.
        assertTrue(shownTexts(view).contains("￥15.90"));
        // The seckill of the seed ends 300 minutes after the server started.
        assertEquals("04", ((TextView) view.findViewById(R.id.tv_time_hour)).getText().toString());
    }

    @Test
    public void promotionPageLeftBeforeItsAnswerStaysQuiet() {
        MainActivity main = startMain(0);
        waitForText(main.findViewById(R.id.rv_module_seckill), "¥19.90");
        // The last toast is recorded first, so any toast from the abandoned page would show up as
        // a change.
        String toast = lastToast();
        main.findViewById(R.id.ll_module_seckill).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Started intents without a component are skipped until the promotion page's own explicit
        // intent is reached.
        while (intent.getComponent() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        // The backend answers only once it has the state again: after the page is gone.
        synchronized (server.state()) {
            // While the state lock is held the backend cannot answer. The page therefore runs
            // through to destroy before its reply comes, and the reply reaches a destroyed page.
            Robolectric.buildActivity(XPageActivity.class, intent).setup().pause().stop().destroy();
        }
        // A second visit, asked for later, is answered after the first one.
        main.findViewById(R.id.ll_module_seckill).performClick();
        waitForText(page(next(main), ActivityFragment.class).getView(), "海南香蕉");
        // No toast came from the abandoned request.
        assertEquals(toast, lastToast());
    }

    @Test
    public void seckillEndingAfterADayCountsTheDaysInTheHours() {
        State state = server.state();
        synchronized (state) {
            // 26 × 60 + 5 = 1565 minutes, or 26 h 5 min. The hour field shows 26 instead of
            // splitting off a day.
            state.catalog.activity(1).killEndTimeItem = Times.fromNow(26 * 60 + 5);
        }
        MainActivity main = startMain(0);
        TextView hours = main.findViewById(R.id.seckill_time_2);
        assertTrue(waitUntil(() -> "26".equals(hours.getText().toString())));
    }

    @Test
    public void miniProgramNeedsWeChat() {
        MainActivity main = startMain(0);
        main.findViewById(R.id.home_menu).performClick();
        // The mini-program entry needs WeChat installed; without it the app only shows this toast.
        assertEquals("您还没有安装微信", lastToast());
    }

    @Test
    public void withoutAFixTheAddressStaysEmpty() {
        MainActivity main = startMain(0);
        NewHomeFragment home = page(main, NewHomeFragment.class);
        TextView address = main.findViewById(R.id.tv_home_address);
        AMapLocation failed = new AMapLocation("");
        // A location that carries a permission error code instead of a position.
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        home.onLocationChanged(failed);
        // The failed location leaves the line empty and stores no latitude.
        assertEquals("", address.getText().toString());
        assertFalse(MMKVUtils.containsKey("latitude"));
        // A fix, when one comes, shows district, street and number and keeps the coordinates.
        AMapLocation fix = new AMapLocation("");
        fix.setDistrict("诸暨市");
        fix.setStreet("暨阳街道");
        fix.setNumber("1号");
        fix.setLatitude(29.71);
        fix.setLongitude(120.24);
        home.onLocationChanged(fix);
        assertEquals("诸暨市暨阳街道1号", address.getText().toString());
        assertEquals(29.71, MMKVUtils.getDouble("latitude", 0), 1e-9);
    }

    @Test
    public void pickSavedAddressAsHomeLocation() {
        login();
        MainActivity main = startMain(0);
        main.findViewById(R.id.tv_home_address).performClick();
        HomeAddressActivity picker = next(main);
        waitForText(root(picker), "浙江省绍兴市诸暨市浣东街道西施大街9号");
        tap(root(picker), "浙江省绍兴市诸暨市浣东街道西施大街9号");
        assertTrue(picker.isFinishing());
        // Robolectric does not hand results back on its own, so the picker's result code and
        // intent are delivered to MainActivity here.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals("浙江省绍兴市诸暨市浣东街道西施大街9号", ((TextView) main.findViewById(R.id.tv_home_address)).getText().toString());
        // The saved address's latitude replaces the stored one.
        assertEquals(29.7395, MMKVUtils.getDouble("latitude", 0), 1e-9);
    }

    @Test
    public void addressPickerNeedsLogin() {
        MainActivity main = startMain(0);
        main.findViewById(R.id.tv_home_address).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Without a signed-in user, the tap starts LoginActivity instead of the picker.
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void addAddressFromThePicker() {
        login();
        MainActivity main = startMain(0);
        main.findViewById(R.id.tv_home_address).performClick();
        // The controller is kept so the picker can be paused and resumed after the new address is
        // saved.
        ActivityController<HomeAddressActivity> picker = nextController(main);
        waitForText(root(picker.get()), "浙江省绍兴市诸暨市浣东街道西施大街9号");
        tap(root(picker.get()), "新增地址");
        XPageActivity page = next(picker.get());
        fillAddress(page, "李四", "13900001111", "浙江省绍兴市诸暨市", "陶朱街道8号");
        page.findViewById(R.id.btn_add_address).performClick();
        // Saving is asynchronous, so the wait is for the success toast.
        assertTrue(waitUntil(() -> "添加成功".equals(lastToast())));
        assertTrue(page.isFinishing());
        Address added = null;
        State state = server.state();
        synchronized (state) {
            // If several addresses carry the name 李四, the loop keeps the last one.
            for (Address a : state.addresses) {
                if ("李四".equals(a.name)) {
                    added = a;
                }
            }
        }
        assertNotNull(added);
        // The stored detail is the picked area followed by the typed street: "浙江省绍兴市诸暨市" +
        // "陶朱街道8号".
        assertEquals("浙江省绍兴市诸暨市陶朱街道8号", added.detail);
        // Back on the picker, its list holds the new address.
        picker.pause().resume();
        waitForText(root(picker.get()), "浙江省绍兴市诸暨市陶朱街道8号");
    }

    @Test
    public void newAddressRefusesAWrongPhone() {
        login();
        MainActivity main = startMain(0);
        main.findViewById(R.id.tv_home_address).performClick();
        HomeAddressActivity picker = next(main);
        tap(root(picker), "新增地址");
        XPageActivity page = next(picker);
        // "1390000" has only 7 digits, so the page refuses it and stays open.
        fillAddress(page, "李四", "1390000", "浙江省绍兴市诸暨市", "陶朱街道8号");
        page.findViewById(R.id.btn_add_address).performClick();
        assertEquals("请输入正确的手机号码", lastToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void claimPlatformCouponOfferedAtHome() {
        login();
        startMain(0);
        // After login, the home tab opens the coupon dialog once the backend answers.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        waitForText(root, "新人专享券");
        // Coupon 1 is the first row; user 1 has not claimed it yet.
        clickText(root, "领取");
        assertTrue(waitUntil(() -> "领取成功".equals(lastToast())));
        State state = server.state();
        synchronized (state) {
            boolean claimed = false;
            for (UserCoupon uc : state.userCoupons) {
                // The flags are combined with |= across all claims, so any unused claim of coupon
                // 1 by user 1 is enough.
                claimed |= uc.userId == 1 && uc.coupinId == 1 && uc.status == UserCoupon.UNUSED;
            }
            assertTrue(claimed);
            // 997 is the coupon's remainder after this claim takes one.
            assertEquals(997, state.catalog.coupon(1).remainderTotal);
        }
        // The claimed row is grey; reused for the next coupon, still to claim, it is white again.
        View row = reuseRow(root.findViewById(R.id.recyclerView), "新人专享券", 1);
        assertEquals(row.getResources().getColor(R.color.white, null),
                ((TextView) row.findViewById(R.id.tv_coupon_line)).getCurrentTextColor());
    }

    @Test
    public void pushRegistrationIdIsUploaded() {
        login();
        MainActivity main = startMain(0);
        // The backend keeps uploaded registration ids by user id, and the seeded user is 1.
        String id = JPushInterface.getRegistrationID(main);
        State state = server.state();
        assertTrue(waitUntil(() -> {
            synchronized (state) {
                // The map is read under the lock because the backend writes it on its own thread.
                return id.equals(state.registrationIds.get(1));
            }
        }));
    }

    @Test
    public void comingSoonPageShowsItsTitle() {
        MainActivity main = startMain(0);
        main.findViewById(R.id.home_menu4).performClick();
        XPageActivity page = next(main);
        TipsFragment tips = page(page, TipsFragment.class);
        assertNotNull(tips);
        assertTrue(shownTexts(tips.getView()).contains("福豆平台"));
    }

    @Test
    public void unreadBadgeFollowsTheMessages() {
        login();
        // The activity is built directly so its controller can pause and resume it later, which
        // makes the badge query run again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View bell = controller.get().findViewById(R.id.ll_message_badge);
        // Messages 1 and 2 of user 1 are unread.
        assertTrue(waitUntil(() -> drawnTexts(bell).contains("2")));
        State state = server.state();
        synchronized (state) {
            for (Message m : state.messagesOf(1)) {
                // Every message is marked read on the backend, and the resume below makes the app
                // ask again.
                m.isRead = 1;
            }
        }
        controller.pause().resume();
        // Only the bell's own word is left.
        assertTrue(waitUntil(() -> drawnTexts(bell).equals(List.of("消息"))));
    }

    @Test
    public void messageCentreNeedsLogin() {
        MainActivity main = startMain(0);
        main.findViewById(R.id.ll_message_badge).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    // ---- helpers ----

    private static View home(MainActivity main) {
        return pageView(main, NewHomeFragment.class);
    }

    /** Like next(), but keeps the controller so that the test can pause and resume the activity. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> ActivityController<A> nextController(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // setup() runs the activity to its resumed state, and idle() lets posted work and
            // waiting replies run before it is returned.
            ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded turns into a test failure.
            throw new AssertionError(e);
        }
    }

    /** Types the fields of the new-address page; the area comes back from the place picker. */
    private static void fillAddress(XPageActivity page, String name, String phone, String area, String detail) {
        // Fails early if the page that opened is not the new-address page.
        assertNotNull(page(page, NewAddressEditFragment.class));
        ((TextView) page.findViewById(R.id.et_name)).setText(name);
        ((TextView) page.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) page.findViewById(R.id.et_detail)).setText(detail);
        page.findViewById(R.id.et_address).performClick();
        Intent map = shadowOf(page).getNextStartedActivity();
        // Tapping the area field starts a place picker. The test answers that intent with
        // RESULT_OK and the area in the "address" extra, which the page writes into its form.
        shadowOf(page).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", area));
        idle();
    }

    /** A finger pulling the list up from near its bottom edge. */
    private static void pullUp(View layout) {
        // The pull runs from 90% to 10% of the layout's height; for a 1000 px layout, from 900
        // down to 100.
        pull(layout, layout.getHeight() * 0.9f, layout.getHeight() * 0.1f);
    }

    /** The texts drawn over the view (its badge included). */
    private static List<String> drawnTexts(View view) {
        // Bitmaps need a positive size, so Math.max(1, …) keeps a view that has not been laid out,
        // at 0 × 0, from throwing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        // The shadow canvas records each drawText call in order, so the list holds every string
        // drawn, the badge included.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }
}
