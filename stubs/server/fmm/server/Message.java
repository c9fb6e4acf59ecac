/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message to a user (data/messages.json "messages", keyed by user id), in one of the message
 * classifications ("types").
 */
public class Message {

    public int id;
    public int userId;
    public int classification;
    public String msgTitle;
    public String msgContent;
    public String msgImg;
    public String sendTime;
    public String sendType;
    /** 0 unread, 1 read. */
    public int isRead;
    public int isDel;

    /** A message classification of the message centre. */
    public static class Type {
        public int classification;
        public String typeName;
    }

    /** The fields the app reads as a MessageInfo record. */
    public Map<String, Object> record() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("userId", userId);
        m.put("msgTitle", msgTitle);
        m.put("msgContent", msgContent);
        m.put("msgImg", msgImg);
        m.put("sendTime", sendTime);
        m.put("sendType", sendType);
        m.put("isRead", isRead);
        m.put("isDel", isDel);
        m.put("createTime", sendTime);
        m.put("updateTime", sendTime);
        return m;
    }
}
