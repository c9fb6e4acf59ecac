/*
 * Checks the mine tab's own screen: the account header, the badge counters, and the two contact
 * entries that leave the app through intents. The counters test first rewrites the backend State
 * for user 1 under its lock, then reads the badge numbers from MineFragment by reflection. The
 * contact tests tap an entry and take the next started intent through nextIntent, which skips the
 * location permission request made at startup.
 */
package com.lorravio.fmm.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.activity.WebViewActivity;
import com.lorravio.fmm.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import fmm.server.Message;
import fmm.server.Order;
import fmm.server.State;

/**
 * The mine tab itself: the account overview, the counters, the customer-service chat and the
 * hotline.
 */
public class MineTabJobsTest extends MineTestCase {

    @Test
    public void accountOverview() {
        MainActivity main = startMine();

        // users.json: 果果, grade 2, 120 points, not a member (the join-VIP icon shows instead).
        waitForText(mineView(main), "福豆数：120.0");
        assertTrue(shownTexts(mineView(main)).contains("Lv 2 >"));
        assertFalse(shownTexts(mineView(main)).contains("黄金会员"));
        // isShown is true only when the icon and all its ancestors are visible, so this confirms
        // the join-VIP icon is actually on screen.
        assertTrue(mineView(main).findViewById(R.id.iv_join_vip).isShown());
    }

    @Test
    public void expiredTokenIsDropped() {
        MMKVUtils.put("token", "no-such-token");
        startMain(3);

        // A token the backend does not know must be removed from MMKV storage, and the expiry
        // toast must appear.
        assertTrue(waitUntil(() -> !MMKVUtils.containsKey("token")));
        assertTrue(ShadowToast.showedToast("登录已过期，请重新登录"));
    }

    @Test
    public void counters() throws Exception {
        State state = server.state();
        synchronized (state) {
            List<Message> messages = state.messagesOf(1);
            for (Message m : messages) {
                m.isRead = 1;
            }
            // Every message of user 1 is marked read and then only the first is made unread again,
            // so the message badge should read exactly 1 whatever the seed holds.
            messages.get(0).isRead = 0;
            state.chatUnread.put(1, 3);
            // User 1's seeded orders are removed first, so the badges count only the six orders
            // added below.
            state.orders.removeIf(o -> o.userId == 1);
            addOrder(state, Order.UNPAID);
            addOrder(state, Order.SHIPPED);
            addOrder(state, Order.PAID);
            addOrder(state, Order.RECEIVED);
            addOrder(state, Order.REFUNDING);
            addOrder(state, Order.CLOSED);
        }
        MainActivity main = startMine();
        MineFragment mine = page(main, MineFragment.class);

        // The counters come with three answers: the orders', the messages' and the chat's.
        assertTrue(waitUntil(() -> badge(mine, "paymentBadge") == 1 && badge(mine, "badge") == 1
                && badge(mine, "chatBadge") == 3));
        // From the six statuses added, the test expects receivedBadge to count the shipped and
        // paid orders (2), finishBadge the received one, and refundBadge the refunding one; the
        // unpaid order goes to paymentBadge and the closed one to none of these.
        assertEquals(2, badge(mine, "receivedBadge"));
        assertEquals(1, badge(mine, "finishBadge"));
        assertEquals(1, badge(mine, "refundBadge"));
    }

    @Test
    public void customerServiceChat() {
        MainActivity main = startMine();

        tapMine(main, R.id.ll_service);

        Intent intent = nextIntent(main);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The chat URL carries the user id 1 and user type 1 as query parameters.
        assertEquals("http://127.0.0.1:8080/appCheat/#/list?userId=1&userType=1", intent.getStringExtra("url"));
    }

    @Test
    public void callHotline() {
        MainActivity main = startMine();

        tapMine(main, R.id.ll_platform);
        // The hotline entry opens a popup first; only a tap on its R.string.kftl text starts the
        // dial intent checked below.
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        clickText(popup.getContentView(), main.getString(R.string.kftl));

        Intent intent = nextIntent(main);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:10000000000", intent.getDataString());
    }

    private static void addOrder(State state, int status) {
        Order o = new Order();
        // Ids run from 1000 plus the current list size, and each add grows the list by one, so the
        // six orders added in a row get distinct consecutive ids; with five orders left, for
        // example, they get 1005 to 1010 and orderNo T1005 to T1010.
        o.id = 1000 + state.orders.size();
        o.orderNo = "T" + o.id;
        o.userId = 1;
        o.orderStatus = status;
        state.orders.add(o);
    }

    /** The number a badge of the mine tab shows (its badges have no getter). */
    private static int badge(MineFragment mine, String name) {
        try {
            // getDeclaredField looks only at MineFragment itself, and then at the badge object's
            // own runtime class for mNumber, not at superclasses; a renamed field turns into an
            // AssertionError that fails the test.
            Field field = MineFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            Object badge = field.get(mine);
            Field number = badge.getClass().getDeclaredField("mNumber");
            number.setAccessible(true);
            return number.getInt(badge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
