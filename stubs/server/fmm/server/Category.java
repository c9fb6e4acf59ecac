/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A goods category (data/categories.json). Top-level categories have parentId 0; goods belong to
 * the lower level.
 */
public class Category {

    public int id;
    public int parentId;
    public String typeName;
    public String typeDescribe;
    public String imgs;
    public String unit;
    public int orderNum;
    public int isShow = 1;
    public int isNavbar;
    public int typeRank;
    public String createTime;

    /** The fields the app reads as a MenuInfo record. */
    public Map<String, Object> record() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("parentId", parentId);
        m.put("typeName", typeName);
        m.put("typeDescribe", typeDescribe);
        m.put("imgs", imgs);
        m.put("unit", unit);
        m.put("orderNum", orderNum);
        m.put("isShow", isShow);
        m.put("isNavbar", isNavbar);
        m.put("typeRank", typeRank);
        m.put("isDel", 0);
        m.put("createTime", createTime);
        m.put("updateTime", createTime);
        return m;
    }
}
