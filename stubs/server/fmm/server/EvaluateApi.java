/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's reviews, from the orders: the goods of received orders wait for a review
 * ({@link Order#RECEIVED}), those of reviewed orders have one ({@link Order#EVALUATED}). Needs the
 * token.
 */
public class EvaluateApi {

    private final State state;

    public EvaluateApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/user/myComments", this::myComments);
    }

    /**
     * page, limit, type (0 to review, 1 reviewed) (token): a page of the goods lines of the user's
     * orders (not deleted) in that state, the latest order first.
     */
    private Res myComments(Req req) {
        User user = req.user();
        Integer type = req.intParam("type");
        int status = type != null && type == 1 ? Order.EVALUATED : Order.RECEIVED;
        List<Object> records = new ArrayList<>();
        for (int i = state.orders.size() - 1; i >= 0; i--) {
            Order o = state.orders.get(i);
            if (o.userId != user.id || o.orderStatus != status || o.isDel == 1) {
                continue;
            }
            for (Order.Item item : o.items) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", item.id);
                m.put("orderNo", o.orderNo);
                m.put("goodsId", item.goodsId);
                m.put("goodSkuId", item.goodSkuId);
                m.put("num", item.num);
                m.put("img", item.goodUrl);
                m.put("goodName", item.goodName);
                m.put("goodsAttrsVal", item.goodAttrVal);
                m.put("price", item.price == null ? null : item.price.doubleValue());
                m.put("activityPrice", null);
                m.put("promotionPrice", null);
                records.add(m);
            }
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }
}
