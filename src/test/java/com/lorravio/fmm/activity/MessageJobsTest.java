/*
 * Each test signs in, opens MainActivity on the home tab, taps the bell and follows each screen
 * the app starts with next(), then checks what the screens show against the messages the backend
 * holds. Screen data arrives from the backend asynchronously, so checks first wait for a known
 * text or poll with waitUntil. Backend state is read while holding the lock on server.state(),
 * since the backend changes it from its own thread.
 */
package com.lorravio.fmm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;

import org.junit.Test;

import fmm.server.Message;
import fmm.server.State;

/**
 * The message screens, reached from the home tab's bell: the centre with each classification's
 * newest message and unread count (MessageCenterActivity), and one classification's list
 * (MessageActivity) with reading one, reading all and deleting.
 */
public class MessageJobsTest extends AppTestCase {

    /**
     * The welcome message is in classification 1's list (row ll_1), and the tests take its backend
     * id to be 1.
     */
    private static final String WELCOME = "欢迎加入丰鲜";

    @Test
    public void centreShowsNewestMessageAndUnreadCounts() {
        MessageCenterActivity centre = openCentre();
        // Waiting for the newest text makes sure the centre's answer has arrived before the badges
        // are read.
        waitForText(root(centre), "新人专享券已为您准备好，快去首页领取吧");
        assertShown(centre, R.id.tv_num_1, "1");
        assertShown(centre, R.id.tv_message_2, "您的订单已发货，请注意查收");
        // The order message is read: no count.
        assertEquals(View.GONE, centre.findViewById(R.id.tv_num_2).getVisibility());
        assertShown(centre, R.id.tv_num_3, "1");
    }

    @Test
    public void readOneClassificationsMessages() {
        MessageActivity list = openList(R.id.ll_3);
        waitForText(root(list), "限时秒杀开始啦");
        assertTrue(shownTexts(root(list)).contains("赣南脐橙秒杀价19.9元，数量有限"));
        // The list holds only classification 3's messages, so classification 1's welcome is
        // absent.
        assertFalse(shownTexts(root(list)).contains(WELCOME));
    }

    @Test
    public void tapMarksMessageRead() {
        MessageActivity list = openList(R.id.ll_1);
        waitForText(root(list), WELCOME);
        View row = rowOf(list, WELCOME);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_red_status).getVisibility());
        row.performClick();
        // The first wait covers the backend storing the read flag, the second the list redrawing
        // the row without its red dot.
        assertTrue(waitUntil(() -> message(1).isRead == 1));
        assertTrue(waitUntil(() -> rowOf(list, WELCOME).findViewById(R.id.iv_red_status).getVisibility() == View.GONE));
    }

    @Test
    public void markAllReadAndCentreRecounts() {
        MessageCenterActivity centre = openCentre();
        waitForText(root(centre), "赣南脐橙秒杀价19.9元，数量有限");
        centre.findViewById(R.id.ll_3).performClick();
        MessageActivity list = next(centre);
        waitForText(root(list), "限时秒杀开始啦");
        clickText(root(list), "全部已读");
        assertTrue(waitUntil(() -> "消息已读".equals(lastToast())));
        // Message 2 is the one in classification 3 that "全部已读" marks read.
        assertEquals(1, message(2).isRead);
        // Back: the centre is told and counts again.
        ((ViewGroup) list.findViewById(R.id.titlebar)).getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        // Robolectric does not deliver the result by itself, so the test hands the list's result
        // code to the centre, which then counts again.
        shadowOf(centre).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), null);
        assertTrue(waitUntil(() -> centre.findViewById(R.id.tv_num_3).getVisibility() == View.GONE));
        assertShown(centre, R.id.tv_num_1, "1");
    }

    @Test
    public void deleteMessageBySwipeMenu() {
        MessageActivity list = openList(R.id.ll_1);
        waitForText(root(list), WELCOME);
        TextView delete = findText(list.findViewById(R.id.recyclerView), "删除");
        ((View) delete.getParent()).performClick();
        assertTrue(waitUntil(() -> "删除成功".equals(lastToast())));
        assertEquals(1, message(1).isDel);
        assertFalse(shownTexts(root(list)).contains(WELCOME));
    }

    // ---- helpers ----

    /** Signed in, the home tab's bell opens the message centre. */
    private MessageCenterActivity openCentre() {
        login();
        MainActivity main = startMain(0);
        main.findViewById(R.id.ll_message_badge).performClick();
        return next(main);
    }

    /** The centre's row opens that classification's list. */
    private MessageActivity openList(int rowId) {
        MessageCenterActivity centre = openCentre();
        // An empty first row means the centre has not loaded yet; tapping a row before that would
        // open a list too early.
        assertTrue(waitUntil(() -> !((TextView) centre.findViewById(R.id.tv_message_1)).getText().toString().isEmpty()));
        centre.findViewById(rowId).performClick();
        return next(centre);
    }

    /** The list row showing this title. */
    private static View rowOf(MessageActivity list, String title) {
        View view = findText(list.findViewById(R.id.recyclerView), title);
        // A row's root view has the id ll; climbing there from the title lets the test look up
        // that row's own red dot.
        while (view.getId() != R.id.ll) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void assertShown(MessageCenterActivity centre, int id, String text) {
        TextView view = centre.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(text, view.getText().toString());
    }

    /** User 1's message with this id, as the backend holds it. */
    private Message message(int id) {
        State state = server.state();
        synchronized (state) {
            // The lock is held only for the scan; waitUntil calls this method again on each poll,
            // so each check reads the backend afresh.
            for (Message m : state.messagesOf(1)) {
                if (m.id == id) {
                    return m;
                }
            }
        }
        // A missing id fails the test with its id rather than returning null.
        throw new AssertionError("no message " + id);
    }
}
