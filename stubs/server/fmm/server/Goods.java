/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A goods item with its attributes (specs) and SKUs (data/goods.json).
 *
 * <p>In the seed an attribute lists its value names and a SKU lists one value name per attribute,
 * in attribute order. At load the ids are given: attribute {@code goodsId * 10 + n} and value
 * {@code attrId * 10 + n} (n from 1), and each SKU gets its key {@code goodsAttrs}
 * ("attrId:valueId;attrId:valueId", the key the goods page asks getGoodsBySku for) and its value
 * names {@code goodsAttrsVal} ("a;b").
 */
public class Goods {

    /** goodType of the platform's own channel (the main tabs send type / isDaisy 1). */
    public static final int TYPE_PLATFORM = 1;

    public int id;
    public int storeId;
    /** A lower-level category. */
    public int typeId;
    public Integer brandId;
    public String goodsName;
    public String title;
    public String goodsIntroduce;
    public String unit;
    public String keyWord;
    public String thumbnail;
    public String goodsImgs;
    public String content;
    /** 1: the platform's channel; 0: a local store's goods. */
    public int goodType;
    /** 1 on sale, 0 taken off the shelf. */
    public int isShelf = 1;
    public int recommend;
    public int sales;
    public Integer preservedId;
    /** Storage label shown on the goods ("冷藏"...), or null. */
    public String preservedName;
    /** Ids of related goods, comma-separated. */
    public String relation;
    public String createTime;
    public List<Attr> attrs = new ArrayList<>();
    public List<Sku> skus = new ArrayList<>();

    /** An attribute (spec) such as 规格 with its values. */
    public static class Attr {
        public int id;
        public String attrName;
        /** Value names, as in the seed. */
        public List<String> values = new ArrayList<>();
        /** Values with their ids, made at load. */
        public transient List<AttrVal> vals = new ArrayList<>();
    }

    public static class AttrVal {
        public int id;
        public int attrId;
        public String attrVal;
    }

    /** One sellable variant: a value of each attribute, its price and stock. */
    public static class Sku {
        public int id;
        public int goodsId;
        public String img;
        public BigDecimal price;
        public int stock;
        public int sales;
        /** Value names in attribute order (seed). */
        public List<String> values = new ArrayList<>();
        /** "attrId:valueId;..." (made at load). */
        public String goodsAttrs;
        /** "value;value" (made at load). */
        public String goodsAttrsVal;
        public BigDecimal promotionPrice;
        /** Seed: the promotion runs from a day ago for this many days (null: no promotion). */
        public Integer promotionDays;
        public String promotionStartTime;
        public String promotionEndTime;
        public String createTime;

        /** The price it sells at now: the promotion price while the promotion runs, else the price. */
        public BigDecimal salePrice() {
            if (promotionPrice != null && Times.running(promotionStartTime, promotionEndTime)) {
                return promotionPrice;
            }
            return price;
        }

        public boolean onPromotion() {
            return promotionPrice != null && Times.running(promotionStartTime, promotionEndTime);
        }

