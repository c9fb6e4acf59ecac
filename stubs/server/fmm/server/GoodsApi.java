/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the goods page loads: a goods item with its store, attributes, SKUs and parameters, its
 * related goods, and the SKU of a chosen combination of attribute values.
 */
public class GoodsApi {

    private static final String GOODS_TYPE = FmmServer.API + "/goodsType";

    private final State state;

    public GoodsApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(GOODS_TYPE + "/detail", this::detail);
        server.route(GOODS_TYPE + "/relationGoods", this::relationGoods);
        server.route(GOODS_TYPE + "/getGoodsBySku", this::getGoodsBySku);
    }

    /**
     * goodsId: the goods (also when off the shelf, which its isShelf tells) as the app's
     * GoodsDetailInfo.RecordsBean: the goods fields, its store, its SKUs, its attributes with their
     * values, and its parameters (unit and storage label; an empty value is left to the app to skip).
     */
    private Res detail(Req req) {
        Integer goodsId = req.intParam("goodsId");
        Goods g = goodsId == null ? null : state.catalog.goods(goodsId);
        if (g == null) {
            throw new Fail("商品不存在");
        }
        Map<String, Object> m = g.record();
        Store store = state.catalog.store(g.storeId);
        m.put("sysUserStoreEntity", store == null ? null : store.entity());
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Goods.Sku s : g.skus) {
            skus.add(s.info());
        }
        m.put("goodsSkuEntityList", skus);
        List<Map<String, Object>> attrs = new ArrayList<>();
        for (Goods.Attr a : g.attrs) {
            Map<String, Object> attr = new LinkedHashMap<>();
            attr.put("id", a.id);
            attr.put("goodsId", g.id);
            attr.put("attrName", a.attrName);
            attr.put("isDel", 0);
            attr.put("createTime", g.createTime);
            List<Map<String, Object>> vals = new ArrayList<>();
            for (Goods.AttrVal v : a.vals) {
                Map<String, Object> val = new LinkedHashMap<>();
                val.put("id", v.id);
                val.put("goodsId", g.id);
                val.put("attrId", v.attrId);
                val.put("attrVal", v.attrVal);
                val.put("isDel", 0);
                val.put("createTime", g.createTime);
                vals.add(val);
            }
            attr.put("goodsAttrValEntityList", vals);
            attrs.add(attr);
        }
        m.put("goodsAttrEntityList", attrs);
        List<Map<String, Object>> params = new ArrayList<>();
        params.add(parameter(g, 1, "单位", g.unit));
        params.add(parameter(g, 2, "储存方式", g.preservedName));
        m.put("goodsParameterEntities", params);
        return Res.ok(m);
    }

    private static Map<String, Object> parameter(Goods g, int n, String name, String value) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", g.id * 10 + n);
        p.put("goodType", name);
        p.put("goodParameter", value == null ? "" : value);
        p.put("isDel", 0);
        p.put("goodId", g.id);
        return p;
    }

    /** id: the goods on sale among those the goods names as related, in that order. */
    private Res relationGoods(Req req) {
        Integer id = req.intParam("id");
        Goods g = id == null ? null : state.catalog.goods(id);
        if (g == null) {
            throw new Fail("商品不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (g.relation != null) {
            for (String part : g.relation.split(",")) {
                Goods related;
                try {
                    related = state.catalog.goods(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    continue;
                }
                if (related != null && related.onShelf() && related.id != g.id) {
                    list.add(related.record());
                }
            }
        }
        return Res.ok(list);
    }

    /** goodsAttrs "attrId:valueId;...": the SKU with that combination, or an error when none has it. */
    private Res getGoodsBySku(Req req) {
        Goods.Sku sku = state.catalog.skuByAttrs(req.require("goodsAttrs", "规格"));
        if (sku == null) {
            throw new Fail("该规格不存在");
        }
        return Res.ok(sku.info());
    }
}
