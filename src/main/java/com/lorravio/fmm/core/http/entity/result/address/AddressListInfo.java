/*
 * Holds one page of address records together with the paging data that came with it. The outer
 * class reports the page position and totals, and each entry in records is a RecordsBean. A
 * RecordsBean carries the same address fields as AddressInfo plus four location parts that, unlike
 * the rest, can also be set after loading. Nothing in the class links the paging numbers to the
 * size of records, so callers read each value as delivered.
 */
package com.lorravio.fmm.core.http.entity.result.address;

import java.util.List;

public class AddressListInfo {

    /**
     * No initializer, so this stays null until assigned; iterate only after a null check.
     */
    private List<RecordsBean> records;

    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * Typed as Object, so any value shape is kept; callers must inspect or cast before using these
     * two.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    /**
     * Wildcard element type: entries can be read only as Object.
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
     * One address entry. It differs from AddressInfo in that updateTime is an Object, and it adds
     * fields named xiaoquId and xiaoquName plus pro, city, area and addressDetail.
     */
    public static class RecordsBean {

        private Integer id;
        private Integer userId;
        private String phone;
        private String detail;
        private String houseNumber;
        private String label;
        private Integer fruitId;
        private Integer isDefault;
        private Integer isDel;
        private String createTime;
        private Object updateTime;
        private Double longItude;
        private Double latItude;
        private String fruitAddress;
        private String name;
        private Integer xiaoquId;

        private String xiaoquName;

        public Integer getId() {
            return id;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getDetail() {
            return detail;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getLabel() {
            return label;
        }

        public Integer getFruitId() {
            return fruitId;
        }

        public Integer getIsDefault() {
            return isDefault;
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

        public Double getLongItude() {
            return longItude;
        }

        public Double getLatItude() {
            return latItude;
        }

        public String getFruitAddress() {
            return fruitAddress;
        }

        public String getName() {
            return name;
        }

        public Integer getXiaoquId() {
            return xiaoquId;
        }

        public String getXiaoquName() {
            return xiaoquName;
        }

        /**
         * These four are the only fields with setters, so they are the only values a caller can
         * change on a loaded record; no method here changes the other fields.
         */
        private String pro;
        private String city;
        private String area;
        private String addressDetail;

        public String getPro() {
            return pro;
        }

        public void setPro(String pro) {
            this.pro = pro;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }
    }
}
