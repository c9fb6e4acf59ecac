/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A refund (type 0) or return (type 1) application of some goods lines of an order (made by
 * RefundApi, seeded from data/refunds.json).
 *
 * <p>status as the refund screens show it: 0 待处理, 1 已同意 (a return then waits for the
 * parcel's courier and number), 2 已退款, 3 拒绝, 4 系统退款失败. The progress log uses other
 * codes: 6 申请退款中, 7 退款完成, 9 拒绝, 10 同意.
 */
public class Refund {

    public static final int PENDING = 0;
    public static final int AGREED = 1;
    public static final int REFUNDED = 2;
    public static final int REFUSED = 3;

    public static final int LOG_APPLIED = 6;

    public int id;
    public String serveNo;
    public int userId;
    public String orderNo;
    /** 0 refund only, 1 return the goods. */
    public int refundType;
    public int status;
    /** 0 goods not received, 1 received. */
    public int goodsStatus;
    public int refundReasonId;
    /** The chosen reason's text. */
    public String orderReturnCause;
    /** The buyer's own description. */
    public String refundReason;
    /** Addresses of the uploaded photos, comma-separated. */
    public String refundImgs;
    public BigDecimal returnMoney;
    public String applicationTime;
    /** The return parcel's carrier code and tracking number. */
    public String deliveryJc;
    public String expressNum;
    /** The order's status before the application (it goes back there if refused). */
    public int orderStatusBefore;
    public List<Line> lines = new ArrayList<>();
    public List<Log> logs = new ArrayList<>();

    /** Units of one goods line of the order. */
    public static class Line {
        /** The order item's id. */
        public int itemId;
        public int refundNum;
    }

    /** One step of the progress (RefundLogListInfo). */
    public static class Log {
        public int status;
        public String createTime;

        Log(int status, String createTime) {
            this.status = status;
            this.createTime = createTime;
        }
    }

    /** A reason to choose (data/refunds.json "reasons"), of type 0 (refund) or 1 (return). */
    public static class Reason {
        public int id;
        public String cause;
        public int sort;
        public int type;
    }

    /** A carrier for the return parcel (data/refunds.json "carriers"). */
    public static class Carrier {
        public int id;
        public String deliveryName;
        public String deliveryJc;
    }
}
