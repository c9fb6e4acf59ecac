/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Invoices: the users' saved invoice titles (name, tax number, e-mail) and their requests for an
 * invoice of a completed order (data/invoices.json; a seeded request names an order of
 * data/orders.json). A request is made pending; issuing it is the platform's office work, which is
 * not rebuilt. The history shows each request with its order's number and amount.
 */
public class InvoiceApi {

    private static final String INVOICE = FmmServer.API + "/invoice";

    /** invoiceStatus of a request: asked for, not issued yet. */
    static final int PENDING = 1;

    /** A saved invoice title. */
    static class Title {
        int id;
        int userId;
        String invoiceName;
        String invoiceTaxNum;
        String mail;
        String createTime;
        int isDel;

        /** The fields of the app's InvoiceInfo. */
        Map<String, Object> info() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("userId", userId);
            m.put("invoiceName", invoiceName);
            m.put("invoiceTaxNum", invoiceTaxNum);
            m.put("mail", mail);
            m.put("createTime", createTime);
            m.put("isDel", isDel);
            return m;
        }
    }

    /** A request for an invoice of an order, made out to a title. */
    static class Request {
        int id;
        int userId;
        int invoiceId;
        int orderId;
        String invoiceTime;
        int invoiceStatus = PENDING;

        /** The fields of the app's InvoiceHistoryInfo.RecordsBean, with the order's number and amount. */
        Map<String, Object> info(Order order) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("invoiceId", invoiceId);
            m.put("orderId", orderId);
            m.put("orderNo", order.orderNo);
            m.put("payTotalPrice", order.payTotalPrice.doubleValue());
            m.put("invoiceTime", invoiceTime);
            m.put("invoiceStatus", invoiceStatus);
            return m;
        }
    }

    /** data/invoices.json. */
    static class Seed {
        List<Title> titles = new ArrayList<>();
        List<Request> requests = new ArrayList<>();
    }

    private final State state;
    private final List<Title> titles;
    private final List<Request> requests;

    public InvoiceApi(State state) {
        this.state = state;
        Seed seed = State.load("invoices", Seed.class);
        titles = seed.titles;
        requests = seed.requests;
    }

    public void routes(FmmServer server) {
        server.route(INVOICE + "/invoiceList", this::invoiceList);
        server.route(INVOICE + "/addInvoice", this::addInvoice);
        server.route(INVOICE + "/confirmInvoice", this::confirmInvoice);
        server.route(INVOICE + "/invoiceHistory", this::invoiceHistory);
    }

    /** (token): the user's saved titles, oldest first. */
    private Res invoiceList(Req req) {
        User user = req.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Title t : titles) {
            if (t.userId == user.id && t.isDel == 0) {
                rows.add(t.info());
            }
        }
        return Res.ok(rows);
    }

    /** (token) invoiceName, invoiceTaxNum, mail: saves a new title. */
    private Res addInvoice(Req req) {
        User user = req.user();
        Title t = new Title();
        t.invoiceName = req.require("invoiceName", "发票抬头");
        t.invoiceTaxNum = req.require("invoiceTaxNum", "税号");
        t.mail = req.require("mail", "邮箱");
        for (Title other : titles) {
            t.id = Math.max(t.id, other.id);
        }
        t.id++;
        t.userId = user.id;
        t.createTime = Times.now();
        titles.add(t);
        return Res.ok("添加成功", "添加成功");
    }

    /**
     * (token) InvoiceId, orderId: asks for an invoice of the user's completed order (received or
     * reviewed), made out to one of the user's titles; an order is invoiced once.
     */
    private Res confirmInvoice(Req req) {
        User user = req.user();
        Integer invoiceId = req.intParam("InvoiceId");
        Integer orderId = req.intParam("orderId");
        Title title = null;
        for (Title t : titles) {
            if (invoiceId != null && t.id == invoiceId && t.userId == user.id && t.isDel == 0) {
                title = t;
            }
        }
        if (title == null) {
            throw new Fail("请选择开票信息");
        }
        Order order = orderId == null ? null : order(orderId);
        if (order == null || order.userId != user.id || order.isDel != 0) {
            throw new Fail("订单不存在");
        }
        if (order.orderStatus != Order.RECEIVED && order.orderStatus != Order.EVALUATED) {
            throw new Fail("订单完成后才能开票");
        }
        for (Request r : requests) {
            if (r.orderId == order.id) {
                throw new Fail("该订单已申请开票");
            }
        }
        Request r = new Request();
        for (Request other : requests) {
            r.id = Math.max(r.id, other.id);
        }
        r.id++;
        r.userId = user.id;
        r.invoiceId = title.id;
        r.orderId = order.id;
        r.invoiceTime = Times.now();
        requests.add(r);
        return Res.ok("申请成功", "申请成功");
    }

    /** (token) page, limit: the user's invoice requests, newest first. */
    private Res invoiceHistory(Req req) {
        User user = req.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request r = requests.get(i);
            Order order = order(r.orderId);
            if (r.userId == user.id && order != null) {
                rows.add(r.info(order));
            }
        }
        return Res.ok(Page.of(rows, req.intParam("page"), req.intParam("limit")));
    }

    private Order order(int id) {
        for (Order o : state.orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }
}
