/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The users' points (福豆) and growth (经验) records, seeded from data/points.json. A user's
 * {@link User#integral} and {@link User#exp} are the sums of their records: {@link #add} appends a
 * record and moves the user's balance with it, so anything that awards or spends points or growth
 * (sign-in, invitations, orders) goes through it. Records of {@link #SIGN} are the sign-in history.
 */
public class PointsLog {

    /** Points (福豆). */
    public static final int INTEGRAL = 1;
    /** Growth (经验). */
    public static final int EXP = 2;

    /** way: earned (shown with "+"). */
    public static final int EARN = 1;
    /** way: spent (shown with "-"). */
    public static final int SPEND = 2;

    /** source: a daily sign-in. */
    public static final String SIGN = "sign";
    /** source: an invited friend's first order (sourceId: the invitation). */
    public static final String INVITE = "invite";
    /** source: an order (sourceId: the order). */
    public static final String ORDER = "order";

    /** One record. */
    public static class Record {
        public int id;
        public int userId;
        /** {@link #INTEGRAL} or {@link #EXP}. */
        public int kind;
        /** What gave or took it ({@link #SIGN}, {@link #INVITE}, {@link #ORDER}, ...). */
        public String source;
        public Integer sourceId;
        /** The amount, never negative; {@link #way} gives the direction. */
        public double value;
        public int way = EARN;
        public String note;
        public String createTime;

        /** The fields of the app's IntegralDetailListInfo.RecordsBean. */
        public Map<String, Object> info() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("userId", userId);
            m.put("sourceId", sourceId);
            m.put("value", value);
            m.put("way", way);
            m.put("note", note);
            m.put("createTime", createTime);
            m.put("updateTime", createTime);
            m.put("isDel", 0);
            m.put("operatoId", null);
            return m;
        }
    }

    private final List<Record> records = new ArrayList<>();

    public PointsLog() {
        List<Record> seed = State.load("points", new TypeToken<List<Record>>() { }.getType());
        records.addAll(seed);
    }

    /**
     * Appends a record for the user, now, and moves the user's points or growth by it.
     *
     * @param way {@link #EARN} or {@link #SPEND}
     * @param value the amount, not negative
     */
    public Record add(User user, int kind, int way, double value, String note, String source, Integer sourceId) {
        if (value < 0) {
            throw new IllegalArgumentException("negative amount: " + value);
        }
        Record r = new Record();
        for (Record other : records) {
            r.id = Math.max(r.id, other.id);
        }
        r.id++;
        r.userId = user.id;
        r.kind = kind;
        r.way = way;
        r.value = value;
        r.note = note;
        r.source = source;
        r.sourceId = sourceId;
        r.createTime = Times.now();
        records.add(r);
        double signed = way == EARN ? value : -value;
        if (kind == INTEGRAL) {
            user.integral += signed;
        } else {
            user.exp += (int) Math.round(signed);
        }
        return r;
    }

    /** The user's records of the kind (and of the source, when one is given), newest first. */
    public List<Record> of(int userId, int kind, String source) {
        List<Record> list = new ArrayList<>();
        for (Record r : records) {
            if (r.userId == userId && r.kind == kind && (source == null || source.equals(r.source))) {
                list.add(r);
            }
        }
        list.sort((a, b) -> {
            int byTime = b.createTime.compareTo(a.createTime);
            return byTime != 0 ? byTime : Integer.compare(b.id, a.id);
        });
        return list;
    }

    /** The sum of the user's records of the kind: earned minus spent. */
    public double balance(int userId, int kind) {
        double sum = 0;
        for (Record r : of(userId, kind, null)) {
            sum += r.way == EARN ? r.value : -r.value;
        }
        return sum;
    }
}
