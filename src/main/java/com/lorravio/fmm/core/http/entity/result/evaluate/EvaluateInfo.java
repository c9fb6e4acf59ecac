package com.lorravio.fmm.core.http.entity.result.evaluate;

import java.util.List;

/**
 * One page of goods to comment on or commented.
 */
public class EvaluateInfo {

    private List<RecordsBean> records;
    private Integer total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * One goods line; the first non-null of activity, promotion and regular price is shown.
     */
    public static class RecordsBean {

        private String img;
        private String goodName;
        private String goodsAttrsVal;
        private Double price;
        private Double activityPrice;
        private Double promotionPrice;

        public String getImg() {
            return img;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGoodsAttrsVal() {
            return goodsAttrsVal;
        }

        public Double getPrice() {
            return price;
        }

        public Double getActivityPrice() {
            return activityPrice;
        }

        public Double getPromotionPrice() {
            return promotionPrice;
        }
    }
}
