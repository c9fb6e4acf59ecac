package com.lorravio.fmm.fragment.mine.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.fragment.mine.MineTestCase;

import org.junit.Test;

import java.time.LocalDate;

import fmm.server.PointsLog;
import fmm.server.State;
import fmm.server.User;

/**
 * Signing in for the day from the mine tab, and the sign-in page's run of days and 7-day reward.
 */
public class SignJobsTest extends MineTestCase {

    @Test
    public void signInForTheDay() {
        MainActivity main = startMine();
        int exp = user().exp;

        View page = waitForPageText(signIn(main), SignFragment.class, "连签7天可得30.0成长值");

        assertEquals("1", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(exp + 5, user().exp);
    }

    @Test
    public void aDayCountsOnce() {
        MainActivity main = startMine();
        int exp = user().exp;
        waitForPageText(signIn(main), SignFragment.class, "连签7天可得30.0成长值");

        // Back on the mine tab, the sign-in icon can be tapped again: the page opens, nothing is added.
        mainController.pause().resume();
        View page = waitForPageText(signIn(main), SignFragment.class, "连签7天可得30.0成长值");

        assertEquals("1", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(exp + 5, user().exp);
        synchronized (server.state()) {
            assertEquals(1, server.state().points.of(1, PointsLog.EXP, PointsLog.SIGN).stream()
                    .filter(r -> r.createTime.startsWith(LocalDate.now().toString())).count());
        }
    }

    @Test
    public void streakAndSevenDayReward() {
        State state = server.state();
        synchronized (state) {
            User user = state.userByPhone(PHONE);
            for (int daysAgo = 1; daysAgo <= 6; daysAgo++) {
                PointsLog.Record r = state.points.add(user, PointsLog.EXP, PointsLog.EARN, 5, "签到", PointsLog.SIGN, null);
                r.createTime = LocalDate.now().minusDays(daysAgo) + " 08:00:00";
            }
        }
        MainActivity main = startMine();
        int exp = user().exp;

        View page = waitForPageText(signIn(main), SignFragment.class, "7");

        assertNotNull(findText(page, "连签7天可得30.0成长值"));
        // The 7th day in a row: the day's 5 and the 30 of the reward.
        assertEquals(exp + 35, user().exp);
    }

    /** Taps the mine tab's sign-in icon and follows the sign-in page it opens. */
    private Activity signIn(MainActivity main) {
        return openFromMine(main, R.id.iv_sign);
    }
}
