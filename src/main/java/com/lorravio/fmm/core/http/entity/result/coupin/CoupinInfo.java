/*
 * Holds one coupin record for a user: ids, names, codes, pick, start and end times, BigDecimal
 * amounts, status, use details and a checked flag. The only constructor takes coupinName, so every
 * instance is built with a name and all other fields start null. Status and checked are the only
 * values a caller can change afterwards.
 */
package com.lorravio.fmm.core.http.entity.result.coupin;

import java.math.BigDecimal;

public class CoupinInfo {
    private Integer id;

    public Integer getId() {
        return id;
    }

    private String coupinName;
    private Integer coupinId;
    private String preferenceCode;
    private Integer userId;
    private Integer pickType;
    private String pickTime;
    private String pickEndTime;
    private String startTime;
    private String endTime;
    /**
     * Both amounts are BigDecimal, so comparisons should use compareTo: equals also compares
     * scale, making 5.0 and 5.00 unequal.
     */
    private BigDecimal coupinLines;
    private Integer status;
    private Object useTime;
    private Object orderNo;
    private BigDecimal useLines;
    private String createTime;
    private Integer isDel;
    private Object updateTime;
    private Integer useType;
    private Object goodIds;
    private Object goodType;
    private Object reason;
    private Integer storeId;
    /**
     * Boolean with no initializer, so getChecked() returns null until setChecked is called;
     * unboxing that null, as in if (info.getChecked()), throws NullPointerException.
     */
    private Boolean isChecked;

    /**
     * Declaring this constructor removes the implicit no-argument one, so code creating a
     * CoupinInfo must pass a name, which may be null.
     */
    public CoupinInfo(String coupinName) {
        this.coupinName = coupinName;
    }

    public String getCoupinName() {
        return coupinName;
    }

    public Integer getCoupinId() {
        return coupinId;
    }

    public String getPreferenceCode() {
        return preferenceCode;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getPickType() {
        return pickType;
    }

    public String getPickTime() {
        return pickTime;
    }

    public String getPickEndTime() {
        return pickEndTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public BigDecimal getCoupinLines() {
        return coupinLines;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getUseTime() {
        return useTime;
    }

    public Object getOrderNo() {
        return orderNo;
    }

    public BigDecimal getUseLines() {
        return useLines;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Integer getUseType() {
        return useType;
    }

    public Object getGoodIds() {
        return goodIds;
    }

    public Object getGoodType() {
        return goodType;
    }

    public Object getReason() {
        return reason;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }
}
