/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Paying: the pay request of unpaid orders (payOrderV3) and of a membership (vip/buy), which
 * answer with what the chosen channel's SDK takes; whether orders are paid (cheakOrderV3); the
 * orders paid together (mergeOrderV3); the goods recommended after paying (orderFinishGoods); the
 * membership grades on offer (vip/vipList). All need the token.
 *
 * <p>Nothing here marks anything paid: WeChat Pay and Alipay are not rebuilt, so their payment
 * notice comes only from a test, through {@link #markPaid} ({@link FmmServer#markPaid}). Balances
 * are not kept (no job tops one up), so paying by balance is always refused.
 */
public class PayApi {

    public static final int WECHAT = 1;
    public static final int ALIPAY = 2;
    public static final int BALANCE = 3;

    /** The app id the app registers with WeChat (wxapi.WXPayEntryActivity) and the merchant number. */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WX_PARTNER_ID = "1600000001";
    /** The app id the app uses with Alipay (LoginActivity's auth string). */
    static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";

    /** The merchant key WeChat pay parameters are signed with, made once per run. */
    private static final String WX_KEY = hex(randomBytes(16));
    private static KeyPair alipayKeys;

    private static final Gson GSON = new Gson();

    /** A membership bought (vip/buy): the grade, the amount and, once the notice came, when it was paid. */
    public static class VipPurchase {
        public String orderNo;
        public int userId;
        public int vipGrade;
        /** 0 open, 1 renew. */
        public int type;
        public BigDecimal money;
        public int payType;
        public String createTime;
        public String payTime;
    }

    /** A membership grade on offer (data/vipgrades.json; VipGradeInfo). */
    static class Grade {
        int vipGrade;
        String vipName;
        double money;
        double discount;
        String note;
        int isDefault;
        String createTime;
    }

    private final State state;
    private final List<Grade> grades;

    public PayApi(State state) {
        this.state = state;
        grades = State.load("vipgrades", new TypeToken<List<Grade>>() { }.getType());
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/order/payOrderV3", this::payOrder);
        server.route(FmmServer.API + "/order/v2/cheakOrderV3", this::checkOrder);
        server.route(FmmServer.API + "/order/v2/mergeOrderV3", this::mergeOrder);
        server.route(FmmServer.API + "/order/orderFinishGoods", this::orderFinishGoods);
        server.route(FmmServer.API + "/vip/vipList", this::vipList);
        server.route(FmmServer.API + "/vip/buy", this::buyVip);
    }

    /**
     * JSON orderNos ("a,b"), payType (1 WeChat, 2 Alipay, 3 balance): asks to pay the user's unpaid
     * orders in one payment; the answer is the channel's pay data (WeChat: the pay parameters as a
     * JSON text; Alipay: the signed order string). The orders keep the channel and trade number.
     */
    private Res payOrder(Req req) {
        User user = req.user();
        List<Order> orders = orders(user, req.require("orderNos", "订单号"));
        BigDecimal total = BigDecimal.ZERO;
        for (Order o : orders) {
            if (o.orderStatus == Order.CLOSED) {
                throw new Fail("订单已关闭");
            }
            if (o.orderStatus != Order.UNPAID) {
                throw new Fail("订单已支付");
            }
            total = total.add(o.payTotalPrice);
        }
        Integer payType = req.intParam("payType");
        String tradeNo = tradeNo("T");
        String data = payData(payType, tradeNo, total, "订单" + orders.get(0).orderNo + (orders.size() > 1 ? "等" : ""));
        for (Order o : orders) {
            o.askedPayType = payType;
            o.payFlowNum = tradeNo;
        }
        return Res.ok(data);
    }

    /** orderNos ("a,b"): true when every one of the user's orders named is paid. */
    private Res checkOrder(Req req) {
        User user = req.user();
        for (Order o : orders(user, req.require("orderNos", "订单号"))) {
            if (o.payTime == null) {
                return Res.ok(false);
            }
        }
        return Res.ok(true);
    }

    /**
     * payOrderNo: the user's unpaid orders of that checkout (MergeOrderInfo): type "0" for one
     * order, else "1" with each store's goods count and amount; orderNos joins them.
     */
    private Res mergeOrder(Req req) {
        User user = req.user();
        String payOrderNo = req.require("payOrderNo", "支付单号");
        List<String> nos = new ArrayList<>();
        List<Map<String, Object>> merge = new ArrayList<>();
        for (Order o : state.orders) {
            if (o.userId == user.id && o.isDel == 0 && o.orderStatus == Order.UNPAID && payOrderNo.equals(o.payOrderNo)) {
                nos.add(o.orderNo);
                int num = 0;
                for (Order.Item it : o.items) {
                    num += it.num;
                }
                Store store = state.catalog.store(o.storeId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("storeName", store == null ? null : store.name);
                m.put("payTotalMoeny", o.payTotalPrice);
                m.put("num", num);
                merge.add(m);
            }
        }
        if (nos.isEmpty()) {
            throw new Fail("没有待支付的订单");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNos", String.join(",", nos));
        m.put("type", nos.size() == 1 ? "0" : "1");
        m.put("mergeOrders", merge);
        return Res.ok(m);
    }

    /**
     * orderNos, page, limit: goods to buy next after the user's orders: the ordered goods' related
     * goods, then goods of their categories, then the recommended goods; on sale and not among the
     * ordered goods (GoodsInfo page).
     */
    private Res orderFinishGoods(Req req) {
        User user = req.user();
        Set<Integer> ordered = new LinkedHashSet<>();
        for (Order o : orders(user, req.require("orderNos", "订单号"))) {
            for (Order.Item it : o.items) {
                ordered.add(it.goodsId);
            }
        }
        Set<Goods> picked = new LinkedHashSet<>();
        for (int id : ordered) {
            Goods g = state.catalog.goods(id);
            if (g != null && g.relation != null) {
                for (String rel : g.relation.split(",")) {
                    if (!rel.trim().isEmpty()) {
                        picked.add(state.catalog.goods(Integer.parseInt(rel.trim())));
                    }
                }
            }
        }
        for (int id : ordered) {
            Goods g = state.catalog.goods(id);
            for (Goods other : state.catalog.goods) {
                if (g != null && other.typeId == g.typeId) {
                    picked.add(other);
                }
            }
        }
        for (Goods other : state.catalog.goods) {
            if (other.recommend == 1) {
                picked.add(other);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Goods g : picked) {
            if (g != null && g.onShelf() && !ordered.contains(g.id)) {
                rows.add(g.record());
            }
        }
        return Res.ok(Page.of(rows, req.intParam("page"), req.intParam("limit")));
    }

    /** The membership grades on offer (VipGradeInfo). */
    private Res vipList(Req req) {
        req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Grade g : grades) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vipGrade", g.vipGrade);
            m.put("vipName", g.vipName);
            m.put("createTime", g.createTime);
            m.put("updateTime", g.createTime);
            m.put("money", g.money);
            m.put("discount", g.discount);
            m.put("note", g.note);
            m.put("isDefault", g.isDefault);
            m.put("isDel", 0);
            list.add(m);
        }
        return Res.ok(list);
    }

    /**
     * num (the grade), vipType (the channel: 1 WeChat, 2 Alipay), type (0 open, 1 renew): asks to
     * pay for the membership; the answer is the channel's pay data. Renewing needs a membership.
     */
    private Res buyVip(Req req) {
        User user = req.user();
        Integer num = req.intParam("num");
        Grade grade = null;
        for (Grade g : grades) {
            if (num != null && g.vipGrade == num) {
                grade = g;
            }
        }
        if (grade == null) {
            throw new Fail("请选择会员套餐");
        }
        Integer type = req.intParam("type");
        if (type != null && type == 1 && user.vipGrade == 0) {
            throw new Fail("您还不是会员，请先开通");
        }
        Integer payType = req.intParam("vipType");
        if (payType == null || (payType != WECHAT && payType != ALIPAY)) {
            throw new Fail("请选择支付方式");
        }
        VipPurchase p = new VipPurchase();
        p.orderNo = tradeNo("V");
        p.userId = user.id;
        p.vipGrade = grade.vipGrade;
        p.type = type == null ? 0 : type;
        p.money = BigDecimal.valueOf(grade.money);
        p.payType = payType;
        p.createTime = Times.now();
        String data = payData(payType, p.orderNo, p.money, grade.vipName);
        state.vipPurchases.add(p);
        return Res.ok(data);
    }

    /**
     * The payment notice: marks paid the unpaid orders with this order number, pay-order number or
     * trade number, or the membership purchase with this number (the user gets its grade).
     *
     * @return whether anything was marked paid
     */
    public static boolean markPaid(State state, String no) {
        boolean marked = false;
        String now = Times.now();
        for (Order o : state.orders) {
            if (o.orderStatus == Order.UNPAID && (no.equals(o.orderNo) || no.equals(o.payOrderNo) || no.equals(o.payFlowNum))) {
                o.orderStatus = Order.PAID;
                o.payTime = now;
                o.payType = o.askedPayType;
                marked = true;
            }
        }
        for (VipPurchase p : state.vipPurchases) {
            if (p.payTime == null && no.equals(p.orderNo)) {
                p.payTime = now;
                User user = state.userById(p.userId);
                if (user != null) {
                    user.vipGrade = p.vipGrade;
                }
                marked = true;
            }
        }
        return marked;
    }

    /** The user's orders with these numbers ("a,b"); any unknown one fails. */
    private List<Order> orders(User user, String orderNos) {
        List<Order> list = new ArrayList<>();
        for (String no : orderNos.split(",")) {
            if (no.trim().isEmpty()) {
                continue;
            }
            Order found = null;
            for (Order o : state.orders) {
                if (o.userId == user.id && o.orderNo.equals(no.trim())) {
                    found = o;
                }
            }
            if (found == null) {
                throw new Fail("订单不存在");
            }
            list.add(found);
        }
        if (list.isEmpty()) {
            throw new Fail("订单不存在");
        }
        return list;
    }

    /** What the channel's SDK takes to pay the amount under the trade number. */
    private String payData(Integer payType, String tradeNo, BigDecimal amount, String subject) {
        if (payType == null) {
            throw new Fail("请选择支付方式");
        }
        switch (payType) {
            case WECHAT:
                return weChatParams(tradeNo);
            case ALIPAY:
                return alipayOrder(tradeNo, amount, subject);
            case BALANCE:
                throw new Fail("余额不足");
            default:
                throw new Fail("请选择支付方式");
        }
    }

    /** WeChat's app pay parameters, signed (MD5 of the sorted parameters and the merchant key). */
    private static String weChatParams(String tradeNo) {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", WX_APP_ID);
        p.put("partnerid", WX_PARTNER_ID);
        p.put("prepayid", "wx" + tradeNo.substring(1) + hex(randomBytes(4)));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", hex(randomBytes(16)));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(WX_KEY);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            p.put("sign", hex(md5).toUpperCase(Locale.ROOT));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return GSON.toJson(p);
    }

    /** Alipay's app pay order string, signed with RSA2 (SHA256withRSA over the sorted parameters). */
    private static String alipayOrder(String tradeNo, BigDecimal amount, String subject) {
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", tradeNo);
        biz.put("total_amount", Goods.money(amount));
        biz.put("subject", subject);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", ALIPAY_APP_ID);
        p.put("biz_content", GSON.toJson(biz));
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", Times.now());
        p.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(url(e.getValue()));
        }
        try {
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initSign(alipayKeys().getPrivate());
            rsa.update(content.toString().getBytes(StandardCharsets.UTF_8));
            return encoded + "&sign=" + url(Base64.getEncoder().encodeToString(rsa.sign()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized KeyPair alipayKeys() throws GeneralSecurityException {
        if (alipayKeys == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            alipayKeys = gen.generateKeyPair();
        }
        return alipayKeys;
    }

    /** A new trade number: the prefix, the time and 6 random digits. */
    private String tradeNo(String prefix) {
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        return String.format("%s%s%06d", prefix, stamp, state.random.nextInt(1_000_000));
    }

    private static String url(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        new java.security.SecureRandom().nextBytes(bytes);
        return bytes;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
