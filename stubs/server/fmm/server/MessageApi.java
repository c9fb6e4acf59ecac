/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's messages (kept in State, by user id): the message centre's classifications with their
 * unread counts, one classification's list, reading one or all, and deleting. All need the token.
 * (The unread total of the home badge is HomeApi's selNoRead.)
 */
public class MessageApi {

    private static final String MESSAGE = FmmServer.API + "/message";

    private final State state;

    public MessageApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(MESSAGE + "/selectMessageType", this::selectMessageType);
        server.route(MESSAGE + "/list", this::list);
        server.route(MESSAGE + "/selInfo", this::selInfo);
        server.route(MESSAGE + "/allRead", this::allRead);
        server.route(MESSAGE + "/delete", this::delete);
    }

    /**
     * The user's messages that are not deleted, of the classification (all of them for null or 0),
     * newest first.
     */
    private List<Message> shown(int userId, Integer classification) {
        List<Message> list = new ArrayList<>();
        for (Message m : state.messagesOf(userId)) {
            if (m.isDel == 0 && (classification == null || classification == 0 || m.classification == classification)) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((Message m) -> -Times.parse(m.sendTime)).thenComparingInt(m -> -m.id));
        return list;
    }

    /**
     * (token): each classification, in the order of the seed, with the number of its unread
     * messages and the text of its newest message (null when it has none).
     */
    private Res selectMessageType(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Message.Type type : state.messageTypes) {
            List<Message> messages = shown(user.id, type.classification);
            int unread = 0;
            for (Message m : messages) {
                if (m.isRead == 0) {
                    unread++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("typeName", type.typeName);
            m.put("count", unread);
            m.put("classification", type.classification);
            m.put("message", messages.isEmpty() ? null : messages.get(0).msgContent);
            list.add(m);
        }
        return Res.ok(list);
    }

    /** page, limit, classification (token): a page of that classification's messages, newest first. */
    private Res list(Req req) {
        User user = req.user();
        List<Map<String, Object>> records = new ArrayList<>();
        for (Message m : shown(user.id, req.intParam("classification"))) {
            records.add(m.record());
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    /** id (token): the message, now marked read. */
    private Res selInfo(Req req) {
        Integer id = req.intParam("id");
        if (id == null) {
            throw new Fail("消息id不能为空");
        }
        Message m = find(req.user().id, id);
        m.isRead = 1;
        return Res.ok(m.record());
    }

    /** classification (token): marks all its messages read (all messages for null or 0). */
    private Res allRead(Req req) {
        for (Message m : shown(req.user().id, req.intParam("classification"))) {
            m.isRead = 1;
        }
        return Res.ok("操作成功");
    }

    /** ids: one id or several joined with "," (token): deletes those messages of the user. */
    private Res delete(Req req) {
        User user = req.user();
        List<Message> found = new ArrayList<>();
        for (String part : req.require("ids", "消息id").split(",")) {
            try {
                found.add(find(user.id, Integer.parseInt(part.trim())));
            } catch (NumberFormatException e) {
                throw new Fail("参数ids格式错误");
            }
        }
        for (Message m : found) {
            m.isDel = 1;
        }
        return Res.ok("删除成功", "删除成功");
    }

    /** The user's message with the id, not deleted; else the answer is "消息不存在". */
    private Message find(int userId, int id) {
        for (Message m : state.messagesOf(userId)) {
            if (m.id == id && m.isDel == 0) {
                return m;
            }
        }
        throw new Fail("消息不存在");
    }
}
