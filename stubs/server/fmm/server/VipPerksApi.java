/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the member page offers: the member coupons (the catalogue's coupons marked {@link Coupon#vip}),
 * which members claim into their coupons ({@link State#userCoupons}), and the member goods
 * (data/vip.json: goods sold to members at {@code vipDiscount} of their price).
 */
public class VipPerksApi {

    /** A member goods: the goods and the rate members pay (0.9: 90% of the price). */
    static class VipGoods {
        int goodsId;
        double vipDiscount;
    }

    /** data/vip.json. */
    static class Seed {
        List<VipGoods> goods = new ArrayList<>();
    }

    private final State state;
    private final List<VipGoods> goods;

    public VipPerksApi(State state) {
        this.state = state;
        Seed seed = State.load("vip", new TypeToken<Seed>() { }.getType());
        goods = seed.goods;
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/vip-coupin-item/vipList", this::vipList);
        server.route(FmmServer.API + "/vip-coupin-item/receiveVipCoupin", this::receiveVipCoupin);
        server.route(FmmServer.API + "/vip/goodList", this::goodList);
    }

    /**
     * (token): the member coupons the user has claimed (status 1) or may still claim (status 0:
     * some left, claim period open), by id.
     */
    private Res vipList(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coupon c : state.catalog.coupons) {
            if (c.vip != 1) {
                continue;
            }
            boolean claimed = claimed(user.id, c.id);
            if (claimed || c.claimable()) {
                Map<String, Object> m = c.info();
                m.put("coupinLines", plain(c.coupinLines));
                m.put("useLines", plain(c.useLines));
                m.put("status", claimed ? 1 : 0);
                list.add(m);
            }
        }
        return Res.ok(list);
    }

    /** (token) vipCoupinId: a member claims the member coupon once, while some are left. */
    private Res receiveVipCoupin(Req req) {
        User user = req.user();
        Integer id = req.intParam("vipCoupinId");
        Coupon c = id == null ? null : state.catalog.coupon(id);
        if (c == null || c.vip != 1) {
            throw new Fail("优惠券不存在");
        }
        if (user.vipGrade == 0) {
            throw new Fail("开通会员后才能领取会员券");
        }
        if (claimed(user.id, c.id)) {
            throw new Fail("您已领取过该优惠券");
        }
        if (!c.claimable()) {
            throw new Fail(c.remainderTotal > 0 ? "领取时间已过" : "优惠券已领完");
        }
        UserCoupon uc = new UserCoupon();
        for (UserCoupon other : state.userCoupons) {
            uc.id = Math.max(uc.id, other.id);
        }
        uc.id++;
        uc.userId = user.id;
        uc.coupinId = c.id;
        uc.pickTime = Times.now();
        state.userCoupons.add(uc);
        c.remainderTotal--;
        return Res.ok("领取成功", "领取成功");
    }

    /** page, limit: the member goods on sale, in the seed's order, each with its member rate. */
    private Res goodList(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (VipGoods v : goods) {
            Goods g = state.catalog.goods(v.goodsId);
            if (g != null && g.onShelf()) {
                Map<String, Object> m = g.record();
                m.put("isVipPrice", 1);
                m.put("vipDiscount", v.vipDiscount);
                rows.add(m);
            }
        }
        return Res.ok(Page.of(rows, req.intParam("page"), req.intParam("limit")));
    }

    private boolean claimed(int userId, int coupinId) {
        for (UserCoupon uc : state.userCoupons) {
            if (uc.userId == userId && uc.coupinId == coupinId) {
                return true;
            }
        }
        return false;
    }

    /** An amount as the member page shows it: "15", "7.5". */
    private static String plain(BigDecimal value) {
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
