/*
 * Holds name, imgUrl, openid and loginType, set once by the constructor and read through getters;
 * no method changes them afterward.
 */
package com.lorravio.fmm.core.http.entity.req.login;

public class LoginInfoReq {
    private String name;
    private String imgUrl;
    private String openid;
    private Integer loginType;


    public LoginInfoReq(String name, String imgUrl, String openid, Integer loginType) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.openid = openid;
        this.loginType = loginType;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOpenid() {
        return openid;
    }

    /**
     * Returns a boxed Integer; unboxing a null loginType into an int throws NullPointerException.
     */
    public Integer getLoginType() {
        return loginType;
    }
}
