/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the sort tab loads: the categories under a parent, and the goods of a category grouped by
 * its sub-categories for the two-column linkage list.
 */
public class SortApi {

    private static final String GOODS_TYPE = FmmServer.API + "/goodsType";

    /** Header of the group of goods on promotion, put first. */
    static final String PROMOTION_GROUP = "特价";

    private final State state;

    public SortApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(GOODS_TYPE + "/getList", this::getList);
        server.route(GOODS_TYPE + "/newGetGoods", this::newGetGoods);
    }

    /**
     * parentId (absent: 0, the top level), page, limit, type: a page of the categories under the
     * parent; with a type, only those holding goods of that goods type.
     */
    private Res getList(Req req) {
        Integer parentId = req.intParam("parentId");
        return Res.ok(Page.of(categoryRecords(state.catalog, parentId == null ? 0 : parentId, req.intParam("type")),
                req.intParam("page"), req.intParam("limit")));
    }

    /** The shown categories under the parent as MenuInfo records; with a goods type, only those holding such goods. */
    static List<Map<String, Object>> categoryRecords(Catalog catalog, int parentId, Integer type) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Category c : catalog.children(parentId)) {
            if (type == null || !catalog.goodsIn(c.id, type).isEmpty()) {
                records.add(c.record());
            }
        }
        return records;
    }

    /**
     * parentId, type: the goods on sale under the category (of that goods type when given) as
     * linkage rows: first a group "特价" of those on promotion, then one group per sub-category (the
     * category itself when it has none), each a header row followed by its goods. Empty groups are
     * left out.
     */
    private Res newGetGoods(Req req) {
        Catalog catalog = state.catalog;
        String parentText = req.require("parentId", "分类");
        int parentId;
        try {
            parentId = Integer.parseInt(parentText);
        } catch (NumberFormatException e) {
            throw new Fail("参数parentId格式错误");
        }
        Category parent = catalog.category(parentId);
        if (parent == null) {
            throw new Fail("分类不存在");
        }
        Integer type = req.intParam("type");
        List<Map<String, Object>> rows = new ArrayList<>();

        List<Goods> promoted = new ArrayList<>();
        for (Goods g : catalog.goodsIn(parentId, type)) {
            if (g.onPromotion()) {
                promoted.add(g);
            }
        }
        addGroup(rows, PROMOTION_GROUP, promoted);

        List<Category> groups = catalog.children(parentId);
        if (groups.isEmpty()) {
            groups = new ArrayList<>();
            groups.add(parent);
        }
        for (Category c : groups) {
            addGroup(rows, c.typeName, catalog.goodsIn(c.id, type));
        }
        return Res.ok(rows);
    }

    private static void addGroup(List<Map<String, Object>> rows, String header, List<Goods> goods) {
        if (goods.isEmpty()) {
            return;
        }
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("isHeader", true);
        head.put("header", header);
        rows.add(head);
        for (Goods g : goods) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("title", g.goodsName);
            info.put("group", header);
            info.put("content", g.goodsIntroduce);
            info.put("imgUrl", g.thumbnail);
            info.put("id", g.id);
            info.put("rangePrice", g.rangePrice());
            info.put("unit", g.unit);
            info.put("preservedName", g.preservedName);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("isHeader", false);
            row.put("header", header);
            row.put("info", info);
            rows.add(row);
        }
    }
}
