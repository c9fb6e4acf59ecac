/*
 * Describes one activity as getter-only data: its timing text, its integer flags and a list of SKU
 * rows. The outer class exposes the activity fields and getGoodsSkuEntities(), whose elements are
 * GoodsSkuEntitiesBean rows carrying per-item price, stock and sales. Neither class assigns its
 * fields, so they stay null unless set from outside, for instance by reflection.
 */
package com.lorravio.fmm.core.http.entity.result.home;

import java.util.List;

public class ActivityInfo {

    private Integer id;
    private String activityTitle;
    /**
     * startTime, endTime, killStartTime, killEndTime and killEndTimeItem are Strings with no
     * parsing here. Comparing them as text orders them correctly only when every value shares one
     * fixed-width format.
     */
    private String startTime;
    private String endTime;
    private Integer shelvesStatus;
    private String titleImg;
    private String description;
    private Integer activityTemplateId;
    private Integer isSecondKill;
    private String killStartTime;
    private String killEndTime;
    private String createTime;
    /**
     * updateTime is Object here although createTime is a String, so updateTime needs a type check
     * before it is treated as text.
     */
    private Object updateTime;
    private Integer isDel;
    private Integer field;
    private Integer indexGoodNum;
    private String killEndTimeItem;
    /**
     * The list may be null or empty. getGoodsSkuEntities() returns the stored list itself rather
     * than a copy, so any change a caller makes to it is visible to later callers.
     */
    private List<GoodsSkuEntitiesBean> goodsSkuEntities;

    public Integer getId() {
        return id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getShelvesStatus() {
        return shelvesStatus;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public String getDescription() {
        return description;
    }

    public Integer getActivityTemplateId() {
        return activityTemplateId;
    }

    public Integer getIsSecondKill() {
        return isSecondKill;
    }

    public String getKillStartTime() {
        return killStartTime;
    }

    public String getKillEndTime() {
        return killEndTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public Integer getField() {
        return field;
    }

    public Integer getIndexGoodNum() {
        return indexGoodNum;
    }

    public List<GoodsSkuEntitiesBean> getGoodsSkuEntities() {
        return goodsSkuEntities;
    }

    public String getKillEndTimeItem() {
        return killEndTimeItem;
    }

    public static class GoodsSkuEntitiesBean {

        private Integer id;
        private String img;
        private Integer goodsId;
        /**
         * price is a Double here, unlike the String activityPrice in the same row, so combining
         * the two needs a parse. Unboxing a null price into a double throws NullPointerException.
         */
        private Double price;
        private Integer stock;
        private String goodsAttrs;
        private Object goodsAttrsVal;
        private Object promotionStartTime;
        private Object promotionEndTime;
        private Object promotionPrice;
        private Integer isDel;
        private Integer sales;
        private String createTime;
        private String updateTime;
        private String activityPrice;
        private String goodName;

        public Integer getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getStock() {
            return stock;
        }

        public String getGoodsAttrs() {
            return goodsAttrs;
        }

        public Object getGoodsAttrsVal() {
            return goodsAttrsVal;
        }

        public Object getPromotionStartTime() {
            return promotionStartTime;
        }

        public Object getPromotionEndTime() {
            return promotionEndTime;
        }

        public Object getPromotionPrice() {
            return promotionPrice;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public Integer getSales() {
            return sales;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getGoodName() {
            return goodName;
        }
    }
}
