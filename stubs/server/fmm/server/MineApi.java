/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The counters the mine tab loads when it opens (the user itself comes from AccountApi's getUser,
 * the unread messages from HomeApi's selNoRead): customer-service chats and orders by state.
 */
public class MineApi {

    private final State state;

    public MineApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/chat-room/chatNum", this::chatNum);
        server.route(FmmServer.API + "/order/v2/countOrder", this::countOrder);
    }

    /** (token): the user's unread customer-service chat messages. */
    private Res chatNum(Req req) {
        return Res.ok(state.chatUnread.getOrDefault(req.user().id, 0));
    }

    /**
     * (token): the user's orders by state: payment = unpaid (0), received = paid or shipped and not
     * yet received (1, 2), finish = received and not yet reviewed (3), refund = refund asked for and
     * not finished (any state outside 0 to 6).
     */
    private Res countOrder(Req req) {
        User user = req.user();
        int payment = 0;
        int received = 0;
        int finish = 0;
        int refund = 0;
        for (Order o : state.orders) {
            if (o.userId != user.id) {
                continue;
            }
            switch (o.orderStatus) {
                case Order.UNPAID:
                    payment++;
                    break;
                case Order.PAID:
                case Order.SHIPPED:
                    received++;
                    break;
                case Order.RECEIVED:
                    finish++;
                    break;
                case Order.EVALUATED:
                case Order.CLOSED:
                case Order.REFUNDED:
                    break;
                default:
                    refund++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payment", payment);
        data.put("received", received);
        data.put("finish", finish);
        data.put("refund", refund);
        return Res.ok(data);
    }
}
