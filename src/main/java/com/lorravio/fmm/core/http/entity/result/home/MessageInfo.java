/*
 * Holds one page of user messages: paging counters, query flags and a list of RecordsBean entries,
 * all read-only through getters. Neither class has setters or explicit constructors, so every
 * field stays null unless filled reflectively, and any getter may return null.
 */
package com.lorravio.fmm.core.http.entity.result.home;

import java.util.List;

public class MessageInfo {

    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * countId and maxLimit are typed Object, so callers must check the runtime type before casting
     * them.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    private List<RecordsBean> records;
    private List<?> orders;

    /**
     * Returns the stored list reference directly, so a caller that sorts or removes entries
     * changes the list seen by every other user of this object.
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
     * One message entry; isRead and isDel are Integer codes rather than booleans, and times are
     * kept as unparsed strings.
     */
    public static class RecordsBean {

        private Integer id;
        private String msgTitle;
        private String msgContent;
        private String msgImg;
        private Integer userId;
        private String sendTime;
        private String sendType;
        private String createTime;
        private String updateTime;
        private Integer isDel;
        private Integer isRead;

        public Integer getId() {
            return id;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgImg() {
            return msgImg;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getSendType() {
            return sendType;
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

        public Integer getIsRead() {
            return isRead;
        }
    }
}
