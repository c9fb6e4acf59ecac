/*
 * Holds one response object that pairs a single template record with a paged list of goods
 * records, nested three levels deep: ListInfo owns an ActivityTemplateEntityBean and a PageBean,
 * and PageBean owns the list of RecordsBean entries. Every member is a private field with a plain
 * getter. There are no setters and no constructors with arguments, so values can only be written
 * by reflection, as a JSON deserializer does. Numbers and flags use boxed types, so a field absent
 * from the input stays null and its getter returns null rather than zero or false. Nothing here
 * validates, converts or cross-checks values; callers get them exactly as stored.
 */
package com.lorravio.fmm.core.http.entity.result.home.activityList;

import java.util.List;

/**
 * Top-level holder whose two parts may each be null, so a caller walking getPage().getRecords()
 * needs a null check at every step.
 */
public class ListInfo {

    private ActivityTemplateEntityBean activityTemplateEntity;
    /**
     * The page object carries both the paging counters and the records themselves, so one
     * getPage() call gives everything needed to show and page through the list.
     */
    private PageBean page;

    public ActivityTemplateEntityBean getActivityTemplateEntity() {
        return activityTemplateEntity;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * Describes one template; its text fields, including createTime and updateTime, stay raw
     * strings with no parsing, so any date handling falls to the caller.
     */
    public static class ActivityTemplateEntityBean {

        private Integer id;
        private String templateName;
        private String templateImg;
        private String templateBack;
        private String description;
        private String createTime;
        private String updateTime;
        /**
         * isDel and status are Integer codes read as stored; this class gives them no meaning and
         * puts no limit on their range.
         */
        private Integer isDel;
        private Integer status;

        public Integer getId() {
            return id;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getTemplateImg() {
            return templateImg;
        }

        public String getTemplateBack() {
            return templateBack;
        }

        public String getDescription() {
            return description;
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

        public Integer getStatus() {
            return status;
        }

    }

    /**
     * The paging counters current, size, total and pages are stored independently, and nothing
     * here checks them against each other. For example, total 45 with size 10 yields pages 5 only
     * if the source says so.
     */
    public static class PageBean {

        /**
         * countId and maxLimit are typed Object, so their runtime type is whatever the
         * deserializer chose, and callers must check it before casting.
         */
        private Object countId;
        private Integer current;
        private Object maxLimit;
        private Boolean optimizeCountSql;
        private Boolean hitCount;
        private Boolean searchCount;
        private Integer size;
        private Integer total;
        private Integer pages;
        /**
         * Entries of the current page; the list may be null or empty, and callers should handle
         * both.
         */
        private List<RecordsBean> records;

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

        /**
         * Elements have an unknown type (List<?>), so they can only be read as Object. The backing
         * field is declared further down, which Java allows because field order does not affect
         * access.
         */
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

        private List<?> orders;

        /**
         * One goods entry. Flags such as isNotice, isShelf, isLimited, isVipPrice, isLadderPrice
         * and isFullMinus are Integer codes, not booleans, so callers must compare values instead
         * of testing truth, and must allow for null.
         */
        public static class RecordsBean {

            private Integer id;
            private Integer typeId;
            private String unit;
            private Integer brandId;
            private String goodsName;
            private String goodsImgs;
            private String title;
            private String goodsIntroduce;
            private String goodsCode;
            private String goodsBarcode;
            private Integer isNotice;
            private Integer isShelf;
            private Integer recommend;
            private String keyWord;
            private String remarks;
            private Integer isLimited;
            /**
             * The limited-sale window and count are kept as stored strings and an Integer; nothing
             * here compares them with the current time or ties them to isLimited.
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
             * The Object-typed fields from here on hold nested structures whose shape this class
             * does not declare, so callers must check each value's runtime type before casting.
             */
            private Object goodsVipPriceList;
            private Object goodsFullMinusList;
            private Object typeJson;
            private Object sendData;
            private Object goodsSkuEntityList;
            private Object goodsAttrEntityList;
            /**
             * rangePrice is a string, not a number, so any arithmetic on it needs parsing by the
             * caller first.
             */
            private String rangePrice;
            private Object goodsParameterEntities;
            private Object favoritesTime;
            private Object lookTime;
            private Object favoritesId;
            private Integer storeId;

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

            public Object getFavoritesTime() {
                return favoritesTime;
            }

            public Object getLookTime() {
                return lookTime;
            }

            public Object getFavoritesId() {
                return favoritesId;
            }


        }
    }
}
