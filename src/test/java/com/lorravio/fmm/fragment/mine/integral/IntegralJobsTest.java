/*
 * Starts the main activity on the mine tab, taps an entry, takes the activity it opens, and checks
 * the page fragment's texts against the seeded points records. Pages reached from one activity,
 * such as the level page's detail tab, are found again through that same activity. pointsHistory
 * also cross-checks the user's stored integral against the ledger total. webUrl reads the address
 * argument of the shown web page, and firstStartingWith finds a row by its date prefix.
 */
package com.lorravio.fmm.fragment.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.core.webview.XPageWebViewFragment;
import com.lorravio.fmm.fragment.mine.MineFragment;
import com.lorravio.fmm.fragment.mine.sign.SignFragment;

import org.junit.Test;

import java.util.List;

import fmm.server.PointsLog;
import fmm.server.State;
import fmm.server.Times;
import fmm.server.User;

/**
 * The level, points and growth pages of the mine tab, for the seeded user whose
 * 120 points and 30 growth are the sums of the records in data/points.json.
 */
public class IntegralJobsTest extends MineTabTestCase {

    @Test
    public void myLevelAndGrowth() {
        MainActivity main = startMine();
        View mine = mineView(main);
        // The tab's level label has to load before the grade entry is tapped.
        waitForText(mine, "Lv 2 >");

        tap(mine, R.id.tv_grade);
        View page = pageView(next(main), expFragment.class);
        // The level page states the experience needed for the next level.
        waitForText(page, "满120经验升至下一级");
        assertTrue(shownTexts(page).contains("Lv2"));
    }

    @Test
    public void pointsPageOpensSignIn() {
        MainActivity main = startMine();
        // The points page is opened through the mine fragment's own navigation call rather than by
        // a tap.
        page(main, MineFragment.class).openNewPage(MineIntegralFragment.class);
        FragmentActivity points = next(main);
        tap(pageView(points, MineIntegralFragment.class), R.id.ll_sign);
        pageShown(points, SignInFragment.class);
    }

    @Test
    public void pointsHistory() {
        MainActivity main = startMine();
        View mine = mineView(main);
        // Waiting for the balance shows the account overview has loaded before the entry is
        // tapped.
        waitForText(mine, "福豆数：120.0");

        tap(mine, R.id.tv_mine_integral);
        View page = pageView(next(main), integralDetailListFragment.class);
        // The deduction row appears only once the list has loaded.
        waitForText(page, "-10.0000");
        List<String> texts = shownTexts(page);
        assertTrue(texts.contains("福豆明细"));
        // Newest first: the shopping reward of 03-15 above the deduction of 03-10.
        assertTrue(texts.indexOf("+24.5000") < texts.indexOf("-10.0000"));
        // All five seeded records fill the list.
        assertEquals(5, itemCount(page, R.id.recyclerView));
        State state = server.state();
        synchronized (state) {
            User user = state.userByPhone(PHONE);
            // The user's stored integral must equal the sum of its integral-type ledger records,
            // within floating-point tolerance.
            assertEquals(user.integral, state.points.balance(user.id, PointsLog.INTEGRAL), 1e-9);
        }
    }

    @Test
    public void growthHistory() {
        MainActivity main = startMine();
        View mine = mineView(main);
        tap(mine, R.id.tv_grade);
        FragmentActivity level = next(main);
        waitForText(pageView(level, expFragment.class), "Lv2");

        // The history tab opens inside the level page's activity, so the detail fragment is looked
        // up there.
        clickText(pageView(level, expFragment.class), "等级明细");
        View page = pageView(level, integralDetailListFragment.class);
        waitForText(page, "购物成长值");
        List<String> texts = shownTexts(page);
        assertTrue(texts.contains("等级明细"));
        assertTrue(texts.contains("+10.00"));
        // The four sign-ins and the order: the 30 growth the level page's user has.
        assertEquals(5, itemCount(page, R.id.recyclerView));
    }

    @Test
    public void signInHistory() {
        MainActivity main = startMine();
        View mine = mineView(main);
        waitForText(mine, "果果");

        tap(mine, R.id.iv_sign);
        FragmentActivity sign = next(main);
        tapTitleAction(pageView(sign, SignFragment.class), 0);
        View page = pageView(sign, integralDetailListFragment.class);
        // The first ten characters of the timestamp are its date part, which starts the date of
        // each sign-in row.
        String today = Times.now().substring(0, 10);
        // Opening the sign page records today's sign-in, so a row dated today shows up once the
        // list reloads.
        waitUntil(() -> firstStartingWith(shownTexts(page), today) != null);
        List<String> texts = shownTexts(page);
        assertTrue(texts.contains("签到明细"));
        // Today's sign-in, newest first, above the four seeded ones.
        assertEquals(5, itemCount(page, R.id.recyclerView));
        // Today's row must come before the newest seeded sign-in.
        assertTrue(texts.indexOf(firstStartingWith(texts, today)) < texts.indexOf("2024-03-14 09:00:00"));
    }

    @Test
    public void rulesPages() {
        MainActivity main = startMine();
        View mine = mineView(main);
        waitForText(mine, "果果");

        // Each entry is tapped on the main activity's mine view again, and next picks up the
        // activity that entry opens.
        tap(mine, R.id.tv_mine_integral);
        FragmentActivity points = next(main);
        clickText(pageView(points, integralDetailListFragment.class), "福豆规则");
        assertEquals("https://app.example/rule/credits.html", webUrl(points));

        tap(mine, R.id.tv_grade);
        FragmentActivity level = next(main);
        clickText(pageView(level, expFragment.class), "成长规则");
        assertEquals("https://rules.example/rule/growth.html", webUrl(level));

        tap(mine, R.id.iv_sign);
        FragmentActivity sign = next(main);
        tap(pageView(sign, SignFragment.class), R.id.iv_sign_rule);
        assertEquals("https://signin.example/rule/signIn.html", webUrl(sign));
    }

    @Test
    public void pointsHistoryNeedsLogin() {
        // Opens tab 3 without signing in, so the points entry has no account to load.
        MainActivity main = startMain(3);
        tap(mineView(main), R.id.tv_mine_integral);
        next(main);
        assertTrue(waitUntil(() -> "请先登录".equals(lastToast())));
    }

    /** The address the web page shown on the screen was opened with. */
    private static String webUrl(FragmentActivity activity) {
        XPageWebViewFragment web = page(activity, XPageWebViewFragment.class);
        // Returns null when no web page is shown, so the assertion reports a mismatch instead of
        // throwing.
        return web == null ? null : web.getArguments().getString(XPageWebViewFragment.KEY_URL);
    }

    private static String firstStartingWith(List<String> texts, String prefix) {
        for (String t : texts) {
            if (t.startsWith(prefix)) {
                return t;
            }
        }
        // Returns null when no text has the prefix, which keeps the wait polling.
        return null;
    }
}
