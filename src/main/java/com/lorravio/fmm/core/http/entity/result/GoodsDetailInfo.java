/*
 * Holds a paged result of goods: paging counters at the top level and a records list of
 * RecordsBean entries, each nesting its store, SKUs, attributes with their values, and parameters.
 * The classes declare no constructors and, apart from setSelectTag, no setters, so a
 * default-constructed instance has every field null and the shown code never fills it. Data flows
 * downward: getRecords yields RecordsBean entries, whose getters expose the nested beans. Getters
 * return the stored objects themselves, so changes to a returned list alter the instance.
 */
package com.lorravio.fmm.core.http.entity.result;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailInfo {

    /**
     * Paging counters are boxed Integers and may be null; for example, int n = getTotal() throws
     * NullPointerException when total is null.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    /**
     * countId and maxLimit are typed Object and may hold any value type; cast only after an
     * instanceof check.
     */
    private Object countId;
    private Object maxLimit;
    /**
     * pages is stored as given; nothing here derives it from total and size.
     */
    private Integer pages;
    /**
     * The entries of this page; null, not empty, until something assigns it.
     */
    private List<RecordsBean> records;
    /**
     * Wildcard element type: elements read back only as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> orders;
    /**
     * Boolean wrappers, not primitives: a null value used in an if condition throws
     * NullPointerException.
     */
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Boolean searchCount;

    /**
     * Returns the stored list itself, so sorting or clearing it changes this instance.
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
     * One goods entry: scalar descriptors and flags, its store as a single SysUserStoreEntityBean,
     * and three lists for SKUs, attributes and parameters.
     */
    public static class RecordsBean {

        private Integer id;
        private Integer typeId;
        private Integer brandId;
        private String goodsName;
        /**
         * storeId is held apart from sysUserStoreEntity; nothing here checks that it equals that
         * entity's id.
         */
        private Integer storeId;
        private String goodsImgs;
        private String title;
        private String unit;
        private String goodsIntroduce;
        private String goodsCode;
        private String goodsBarcode;
        /**
         * Flags are Integers, not booleans: Integer.valueOf(1).equals(getIsShelf()) is false when
         * isShelf is null, while getIsShelf() == 1 would throw NullPointerException.
         */
        private Integer isNotice;
        private Integer isShelf;
        private Integer recommend;
        private String keyWord;
        private String remarks;
        private Integer isLimited;
        /**
         * Typed Object, unlike the String createTime, so a caller must check the runtime type
         * before reading a time from them.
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
         * createTime and updateTime are Strings here; the nested attribute beans type updateTime
         * as Object instead.
         */
        private String createTime;
        private String updateTime;
        private String content;
        /**
         * These four are Object-typed; inspect the runtime type before casting any of them.
         */
        private Object goodsVipPriceList;
        private Object goodsFullMinusList;
        private Object typeJson;
        private Object sendData;
        /**
         * rangePrice is a String, separate from the BigDecimal prices on each SKU; nothing keeps
         * the two in step.
         */
        private String rangePrice;
        private Integer goodType;
        /**
         * A single nested store object rather than a list; may be null.
         */
        private SysUserStoreEntityBean sysUserStoreEntity;
        /**
         * Each list may be null or empty; check both before indexing, since get(0) on an empty
         * list throws IndexOutOfBoundsException.
         */
        private List<GoodsSkuEntityListBean> goodsSkuEntityList;
        private List<GoodsAttrEntityListBean> goodsAttrEntityList;
        private List<GoodsParameterEntitiesBean> goodsParameterEntities;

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

        /**
         * Returns the stored list itself; edits made through it change this record.
         */
        public List<GoodsSkuEntityListBean> getGoodsSkuEntityList() {
            return goodsSkuEntityList;
        }

        public List<GoodsAttrEntityListBean> getGoodsAttrEntityList() {
            return goodsAttrEntityList;
        }

        public List<GoodsParameterEntitiesBean> getGoodsParameterEntities() {
            return goodsParameterEntities;
        }

        public String getRangePrice() {
            return rangePrice;
        }

        public Integer getGoodType() {
            return goodType;
        }

        public SysUserStoreEntityBean getSysUserStoreEntity() {
            return sysUserStoreEntity;
        }

        /**
         * Store details nested in a record; only getters, so the shown code never writes these
         * fields.
         */
        public static class SysUserStoreEntityBean {

            private Integer id;
            private String name;
            private Integer userId;
            private String person;
            private String detailAddress;
            private String area;
            private String createTime;
            private String updateTime;
            private Integer isDel;
            private String phone;
            /**
             * Coordinates are Strings here, whereas LolaReq and AddAddressReq use Double;
             * Double.parseDouble throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String longitude;
            private String latitude;
            private String img;
            private Integer orderNum;
            private String type;
            /**
             * announcement and the province, city and county fields are Object-typed; check the
             * runtime type before casting.
             */
            private Object announcement;
            private Integer recommend;
            private Integer status;
            private Object province;
            private Object city;
            private Object county;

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

            public Object getAnnouncement() {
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
        }

        /**
         * One attribute of a goods item with its values in goodsAttrValEntityList; the only class
         * in this file with a setter.
         */
        public static class GoodsAttrEntityListBean {

            private Integer id;
            private Integer goodsId;
            private String attrName;
            /**
             * selectTag is the only field in this file that a method can replace after
             * construction.
             */
            private Integer selectTag;
            private Integer isDel;
            private String createTime;
            private Object updateTime;
            private List<GoodsAttrValEntityListBean> goodsAttrValEntityList;

            public Integer getId() {
                return id;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public String getAttrName() {
                return attrName;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public List<GoodsAttrValEntityListBean> getGoodsAttrValEntityList() {
                return goodsAttrValEntityList;
            }

            public Integer getSelectTag() {
                return selectTag;
            }

            /**
             * Stores the given value as-is, null included; no range or value check is applied.
             */
            public void setSelectTag(Integer selectTag) {
                this.selectTag = selectTag;
            }

            /**
             * One value of its parent attribute; attrId and goodsId are stored as given, and
             * nothing here checks them against the parent's id and goodsId.
             */
            public static class GoodsAttrValEntityListBean {

                private Integer id;
                private Integer goodsId;
                private Integer attrId;
                private String attrVal;
                private Integer isDel;
                private String createTime;
                private Object updateTime;

                public Integer getId() {
                    return id;
                }

                public Integer getGoodsId() {
                    return goodsId;
                }

                public Integer getAttrId() {
                    return attrId;
                }

                public String getAttrVal() {
                    return attrVal;
                }

                public Integer getIsDel() {
                    return isDel;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }
            }
        }

        /**
         * One parameter entry of a goods item. Its goodType is a String while RecordsBean.goodType
         * is an Integer, so convert one side before comparing: "2".equals(Integer.valueOf(2)) is
         * false.
         */
        public static class GoodsParameterEntitiesBean {

            private Integer id;
            private String goodParameter;
            private String goodType;
            private Integer isDel;
            private Integer goodId;
            private Object paraType;
            private Object paraValue;
            /**
             * createTime is Object and updateTime is String, the reverse of the attribute beans.
             */
            private Object createTime;
            private String updateTime;

            public Integer getId() {
                return id;
            }

            public Integer getGoodId() {
                return goodId;
            }

            public String getGoodType() {
                return goodType;
            }

            public String getGoodParameter() {
                return goodParameter;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Object getParaType() {
                return paraType;
            }

            public Object getParaValue() {
                return paraValue;
            }
        }

        /**
         * One SKU of a goods item, with its own prices, stock, promotion window and attribute
         * strings.
         */
        public static class GoodsSkuEntityListBean {

            private Integer id;
            private String img;
            private Integer goodsId;
            /**
             * BigDecimal keeps decimal amounts exact: new BigDecimal("0.1").add(new
             * BigDecimal("0.2")) gives 0.3, whereas 0.1 + 0.2 as doubles gives
             * 0.30000000000000004. Compare with compareTo, since equals treats 1.0 and 1.00 as
             * different.
             */
            private BigDecimal price;
            /**
             * stock is a boxed Integer and may be null; nothing here keeps it non-negative.
             */
            private Integer stock;
            /**
             * goodsAttrs and goodsAttrsVal are plain Strings; the shown code does not split or
             * parse them.
             */
            private String goodsAttrs;
            private String goodsAttrsVal;
            /**
             * The promotion window is two Strings; nothing here parses them or decides whether
             * promotionPrice applies at a given time.
             */
            private String promotionStartTime;
            private String promotionEndTime;
            private BigDecimal promotionPrice;
            private Integer isDel;
            private String createTime;
            private String updateTime;
            /**
             * activityPrice is a third BigDecimal price, kept apart from price and promotionPrice;
             * choosing among them is left to callers.
             */
            private BigDecimal activityPrice;

            public Integer getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public Integer getStock() {
                return stock;
            }

            public String getGoodsAttrs() {
                return goodsAttrs;
            }

            public String getGoodsAttrsVal() {
                return goodsAttrsVal;
            }

            public String getPromotionStartTime() {
                return promotionStartTime;
            }

            public String getPromotionEndTime() {
                return promotionEndTime;
            }

            public BigDecimal getPromotionPrice() {
                return promotionPrice;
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

            public BigDecimal getActivityPrice() {
                return activityPrice;
            }
        }
    }
}
