/*
 * Holds phone, detail, isDefault and name, without the coordinates that AddAddressReq carries; one
 * constructor leaves id null and the other sets it.
 */
package com.lorravio.fmm.core.http.entity.req.address;

public class NewAddAddressReq {
    private Integer id;
    private String phone;
    private String detail;
    private Integer isDefault;
    private String name;

    /**
     * id stays null when this constructor is used.
     */
    public NewAddAddressReq(String phone, String detail, Integer isDefault, String name) {
        this.phone = phone;
        this.detail = detail;
        this.isDefault = isDefault;
        this.name = name;
    }

    public NewAddAddressReq(Integer id, String phone, String detail, Integer isDefault, String name) {
        this.id = id;
        this.phone = phone;
        this.detail = detail;
        this.isDefault = isDefault;
        this.name = name;
    }
}
