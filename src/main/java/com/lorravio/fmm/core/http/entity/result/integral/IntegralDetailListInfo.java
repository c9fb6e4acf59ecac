/*
 * Holds one page of point-change records: paging counters, query flags and a list of RecordsBean
 * entries, each exposed through getters only. Nothing in either class assigns a field, so all
 * values stay null unless set reflectively.
 */
package com.lorravio.fmm.core.http.entity.result.integral;

import java.util.List;

public class IntegralDetailListInfo {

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
    private List<?> orders;

    /**
     * Returns the held list itself; it is null when no records were assigned, so iterate only
     * after a null check.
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


    public static class RecordsBean {

        private Integer id;
        private Integer userId;
        private Integer sourceId;
        /**
         * value is a boxed Double, so amounts carry binary floating-point rounding and may be
         * null; unboxing a null throws NullPointerException.
         */
        private Double value;
        /**
         * way is a bare Integer code; the class attaches no meaning or range check to it.
         */
        private Integer way;
        private String note;
        private String createTime;
        private String updateTime;
        private Integer isDel;
        private Integer operatoId;

        public Integer getId() {
            return id;
        }

        public Integer getUserId() {
            return userId;
        }

        public Integer getSourceId() {
            return sourceId;
        }

        public Double getValue() {
            return value;
        }

        public Integer getWay() {
            return way;
        }

        public String getNote() {
            return note;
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

        public Integer getOperatoId() {
            return operatoId;
        }
    }
}
