package com.lorravio.fmm.core.http.entity.result.coupin;

/**
 * A member coupon. The amounts are text (formatted by MoneyUtil); isChecked is the
 * selection state kept by the coupon picker.
 */
public class VipCoupinInfo {

    private Integer id;
    private String coupinName;
    private String coupinLines;
    private String useLines;
    private String endTime;
    private Integer status;
    private boolean isChecked;

    public Integer getId() {
        return id;
    }

    public String getCoupinName() {
        return coupinName;
    }

    public String getCoupinLines() {
        return coupinLines;
    }

    public String getUseLines() {
        return useLines;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
