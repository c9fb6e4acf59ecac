/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's own coupons (the claims in {@link State#userCoupons}): the list of usable or spent
 * ones, and claiming a coupon with a gift code (data/giftcodes.json). All need the token.
 */
public class CouponApi {

    /** data/giftcodes.json: a code and the coupon it gives. */
    static class GiftCode {
        String giftCode;
        int coupinId;
    }

    private final State state;
    private final List<GiftCode> giftCodes;

    public CouponApi(State state) {
        this.state = state;
        giftCodes = State.load("giftcodes", new TypeToken<List<GiftCode>>() { }.getType());
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/vip-coupin-item/vipUserList", this::vipUserList);
        server.route(FmmServer.API + "/coupin/getCoupinByCode", this::getCoupinByCode);
    }

    /**
     * The claim's state as the coupon list shows it: its own, except that an unused coupon whose
     * validity is over is {@link UserCoupon#EXPIRED}.
     */
    static int statusOf(UserCoupon uc, Coupon c) {
        if (uc.status == UserCoupon.UNUSED && !Times.running(null, c.endTime)) {
            return UserCoupon.EXPIRED;
        }
        return uc.status;
    }

    /**
     * type (0 usable, 1 used or expired), page, limit, coupinType (0 platform, 1 store) (token): a
     * page of the user's claimed coupons, the latest claim first.
     */
    private Res vipUserList(Req req) {
        User user = req.user();
        Integer type = req.intParam("type");
        Integer coupinType = req.intParam("coupinType");
        List<Object> records = new ArrayList<>();
        for (int i = state.userCoupons.size() - 1; i >= 0; i--) {
            UserCoupon uc = state.userCoupons.get(i);
            Coupon c = state.catalog.coupon(uc.coupinId);
            if (uc.userId != user.id || c == null || (coupinType != null && c.coupinType != coupinType)) {
                continue;
            }
            int status = statusOf(uc, c);
            boolean usable = status == UserCoupon.UNUSED;
            if (type != null && usable != (type == 0)) {
                continue;
            }
            Map<String, Object> m = c.info();
            Store store = c.storeId == null ? null : state.catalog.store(c.storeId);
            m.put("id", uc.id);
            m.put("userId", uc.userId);
            m.put("status", status);
            m.put("pickTime", uc.pickTime);
            m.put("useTime", uc.useTime);
            m.put("orderNo", uc.orderNo);
            m.put("storeName", store == null ? null : store.name);
            m.put("coupinLines", Goods.money(c.coupinLines));
            m.put("useLines", Goods.money(c.useLines));
            records.add(m);
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    /** giftCode (token): claims the coupon the code gives, once per user, while some are left. */
    private Res getCoupinByCode(Req req) {
        User user = req.user();
        String code = req.require("giftCode", "兑换码");
        Coupon coupon = null;
        for (GiftCode g : giftCodes) {
            if (g.giftCode.equals(code)) {
                coupon = state.catalog.coupon(g.coupinId);
            }
        }
        if (coupon == null) {
            throw new Fail("兑换码无效");
        }
        for (UserCoupon uc : state.userCoupons) {
            if (uc.userId == user.id && uc.coupinId == coupon.id) {
                throw new Fail("您已领取过该优惠券");
            }
        }
        if (!coupon.claimable()) {
            throw new Fail("优惠券已领完");
        }
        UserCoupon uc = new UserCoupon();
        for (UserCoupon other : state.userCoupons) {
            uc.id = Math.max(uc.id, other.id);
        }
        uc.id++;
        uc.userId = user.id;
        uc.coupinId = coupon.id;
        uc.pickTime = Times.now();
        state.userCoupons.add(uc);
        coupon.remainderTotal--;
        return Res.ok("兑换成功", "兑换成功");
    }
}
