/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The user's favourite goods (kept in {@link State#favorites}): the list with a name search, and
 * removing several at once. All need the token.
 */
public class CollectionApi {

    private static final String USER = FmmServer.API + "/user";

    private final State state;

    public CollectionApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(USER + "/favoritesList", this::favoritesList);
        server.route(USER + "/deletedAllFavorites", this::deletedAllFavorites);
        server.route(FmmServer.API + "/goodsType/favoriteStatus", this::favoriteStatus);
        server.route(USER + "/addFavorites", this::addFavorites);
        server.route(USER + "/deletedFavorites", this::deletedFavorites);
    }

    /** The user's favourites, newest first. */
    static List<Favorite> favoritesOf(State state, int userId) {
        List<Favorite> list = new ArrayList<>();
        for (Favorite f : state.favorites) {
            if (f.userId == userId) {
                list.add(0, f);
            }
        }
        return list;
    }

    /**
     * page, limit, keyWord (token): a page of the user's favourite goods, newest first; a keyWord
     * keeps those whose name holds it. Each record is the goods with favoritesId and favoritesTime.
     */
    private Res favoritesList(Req req) {
        User user = req.user();
        String keyWord = req.param("keyWord");
        keyWord = keyWord == null ? "" : keyWord.trim();
        List<Object> records = new ArrayList<>();
        for (Favorite f : favoritesOf(state, user.id)) {
            Goods g = state.catalog.goods(f.goodsId);
            if (g == null || !g.goodsName.contains(keyWord)) {
                continue;
            }
            Map<String, Object> m = g.record();
            m.put("favoritesId", f.id);
            m.put("favoritesTime", f.createTime);
            records.add(m);
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    /** favoritesIds "3,7" (token): removes those of the user's favourites. */
    private Res deletedAllFavorites(Req req) {
        User user = req.user();
        Set<Integer> ids = new HashSet<>();
        for (String id : req.require("favoritesIds", "收藏id").split(",")) {
            try {
                ids.add(Integer.valueOf(id.trim()));
            } catch (NumberFormatException e) {
                throw new Fail("参数favoritesIds格式错误");
            }
        }
        boolean removed = state.favorites.removeIf(f -> f.userId == user.id && ids.contains(f.id));
        if (!removed) {
            throw new Fail("收藏不存在");
        }
        return Res.ok("取消收藏成功", "取消收藏成功");
    }

    /** goodsId (token): whether the goods is among the user's favourites (bl), and that favourite's id. */
    private Res favoriteStatus(Req req) {
        User user = req.user();
        Integer goodsId = req.intParam("goodsId");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bl", false);
        data.put("id", null);
        for (Favorite f : state.favorites) {
            if (goodsId != null && f.userId == user.id && f.goodsId == goodsId) {
                data.put("bl", true);
                data.put("id", f.id);
            }
        }
        return Res.ok(data);
    }

    /** goodId (token): adds the goods to the user's favourites, once. */
    private Res addFavorites(Req req) {
        User user = req.user();
        Integer goodsId = req.intParam("goodId");
        if (goodsId == null || state.catalog.goods(goodsId) == null) {
            throw new Fail("商品不存在");
        }
        int id = 0;
        for (Favorite f : state.favorites) {
            if (f.userId == user.id && f.goodsId == goodsId) {
                throw new Fail("已在收藏中");
            }
            id = Math.max(id, f.id);
        }
        Favorite f = new Favorite();
        f.id = id + 1;
        f.userId = user.id;
        f.goodsId = goodsId;
        f.createTime = Times.now();
        state.favorites.add(f);
        return Res.ok("收藏成功", "收藏成功");
    }

    /** favoritesId (token): removes that favourite of the user. */
    private Res deletedFavorites(Req req) {
        User user = req.user();
        Integer id = req.intParam("favoritesId");
        if (id == null || !state.favorites.removeIf(f -> f.userId == user.id && f.id == id)) {
            throw new Fail("收藏不存在");
        }
        return Res.ok("取消收藏成功", "取消收藏成功");
    }
}
