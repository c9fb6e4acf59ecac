/*
 * Models one page of goods search results as read-only data: paging counters plus a list of
 * RecordsBean, each describing one product. The fields have no setters or constructor, so they
 * stay null unless reflection-based deserialization sets them. Every getter returns the stored
 * value or reference as is. The paging fields mirror those of RefundListInfo, but the two classes
 * share no type.
 */
package com.lorravio.fmm.core.http.entity.result.search;

import java.util.List;

public class SearchInfo {

    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    /**
     * Counters are stored as received, and none is checked against records.size() or against each
     * other.
     */
    private Integer pages;
    /**
     * Records of this page. The getter hands back this same list, which is null when never filled.
     */
    private List<RecordsBean> records;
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
     * One product hit. It is a separate type from RefundListInfo.RecordsBean despite the same
     * simple name.
     */
    public static class RecordsBean {

        private Integer id;
        private Integer typeId;
        private Integer brandId;
        private String goodsName;
        private Integer storeId;
        private String goodsImgs;
        private String title;
        private String unit;
        private String goodsIntroduce;
        private String goodsCode;
        private String goodsBarcode;
        /**
         * Flags are Integer, not boolean, so unboxing a missing one throws NullPointerException,
         * and values beyond two states are not excluded.
         */
        private Integer isNotice;
        private Integer isShelf;
        private Integer recommend;
        private String keyWord;
        private String remarks;
        private Integer isLimited;
        /**
         * Limited-sale start and end times are typed Object, unlike createTime and updateTime,
         * which are strings. Their runtime type depends on whatever filled them.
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
        private String createTime;
        private String updateTime;
        private String content;
        /**
         * These list-like fields are declared Object, so reading their entries needs casts after
         * instanceof checks.
         */
        private Object goodsVipPriceList;
        private Object goodsFullMinusList;
        private Object typeJson;
        private Object sendData;
        private Object goodsSkuEntityList;
        private Object goodsAttrEntityList;
        /**
         * rangePrice is a String rather than a number, and nothing here parses it.
         */
        private String rangePrice;
        private Object goodsParameterEntities;
        /**
         * favoritesTime, lookTime and favoritesId are typed Object and stay null unless filled.
         */
        private Object favoritesTime;
        private Object lookTime;
        private Object favoritesId;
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

        public Integer getGoodType() {
            return goodType;
        }
    }
}
