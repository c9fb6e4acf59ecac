package com.lorravio.fmm.fragment.mine.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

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
