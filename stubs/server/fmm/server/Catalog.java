/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The shared catalogue, loaded once from data/: categories, goods with their SKUs, stores, banners,
 * promotions (activities and their templates) and coupons. Times relative to now (seckill end,
 * promotion and coupon periods) are made at load.
 */
public class Catalog {

    public final List<Category> categories;
    public final List<Goods> goods;
    public final List<Store> stores;
    public final List<Banner> banners;
    public final List<Activity.Template> templates;
    public final List<Activity> activities;
    public final List<Coupon> coupons;
    /** The claims of data/coupons.json; State keeps the live list. */
    final List<UserCoupon> claimedAtStart;

    /** data/promotions.json. */
    static class PromotionsSeed {
        List<Activity.Template> templates = new ArrayList<>();
        List<Activity> activities = new ArrayList<>();
    }

    public Catalog() {
        categories = State.load("categories", new TypeToken<List<Category>>() { }.getType());
        goods = State.load("goods", new TypeToken<List<Goods>>() { }.getType());
        stores = State.load("stores", new TypeToken<List<Store>>() { }.getType());
        banners = State.load("banners", new TypeToken<List<Banner>>() { }.getType());
        PromotionsSeed promotions = State.load("promotions", PromotionsSeed.class);
        templates = promotions.templates;
        activities = promotions.activities;
        CouponsSeed couponsSeed = State.load("coupons", CouponsSeed.class);
        coupons = couponsSeed.coupons;
        claimedAtStart = couponsSeed.claimed;
        for (Goods g : goods) {
            g.build();
        }
        for (Activity a : activities) {
            a.build();
        }
        for (Coupon c : coupons) {
            c.build();
        }
    }

    /** data/coupons.json: the coupons, and those users have claimed (read by State). */
    static class CouponsSeed {
        List<Coupon> coupons = new ArrayList<>();
        List<UserCoupon> claimed = new ArrayList<>();
    }

    public Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** The shown categories under the parent (0: the top level), by orderNum then id. */
    public List<Category> children(int parentId) {
        List<Category> list = new ArrayList<>();
        for (Category c : categories) {
            if (c.parentId == parentId && c.isShow == 1) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingInt((Category c) -> c.orderNum).thenComparingInt(c -> c.id));
        return list;
    }

    /**
     * The goods on sale in the category or any category below it, of the goods type when one is
     * given, by id.
     */
    public List<Goods> goodsIn(int categoryId, Integer goodType) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods) {
            if (g.onShelf() && (goodType == null || g.goodType == goodType) && within(g.typeId, categoryId)) {
                list.add(g);
            }
        }
        return list;
    }

    /** Whether the category is the ancestor (or itself). */
    public boolean within(int categoryId, int ancestorId) {
        Category c = category(categoryId);
        for (int guard = 0; c != null && guard < 16; guard++) {
            if (c.id == ancestorId) {
                return true;
            }
            c = category(c.parentId);
        }
        return false;
    }

    public Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /** The goods holding the SKU, or null. */
    public Goods goodsOfSku(int skuId) {
        for (Goods g : goods) {
            if (g.sku(skuId) != null) {
                return g;
            }
        }
        return null;
    }

    public Goods.Sku sku(int skuId) {
        Goods g = goodsOfSku(skuId);
        return g == null ? null : g.sku(skuId);
    }

    /** The SKU with this key ("attrId:valueId;..."), or null. */
    public Goods.Sku skuByAttrs(String goodsAttrs) {
        for (Goods g : goods) {
            for (Goods.Sku s : g.skus) {
                if (s.goodsAttrs.equals(goodsAttrs)) {
                    return s;
                }
            }
        }
        return null;
    }

    public Store store(int id) {
        for (Store s : stores) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    public Activity activity(int id) {
        for (Activity a : activities) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    public Activity.Template template(int id) {
        for (Activity.Template t : templates) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    public Coupon coupon(int id) {
        for (Coupon c : coupons) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }
}
