/*
 * Holds a store's home data in three parts: the store record, one page of goods records, and a
 * list of coupinListBean entries. Every field is private and has only a getter, and no code in
 * these classes assigns any field, so values appear only when something writes them by reflection;
 * otherwise every getter returns null. The nested types are static, so each can be created without
 * an enclosing StoreHomeInfo. Boxed Integer, Double and Boolean getters can return null, and
 * unboxing that null into a primitive throws NullPointerException.
 */
package com.lorravio.fmm.core.http.entity.result.store;

import java.util.List;

/**
 * The three top-level parts are independent of each other; a present storeEntity says nothing
 * about whether page or coupinList was filled, so callers check each one for null separately.
 */
public class StoreHomeInfo {
    private StoreEntityBean storeEntity;
    private PageBean page;
    private List<coupinListBean> coupinList;

    public StoreEntityBean getStoreEntity() {
        return storeEntity;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from it
     * changes what later calls see; it may also be null or empty.
     */
    public List<coupinListBean> getCoupinList() {
        return coupinList;
    }

    /**
     * One store's record. Several values that callers may treat as numbers, such as the
     * coordinates, are held as String, and flags are held as Integer rather than boolean.
     */
    public static class StoreEntityBean {
        private Integer id;
        private String name;
        private Integer userId;
        private String person;
        private String detailAddress;
        private String area;
        /**
         * Timestamps are kept as raw text; nothing here parses or validates them, so any date
         * handling belongs to the caller.
         */
        private String createTime;
        private String updateTime;
        /**
         * Flag kept as a nullable Integer; Integer.valueOf(1).equals(getIsDel()) gives false for
         * null instead of throwing, whereas getIsDel() == 1 unboxes and throws
         * NullPointerException on null.
         */
        private Integer isDel;
        private String phone;
        /**
         * Coordinates are strings; converting them with Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String longitude;
        private String latitude;
        private String img;
        private Integer orderNum;
        private String type;
        private String announcement;
        private Integer recommend;
        private Integer status;
        /**
         * Declared as Object, so a caller must check the runtime type with instanceof before
         * casting; a wrong cast throws ClassCastException.
         */
        private Object province;
        private Object city;
        private Object county;
        private String posterImg;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getPerson() {
            return person;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getArea() {
            return area;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public String getPhone() {
            return phone;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getImg() {
            return img;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public String getType() {
            return type;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public Integer getRecommend() {
            return recommend;
        }

        public Integer getStatus() {
            return status;
        }

        public Object getProvince() {
            return province;
        }

        public Object getCity() {
            return city;
        }

        public Object getCounty() {
            return county;
        }

        public String getPosterImg() {
            return posterImg;
        }
    }

    /**
     * Paging wrapper around the goods records. Nothing here keeps the counters consistent: with
     * total 45 and size 10 a ceiling division gives 5, but getPages returns only whatever value
     * was stored, so callers that depend on the relation compute it themselves.
     */
    public static class PageBean {
        private Integer total;
        private Integer size;
        private Integer current;
        private Boolean optimizeCountSql;
        private Boolean hitCount;
        private Object countId;
        private Object maxLimit;
        private Boolean searchCount;
        private Integer pages;
        /**
         * Goods for the current page only; the list may be null or empty even when total is above
         * zero, so check it before iterating.
         */
        private List<RecordsBean> records;
        /**
         * Wildcard element type, so elements can be read only as Object and nothing but null can
         * be added through this reference.
         */
        private List<?> orders;

        /**
         * Returns the live field, not a copy, so changes made through it affect the stored page.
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
         * One goods entry within the page. Many fields are declared Object whatever their names
         * suggest, so a caller needs a runtime type check before using them as a list, number or
         * time.
         */
        public static class RecordsBean {
            private Integer id;
            private Integer typeId;
            private Integer brandId;
            private String goodsName;
            private Integer storeId;
            /**
             * A single String even though the name is plural; nothing here splits it into separate
             * images.
             */
            private String goodsImgs;
            private String title;
            private String unit;
            private String goodsIntroduce;
            private String goodsCode;
            private String goodsBarcode;
            private Integer isNotice;
            private Integer isShelf;
            private Integer recommend;
            private String keyWord;
            private String remarks;
            /**
             * isLimited is an Integer flag while limitedStartTime and limitedEndTime are Object,
             * so reading the window needs a type check as well as a null check.
             */
            private Integer isLimited;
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
             * Nullable Integer; summing sales across records with a plain int accumulator throws
             * NullPointerException at the first null, so skip or default nulls first.
             */
            private Integer sales;
            private String thumbnail;
            /**
             * These list-named fields are typed Object, so testing with instanceof java.util.List
             * comes before any cast; a failed cast throws ClassCastException.
             */
            private Object goodsVipPriceList;
            private Object goodsFullMinusList;
            private Object typeJson;
            private Object sendData;
            private Object goodsSkuEntityList;
            private Object goodsAttrEntityList;
            /**
             * rangePrice is text while maxPrice and minPrice are Object, so the three are not
             * interchangeable and none is derived from another here.
             */
            private String rangePrice;
            private Object maxPrice;
            private Object minPrice;
            private Object goodsParameterEntities;
            private Object favoritesTime;
            private Object lookTime;
            private Object favoritesId;
            private Object vipDiscount;
            private Object preservedId;
            /**
             * preservedName is a String but preservedId is Object, so the pair cannot be assumed
             * to share a representation.
             */
            private String preservedName;
            private Integer goodType;
            private Object sysUserStoreEntity;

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

            public Object getPreservedId() {
                return preservedId;
            }

            public String getPreservedName() {
                return preservedName;
            }

            public Integer getGoodType() {
                return goodType;
            }

            public Object getSysUserStoreEntity() {
                return sysUserStoreEntity;
            }
        }
    }

    /**
     * One coupinListBean entry tied to a store through storeId. Amounts and times are kept as
     * String and counts as Integer; nothing here checks how these relate to each other.
     */
    public static class coupinListBean {
        private Integer id;
        private String coupinName;
        private Integer coupinType;
        /**
         * coupinLines, useLines and obtainLines are stored as String; nothing here parses them, so
         * arithmetic needs an explicit conversion that can fail on bad text.
         */
        private String coupinLines;
        private String useLines;
        /**
         * pickEndTime, startTime and endTime are raw text; comparing them as strings orders them
         * by character, not by time, unless their format happens to sort that way.
         */
        private String pickEndTime;
        private String startTime;
        private String endTime;
        private Integer effectType;
        private Integer effectDay;
        private Integer useType;
        /**
         * goodIds and obtainGoodIds are single strings, not collections; nothing here splits them
         * into separate ids.
         */
        private String goodIds;
        private String goodType;
        private String note;
        private Integer userGrade;
        private String obtainLines;
        private String createTime;
        private String updateTime;
        private Integer isDel;
        private Integer obtainType;
        private String obtainGoodIds;
        private String obtainGoodType;
        private String giftCode;
        private Integer storeId;
        /**
         * issuanceTotal and remainderTotal are both nullable and unrelated by any check here; a
         * difference such as 100 - 37 = 63 is only safe after both are tested for null, and
         * nothing guarantees the result is not negative.
         */
        private Integer issuanceTotal;
        private Integer remainderTotal;

        public Integer getId() {
            return id;
        }

        public String getCoupinName() {
            return coupinName;
        }

        /**
         * Returns the boxed value, so a caller comparing two totals with == compares references
         * rather than values outside the Integer cache; use equals or intValue after a null check.
         */
        public Integer getIssuanceTotal() {
            return issuanceTotal;
        }

        public Integer getRemainderTotal() {
            return remainderTotal;
        }

        public Integer getCoupinType() {
            return coupinType;
        }

        public String getCoupinLines() {
            return coupinLines;
        }

        public String getUseLines() {
            return useLines;
        }

        public String getPickEndTime() {
            return pickEndTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getEffectType() {
            return effectType;
        }

        public Integer getEffectDay() {
            return effectDay;
        }

        public Integer getUseType() {
            return useType;
        }

        public String getGoodIds() {
            return goodIds;
        }

        public String getGoodType() {
            return goodType;
        }

        public String getNote() {
            return note;
        }

        public Integer getUserGrade() {
            return userGrade;
        }

        public String getObtainLines() {
            return obtainLines;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public Integer getObtainType() {
            return obtainType;
        }

        public String getObtainGoodIds() {
            return obtainGoodIds;
        }

        public String getObtainGoodType() {
            return obtainGoodType;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public Integer getStoreId() {
            return storeId;
        }
    }
}
