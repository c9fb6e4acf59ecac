/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The buyer's own orders as the mine tab's order screens read them: the list by tab or goods name,
 * one order's detail, deleting a finished order, confirming receipt, and the parcel's carrier and
 * tracking steps. Orders live in {@link State#orders}; the ones of data/orders.json are added at
 * start.
 */
public class OrderQueryApi {

    private static final String ORDER = FmmServer.API + "/order";

    private final State state;

    /** data/orders.json "orders": an order of SKUs of one store; times are minutes before now. */
    static class OrderSeed {
        int id;
        String orderNo;
        int userId;
        int orderStatus;
        /** For an order in refund (6, 7): the status it had reached before. */
        Integer statusBefore;
        Integer addressId;
        long ageMinutes;
        BigDecimal freightPrice = BigDecimal.ZERO;
        BigDecimal useIntegral = BigDecimal.ZERO;
        int payType = 1;
        String psComName;
        String psNum;
        String remark;
        List<Line> lines = new ArrayList<>();

        static class Line {
            int skuId;
            int num;
        }
    }

    static class Seed {
        List<OrderSeed> orders = new ArrayList<>();
    }

    public OrderQueryApi(State state) {
        this.state = state;
        Seed seed = State.load("orders", new TypeToken<Seed>() { }.getType());
        for (OrderSeed s : seed.orders) {
            state.orders.add(build(s));
        }
    }

    public void routes(FmmServer server) {
        server.route(ORDER + "/newOrderListV3", this::list);
        server.route(ORDER + "/newdetailV3", this::detail);
        server.route(ORDER + "/delOrder", this::delOrder);
        server.route(ORDER + "/confirmGet", this::confirmGet);
        server.route(ORDER + "/getPsInfo", this::getPsInfo);
        server.route(ORDER + "/kd100ByOrderNo", this::kd100ByOrderNo);
    }

    /** An order of the seed: its goods lines at today's sale prices and its totals. */
    private Order build(OrderSeed s) {
        Order o = new Order();
        o.id = s.id;
        o.orderNo = s.orderNo;
        o.payOrderNo = s.orderNo;
        o.userId = s.userId;
        o.orderStatus = s.orderStatus;
        o.addressId = s.addressId;
        o.freightPrice = s.freightPrice;
        o.useIntegral = s.useIntegral;
        o.remark = s.remark;
        long created = System.currentTimeMillis() - s.ageMinutes * 60_000L;
        o.createTime = Times.format(created);
        o.totalPrice = BigDecimal.ZERO;
        for (OrderSeed.Line line : s.lines) {
            Goods goods = state.catalog.goodsOfSku(line.skuId);
            Goods.Sku sku = goods.sku(line.skuId);
            if (!o.items.isEmpty() && goods.storeId != o.storeId) {
                throw new IllegalStateException("order " + s.orderNo + ": goods of one store only");
            }
            o.storeId = goods.storeId;
            o.isDaisy = CartApi.isDaisy(goods);
            Order.Item item = new Order.Item();
            item.id = nextItemId(state) + o.items.size();
            item.goodsId = goods.id;
            item.goodSkuId = sku.id;
            item.num = line.num;
            item.price = sku.salePrice();
            item.goodName = goods.goodsName;
            item.goodAttrVal = sku.goodsAttrsVal;
            item.goodUrl = sku.img != null && !sku.img.isEmpty() ? sku.img : goods.thumbnail;
            item.preservedName = goods.preservedName;
            o.items.add(item);
            o.totalPrice = o.totalPrice.add(item.price.multiply(BigDecimal.valueOf(line.num)));
        }
        o.payTotalPrice = o.totalPrice.add(o.freightPrice).subtract(o.useIntegral);
        int reached = s.statusBefore != null ? s.statusBefore : s.orderStatus;
        if (reached != Order.UNPAID && reached != Order.CLOSED) {
            o.payType = s.payType;
            o.payTime = Times.format(created + 2 * 60_000L);
        }
        if (reached >= Order.SHIPPED && reached <= Order.EVALUATED) {
            o.deliveryTime = Times.format(created + s.ageMinutes * 60_000L / 4);
            o.psComName = s.psComName;
            o.psNum = s.psNum;
        }
        if (reached == Order.RECEIVED || reached == Order.EVALUATED) {
            o.receiveTime = Times.format(created + s.ageMinutes * 60_000L / 2);
        }
        return o;
    }

    /** One more than the highest item id of all orders. */
    static int nextItemId(State state) {
        int max = 0;
        for (Order o : state.orders) {
            for (Order.Item i : o.items) {
                max = Math.max(max, i.id);
            }
        }
        return max + 1;
    }

    /**
     * page, limit, status, goodsName (token): a page of the user's orders that are not deleted,
     * newest first. status is the order screen's tab: 1 待付款 (0), 2 待收货 (paid or shipped),
     * 3 已完成 (received or reviewed); 0 (the 全部 tab), -1 (search) or absent: all. A goodsName
     * keeps the orders with a goods line whose name holds it.
     */
    private Res list(Req req) {
        User user = req.user();
        Integer status = req.intParam("status");
        String goodsName = req.param("goodsName");
        String keyword = goodsName == null ? "" : goodsName.trim();
        List<Order> mine = new ArrayList<>();
        for (Order o : state.orders) {
            if (o.userId == user.id && o.isDel == 0 && inTab(o, status) && (keyword.isEmpty() || hasGoods(o, keyword))) {
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparing((Order o) -> o.createTime, Comparator.nullsFirst(Comparator.naturalOrder()))
                .thenComparingInt(o -> o.id).reversed());
        List<Map<String, Object>> records = new ArrayList<>();
        for (Order o : mine) {
            records.add(record(state, o));
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    private static boolean inTab(Order o, Integer tab) {
        if (tab == null || tab <= 0) {
            return true;
        }
        switch (tab) {
            case 1:
                return o.orderStatus == Order.UNPAID;
            case 2:
                return o.orderStatus == Order.PAID || o.orderStatus == Order.SHIPPED;
            case 3:
                return o.orderStatus == Order.RECEIVED || o.orderStatus == Order.EVALUATED;
            default:
                return false;
        }
    }

    private static boolean hasGoods(Order o, String keyword) {
        for (Order.Item i : o.items) {
            if (i.goodName != null && i.goodName.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** orderNo (token): the order with its delivery address and the buyer (OrderDetailInfo). */
    private Res detail(Req req) {
        User user = req.user();
        Order o = ownOrder(state, user, req.require("orderNo", "订单号"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("address", null);
        for (Address a : state.addresses) {
            if (o.addressId != null && a.id == o.addressId) {
                data.put("address", a.info());
            }
        }
        data.put("orders", record(state, o));
        data.put("user", user.info());
        return Res.ok(data);
    }

    /** orderId (token): hides a received, reviewed or closed order from the user's lists. */
    private Res delOrder(Req req) {
        Order o = ownOrder(state, req.user(), req.intParam("orderId"));
        if (o.orderStatus != Order.RECEIVED && o.orderStatus != Order.EVALUATED && o.orderStatus != Order.CLOSED) {
            throw new Fail("该订单当前状态不能删除");
        }
        o.isDel = 1;
        return Res.ok("删除成功");
    }

    /** id (token): the buyer has the goods of a shipped order; it becomes received (3). */
    private Res confirmGet(Req req) {
        Order o = ownOrder(state, req.user(), req.intParam("id"));
        if (o.orderStatus != Order.SHIPPED) {
            throw new Fail("订单未发货");
        }
        o.orderStatus = Order.RECEIVED;
        o.receiveTime = Times.now();
        return Res.ok("确认收货成功");
    }

    /** orderNo (token): the carrier and tracking number of a shipped order (PsInfo). */
    private Res getPsInfo(Req req) {
        Order o = shipped(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("paComName", o.psComName);
        data.put("psNum", o.psNum);
        return Res.ok(data);
    }

    /**
     * orderNo (token): the parcel's carrier, number and steps, newest first (LogisticsInfo): its
     * shipping, and its receipt once confirmed.
     */
    private Res kd100ByOrderNo(Req req) {
        Order o = shipped(req);
        List<Map<String, Object>> steps = new ArrayList<>();
        if (o.receiveTime != null) {
            steps.add(step(o.receiveTime, "快件已签收，感谢使用" + o.psComName));
        }
        Store store = state.catalog.store(o.storeId);
        steps.add(step(o.deliveryTime, "【" + store.name + "】已发货，" + o.psComName + "运单号：" + o.psNum));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("com", o.psComName);
        data.put("nu", o.psNum);
        data.put("data", steps);
        return Res.ok(data);
    }

    private Order shipped(Req req) {
        Order o = ownOrder(state, req.user(), req.require("orderNo", "订单号"));
        if (o.psNum == null) {
            throw new Fail("该订单暂无物流信息");
        }
        return o;
    }

    private static Map<String, Object> step(String time, String context) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ftime", time);
        m.put("context", context);
        return m;
    }

    /** The user's order with this number; any other answers "订单不存在". */
    static Order ownOrder(State state, User user, String orderNo) {
        for (Order o : state.orders) {
            if (o.userId == user.id && o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    static Order ownOrder(State state, User user, Integer id) {
        for (Order o : state.orders) {
            if (id != null && o.userId == user.id && o.id == id) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    /** The order as the app reads an OrderInfoV3.RecordsBean, with all its goods lines. */
    static Map<String, Object> record(State state, Order o) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Order.Item i : o.items) {
            items.add(item(state, o, i, i.num));
        }
        return record(state, o, items);
    }

    /** The order's fields with the given goods lines (orderItemsVoList). */
    static Map<String, Object> record(State state, Order o, List<Map<String, Object>> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderNo", o.orderNo);
        m.put("userId", o.userId);
        m.put("couponUserId", o.couponUserId);
        m.put("addressId", o.addressId);
        m.put("totalPrice", o.totalPrice);
        m.put("freightPrice", o.freightPrice);
        m.put("useIntegral", o.useIntegral);
        m.put("payType", o.payType);
        m.put("payTotalPrice", o.payTotalPrice);
        m.put("deliveryTime", o.deliveryTime);
        m.put("payFlowNum", o.payFlowNum);
        m.put("orderStatus", o.orderStatus);
        m.put("createTime", o.createTime);
        m.put("payTime", o.payTime);
        m.put("isDel", o.isDel);
        m.put("remark", o.remark);
        m.put("updateTime", o.createTime);
        m.put("coupinItem", coupinItem(state, o));
        m.put("vipCoupinMoney", o.vipCoupinMoney);
        Store store = state.catalog.store(o.storeId);
        m.put("sysUserStoreEntity", store == null ? null : store.entity());
        m.put("isDaisy", o.isDaisy);
        m.put("storeId", o.storeId);
        m.put("payOrderNo", o.payOrderNo);
        m.put("meiTuanDeliveryOrder", null);
        m.put("orderItemsVoList", items);
        return m;
    }

    /** The coupon the order used (OrderInfoV3.RecordsBean.CoupinItemBean), or null. */
    private static Map<String, Object> coupinItem(State state, Order o) {
        if (o.couponUserId == null) {
            return null;
        }
        for (UserCoupon uc : state.userCoupons) {
            if (uc.id == o.couponUserId) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", uc.id);
                m.put("coupinId", uc.coupinId);
                m.put("orderNo", o.orderNo);
                m.put("userId", uc.userId);
                m.put("coupinLines", o.couponMoney);
                m.put("status", uc.status);
                m.put("pickTime", uc.pickTime);
                m.put("useTime", uc.useTime);
                return m;
            }
        }
        return null;
    }

    /**
     * A goods line as the app reads an OrderItemsVoListBean, showing {@code num} units. refundStatus
     * is 1 while a refund of it is open, 2 once one is paid back, else 0; maxRefundNum is what may
     * still be asked back.
     */
    static Map<String, Object> item(State state, Order o, Order.Item i, int num) {
        int refundStatus = 0;
        for (Refund r : state.refunds) {
            for (Refund.Line line : r.lines) {
                if (line.itemId == i.id && r.status != Refund.REFUSED) {
                    refundStatus = Math.max(refundStatus, r.status == Refund.REFUNDED ? 2 : 1);
                }
            }
        }
        Goods.Sku sku = state.catalog.sku(i.goodSkuId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i.id);
        m.put("orderNo", o.orderNo);
        m.put("goodsId", i.goodsId);
        m.put("goodSkuId", i.goodSkuId);
        m.put("num", num);
        m.put("maxRefundNum", i.num - i.refundNum);
        m.put("refundStatus", refundStatus);
        m.put("refundNum", i.refundNum);
        m.put("price", i.price);
        m.put("goodPrice", i.goodPrice != null ? i.goodPrice : sku == null ? i.price : sku.price);
        m.put("dw", i.dw);
        m.put("fullMinusMoney", i.fullMinusMoney);
        m.put("vipPreferenceDiscount", null);
        m.put("vipMoney", null);
        m.put("createTime", o.createTime);
        m.put("isDel", 0);
        m.put("goodAttrVal", i.goodAttrVal);
        m.put("goodName", i.goodName);
        m.put("goodUrl", i.goodUrl);
        m.put("preservedName", i.preservedName);
        return m;
    }
}
