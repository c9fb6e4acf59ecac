/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The daily sign-in: signing in for today, and the current run of days with the rewards. Both need
 * the token. A sign-in is growth records of source {@link PointsLog#SIGN} in {@link State#points}
 * (which also moves {@link User#exp}); the days a user signed in are the days of those records.
 *
 * <p>Rules: a day counts once; each sign-in gives {@link #EVERY_DAY_EXP} growth, and every 7th day
 * in a row {@link #SEVEN_DAY_EXP} more.
 */
public class SignApi {

    /** Growth (成长值) of every sign-in. */
    public static final int EVERY_DAY_EXP = 5;
    /** Extra growth of the 7th, 14th... day in a row. */
    public static final int SEVEN_DAY_EXP = 30;

    private static final String SIGN = FmmServer.API + "/sign-log";

    private final State state;

    public SignApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(SIGN + "/sign", this::sign);
        server.route(SIGN + "/sleSign", this::sleSign);
    }

    /**
     * (token): signs the user in for today. Signing again the same day changes nothing and answers
     * that it was done already (still a success, so the app goes on to the sign-in page).
     */
    private Res sign(Req req) {
        User user = req.user();
        Set<LocalDate> days = signDays(state, user.id);
        LocalDate today = LocalDate.now();
        if (days.contains(today)) {
            return Res.ok("今日已签到", "今日已签到");
        }
        int streak = run(days, today.minusDays(1)) + 1;
        state.points.add(user, PointsLog.EXP, PointsLog.EARN, EVERY_DAY_EXP, "签到", PointsLog.SIGN, null);
        int exp = EVERY_DAY_EXP;
        if (streak % 7 == 0) {
            state.points.add(user, PointsLog.EXP, PointsLog.EARN, SEVEN_DAY_EXP, "连续签到7天奖励", PointsLog.SIGN, null);
            exp += SEVEN_DAY_EXP;
        }
        String msg = "签到成功，成长值+" + exp;
        return Res.ok(msg, msg);
    }

    /**
     * (token): num = days in a row up to today (or up to yesterday when not signed in yet today),
     * everyDay = growth of a day, seven = the 7th day's extra growth.
     */
    private Res sleSign(Req req) {
        Set<LocalDate> days = signDays(state, req.user().id);
        LocalDate today = LocalDate.now();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("num", run(days, days.contains(today) ? today : today.minusDays(1)));
        data.put("everyDay", (double) EVERY_DAY_EXP);
        data.put("seven", (double) SEVEN_DAY_EXP);
        return Res.ok(data);
    }

    /** The days the user signed in on. */
    public static Set<LocalDate> signDays(State state, int userId) {
        Set<LocalDate> days = new HashSet<>();
        for (PointsLog.Record r : state.points.of(userId, PointsLog.EXP, PointsLog.SIGN)) {
            days.add(LocalDate.parse(r.createTime.substring(0, 10)));
        }
        return days;
    }

    /** Days in a row ending with the day (0 when not signed in on it). */
    private static int run(Set<LocalDate> days, LocalDate last) {
        int n = 0;
        while (days.contains(last.minusDays(n))) {
            n++;
        }
        return n;
    }
}
