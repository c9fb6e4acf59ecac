/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Refunds and returns of the buyer's orders: the draft of the chosen goods lines and its amount,
 * the reasons, the photos, the application itself, the lists and progress of the applications, and
 * the courier and number of a returned parcel. Applications live in {@link State#refunds}; the
 * ones of data/refunds.json are added at start (after the orders).
 *
 * <p>The amount of some goods lines: each line's price x units, less its share of the order's
 * deductions (points, coupon, VIP coupon) in proportion to its amount; an application that takes
 * the order's last units gets all that was paid and not yet asked back (freight included).
 */
public class RefundApi {

    private static final String ORDER = FmmServer.API + "/order";

    private final State state;
    private final List<Refund.Reason> reasons;
    private final List<Refund.Carrier> carriers;
    /** Drafts by the number saveRefundRedis answers with. */
    private final Map<String, Draft> drafts = new HashMap<>();

    /** A draft: the order and the units of each of its goods lines (item id -> units). */
    private static class Draft {
        int userId;
        String orderNo;
        Map<Integer, Integer> lines;
    }

    /** The JSON of saveRefundRedis (RefundOrderReq) and of refund (RefundReq). */
    private static class ApplyReq {
        String orderNo;
        String goodsStatus;
        String refundReasonId;
        String refundReason;
        String refundImgs;
        String refundType;
        List<LineReq> orderItemList;
    }

    private static class LineReq {
        String id;
        String refundNum;
    }

    /** data/refunds.json; a seed refund names its lines by SKU and its log by status codes. */
    static class Seed {
        List<Refund.Reason> reasons = new ArrayList<>();
        List<Refund.Carrier> carriers = new ArrayList<>();
        List<RefundSeed> refunds = new ArrayList<>();
    }

    static class RefundSeed {
        int id;
        String serveNo;
        int userId;
        String orderNo;
        int refundType;
        int status;
        int goodsStatus;
        int refundReasonId;
        String refundReason;
        int orderStatusBefore;
        long ageMinutes;
        String deliveryJc;
        String expressNum;
        Map<Integer, Integer> skus = new LinkedHashMap<>();
        List<Integer> logs = new ArrayList<>();
    }

    public RefundApi(State state) {
        this.state = state;
        Seed seed = State.load("refunds", new TypeToken<Seed>() { }.getType());
        reasons = seed.reasons;
        carriers = seed.carriers;
        for (RefundSeed s : seed.refunds) {
            Order o = findOrder(s.orderNo);
            Map<Integer, Integer> lines = new LinkedHashMap<>();
            for (Map.Entry<Integer, Integer> e : s.skus.entrySet()) {
                for (Order.Item i : o.items) {
                    if (i.goodSkuId == e.getKey()) {
                        lines.put(i.id, e.getValue());
                    }
                }
            }
            int seeded = o.orderStatus;
            Refund r = newRefund(o, lines, s.refundType, reason(s.refundReasonId, s.refundType));
            o.orderStatus = seeded;
            r.id = s.id;
            r.serveNo = s.serveNo;
            r.status = s.status;
            r.goodsStatus = s.goodsStatus;
            r.refundReason = s.refundReason;
            r.orderStatusBefore = s.orderStatusBefore;
            r.deliveryJc = s.deliveryJc;
            r.expressNum = s.expressNum;
            long applied = System.currentTimeMillis() - s.ageMinutes * 60_000L;
            r.applicationTime = Times.format(applied);
            r.logs.clear();
            for (int n = 0; n < s.logs.size(); n++) {
                r.logs.add(new Refund.Log(s.logs.get(n), Times.format(applied + n * 60 * 60_000L)));
            }
        }
    }

    public void routes(FmmServer server) {
        server.route(ORDER + "/saveRefundRedis", this::saveRefundRedis);
        server.route(ORDER + "/getRefundRedis", this::getRefundRedis);
        server.route(ORDER + "/refundReasonList", this::refundReasonList);
        server.route(FmmServer.API + "/file/uploadImgs", this::uploadImgs);
        server.route(ORDER + "/refund", this::refund);
        server.route(ORDER + "/refundListV3", this::refundListV3);
        server.route(ORDER + "/refundList", this::refundList);
        server.route(ORDER + "/refundDetail", this::refundDetail);
        server.route(ORDER + "/refundLogList", this::refundLogList);
        server.route(ORDER + "/deliveryTypeList", this::deliveryTypeList);
        server.route(ORDER + "/completion", this::completion);
    }

    /** JSON orderNo, orderItemList [id, refundNum] (token): a draft of the lines; answers its number. */
    private Res saveRefundRedis(Req req) {
        User user = req.user();
        ApplyReq body = req.json(ApplyReq.class);
        Order o = refundable(user, body.orderNo);
        Draft d = new Draft();
        d.userId = user.id;
        d.orderNo = o.orderNo;
        d.lines = lines(o, body.orderItemList);
        String num = String.valueOf(drafts.size() + 1);
        drafts.put(num, d);
        return Res.ok(num);
    }

    /** num (token): the draft's lines and its amount (RefundInfo). */
    private Res getRefundRedis(Req req) {
        User user = req.user();
        Draft d = drafts.get(req.require("num", "退款信息"));
        if (d == null || d.userId != user.id) {
            throw new Fail("退款信息已失效，请重新申请");
        }
        Order o = OrderQueryApi.ownOrder(state, user, d.orderNo);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : d.lines.entrySet()) {
            Order.Item i = item(o, e.getKey());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i.id);
            m.put("goodName", i.goodName);
            m.put("refundNum", e.getValue());
            m.put("goodImg", i.goodUrl);
            m.put("goodtAttrVal", i.goodAttrVal);
            m.put("price", i.price);
            items.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("refund", refundMoney(o, d.lines));
        data.put("orderItemList", items);
        data.put("orderNo", o.orderNo);
        return Res.ok(data);
    }

    /** type (0 refund, 1 return; absent: both): the reasons to choose from, by sort. */
    private Res refundReasonList(Req req) {
        Integer type = req.intParam("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Refund.Reason r : reasons) {
            if (type == null || r.type == type) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", r.id);
                m.put("cause", r.cause);
                m.put("sort", r.sort);
                m.put("isUse", 1);
                m.put("isDel", 0);
                m.put("type", r.type);
                list.add(m);
            }
        }
        list.sort((a, b) -> Integer.compare((int) a.get("sort"), (int) b.get("sort")));
        return Res.ok(list);
    }

    /** (token) multipart parts file0, file1...: the addresses the pictures are served at (FileApi). */
    private Res uploadImgs(Req req) {
        User user = req.user();
        List<String> urls = new ArrayList<>();
        for (int n = 0; req.file("file" + n) != null; n++) {
            Req.Upload file = req.file("file" + n);
            String name = file.fileName == null ? "" : file.fileName;
            int dot = name.lastIndexOf('.');
            name = "r" + user.id + "-" + (state.uploads.size() + 1) + (dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT));
            state.uploads.put(name, file);
            urls.add("http://" + req.header("host") + FileApi.FILES + name);
        }
        if (urls.isEmpty()) {
            throw new Fail("请选择图片");
        }
        return Res.ok(urls, "上传成功");
    }

    /**
     * JSON orderNo, orderItemList [id, refundNum], refundType, goodsStatus, refundReasonId,
     * refundReason, refundImgs (token): the application, pending; the order waits in 申请退款中
     * (7). The amount is the backend's own (see the class comment).
     */
    private Res refund(Req req) {
        User user = req.user();
        ApplyReq body = req.json(ApplyReq.class);
        Order o = refundable(user, body.orderNo);
        Map<Integer, Integer> lines = lines(o, body.orderItemList);
        int type = number(body.refundType, "退款类型");
        int goodsStatus = number(body.goodsStatus, "货物状态");
        if (goodsStatus != 0 && goodsStatus != 1) {
            throw new Fail("请选择货物状态");
        }
        Refund.Reason reason = reason(number(body.refundReasonId, "退款原因"), type);
        Refund r = newRefund(o, lines, type, reason);
        r.goodsStatus = goodsStatus;
        r.refundReason = body.refundReason;
        r.refundImgs = body.refundImgs;
        return Res.ok("申请成功，请等待商家处理");
    }

    /** A new pending application of the lines; the units are taken from what may be asked back. */
    private Refund newRefund(Order o, Map<Integer, Integer> lines, int type, Refund.Reason reason) {
        Refund r = new Refund();
        for (Refund other : state.refunds) {
            r.id = Math.max(r.id, other.id);
        }
        r.id++;
        r.applicationTime = Times.now();
        r.serveNo = "TK" + r.applicationTime.replaceAll("[^0-9]", "") + String.format("%03d", r.id % 1000);
        r.userId = o.userId;
        r.orderNo = o.orderNo;
        r.refundType = type;
        r.status = Refund.PENDING;
        r.refundReasonId = reason.id;
        r.orderReturnCause = reason.cause;
        r.returnMoney = refundMoney(o, lines);
        r.orderStatusBefore = o.orderStatus;
        for (Map.Entry<Integer, Integer> e : lines.entrySet()) {
            Refund.Line line = new Refund.Line();
            line.itemId = e.getKey();
            line.refundNum = e.getValue();
            r.lines.add(line);
            item(o, e.getKey()).refundNum += e.getValue();
        }
        r.logs.add(new Refund.Log(Refund.LOG_APPLIED, r.applicationTime));
        o.orderStatus = Order.REFUNDING;
        state.refunds.add(r);
        return r;
    }

    /** page, limit (token): a page of the user's applications, newest first (RefundListInfoV3). */
    private Res refundListV3(Req req) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Refund r : mine(req.user())) {
            Order o = findOrder(r.orderNo);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("serveNo", r.serveNo);
            m.put("status", r.status);
            m.put("refundType", r.refundType);
            m.put("returnMoney", r.returnMoney);
            m.put("applicationTime", r.applicationTime);
            m.put("orderReturnCause", r.orderReturnCause);
            m.put("expressNum", r.expressNum);
            m.put("deliveryJc", r.deliveryJc);
            Store store = state.catalog.store(o.storeId);
            m.put("sysUserStoreEntity", store == null ? null : store.entity());
            m.put("orderItemVoList", lineItems(o, r));
            records.add(m);
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    /** (token): all the user's applications, newest first, in the older shape (RefundListInfo). */
    private Res refundList(Req req) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Refund r : mine(req.user())) {
            records.add(legacy(r));
        }
        return Res.ok(Page.of(records, 1, Math.max(1, records.size())));
    }

    /** orderNo (token): the order's latest application in the older shape (RefundListInfo.RecordsBean). */
    private Res refundDetail(Req req) {
        User user = req.user();
        String orderNo = req.require("orderNo", "订单号");
        for (Refund r : mine(user)) {
            if (r.orderNo.equals(orderNo)) {
                return Res.ok(legacy(r));
            }
        }
        throw new Fail("该订单没有退款记录");
    }

    /** refundId (token): the application's progress, oldest first (RefundLogListInfo). */
    private Res refundLogList(Req req) {
        Refund r = ownRefund(req.user(), req.intParam("refundId"), null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Refund.Log log : r.logs) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createTime", log.createTime);
            m.put("status", log.status);
            list.add(m);
        }
        return Res.ok(list);
    }

    /** The carriers a returned parcel may be sent with (RefundExpressInfo). */
    private Res deliveryTypeList(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Refund.Carrier c : carriers) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("deliveryName", c.deliveryName);
            m.put("deliveryJc", c.deliveryJc);
            m.put("isDel", false);
            list.add(m);
        }
        return Res.ok(list);
    }

    /** deliveryJc, psNum, serveNo (token): the courier and number of an agreed return's parcel. */
    private Res completion(Req req) {
        Refund r = ownRefund(req.user(), null, req.require("serveNo", "服务单号"));
        String jc = req.require("deliveryJc", "快递公司");
        String num = req.require("psNum", "快递单号");
        if (r.refundType != 1 || r.status != Refund.AGREED) {
            throw new Fail("该申请当前不需要填写退货物流");
        }
        boolean known = false;
        for (Refund.Carrier c : carriers) {
            known |= c.deliveryJc.equals(jc);
        }
        if (!known) {
            throw new Fail("请选择快递公司");
        }
        r.deliveryJc = jc;
        r.expressNum = num;
        return Res.ok("提交成功");
    }

    /** The application in the older shape: its order with the lines asked back, and orderRefundApplication. */
    private Map<String, Object> legacy(Refund r) {
        Order o = findOrder(r.orderNo);
        Map<String, Object> m = OrderQueryApi.record(state, o, lineItems(o, r));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", r.id);
        a.put("orderId", String.valueOf(o.id));
        a.put("status", r.status);
        a.put("serveNo", r.serveNo);
        a.put("applicationTime", r.applicationTime);
        a.put("orderMoney", o.payTotalPrice);
        a.put("returnMoney", r.returnMoney);
        a.put("type", r.refundType);
        a.put("refundReasonId", r.refundReasonId);
        a.put("isDel", 0);
        a.put("refundReason", r.refundReason);
        a.put("refundImgs", r.refundImgs);
        a.put("goodsStatus", r.goodsStatus);
        a.put("refundType", r.refundType);
        a.put("expressNum", r.expressNum);
        a.put("deliveryJc", r.deliveryJc);
        a.put("orderReturnCause", r.orderReturnCause);
        m.put("orderRefundApplication", a);
        return m;
    }

    /** The goods lines of the application, each showing the units asked back. */
    private List<Map<String, Object>> lineItems(Order o, Refund r) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Refund.Line line : r.lines) {
            Map<String, Object> m = OrderQueryApi.item(state, o, item(o, line.itemId), line.refundNum);
            m.put("refundNum", line.refundNum);
            items.add(m);
        }
        return items;
    }

    /** The amount the lines give back (see the class comment), to the cent. */
    BigDecimal refundMoney(Order o, Map<Integer, Integer> lines) {
        BigDecimal amount = BigDecimal.ZERO;
        int units = 0;
        for (Map.Entry<Integer, Integer> e : lines.entrySet()) {
            amount = amount.add(item(o, e.getKey()).price.multiply(BigDecimal.valueOf(e.getValue())));
            units += e.getValue();
        }
        int left = 0;
        for (Order.Item i : o.items) {
            left += i.num - i.refundNum;
        }
        if (units == left) {
            BigDecimal asked = BigDecimal.ZERO;
            for (Refund r : state.refunds) {
                if (r.orderNo.equals(o.orderNo) && r.status != Refund.REFUSED) {
                    asked = asked.add(r.returnMoney);
                }
            }
            return o.payTotalPrice.subtract(asked).setScale(2, RoundingMode.HALF_UP);
        }
        BigDecimal deductions = o.useIntegral.add(o.couponMoney).add(o.vipCoupinMoney);
        BigDecimal share = o.totalPrice.signum() == 0 ? BigDecimal.ZERO
                : deductions.multiply(amount).divide(o.totalPrice, 10, RoundingMode.HALF_UP);
        return amount.subtract(share).setScale(2, RoundingMode.HALF_UP);
    }

    /** The user's order, paid and not closed, refunded or in refund (1 to 4). */
    private Order refundable(User user, String orderNo) {
        Order o = OrderQueryApi.ownOrder(state, user, orderNo);
        if (o.orderStatus < Order.PAID || o.orderStatus > Order.EVALUATED) {
            throw new Fail("该订单当前状态不能申请退款");
        }
        return o;
    }

    /** The chosen lines: item id -> units, each of the order and within what may be asked back. */
    private Map<Integer, Integer> lines(Order o, List<LineReq> list) {
        if (list == null || list.isEmpty()) {
            throw new Fail("请选择商品");
        }
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        for (LineReq l : list) {
            Order.Item i = item(o, number(l.id, "商品"));
            int num = number(l.refundNum, "退款数量");
            if (num < 1 || num > i.num - i.refundNum || lines.containsKey(i.id)) {
                throw new Fail("退款数量超出可退数量");
            }
            lines.put(i.id, num);
        }
        return lines;
    }

    private static int number(String value, String label) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new Fail("请选择" + label);
        }
    }

    private Refund.Reason reason(int id, int type) {
        for (Refund.Reason r : reasons) {
            if (r.id == id && r.type == type) {
                return r;
            }
        }
        throw new Fail("请选择退款原因");
    }

    private static Order.Item item(Order o, int itemId) {
        for (Order.Item i : o.items) {
            if (i.id == itemId) {
                return i;
            }
        }
        throw new Fail("订单中没有该商品");
    }

    private Order findOrder(String orderNo) {
        for (Order o : state.orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        throw new IllegalStateException("no order " + orderNo);
    }

    /** The user's applications, newest first. */
    private List<Refund> mine(User user) {
        List<Refund> list = new ArrayList<>();
        for (Refund r : state.refunds) {
            if (r.userId == user.id) {
                list.add(0, r);
            }
        }
        return list;
    }

    /** The user's application by id or by serve number; any other answers "退款申请不存在". */
    private Refund ownRefund(User user, Integer id, String serveNo) {
        for (Refund r : state.refunds) {
            if (r.userId == user.id && (id != null && r.id == id || serveNo != null && serveNo.equals(r.serveNo))) {
                return r;
            }
        }
        throw new Fail("退款申请不存在");
    }
}
