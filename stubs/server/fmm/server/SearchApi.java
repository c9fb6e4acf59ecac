/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Searching goods by a key word, and each user's recent searches (kept in {@link State#searches},
 * the latest first).
 */
public class SearchApi {

    /** How many recent searches are kept per user. */
    static final int HISTORY_SIZE = 10;

    private static final String REDIS_SAVE = FmmServer.API + "/search/redisSave";

    private final State state;

    public SearchApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/home/search", this::search);
        server.route(REDIS_SAVE + "/getSearch", this::getSearch);
        server.route(REDIS_SAVE + "/saveSearch", this::saveSearch);
    }

    /**
     * page, limit, keyWord: a page of the goods on sale whose name, title or key words hold the
     * keyWord (all when blank), by id.
     */
    private Res search(Req req) {
        String keyWord = req.param("keyWord");
        List<Map<String, Object>> records = new ArrayList<>();
        for (Goods g : state.catalog.goods) {
            if (g.onShelf() && StoreApi.matches(g, keyWord)) {
                records.add(g.record());
            }
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    /** (token): the user's recent searches, the latest first. */
    private Res getSearch(Req req) {
        User user = req.user();
        return Res.ok(new ArrayList<>(state.searches.getOrDefault(user.id, new ArrayList<>())));
    }

    /**
     * searchValue (token): puts the search first in the user's recent searches (once), keeping
     * the latest {@link #HISTORY_SIZE}.
     */
    private Res saveSearch(Req req) {
        User user = req.user();
        String value = req.require("searchValue", "搜索内容");
        List<String> history = state.searches.computeIfAbsent(user.id, k -> new ArrayList<>());
        history.remove(value);
        history.add(0, value);
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        return Res.ok("保存成功", "保存成功");
    }
}
