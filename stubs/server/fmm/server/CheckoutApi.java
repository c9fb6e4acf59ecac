/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The checkout: pricing what a user is about to order (one SKU bought now, or checked cart lines
 * grouped by store), the coupons usable on it, and creating the orders, unpaid. All need the token.
 *
 * <p>The rules:
 * <ul>
 * <li>Goods sell at their SKU's sale price (the promotion price while it runs).</li>
 * <li>A store's goods worth less than {@link #FREE_FREIGHT} cost {@link #FREIGHT} freight.</li>
 * <li>A local store (delivery 1) delivers only within its range of the address's place.</li>
 * <li>福豆 count {@link #POINTS_PER_YUAN} to the yuan, at most a store's goods total; the user's
 * points are offered store by store, in order.</li>
 * <li>A store's order takes one coupon, of that store or of the platform (not a member coupon);
 * the whole checkout takes one member coupon ({@link Coupon#vip}), on the goods total after the
 * store coupons. A coupon is usable while valid, unused and when the goods reach its useLines.</li>
 * <li>What a store's order costs: goods − coupon − 福豆 (not below 0) + freight, less its share of
 * the member coupon (taken store by store, each not below 0).</li>
 * </ul>
 * Creating orders takes the stock, spends the coupons and the 福豆 and removes the checked-out
 * cart lines. The orders of one checkout share a payOrderNo and can be paid together (PayApi).
 */
public class CheckoutApi {

    static final BigDecimal FREE_FREIGHT = new BigDecimal("49");
    static final BigDecimal FREIGHT = new BigDecimal("6");
    static final int POINTS_PER_YUAN = 100;

    private final State state;

    public CheckoutApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/order/v2/oneGoodOrderPageV3", this::oneGoodOrderPage);
        server.route(FmmServer.API + "/order/v2/cartOrderPageV3", this::cartOrderPage);
        server.route(FmmServer.API + "/coupin/getListOrderPageV3", this::getListOrderPage);
        server.route(FmmServer.API + "/vip-coupin-item/vipOrderList", this::vipOrderList);
        server.route(FmmServer.API + "/newOrder/addOrder", this::addOrder);
        server.route(FmmServer.API + "/newOrder/addOrderByCartV3", this::addOrderByCart);
    }

    /** One goods line being ordered: a SKU, its quantity and, for a cart line, that line. */
    static final class Line {
        final Goods goods;
        final Goods.Sku sku;
        final int num;
        final CartLine cart;

        Line(Goods goods, Goods.Sku sku, int num, CartLine cart) {
            this.goods = goods;
            this.sku = sku;
            this.num = num;
            this.cart = cart;
        }

        BigDecimal sum() {
            return sku.salePrice().multiply(BigDecimal.valueOf(num));
        }

        BigDecimal discount() {
            return sku.price.subtract(sku.salePrice()).max(BigDecimal.ZERO).multiply(BigDecimal.valueOf(num));
        }
    }

    /** The lines of one store, priced for the address. */
    static final class Group {
        final Store store;
        final List<Line> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        /** 福豆 offered, as money. */
        BigDecimal integral = BigDecimal.ZERO;
        /** 1 when the store does not deliver to the address. */
        int distanceStatus;
        /** 2 some goods off the shelf, 1 some beyond the stock, else 0. */
        int status;

        Group(Store store) {
            this.store = store;
        }

        String cartIds() {
            StringBuilder sb = new StringBuilder();
            for (Line l : lines) {
                sb.append(sb.length() == 0 ? "" : ",").append(l.cart.id);
            }
            return sb.toString();
        }
    }

    /** skuId, goodsNum, addressId (optional): the SKU bought now, priced (ConfirmOrderInfo). */
    private Res oneGoodOrderPage(Req req) {
        User user = req.user();
        Group g = price(user, List.of(singleLine(req)), address(user, req.intParam("addressId"), false)).get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("distanceStatus", g.distanceStatus);
        m.put("freightPrice", money(g.freight));
        m.put("integralAll", money(g.integral));
        m.put("orderItems", item(g.lines.get(0)));
        m.put("status", g.status);
        m.put("storeId", g.store.id);
        m.put("storeName", g.store.name);
        m.put("totalDicountPrice", money(g.discount));
        m.put("totalPrice", money(g.total));
        return Res.ok(m);
    }

    /** cartIds ("1,2"), addressId (optional): the user's cart lines, priced store by store (CartOrderInfo). */
    private Res cartOrderPage(Req req) {
        User user = req.user();
        List<Group> groups = price(user, cartLines(user, req.require("cartIds", "购物车商品")),
                address(user, req.intParam("addressId"), false));
        List<Map<String, Object>> data = new ArrayList<>();
        BigDecimal allTotal = BigDecimal.ZERO;
        BigDecimal allDiscount = BigDecimal.ZERO;
        for (Group g : groups) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cartIds", g.cartIds());
            m.put("distanceStatus", g.distanceStatus);
            m.put("freightPrice", money(g.freight));
            m.put("integral", money(g.integral));
            m.put("nowPrice", Goods.money(g.total.add(g.freight)));
            m.put("storeName", g.store.name);
            m.put("storeId", g.store.id);
            m.put("totalDicountPrice", money(g.discount));
            m.put("totalPrice", money(g.total));
            m.put("couponsId", null);
            m.put("coupons", null);
            List<Object> list = new ArrayList<>();
            for (Line l : g.lines) {
                list.add(item(l));
            }
            m.put("list", list);
            data.add(m);
            allTotal = allTotal.add(g.total);
            allDiscount = allDiscount.add(g.discount);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("allDicountPrice", money(allDiscount));
        m.put("alltotalPrice", money(allTotal));
        m.put("data", data);
        return Res.ok(m);
    }

    /**
     * storeId, totalPrice: the user's coupons usable on that store's goods worth totalPrice (its
     * own coupons and the platform's, not member coupons), the largest first (CoupinInfo).
     */
    private Res getListOrderPage(Req req) {
        User user = req.user();
        Integer storeId = req.intParam("storeId");
        BigDecimal total = amount(req.param("totalPrice"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (UserCoupon uc : claimsBySize(user.id)) {
            Coupon c = state.catalog.coupon(uc.coupinId);
            if (usable(uc, c, user.id, storeId, total, false)) {
                Map<String, Object> m = c.info();
                m.put("id", uc.id);
                m.put("userId", uc.userId);
                m.put("status", uc.status);
                m.put("pickTime", uc.pickTime);
                m.put("useTime", uc.useTime);
                m.put("orderNo", uc.orderNo);
                m.put("isChecked", false);
                list.add(m);
            }
        }
        return Res.ok(list);
    }

    /** allPayTotalMoney: the user's member coupons usable on goods worth that much, the largest first (VipCoupinInfo). */
    private Res vipOrderList(Req req) {
        User user = req.user();
        BigDecimal total = amount(req.param("allPayTotalMoney"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (UserCoupon uc : claimsBySize(user.id)) {
            Coupon c = state.catalog.coupon(uc.coupinId);
            if (usable(uc, c, user.id, null, total, true)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", uc.id);
                m.put("coupinName", c.coupinName);
                m.put("coupinLines", Goods.money(c.coupinLines));
                m.put("useLines", Goods.money(c.useLines));
                m.put("endTime", c.endTime);
                m.put("status", uc.status);
                list.add(m);
            }
        }
        return Res.ok(list);
    }

    /**
     * skuId, goodsNum, addressId, couponUserId, integral (福豆 as money, 0 when not used),
     * vipCouponUserId (freightPrice is computed here): the order of the SKU; the answer is its
     * order number.
     */
    private Res addOrder(Req req) {
        User user = req.user();
        Address address = address(user, req.intParam("addressId"), true);
        Group g = price(user, List.of(singleLine(req)), address).get(0);
        Part part = new Part(g, req.intParam("couponUserId"), amount(req.param("integral")));
        return Res.ok(place(user, address, List.of(part), req.intParam("vipCouponUserId")), "下单成功");
    }

    /** JSON AddOrderReq: the orders of the cart lines, one per store; the answer is their order numbers, "a,b". */
    private Res addOrderByCart(Req req) {
        User user = req.user();
        CartOrderBody body = req.json(CartOrderBody.class);
        if (body.orderVoList == null || body.orderVoList.isEmpty()) {
            throw new Fail("请选择想购买的商品");
        }
        Address address = address(user, body.orderVoList.get(0).addressId, true);
        List<Line> lines = new ArrayList<>();
        List<Set<Integer>> entries = new ArrayList<>();
        for (CartOrderEntry e : body.orderVoList) {
            List<Line> entryLines = cartLines(user, e.cartIds);
            Set<Integer> stores = new HashSet<>();
            for (Line l : entryLines) {
                stores.add(l.goods.storeId);
            }
            if (stores.size() != 1) {
                throw new Fail("每个订单只能包含一个店铺的商品");
            }
            entries.add(stores);
            lines.addAll(entryLines);
        }
        List<Group> groups = price(user, lines, address);
        if (groups.size() != body.orderVoList.size()) {
            throw new Fail("每个店铺只能下一个订单");
        }
        List<Part> parts = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            CartOrderEntry e = body.orderVoList.get(i);
            if (!entries.get(i).contains(groups.get(i).store.id)) {
                throw new Fail("每个店铺只能下一个订单");
            }
            parts.add(new Part(groups.get(i), e.couponUserId,
                    e.integral == null ? BigDecimal.ZERO : BigDecimal.valueOf(e.integral)));
        }
        Integer vip = body.vipCouponUserId == null || body.vipCouponUserId.trim().isEmpty()
                ? null : Integer.valueOf(body.vipCouponUserId.trim());
        return Res.ok(place(user, address, parts, vip), "下单成功");
    }

    /** data of addOrderByCartV3 (the app's AddOrderReq). */
    static class CartOrderBody {
        List<CartOrderEntry> orderVoList;
        String vipCouponUserId;
    }

    static class CartOrderEntry {
        String cartIds;
        Integer addressId;
        Integer couponUserId;
        Double integral;
    }

    /** A store's part of a checkout as asked: its group, the coupon claim and the 福豆 (money) it uses. */
    static final class Part {
        final Group group;
        final Integer couponUserId;
        final BigDecimal integral;
        UserCoupon coupon;
        BigDecimal couponMoney = BigDecimal.ZERO;

        Part(Group group, Integer couponUserId, BigDecimal integral) {
            this.group = group;
            this.couponUserId = couponUserId != null && couponUserId > 0 ? couponUserId : null;
            this.integral = integral.max(BigDecimal.ZERO);
        }
    }

    /**
     * Checks the parts, then makes one unpaid order per part under one payOrderNo, takes the
     * stock, spends coupons and 福豆 and removes the cart lines. Nothing changes when a check fails.
     *
     * @return the order numbers, "," between them
     */
    private String place(User user, Address address, List<Part> parts, Integer vipClaimId) {
        Set<Integer> claims = new HashSet<>();
        BigDecimal afterCoupons = BigDecimal.ZERO;
        for (Part p : parts) {
            Group g = p.group;
            if (g.status == 2) {
                throw new Fail("商品已下架");
            }
            if (g.status == 1) {
                throw new Fail("库存不足");
            }
            if (g.distanceStatus != 0) {
                throw new Fail(g.store.name + "超出配送范围");
            }
            if (p.couponUserId != null) {
                p.coupon = claim(p.couponUserId);
                Coupon c = p.coupon == null ? null : state.catalog.coupon(p.coupon.coupinId);
                if (!usable(p.coupon, c, user.id, g.store.id, g.total, false) || !claims.add(p.couponUserId)) {
                    throw new Fail("优惠券不可用");
                }
                p.couponMoney = c.coupinLines;
            }
            if (p.integral.compareTo(g.integral) > 0) {
                throw new Fail("福豆不足");
            }
            afterCoupons = afterCoupons.add(g.total.subtract(p.couponMoney).max(BigDecimal.ZERO));
        }
        UserCoupon vipClaim = null;
        BigDecimal vipLeft = BigDecimal.ZERO;
        if (vipClaimId != null && vipClaimId > 0) {
            vipClaim = claim(vipClaimId);
            Coupon c = vipClaim == null ? null : state.catalog.coupon(vipClaim.coupinId);
            if (!usable(vipClaim, c, user.id, null, afterCoupons, true)) {
                throw new Fail("会员券不可用");
            }
            vipLeft = c.coupinLines;
        }

        String now = Times.now();
        int nextId = 0;
        int nextItemId = 0;
        for (Order o : state.orders) {
            nextId = Math.max(nextId, o.id);
            for (Order.Item it : o.items) {
                nextItemId = Math.max(nextItemId, it.id);
            }
        }
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        String payOrderNo = String.format("P%s%05d", stamp, nextId + 1);
        List<String> orderNos = new ArrayList<>();
        for (Part p : parts) {
            Group g = p.group;
            Order o = new Order();
            o.id = ++nextId;
            o.orderNo = String.format("FMM%s%05d", stamp, o.id);
            o.userId = user.id;
            o.orderStatus = Order.UNPAID;
            o.storeId = g.store.id;
            o.isDaisy = CartApi.isDaisy(g.lines.get(0).goods);
            o.payOrderNo = payOrderNo;
            o.addressId = address.id;
            o.couponUserId = p.couponUserId;
            o.totalPrice = money(g.total);
            o.freightPrice = money(g.freight);
            o.couponMoney = money(p.couponMoney);
            o.useIntegral = money(p.integral);
            BigDecimal pay = g.total.subtract(p.couponMoney).subtract(p.integral).max(BigDecimal.ZERO).add(g.freight);
            BigDecimal vipShare = vipLeft.min(pay);
            vipLeft = vipLeft.subtract(vipShare);
            if (vipShare.signum() > 0) {
                o.vipCouponUserId = vipClaimId;
            }
            o.vipCoupinMoney = money(vipShare);
            o.payTotalPrice = money(pay.subtract(vipShare));
            o.createTime = now;
            for (Line l : g.lines) {
                Order.Item it = new Order.Item();
                it.id = ++nextItemId;
                it.goodsId = l.goods.id;
                it.goodSkuId = l.sku.id;
                it.num = l.num;
                it.price = money(l.sku.salePrice());
                it.goodPrice = money(l.sku.price);
                it.goodName = l.goods.goodsName;
                it.goodAttrVal = l.sku.goodsAttrsVal;
                it.goodUrl = image(l);
                it.preservedName = l.goods.preservedName;
                it.dw = l.goods.unit;
                o.items.add(it);
                l.sku.stock -= l.num;
                l.sku.sales += l.num;
                l.goods.sales += l.num;
                if (l.cart != null) {
                    state.cartOf(user.id).remove(l.cart);
                }
            }
            state.orders.add(o);
            orderNos.add(o.orderNo);
            if (p.coupon != null) {
                use(p.coupon, o.orderNo, now);
            }
            if (p.integral.signum() > 0) {
                state.points.add(user, PointsLog.INTEGRAL, PointsLog.SPEND,
                        p.integral.multiply(BigDecimal.valueOf(POINTS_PER_YUAN)).doubleValue(), "订单抵扣", PointsLog.ORDER, o.id);
            }
        }
        if (vipClaim != null) {
            use(vipClaim, orderNos.get(0), now);
        }
        return String.join(",", orderNos);
    }

    private static void use(UserCoupon uc, String orderNo, String now) {
        uc.status = UserCoupon.USED;
        uc.useTime = now;
        uc.orderNo = orderNo;
    }

    /**
     * Groups the lines by store (in the order the stores first appear) and prices each group for
     * the address (null: unknown, so nothing is out of range).
     */
    private List<Group> price(User user, List<Line> lines, Address address) {
        List<Group> groups = new ArrayList<>();
        for (Line l : lines) {
            Group g = null;
            for (Group each : groups) {
                if (each.store.id == l.goods.storeId) {
                    g = each;
                }
            }
            if (g == null) {
                Store store = state.catalog.store(l.goods.storeId);
                if (store == null) {
                    throw new Fail("店铺不存在");
                }
                g = new Group(store);
                groups.add(g);
            }
            g.lines.add(l);
        }
        BigDecimal pointsLeft = BigDecimal.valueOf((long) Math.floor(Math.max(0, user.integral)))
                .divide(BigDecimal.valueOf(POINTS_PER_YUAN), 2, RoundingMode.DOWN);
        for (Group g : groups) {
            for (Line l : g.lines) {
                g.total = g.total.add(l.sum());
                g.discount = g.discount.add(l.discount());
                g.status = Math.max(g.status, CartApi.status(l.goods, l.sku, l.num));
            }
            g.freight = g.total.signum() > 0 && g.total.compareTo(FREE_FREIGHT) < 0 ? FREIGHT : BigDecimal.ZERO;
            g.integral = pointsLeft.min(g.total);
            pointsLeft = pointsLeft.subtract(g.integral);
            boolean located = address != null && address.longItude != null && address.latItude != null;
            g.distanceStatus = located && g.store.delivery == 1 && !g.store.delivers(address.longItude, address.latItude) ? 1 : 0;
        }
        return groups;
    }

    /** skuId and goodsNum of a buy-now request. */
    private Line singleLine(Req req) {
        Integer skuId = req.intParam("skuId");
        Goods goods = skuId == null ? null : state.catalog.goodsOfSku(skuId);
        if (goods == null) {
            throw new Fail("商品规格不存在");
        }
        Integer num = req.intParam("goodsNum");
        if (num == null || num < 1) {
            throw new Fail("购买数量至少为1");
        }
        return new Line(goods, goods.sku(skuId), num, null);
    }

    /** The user's cart lines with these ids ("1,2"), in that order. */
    private List<Line> cartLines(User user, String cartIds) {
        List<Line> lines = new ArrayList<>();
        if (cartIds != null) {
            for (String part : cartIds.split(",")) {
                if (part.trim().isEmpty()) {
                    continue;
                }
                CartLine cart = null;
                for (CartLine c : state.cartOf(user.id)) {
                    if (String.valueOf(c.id).equals(part.trim())) {
                        cart = c;
                    }
                }
                Goods goods = cart == null ? null : state.catalog.goodsOfSku(cart.goodsSkuId);
                if (goods == null) {
                    throw new Fail("购物车商品不存在");
                }
                lines.add(new Line(goods, goods.sku(cart.goodsSkuId), cart.goodsNum, cart));
            }
        }
        if (lines.isEmpty()) {
            throw new Fail("请选择想购买的商品");
        }
        return lines;
    }

    /** The user's address with the id; null for no id unless one is required. */
    private Address address(User user, Integer id, boolean required) {
        if (id == null || id <= 0) {
            if (required) {
                throw new Fail("请选择收货地址");
            }
            return null;
        }
        for (Address a : AddressApi.addressesOf(state, user.id)) {
            if (a.id == id) {
                return a;
            }
        }
        throw new Fail("收货地址不存在");
    }

    private UserCoupon claim(int id) {
        for (UserCoupon uc : state.userCoupons) {
            if (uc.id == id) {
                return uc;
            }
        }
        return null;
    }

    /** The user's claims, the coupon of the largest amount first. */
    private List<UserCoupon> claimsBySize(int userId) {
        List<UserCoupon> list = new ArrayList<>();
        for (UserCoupon uc : state.userCoupons) {
            if (uc.userId == userId && state.catalog.coupon(uc.coupinId) != null) {
                list.add(uc);
            }
        }
        list.sort((a, b) -> state.catalog.coupon(b.coupinId).coupinLines.compareTo(state.catalog.coupon(a.coupinId).coupinLines));
        return list;
    }

    /**
     * Whether the claim is the user's, unused and valid now, and its coupon a member coupon (or
     * not: then the store's own or the platform's) that goods worth total reach.
     */
    static boolean usable(UserCoupon uc, Coupon c, int userId, Integer storeId, BigDecimal total, boolean member) {
        return uc != null && c != null && uc.userId == userId && uc.status == UserCoupon.UNUSED
                && (c.vip == 1) == member
                && (member || c.platform() || c.storeId.equals(storeId))
                && Times.running(c.startTime, c.endTime)
                && c.useLines.compareTo(total) <= 0;
    }

    /** A SKU's image, else the goods' thumbnail. */
    static String image(Line l) {
        return l.sku.img != null && !l.sku.img.isEmpty() ? l.sku.img : l.goods.thumbnail;
    }

    /** A goods line as the app reads it (ConfirmOrderInfo.OrderItemsBean, CartOrderInfo.DataBean.ListBean). */
    private static Map<String, Object> item(Line l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createTime", null);
        m.put("discountPrice", money(l.discount()));
        m.put("dw", l.goods.unit);
        m.put("fullMinusMoney", 0);
        m.put("goodImg", image(l));
        m.put("goodName", l.goods.goodsName);
        m.put("goodPrice", money(l.sku.price));
        m.put("goodSkuId", l.sku.id);
        m.put("goodSumPrice", money(l.sum()));
        m.put("goodsEntity", null);
        m.put("goodsId", l.goods.id);
        m.put("goodtAttrVal", l.sku.goodsAttrsVal);
        m.put("goodtTitle", l.goods.title);
        m.put("homeActivityId", null);
        m.put("id", null);
        m.put("isDel", 0);
        m.put("jz", null);
        m.put("num", l.num);
        m.put("orderNo", null);
        m.put("preservedName", l.goods.preservedName);
        m.put("price", money(l.sku.salePrice()));
        m.put("priceType", l.sku.onPromotion() ? 1 : 0);
        m.put("sendStatus", null);
        m.put("status", CartApi.status(l.goods, l.sku, l.num));
        m.put("storeId", l.goods.storeId);
        m.put("updateTime", null);
        m.put("vipMoney", 0);
        m.put("vipPreferenceDiscount", null);
        return m;
    }

    /** An amount parameter ("12.5"); absent or blank is 0. */
    static BigDecimal amount(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new Fail("金额格式错误: " + value);
        }
    }

    static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }
}
