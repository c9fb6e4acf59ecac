/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A store's page (its header, the coupons it offers and its goods, searchable) and claiming one
 * of its coupons.
 */
public class StoreApi {

    private final State state;

    public StoreApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/goodsType/getStoreInfo", this::getStoreInfo);
        server.route(FmmServer.API + "/coupin/getStoreCoupin", this::getStoreCoupin);
    }

    /**
     * storeId, page, limit, keyWord: the store (storeEntity), the store coupons still to be claimed
     * (coupinList) and a page of its goods on sale whose name, title or key words hold the keyWord
     * (all when blank), by id.
     */
    private Res getStoreInfo(Req req) {
        Integer storeId = req.intParam("storeId");
        Store store = storeId == null ? null : state.catalog.store(storeId);
        if (store == null) {
            throw new Fail("店铺不存在");
        }
        String keyWord = req.param("keyWord");
        List<Map<String, Object>> records = new ArrayList<>();
        for (Goods g : state.catalog.goods) {
            if (g.storeId == store.id && g.onShelf() && matches(g, keyWord)) {
                records.add(g.record());
            }
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Coupon c : state.catalog.coupons) {
            if (c.storeId != null && c.storeId == store.id && c.claimable()) {
                coupons.add(c.info());
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("storeEntity", store.entity());
        data.put("page", Page.of(records, req.intParam("page"), req.intParam("limit")));
        data.put("coupinList", coupons);
        return Res.ok(data);
    }

    /** Whether the goods' name, title or key words hold the key (ignoring case); a blank key matches all. */
    static boolean matches(Goods g, String key) {
        if (key == null || key.trim().isEmpty()) {
            return true;
        }
        String k = key.trim().toLowerCase(Locale.ROOT);
        for (String text : new String[]{g.goodsName, g.title, g.keyWord}) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    /**
     * coupinId (token): claims a store coupon for the user: one per user, while some are left and
     * the claim period is open.
     */
    private Res getStoreCoupin(Req req) {
        User user = req.user();
        Integer coupinId = req.intParam("coupinId");
        Coupon c = coupinId == null ? null : state.catalog.coupon(coupinId);
        if (c == null || c.platform()) {
            throw new Fail("优惠券不存在");
        }
        for (UserCoupon uc : state.userCoupons) {
            if (uc.userId == user.id && uc.coupinId == c.id) {
                throw new Fail("您已领取过该优惠券");
            }
        }
        if (!c.claimable()) {
            throw new Fail("优惠券已领完");
        }
        UserCoupon claim = new UserCoupon();
        for (UserCoupon uc : state.userCoupons) {
            claim.id = Math.max(claim.id, uc.id);
        }
        claim.id++;
        claim.userId = user.id;
        claim.coupinId = c.id;
        claim.status = UserCoupon.UNUSED;
        claim.pickTime = Times.now();
        state.userCoupons.add(claim);
        c.remainderTotal--;
        return Res.ok("领取成功", "领取成功");
    }
}
