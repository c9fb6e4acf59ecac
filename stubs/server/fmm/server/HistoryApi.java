/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The user's browsing history (kept in {@link State#lookLogs}). Needs the token.
 */
public class HistoryApi {

    private final State state;

    public HistoryApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/search/redisSave/getLookLog", this::getLookLog);
        server.route(FmmServer.API + "/search/redisSave/saveLookGood", this::saveLookGood);
    }

    /**
     * keyWord (token): the goods the user viewed, each once, the latest view first (all of them,
     * no paging); a keyWord keeps those whose name holds it. Each is the goods with its lookTime.
     */
    private Res getLookLog(Req req) {
        User user = req.user();
        String keyWord = req.param("keyWord");
        keyWord = keyWord == null ? "" : keyWord.trim();
        List<LookLog> looks = new ArrayList<>();
        for (LookLog l : state.lookLogs) {
            if (l.userId == user.id) {
                looks.add(l);
            }
        }
        looks.sort((a, b) -> Long.compare(Times.parse(b.lookTime), Times.parse(a.lookTime)));
        Set<Integer> seen = new HashSet<>();
        List<Object> list = new ArrayList<>();
        for (LookLog l : looks) {
            Goods g = state.catalog.goods(l.goodsId);
            if (g == null || !seen.add(l.goodsId) || !g.goodsName.contains(keyWord)) {
                continue;
            }
            Map<String, Object> m = g.record();
            m.put("lookTime", l.lookTime);
            list.add(m);
        }
        return Res.ok(list);
    }

    /** lookGood (token): records that the user viewed the goods now. */
    private Res saveLookGood(Req req) {
        User user = req.user();
        Integer goodsId = req.intParam("lookGood");
        if (goodsId == null || state.catalog.goods(goodsId) == null) {
            throw new Fail("商品不存在");
        }
        LookLog look = new LookLog();
        look.userId = user.id;
        look.goodsId = goodsId;
        look.lookTime = Times.now();
        state.lookLogs.add(look);
        return Res.ok("保存成功", "保存成功");
    }
}