        /** The fields the app reads as a GoodsSkuEntityListBean. */
        public Map<String, Object> info() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("goodsId", goodsId);
            m.put("img", img);
            m.put("price", price);
            m.put("stock", stock);
            m.put("sales", sales);
            m.put("goodsAttrs", goodsAttrs);
            m.put("goodsAttrsVal", goodsAttrsVal);
            m.put("promotionPrice", promotionPrice);
            m.put("promotionStartTime", promotionStartTime);
            m.put("promotionEndTime", promotionEndTime);
            m.put("isDel", 0);
            m.put("createTime", createTime);
            m.put("updateTime", createTime);
            return m;
        }
    }

    /** Gives ids and keys (see the class comment); the seed must give each SKU one value per attribute. */
    void build() {
        for (int i = 0; i < attrs.size(); i++) {
            Attr attr = attrs.get(i);
            attr.id = id * 10 + i + 1;
            attr.vals = new ArrayList<>();
            for (int j = 0; j < attr.values.size(); j++) {
                AttrVal val = new AttrVal();
                val.id = attr.id * 10 + j + 1;
                val.attrId = attr.id;
                val.attrVal = attr.values.get(j);
                attr.vals.add(val);
            }
        }
        for (Sku sku : skus) {
            if (sku.values.size() != attrs.size()) {
                throw new IllegalStateException("goods " + id + " sku " + sku.id + ": one value per attribute");
            }
            sku.goodsId = id;
            if (sku.createTime == null) {
                sku.createTime = createTime;
            }
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < attrs.size(); i++) {
                Attr attr = attrs.get(i);
                int n = attr.values.indexOf(sku.values.get(i));
                if (n < 0) {
                    throw new IllegalStateException("goods " + id + " sku " + sku.id + ": no value " + sku.values.get(i));
                }
                key.append(i == 0 ? "" : ";").append(attr.id).append(':').append(attr.vals.get(n).id);
            }
            sku.goodsAttrs = key.toString();
            sku.goodsAttrsVal = String.join(";", sku.values);
            if (sku.promotionPrice != null && sku.promotionDays != null) {
                sku.promotionStartTime = Times.fromNow(-24 * 60);
                sku.promotionEndTime = Times.fromNow(sku.promotionDays * 24L * 60);
            }
        }
    }

    public boolean onShelf() {
        return isShelf == 1;
    }

    public Sku sku(int skuId) {
        for (Sku s : skus) {
            if (s.id == skuId) {
                return s;
            }
        }
        return null;
    }

    public boolean onPromotion() {
        for (Sku s : skus) {
            if (s.onPromotion()) {
                return true;
            }
        }
        return false;
    }

    /** Lowest and highest sale price of the SKUs, "12.50~20.00", or one price when they agree. */
    public String rangePrice() {
        BigDecimal min = null;
        BigDecimal max = null;
        for (Sku s : skus) {
            BigDecimal p = s.salePrice();
            min = min == null || p.compareTo(min) < 0 ? p : min;
            max = max == null || p.compareTo(max) > 0 ? p : max;
        }
        if (min == null) {
            return money(BigDecimal.ZERO);
        }
        return min.compareTo(max) == 0 ? money(min) : money(min) + "~" + money(max);
    }

    public BigDecimal minPrice() {
        BigDecimal min = null;
        for (Sku s : skus) {
            min = min == null || s.salePrice().compareTo(min) < 0 ? s.salePrice() : min;
        }
        return min;
    }

    public BigDecimal maxPrice() {
        BigDecimal max = null;
        for (Sku s : skus) {
            max = max == null || s.salePrice().compareTo(max) > 0 ? s.salePrice() : max;
        }
        return max;
    }

    /** The attribute names, in order. */
    public List<String> attrNames() {
        List<String> names = new ArrayList<>();
        for (Attr a : attrs) {
            names.add(a.attrName);
        }
        return names;
    }

    /** The goods fields shared by the app's goods beans (GoodsInfo and CartListInfo records). */
    public Map<String, Object> record() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("storeId", storeId);
        m.put("typeId", typeId);
        m.put("brandId", brandId);
        m.put("goodsName", goodsName);
        m.put("title", title);
        m.put("goodsIntroduce", goodsIntroduce);
        m.put("unit", unit);
        m.put("keyWord", keyWord);
        m.put("thumbnail", thumbnail);
        m.put("goodsImgs", goodsImgs);
        m.put("content", content);
        m.put("goodType", goodType);
        m.put("isShelf", isShelf);
        m.put("status", isShelf);
        m.put("recommend", recommend);
        m.put("sales", sales);
        m.put("preservedId", preservedId);
        m.put("preservedName", preservedName);
        m.put("relation", relation);
        m.put("rangePrice", rangePrice());
        m.put("minPrice", minPrice());
        m.put("maxPrice", maxPrice());
        m.put("isLimited", 0);
        m.put("isVipPrice", 0);
        m.put("isLadderPrice", 0);
        m.put("isFullMinus", 0);
        m.put("isNotice", 0);
        m.put("isDel", 0);
        m.put("createTime", createTime);
        m.put("updateTime", createTime);
        return m;
    }

    /** Two decimals, e.g. 29.9 gives "29.90". */
    public static String money(BigDecimal value) {
        return (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
