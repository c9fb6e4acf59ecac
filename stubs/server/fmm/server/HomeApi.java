/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the home tab loads when it opens: banners, promotions, the goods feed, top-level
 * categories, the delivery stores near a point, the coupons offered after login, the unread message
 * count and the push registration id; then a promotion's goods and claiming a coupon offered there.
 */
public class HomeApi {

    private static final String HOME = FmmServer.API + "/home";

    private final State state;

    public HomeApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(HOME + "/getSlideshow", this::getSlideshow);
        server.route(HOME + "/getGoodsType", this::getGoodsType);
        server.route(HOME + "/getGoods", this::getGoods);
        server.route(HOME + "/getActivity", this::getActivity);
        server.route(HOME + "/getRangeStore", this::getRangeStore);
        server.route(HOME + "/updateregistrationId", this::updateRegistrationId);
        server.route(FmmServer.API + "/message/selNoRead", this::selNoRead);
        server.route(FmmServer.API + "/coupin/getListByLogin", this::getListByLogin);
        server.route(HOME + "/actuvityGoods", this::activityGoods);
        server.route(FmmServer.API + "/coupin/getCoupin", this::getCoupin);
    }

    /** The banners on show (status 1, within their times), by their sort number. */
    private Res getSlideshow(Req req) {
        List<Banner> shown = new ArrayList<>();
        for (Banner b : state.catalog.banners) {
            if (b.shown()) {
                shown.add(b);
            }
        }
        shown.sort(Comparator.comparingInt(Banner::order).thenComparingInt(b -> b.id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Banner b : shown) {
            list.add(b.info());
        }
        return Res.ok(list);
    }

    /**
     * page, limit, type: a page of the top-level categories; with a type, only those holding goods
     * of that goods type.
     */
    private Res getGoodsType(Req req) {
        return Res.ok(Page.of(SortApi.categoryRecords(state.catalog, 0, req.intParam("type")),
                req.intParam("page"), req.intParam("limit")));
    }

    /**
     * page, limit, type: a page of the goods on sale (of that goods type when given), recommended
     * first, then by id.
     */
    private Res getGoods(Req req) {
        Integer type = req.intParam("type");
        List<Goods> list = new ArrayList<>();
        for (Goods g : state.catalog.goods) {
            if (g.onShelf() && (type == null || g.goodType == type)) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingInt((Goods g) -> -g.recommend).thenComparingInt(g -> g.id));
        List<Map<String, Object>> records = new ArrayList<>();
        for (Goods g : list) {
            records.add(g.record());
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    /**
     * isDaisy: the live activities of that channel (all channels when absent), by field, each with
     * its first indexGoodNum SKUs whose goods are on sale.
     */
    private Res getActivity(Req req) {
        Integer isDaisy = req.intParam("isDaisy");
        List<Activity> live = new ArrayList<>();
        for (Activity a : state.catalog.activities) {
            if (a.live() && (isDaisy == null || a.isDaisy == isDaisy)) {
                live.add(a);
            }
        }
        live.sort(Comparator.comparingInt((Activity a) -> a.field).thenComparingInt(a -> a.id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Activity a : live) {
            Map<String, Object> info = a.info();
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Activity.Item item : a.items) {
                if (skus.size() >= a.indexGoodNum) {
                    break;
                }
                Goods goods = state.catalog.goodsOfSku(item.skuId);
                if (goods != null && goods.onShelf()) {
                    skus.add(Activity.item(item, goods, goods.sku(item.skuId)));
                }
            }
            info.put("goodsSkuEntities", skus);
            list.add(info);
        }
        return Res.ok(list);
    }

    /**
     * longitude, latitude (absent: 0): the open delivery stores whose range covers the point,
     * nearest first. type 1 when exactly one store delivers there, 2 when several do, 0 when none.
     */
    private Res getRangeStore(Req req) {
        Double lonParam = req.doubleParam("longitude");
        Double latParam = req.doubleParam("latitude");
        double lon = lonParam == null ? 0 : lonParam;
        double lat = latParam == null ? 0 : latParam;
        List<Store> near = new ArrayList<>();
        for (Store s : state.catalog.stores) {
            if (s.delivers(lon, lat)) {
                near.add(s);
            }
        }
        near.sort(Comparator.comparingDouble(s -> s.distanceKm(lon, lat)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store s : near) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("name", s.name);
            m.put("img", s.img);
            m.put("distance", Math.round(s.distanceKm(lon, lat) * 100) / 100.0);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", near.isEmpty() ? 0 : near.size() == 1 ? 1 : 2);
        data.put("list", list);
        return Res.ok(data);
    }

    /** registrationId (token): keeps the device's push id for the user. */
    private Res updateRegistrationId(Req req) {
        User user = req.user();
        state.registrationIds.put(user.id, req.require("registrationId", "registrationId"));
        return Res.ok("更新成功", "更新成功");
    }

    /** (token): the number of the user's unread messages. */
    private Res selNoRead(Req req) {
        int unread = 0;
        for (Message m : state.messagesOf(req.user().id)) {
            if (m.isDel == 0 && m.isRead == 0) {
                unread++;
            }
        }
        return Res.ok(unread);
    }

    /**
     * (token): the platform coupons the user may still claim (some left, claim period open, not
     * claimed yet), each with status 0.
     */
    private Res getListByLogin(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coupon c : state.catalog.coupons) {
            if (c.platform() && c.vip == 0 && c.claimable() && !claimed(user.id, c.id)) {
                Map<String, Object> m = c.info();
                m.put("userId", user.id);
                m.put("status", 0);
                list.add(m);
            }
        }
        return Res.ok(list);
    }

    /**
     * activityId: the live activity's SKUs whose goods are on sale (all on one page), its page
     * template, and the end of its seckill ("0" when it is no seckill).
     */
    private Res activityGoods(Req req) {
        Integer id = req.intParam("activityId");
        Activity a = id == null ? null : state.catalog.activity(id);
        if (a == null || !a.live()) {
            throw new Fail("活动不存在或已结束");
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (Activity.Item item : a.items) {
            Goods goods = state.catalog.goodsOfSku(item.skuId);
            if (goods != null && goods.onShelf()) {
                Goods.Sku sku = goods.sku(item.skuId);
                Map<String, Object> m = Activity.item(item, goods, sku);
                m.put("price", Goods.money(sku.price));
                records.add(m);
            }
        }
        Activity.Template template = state.catalog.template(a.activityTemplateId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", Page.of(records, 1, Math.max(1, records.size())));
        data.put("killEndTimeItem", a.killEndTimeItem == null ? "0" : a.killEndTimeItem);
        data.put("activityTemplateEntity", template == null ? null : template.info());
        return Res.ok(data);
    }

    /**
     * coupinId (token): the user claims a platform coupon: one fewer left, a claim kept unused. A
     * coupon claimed already, used up or past its claim period is refused.
     */
    private Res getCoupin(Req req) {
        User user = req.user();
        Integer id = req.intParam("coupinId");
        Coupon c = id == null ? null : state.catalog.coupon(id);
        if (c == null || !c.platform() || c.vip == 1) {
            throw new Fail("优惠券不存在");
        }
        if (claimed(user.id, c.id)) {
            throw new Fail("您已领取过该优惠券");
        }
        if (!c.claimable()) {
            throw new Fail("优惠券已领完");
        }
        c.remainderTotal--;
        UserCoupon uc = new UserCoupon();
        for (UserCoupon other : state.userCoupons) {
            uc.id = Math.max(uc.id, other.id);
        }
        uc.id++;
        uc.userId = user.id;
        uc.coupinId = c.id;
        uc.status = UserCoupon.UNUSED;
        uc.pickTime = Times.now();
        state.userCoupons.add(uc);
        return Res.ok("领取成功", "领取成功");
    }

    private boolean claimed(int userId, int coupinId) {
        for (UserCoupon uc : state.userCoupons) {
            if (uc.userId == userId && uc.coupinId == coupinId) {
                return true;
            }
        }
        return false;
    }
}
