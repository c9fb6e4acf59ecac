/*
 * Wraps a paged list of activity goods together with a template description and a text end time.
 * The outer object holds three parts, each reached by a getter. PageBean carries the paging
 * counters and a list of RecordsBean rows, and ActivityTemplateEntityBean describes a template. No
 * class here assigns its fields or computes anything, so every getter returns null on a freshly
 * constructed instance unless the fields are set from outside. Reading goes top-down: getPage(),
 * then getRecords(), then each row's getters.
 */
package com.lorravio.fmm.core.http.entity.result.home;

import java.util.List;

public class ActivityGoodsListInfo {

    /**
     * page may be null, and so may its records list. A caller iterating getPage().getRecords()
     * needs a null check at both levels to avoid NullPointerException.
     */
    private PageBean page;
    private String killEndTimeItem;
    private ActivityTemplateEntityBean activityTemplateEntity;

    public ActivityTemplateEntityBean getActivityTemplateEntity() {
        return activityTemplateEntity;
    }

    public String getKillEndTimeItem() {
        return killEndTimeItem;
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * The paging counters are boxed Integer and Boolean values. Nothing here derives pages from
     * total and size: for total 25 and size 10, getPages() returns whatever was stored rather than
     * a computed 3.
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
        private List<RecordsBean> records;
        /**
         * orders is typed List<?>, so its elements can only be read as Object. The compiler
         * rejects adding any element to it except null.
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
         * Each RecordsBean is one row. Its price and activityPrice are Strings, so arithmetic
         * needs parsing first, for example new BigDecimal(getPrice()). That call throws
         * NumberFormatException for non-numeric text and NullPointerException when the field is
         * unset.
         */
        public static class RecordsBean {

            private Integer id;
            private String img;
            private Integer goodsId;
            private String price;
            private Integer stock;
            private String goodsAttrs;
            private String goodsAttrsVal;
            /**
             * The promotion fields and goodAttrVal are Object, so their runtime type is unknown
             * here. Check them with instanceof before casting.
             */
            private Object promotionStartTime;
            private Object promotionEndTime;
            private Object promotionPrice;
            private Integer isDel;
            private Integer sales;
            private String createTime;
            private String updateTime;
            private String activityPrice;
            private String goodName;
            private String unit;
            private Object goodAttrVal;
            private String goodsIntroduce;

            public Integer getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public String getPrice() {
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

            public String getUnit() {
                return unit;
            }

            public Object getGoodAttrVal() {
                return goodAttrVal;
            }

            public String getGoodsIntroduce() {
                return goodsIntroduce;
            }
        }
    }

    /**
     * Template fields are returned exactly as stored. description is Object while the other text
     * fields are String, so it needs a type check before use as text.
     */
    public static class ActivityTemplateEntityBean {

        private Integer id;
        private String templateName;
        private String templateImg;
        private String templateBack;
        private Object description;
        private String createTime;
        private String updateTime;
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

        public Object getDescription() {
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
}
