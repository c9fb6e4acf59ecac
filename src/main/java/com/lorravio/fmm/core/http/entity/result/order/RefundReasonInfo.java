/*
 * Holds one refund reason as read-only data. There are no setters or constructor, so the boxed
 * fields stay null unless they are filled by reflection, and each getter returns the stored value
 * unchanged.
 */
package com.lorravio.fmm.core.http.entity.result.order;

public class RefundReasonInfo {

    private Integer id;
    private String cause;
    private Integer sort;
    /**
     * isUse is an Integer flag, so a missing value reads as null and throws when unboxed into an
     * int.
     */
    private Integer isUse;
    private String createTime;
    private String updateTime;
    private Integer isDel;
    private Integer type;

    public Integer getId() {
        return id;
    }

    public String getCause() {
        return cause;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getIsUse() {
        return isUse;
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

    public Integer getType() {
        return type;
    }
}
