/*
 * Holds one VIP grade entry as read from a response, including name, money, discount, note and
 * flag fields, exposed through getters only.
 */
package com.lorravio.fmm.core.http.entity.result.vip;

public class VipGradeInfo {

    private Integer vipGrade;
    private String vipName;
    private String createTime;
    private String updateTime;
    /**
     * Both money and discount are Double, so arithmetic with them is floating-point and may not be
     * exact.
     */
    private Double money;
    private Double discount;
    private String note;
    private Integer isDefault;
    private Integer isDel;

    public Integer getVipGrade() {
        return vipGrade;
    }

    public String getVipName() {
        return vipName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Double getMoney() {
        return money;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getNote() {
        return note;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public Integer getIsDel() {
        return isDel;
    }
}
