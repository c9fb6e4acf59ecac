package com.lorravio.fmm.core.http.entity.result.refund;

/**
 * One step of a refund's progress log.
 */
public class RefundLogListInfo {

    private String createTime;
    private Integer status;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }
}
