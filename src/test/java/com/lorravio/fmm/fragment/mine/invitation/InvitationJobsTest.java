package com.lorravio.fmm.fragment.mine.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.mine.integral.MineTabTestCase;
import com.lorravio.fmm.utils.MMKVUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import fmm.server.PointsLog;
import fmm.server.State;
import fmm.server.User;

/**
 * The invitation pages of the mine tab, for the seeded user who invited four
 * friends (data/invitations.json), two of whom ordered and brought 30 and 25.5 points.
 */
public class InvitationJobsTest extends MineTabTestCase {

    @Before
    public void signIn() {
        login();
    }

    @Test
    public void shareInvitationLink() {
        View page = openInvitation();
        tap(page, R.id.btn_invitation);
        // The link carries the user's own code, stored from the account overview.
        assertEquals("https://invite.example/license/page/share.html?myCode=FMM000001", lastSharedLink());
    }

    @Test
    public void invitationPoster() {
        String poster = "http://127.0.0.1:" + PORT + "/poster/FMM000001.png";
        State state = server.state();
        synchronized (state) {
            state.userByPhone(PHONE).codeImg = poster;
        }
        View page = openInvitation();
        // The poster's address came with the account overview.
        assertEquals(poster, MMKVUtils.getString("shareImg", ""));
        tap(page, R.id.ll_qrcode);
        FragmentActivity screen = (FragmentActivity) page.getContext();
        assertNotNull(pageView(screen, InvitationCodeImgFragment.class));
        assertTrue(shownTexts(pageView(screen, InvitationCodeImgFragment.class)).contains("二维码邀请"));
    }

    @Test
    public void invitationRecordsAndRewards() {
        View page = openInvitation();
        waitForText(page, "下单成功2人");
        // Newest invitations first; an ordered friend shows the points it brought.
        waitForText(page, "梨子");
        List<String> texts = shownTexts(page);
        assertTrue(texts.indexOf("梨子") < texts.indexOf("阿橙"));
        assertTrue(texts.contains("已获得30.0元福豆"));

        clickText(page, "全部记录");
        waitForText(page, "55.50");
        State state = server.state();
        synchronized (state) {
            User user = state.userByPhone(PHONE);
            double invitePoints = 0;
            for (PointsLog.Record r : state.points.of(user.id, PointsLog.INTEGRAL, PointsLog.INVITE)) {
                invitePoints += r.value;
            }
            assertEquals(55.5, invitePoints, 1e-9);
        }
    }

    @Test
    public void reusedRecordRowShowsItsOwnState() {
        View page = openInvitation();
        RecyclerView list = page.findViewById(R.id.rv_invitation);
        waitForText(list, "梨子");
        list.scrollToPosition(3);
        waitForText(list, "已获得30.0元福豆");
        // The newest invitation, 梨子's, has brought nothing yet.
        View row = reuseRow(list, "已获得30.0元福豆", 0);
        assertTrue(shownTexts(row).contains("梨子"));
        assertFalse(shownTexts(row).contains("已获得30.0元福豆"));
    }

    @Test
    public void succeededInvitationsPulledAfterAFailedLoad() throws Exception {
        MainActivity main = startMine();
        waitForText(mineView(main), "果果");
        server.stop();
        tap(mineView(main), R.id.ll_invitation);
        FragmentActivity screen = next(main);
        clickText(pageView(screen, NewInvitationFragment.class), "下单成功0人");
        View refresh = page(screen, NewInvitationFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InvitationSucceedListFragment).findFirst().get()
                .getView().findViewById(R.id.refreshLayout);
        // The failed first load leaves the list, not the spinner, for the user to pull.
        assertTrue(waitUntil(refresh::isShown));
        server.start(PORT);
        pull(refresh, 10, 610);
        waitForText(refresh, "阿橙");
    }

    /** Opens the invitation page from the mine tab's entry, once the tab shows the user. */
    private View openInvitation() {
        MainActivity main = startMine();
        View mine = mineView(main);
        waitForText(mine, "果果");
        tap(mine, R.id.ll_invitation);
        View page = pageView(next(main), NewInvitationFragment.class);
        assertNotNull(page);
        return page;
    }
}
