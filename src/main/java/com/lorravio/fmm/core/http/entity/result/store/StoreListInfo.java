/*
 * Holds one page of store records together with paging counters that are not checked against each
 * other. Each field has only a getter, and no code here assigns one, so values exist only if
 * written by reflection; otherwise getters return null. Each RecordsBean carries the same store
 * fields as StoreHomeInfo.StoreEntityBean minus posterImg, with announcement typed Object instead
 * of String, so the two are not interchangeable.
 */
package com.lorravio.fmm.core.http.entity.result.store;

import java.util.List;

public class StoreListInfo {
    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    /**
     * pages is stored, not computed; with total 23 and size 10 a caller expecting 3 gets whatever
     * value was written, or null.
     */
    private Integer pages;
    /**
     * May be null or empty; getRecords returns this reference directly, so edits through it change
     * the stored page.
     */
    private List<RecordsBean> records;
    /**
     * Wildcard type, so elements read back only as Object.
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
     * One store in the list; boxed fields can be null, and unboxing them throws
     * NullPointerException.
     */
    public static class RecordsBean {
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
         * Coordinates are text, so parsing them throws on null or non-numeric values.
         */
        private String longitude;
        private String latitude;
        private String img;
        private Integer orderNum;
        private String type;
        /**
         * Typed Object here, so callers need an instanceof String check before treating it as
         * text.
         */
        private Object announcement;
        private Integer recommend;
        private Integer status;
        /**
         * Declared Object, so the runtime type must be checked before any cast.
         */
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
}
