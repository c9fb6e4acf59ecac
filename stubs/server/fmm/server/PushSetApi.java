/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Push-notification preferences: for each message classification of the message centre, a
 * "message" switch (type 0) and a "system" switch (type 1) per user; status 0 on, 1 off. A user's
 * switches are made (all on) the first time they are asked for.
 */
public class PushSetApi {

    private static final String SET = FmmServer.API + "/user-message-set";

    /** One switch of one user. */
    static class Switch {
        int id;
        int classification;
        int type;
        int status;
    }

    private final State state;
    /** Each user's switches, by user id. */
    private final Map<Integer, List<Switch>> switches = new HashMap<>();
    private int lastId;

    public PushSetApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(SET + "/setPage", this::setPage);
        server.route(SET + "/set", this::set);
    }

    /** (token): per classification its name and switches. */
    private Res setPage(Req req) {
        List<Switch> mine = switchesOf(req.user());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Message.Type t : state.messageTypes) {
            List<Map<String, Object>> sets = new ArrayList<>();
            for (Switch s : mine) {
                if (s.classification == t.classification) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", s.id);
                    m.put("type", s.type);
                    m.put("status", s.status);
                    sets.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("messageName", t.typeName);
            m.put("userMessageSetList", sets);
            list.add(m);
        }
        return Res.ok(list);
    }

    /** (token) id, status (0 on, 1 off): sets one of the user's switches. */
    private Res set(Req req) {
        List<Switch> mine = switchesOf(req.user());
        Integer id = req.intParam("id");
        Integer status = req.intParam("status");
        if (status == null || (status != 0 && status != 1)) {
            throw new Fail("状态错误");
        }
        for (Switch s : mine) {
            if (id != null && s.id == id) {
                s.status = status;
                return Res.ok(status == 0 ? "已开启" : "已关闭", "设置成功");
            }
        }
        throw new Fail("设置项不存在");
    }

    private List<Switch> switchesOf(User user) {
        return switches.computeIfAbsent(user.id, k -> {
            List<Switch> list = new ArrayList<>();
            for (Message.Type t : state.messageTypes) {
                for (int type = 0; type <= 1; type++) {
                    Switch s = new Switch();
                    s.id = ++lastId;
                    s.classification = t.classification;
                    s.type = type;
                    list.add(s);
                }
            }
            return list;
        });
    }
}
