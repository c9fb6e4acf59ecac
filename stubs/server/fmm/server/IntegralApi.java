/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The points and growth histories of the signed-in user (the records of {@link PointsLog}), newest
 * first, a page at a time.
 */
public class IntegralApi {

    private static final String RULES = FmmServer.API + "/exp-integral-rules";

    private final State state;

    public IntegralApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(RULES + "/getListIntegral", req -> list(req, PointsLog.INTEGRAL, null));
        server.route(RULES + "/getListExp", req -> list(req, PointsLog.EXP, null));
        server.route(RULES + "/getListExpSign", req -> list(req, PointsLog.EXP, PointsLog.SIGN));
    }

    /** (token) page, limit: one page of the user's records of the kind (and source). */
    private Res list(Req req, int kind, String source) {
        User user = req.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PointsLog.Record r : state.points.of(user.id, kind, source)) {
            rows.add(r.info());
        }
        return Res.ok(Page.of(rows, req.intParam("page"), req.intParam("limit")));
    }
}
