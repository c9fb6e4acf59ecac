/*
 * Holds one page of VIP goods entries from a server response. The paging fields have the same
 * shape as the top-up list: total, size, current, pages and the count flags, plus a RecordsBean
 * list. No setters or constructors exist, so the fields only get values when something sets them
 * by reflection, such as a JSON deserializer. Otherwise each getter returns null. Every value is
 * boxed, so a missing field shows up as null rather than zero or false.
 */
package com.lorravio.fmm.core.http.entity.result.vip;

import java.util.List;

public class VipGoodsInfo {

    /**
     * Boxed Integer, so unboxing it without a null check throws NullPointerException when the
     * field is absent.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * Typed as Object, like maxLimit, so any value shape is kept without conversion and callers
     * must inspect it.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    /**
     * Null when absent; an empty page arrives as whatever list the deserializer builds.
     */
    private List<RecordsBean> records;
    /**
     * Wildcard element type, so entries can only be read as Object.
     */
    private List<?> orders;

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
     * One goods entry on the page. It mixes plain text, numeric ids, Integer flags and loosely
     * typed Object fields, and none of them is validated or converted here.
     */
    public static class RecordsBean {

        private Integer id;
        private Integer typeId;
        private Integer brandId;
        private String goodsName;
        private Integer storeId;
        /**
         * A single String, not a list, so any splitting into separate images is left to the
         * caller.
         */
        private String goodsImgs;
        private String title;
        private String unit;
        private String goodsIntroduce;
        private String goodsCode;
        private String goodsBarcode;
        /**
         * These Integer flags are kept as raw numbers and are not turned into booleans, so callers
         * compare the values themselves and must handle null.
         */
        private Integer isNotice;
        private Integer isShelf;
        private Integer recommend;
        private String keyWord;
        private String remarks;
        private Integer isLimited;
        /**
         * Start and end times are typed as Object, so their format is whatever the response
         * supplies.
         */
        private Object limitedStartTime;
        private Object limitedEndTime;
        private Integer limitedNum;
        private Integer isVipPrice;
        private Integer isLadderPrice;
        private Integer isFullMinus;
        private String relation;
        private Integer status;
        private Integer isDel;
        /**
         * The create and update times are kept as plain text, with no date parsing.
         */
        private String createTime;
        private String updateTime;
        private String content;
        private Integer sales;
        private String thumbnail;
        /**
         * These nested collections are declared as Object rather than typed lists, so a caller has
         * to cast or inspect them before reading any elements.
         */
        private Object goodsVipPriceList;
        private Object goodsFullMinusList;
        private Object typeJson;
        private Object sendData;
        private Object goodsSkuEntityList;
        private Object goodsAttrEntityList;
        /**
         * Text rather than a number, so it must be parsed before any arithmetic.
         */
        private String rangePrice;
        private Object goodsParameterEntities;
        private Object favoritesTime;
        private Object lookTime;
        private Object favoritesId;
        /**
         * A floating-point Double, so multiplying a price by it can give inexact decimal results.
         */
        private Double vipDiscount;
        private Integer preservedId;
        private String preservedName;
        private Integer goodType;

        /**
         * Every getter below returns its field unchanged, including null.
         */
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

        public Double getVipDiscount() {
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
