/*
 * Holds one saved address record as plain read-only data: identifiers, phone, detail text, house
 * number, label, two Integer flags, timestamps, coordinates, a name and a second address string.
 * No method here assigns a field, so callers only read values, and every field is a wrapper type
 * that stays null when unset.
 */
package com.lorravio.fmm.core.http.entity.result.address;

public class AddressInfo {

    private Integer id;
    private Integer userId;
    private String phone;
    private String detail;
    private String houseNumber;
    private String label;
    private Integer fruitId;
    /**
     * Both flags are Integer rather than Boolean, so callers compare numbers and must check for
     * null before unboxing.
     */
    private Integer isDefault;
    private Integer isDel;
    private String createTime;
    private String updateTime;
    private Double longItude;
    private Double latItude;
    private String name;
    private String fruitAddress;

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

    public String getUpdateTime() {
        return updateTime;
    }

    public Double getLongItude() {
        return longItude;
    }

    public Double getLatItude() {
        return latItude;
    }

    public String getName() {
        return name;
    }

    public String getFruitAddress() {
        return fruitAddress;
    }
}
