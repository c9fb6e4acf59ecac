/*
 * Holds one page of top-up records taken from a server response: paging fields such as total,
 * size, current and pages, plus the records themselves in a RecordsBean list. The class has no
 * setters or constructors, so fields stay null unless something fills them by reflection, such as
 * a JSON deserializer. Callers read everything through the getters.
 */
package com.lorravio.fmm.core.http.entity.result.topup;

import java.util.List;

public class TopupListInfo {

    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * Typed as Object, so whatever value arrives is kept as it is; callers must check its runtime
     * type before use.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    /**
     * Null when the response carries no records field, so callers should check for null before
     * iterating.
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
     * One top-up entry in the page; like the outer class it can only be read through its getters.
     */
    public static class RecordsBean {

        private Integer id;
        private Integer userId;
        /**
         * Held as a floating-point Double, so adding several amounts may not give an exact decimal
         * total.
         */
        private Double money;
        private Integer type;
        private Object orderId;
        private String orderNo;
        /**
         * Kept as the raw text received; nothing here parses it into a date.
         */
        private String createTime;
        private Object updateTime;
        private Integer isDel;
        private Integer status;
        private String payFlowNum;

        public Integer getId() {
            return id;
        }

        public Integer getUserId() {
            return userId;
        }

        public Double getMoney() {
            return money;
        }

        public Integer getType() {
            return type;
        }

        public Object getOrderId() {
            return orderId;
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

        public Integer getStatus() {
            return status;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayFlowNum() {
            return payFlowNum;
        }
    }
}
