/*
 * Holds the signed-in user's profile: identity and contact strings, avatar and code image
 * references, grade and experience numbers, points, real-name flag and a province, city, area and
 * address split into separate strings. Only getters are present, so values come in by reflection.
 */
package com.lorravio.fmm.core.http.entity.result.login;

/**
 * The signed-in user, as answered by user/getUser. Numbers are boxed and may be null.
 */
public class UserInfo {

    private Integer id;
    private String username;
    private String nickname;
    private String name;
    private String phone;
    private String img;
    private String codeImg;
    private String myCode;
    private Integer userGrade;
    private Integer vipGrade;
    private Double integral;
    private Integer exp;
    /**
     * exp and expNext are independent boxed values; a progress ratio from them must handle null
     * and an expNext of 0, since integer division by zero throws.
     */
    private Integer expNext;
    /**
     * A boxed flag; null when the response omits it.
     */
    private Integer isReal;
    private String mobile;
    /**
     * To show the full address, join pro, city, area and address while skipping nulls, since
     * string concatenation prints a null as the text null.
     */
    private String pro;
    private String city;
    private String area;
    private String address;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getImg() {
        return img;
    }

    public String getCodeImg() {
        return codeImg;
    }

    public String getMyCode() {
        return myCode;
    }

    public Integer getUserGrade() {
        return userGrade;
    }

    public Integer getVipGrade() {
        return vipGrade;
    }

    public Double getIntegral() {
        return integral;
    }

    public Integer getExp() {
        return exp;
    }

    public Integer getExpNext() {
        return expNext;
    }

    public Integer getIsReal() {
        return isReal;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPro() {
        return pro;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
