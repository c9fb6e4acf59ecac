/*
 * Holds one address's coordinates, contact, detail text, house number, default flag, label and
 * xiaoquId. The two constructors differ only in id: the nine-argument form leaves id null, and the
 * ten-argument form sets it. No method changes a field after construction.
 */
package com.lorravio.fmm.core.http.entity.req.address;

public class AddAddressReq {
    private Integer fruitId;
    /**
     * Coordinates are boxed Doubles, so a missing value is null rather than 0.0.
     */
    private Double longItude;
    private Double latItude;
    private String phone;
    private String detail;
    private String houseNumber;
    private Integer isDefault;
    private String label;
    private String name;

    private Integer xiaoquId;
    private Integer id;

    /**
     * With this constructor id stays null; every other argument is stored as given, null included.
     */
    public AddAddressReq(Double longItude, Double latItude, String phone, String detail, String houseNumber, Integer isDefault, String label, String name, Integer xiaoquId) {
        this.longItude = longItude;
        this.latItude = latItude;
        this.phone = phone;
        this.detail = detail;
        this.houseNumber = houseNumber;
        this.isDefault = isDefault;
        this.label = label;
        this.name = name;
        this.xiaoquId = xiaoquId;
    }

    /**
     * Same assignments as the nine-argument form, plus id.
     */
    public AddAddressReq(Integer id, Double longItude, Double latItude, String phone, String detail, String houseNumber, Integer isDefault, String label, String name, Integer xiaoquId) {
        this.id = id;
        this.longItude = longItude;
        this.latItude = latItude;
        this.phone = phone;
        this.detail = detail;
        this.houseNumber = houseNumber;
        this.isDefault = isDefault;
        this.label = label;
        this.name = name;
        this.xiaoquId = xiaoquId;
    }
}
