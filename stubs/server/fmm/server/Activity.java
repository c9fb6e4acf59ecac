/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A promotion (data/promotions.json "activities"): a titled set of SKUs at activity prices, shown
 * on a home module chosen by {@link #field} (1 seckill, 2 official, 3 weekly, 4 brand) of the
 * channel {@link #isDaisy} (1 the platform's home, 0 the store channel).
 *
 * <p>Times are made at load: the activity runs from today for {@link #days} days; a seckill ends
 * {@link #killEndInMinutes} after the load ({@link #killEndTimeItem}).
 */
public class Activity {

    public int id;
    public String activityTitle;
    public int field;
    public int isDaisy;
    public int activityTemplateId;
    public int isSecondKill;
    public String titleImg;
    public String description;
    /** 1 on show, 0 withdrawn. */
    public int shelvesStatus = 1;
    /** How many of its SKUs the home module shows. */
    public int indexGoodNum = 2;
    /** Seed: a seckill ends this many minutes after the load. */
    public Integer killEndInMinutes;
    /** Seed: the activity lasts this many days from the load. */
    public int days = 7;
    public String startTime;
    public String endTime;
    public String killStartTime;
    public String killEndTime;
    public String killEndTimeItem;
    public String createTime;
    public List<Item> items = new ArrayList<>();

    /** A SKU in the activity, at its activity price. */
    public static class Item {
        public int skuId;
        public BigDecimal activityPrice;
        public int sales;
    }

    /** The look of an activity page (ActivityTemplateEntityBean). */
    public static class Template {
        public int id;
        public String templateName;
        public String templateImg;
        public String templateBack;
        public String description;
        public int status = 1;
        public String createTime;

        public Map<String, Object> info() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("templateName", templateName);
            m.put("templateImg", templateImg);
            m.put("templateBack", templateBack);
            m.put("description", description);
            m.put("status", status);
            m.put("isDel", 0);
            m.put("createTime", createTime);
            m.put("updateTime", createTime);
            return m;
        }
    }

    void build() {
        startTime = Times.fromNow(-24 * 60);
        endTime = Times.fromNow(days * 24L * 60);
        if (killEndInMinutes != null) {
            killStartTime = Times.now();
            killEndTimeItem = Times.fromNow(killEndInMinutes);
            killEndTime = killEndTimeItem;
        }
    }

    /** Shown, and not over. */
    public boolean live() {
        return shelvesStatus == 1 && Times.running(startTime, endTime);
    }

    /**
     * One of its SKUs as the app reads it (ActivityInfo's goodsSkuEntities, ActivityGoodsListInfo's
     * records): the SKU with the activity price (text, two decimals), the goods name and unit.
     */
    public static Map<String, Object> item(Item item, Goods goods, Goods.Sku sku) {
        Map<String, Object> m = sku.info();
        m.put("activityPrice", Goods.money(item.activityPrice));
        m.put("sales", item.sales);
        m.put("goodName", goods.goodsName);
        m.put("unit", goods.unit);
        m.put("goodsIntroduce", goods.goodsIntroduce);
        return m;
    }

    /** The fields of an ActivityInfo, without its SKUs. */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("activityTitle", activityTitle);
        m.put("field", field);
        m.put("activityTemplateId", activityTemplateId);
        m.put("isSecondKill", isSecondKill);
        m.put("titleImg", titleImg);
        m.put("description", description);
        m.put("shelvesStatus", shelvesStatus);
        m.put("indexGoodNum", indexGoodNum);
        m.put("startTime", startTime);
        m.put("endTime", endTime);
        m.put("killStartTime", killStartTime);
        m.put("killEndTime", killEndTime);
        m.put("killEndTimeItem", killEndTimeItem);
        m.put("isDel", 0);
        m.put("createTime", createTime);
        m.put("updateTime", createTime);
        return m;
    }
}
