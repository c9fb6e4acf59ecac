/*
 * Holds one page of menu category records: paging counters, query flags and a list of RecordsBean
 * entries. The outer class has only getters, so its fields stay null unless they are filled
 * reflectively. RecordsBean can also be built through its constructor and changed through a few
 * setters, including a selection flag.
 */
package com.lorravio.fmm.core.http.entity.result.home;

import java.util.List;

public class MenuInfo {

    /**
     * Counters are boxed Integers, so getters return null when a value is unset, and unboxing that
     * null into an int throws NullPointerException.
     */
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
     * Returns the held list itself, not a copy, so toggling an entry's selection flag through it
     * changes the entry that every other holder sees.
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

        private String typeName;
        private Integer isShow;
        private Integer orderNum;
        private String updateTime;
        private String typeDescribe;
        private String createTime;
        private String imgs;
        private Integer isDel;
        private Integer isNavbar;
        private Integer id;
        private Integer typeRank;
        private String unit;
        private Integer parentId;

        public Integer getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public Integer getTypeRank() {
            return typeRank;
        }

        public Integer getParentId() {
            return parentId;
        }

        public String getUnit() {
            return unit;
        }

        public Integer getIsShow() {
            return isShow;
        }

        /**
         * Reads the isNavbar field; unlike the other flag getters, this getter's name drops the Is
         * prefix.
         */
        public Integer getNavbar() {
            return isNavbar;
        }

        public String getImgs() {
            return imgs;
        }

        public String getTypeDescribe() {
            return typeDescribe;
        }

        public Integer getOrderNum() {
            return orderNum;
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        /**
         * Selection state with both a getter and a setter; it is null until setSelect runs, so a
         * check such as Boolean.TRUE.equals(getSelect()) avoids unboxing a null.
         */
        private Boolean isSelect;

        public Boolean getSelect() {
            return isSelect;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        /**
         * This is the only constructor, so every RecordsBean must be given id, typeName and imgs,
         * and every other field starts as null.
         */
        public RecordsBean(Integer id, String typeName, String imgs) {
            this.id = id;
            this.typeName = typeName;
            this.imgs = imgs;
        }
    }
}
