/*
 * Carries one page of goods: paging counters at the top level and a records list whose RecordsBean
 * entries each hold one item's fields. The top-level fields match PageBean in
 * ActivityGoodsListInfo name for name. The two are still separate types with no shared parent, so
 * one cannot be passed where the other is expected. Fields are never assigned here, so every
 * getter returns null on a new instance unless something outside sets them.
 */
package com.lorravio.fmm.core.http.entity.result.home;

import java.util.List;

public class GoodsInfo {

    /**
     * No check ties total, size, current and pages together. For total 25 and size 10, getPages()
     * returns the stored value as is, whether or not it equals the 3 that ceiling division would
     * give.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    private List<RecordsBean> records;
    /**
     * orders is List<?>, so its elements come back as Object and need a type check before use.
     */
    private List<?> orders;

    /**
     * Returns the stored list itself, which may be null or empty. Callers must check before
     * iterating.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public Boolean getHitCount() {
        return hitCount;
    }

    public Object getCountId() {
        return countId;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * RecordsBean repeats most HistoryInfo fields, but several differ in type. limitedStartTime,
     * limitedEndTime and lookTime are Object here but String in HistoryInfo, so copying between
     * the two needs per-field handling.
     */
    public static class RecordsBean {

        private Integer id;
        private Integer storeId;
        private Integer typeId;
        private Integer brandId;
        private String goodsName;
        private String title;
        private String goodsCode;
        private String goodsBarcode;
        private Integer isShelf;
        private Integer recommend;
        private String keyWord;
        private String remarks;
        private Integer status;
        private Integer isDel;
        private String createTime;
        private String updateTime;
        private String content;
        private Integer isLimited;
        private Integer isVipPrice;
        private Integer isLadderPrice;
        private Integer isFullMinus;
        private Integer sales;
        private String goodsImgs;
        private Object goodsSkuEntityList;
        private String unit;
        private String goodsIntroduce;
        private Object goodsAttrEntityList;
        /**
         * maxPrice and minPrice are Object while rangePrice is a String. Nothing here derives
         * rangePrice from the two, so they can disagree.
         */
        private Object maxPrice;
        private Object limitedStartTime;
        private Object limitedEndTime;
        private Integer limitedNum;
        private Object minPrice;
        private Integer isNotice;
        /**
         * vipDiscount is Object, so any numeric use needs an instanceof check and a conversion
         * first.
         */
        private Object vipDiscount;
        private String relation;
        private String thumbnail;
        private String rangePrice;
        private Object goodsVipPriceList;
        private Object goodsFullMinusList;
        private Object goodsParameterEntities;
        private Object typeJson;
        private Object sendData;
        private Object favoritesTime;
        private Object lookTime;
        /**
         * favoritesId is Object but preservedId is Integer. Only preservedId can be unboxed
         * directly, and only when it is not null.
         */
        private Object favoritesId;
        private Integer preservedId;
        private String preservedName;
        private Integer goodType;

        public Integer getId() {
            return id;
        }

        public Integer getTypeId() {
            return typeId;
        }

        public Integer getBrandId() {
            return brandId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public String getGoodsImgs() {
            return goodsImgs;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public String getGoodsIntroduce() {
            return goodsIntroduce;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsBarcode() {
            return goodsBarcode;
        }

        public Integer getIsNotice() {
            return isNotice;
        }

        public Integer getIsShelf() {
            return isShelf;
        }

        public Integer getRecommend() {
            return recommend;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public String getRemarks() {
            return remarks;
        }

        public Integer getIsLimited() {
            return isLimited;
        }

        public Object getLimitedStartTime() {
            return limitedStartTime;
        }

        public Object getLimitedEndTime() {
            return limitedEndTime;
        }

        public Integer getLimitedNum() {
            return limitedNum;
        }

        public Integer getIsVipPrice() {
            return isVipPrice;
        }

        public Integer getIsLadderPrice() {
            return isLadderPrice;
        }

        public Integer getIsFullMinus() {
            return isFullMinus;
        }

        public String getRelation() {
            return relation;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getContent() {
            return content;
        }

        public Integer getSales() {
            return sales;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public Object getGoodsVipPriceList() {
            return goodsVipPriceList;
        }

        public Object getGoodsFullMinusList() {
            return goodsFullMinusList;
        }

        public Object getTypeJson() {
            return typeJson;
        }

        public Object getSendData() {
            return sendData;
        }

        public Object getGoodsSkuEntityList() {
            return goodsSkuEntityList;
        }

        public Object getGoodsAttrEntityList() {
            return goodsAttrEntityList;
        }

        public String getRangePrice() {
            return rangePrice;
        }

        public Object getMaxPrice() {
            return maxPrice;
        }

        public Object getMinPrice() {
            return minPrice;
        }

        public Object getGoodsParameterEntities() {
            return goodsParameterEntities;
        }

        public Object getFavoritesTime() {
            return favoritesTime;
        }

        public Object getLookTime() {
            return lookTime;
        }

        public Object getFavoritesId() {
            return favoritesId;
        }

        public Object getVipDiscount() {
            return vipDiscount;
        }

        public Integer getPreservedId() {
            return preservedId;
        }

        public String getPreservedName() {
            return preservedName;
        }

        public Integer getGoodType() {
            return goodType;
        }
    }
}
