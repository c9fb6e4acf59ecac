/*
 * Page of records plus paging fields, with each record described by the nested RecordsBean.
 * Neither class has a constructor that takes values or any setter, so fields are filled
 * reflectively and read only through getters. A bare instance has every field null.
 */
package com.lorravio.fmm.core.http.entity.collection;

import java.util.List;

public class CollectionListInfo {

    /**
     * Null when the source has no records key, so check before iterating; the getter hands out
     * this list itself, not a copy.
     */
    private List<RecordsBean> records;
    /**
     * Integer rather than int, so a missing value stays null, and unboxing it, as in total > 0,
     * throws NullPointerException.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    /**
     * Wildcard element type: the elements carry whatever runtime type the filler chose, so reading
     * them needs a cast after a type check.
     */
    private List<?> orders;
    /**
     * Boolean wrappers have three states. Boolean.TRUE.equals(x) treats null as false without
     * throwing, whereas an if on the bare field would unbox it and fail.
     */
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * Object-typed values have no fixed type here; inspect them with instanceof before use.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;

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
     * Static, so a record needs no enclosing CollectionListInfo instance to exist.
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
         * Numeric flags such as this one, isShelf, isLimited and isDel are Integer, so compare
         * them with equals or null-check them first. Their allowed values are not checked here.
         */
        private Integer isNotice;
        private Integer isShelf;
        private Integer recommend;
        private String keyWord;
        private String remarks;
        private Integer isLimited;
        /**
         * The start and end of the limit window are kept as raw text; nothing here parses them or
         * checks that start comes before end.
         */
        private String limitedStartTime;
        private String limitedEndTime;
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
         * Structures typed as Object, like this one and the SKU and attribute fields, arrive with
         * whatever runtime type the filler produced, so cast them only after checking.
         */
        private Object goodsVipPriceList;
        private Object goodsFullMinusList;
        private Object typeJson;
        private Object sendData;
        private Object goodsSkuEntityList;
        private Object goodsAttrEntityList;
        /**
         * The price range is kept as text, so any arithmetic needs parsing by the caller.
         */
        private String rangePrice;
        private Object goodsParameterEntities;
        private String favoritesTime;
        private Object lookTime;
        /**
         * Separate from id: a record carries both its own id and this favoritesId, and callers
         * should not assume the two are equal.
         */
        private Integer favoritesId;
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

        public String getLimitedStartTime() {
            return limitedStartTime;
        }

        public String getLimitedEndTime() {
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

        public String getFavoritesTime() {
            return favoritesTime;
        }

        public Object getLookTime() {
            return lookTime;
        }

        public Integer getFavoritesId() {
            return favoritesId;
        }

        public String getPreservedName() {
            return preservedName;
        }

        /**
         * Every getter returns the stored value or reference with no default applied, so unset
         * fields come back null.
         */
        public Integer getGoodType() {
            return goodType;
        }
    }
}
