/*
 * Holds a user record with a token, a numeric code and profile fields, all read through getters
 * only. Most fields are typed Object; only id, nickname, img, aliUserId and token are Strings and
 * code is an Integer, so callers must check runtime types before using the rest. Nothing in the
 * class assigns a field, so every getter returns null unless the object was filled reflectively.
 */
package com.lorravio.fmm.core.http.entity.result.login;

public class AliPayLoginInfo {

    /**
     * id is a String here, unlike the Integer id of InvitationUserInfo.RecordsBean, so ids from
     * the two classes must be converted before they can be compared.
     */
    private String id;
    private Object name;
    private Object username;
    private Object password;
    private String nickname;
    private Object phone;
    private Object sex;
    private Object birthday;
    private Object city;
    private Object job;
    private Object remark;
    private Object likeType;
    private Object userGrade;
    private Object vipGrade;
    private Object balance;
    private Object consumption;
    private Object orderQuantity;
    private Object integral;
    private Object exp;
    private Object source;
    private Object isDel;
    private Object createTime;
    private Object updateTime;
    private Object status;
    private Object userLogEntity;
    private Object coupinNum;
    /**
     * code is the only numeric field with a concrete type; as a boxed Integer it may be null, and
     * unboxing a null throws NullPointerException.
     */
    private Integer code;
    private String img;
    private String aliUserId;
    private Object wxUserId;
    /**
     * getToken returns token as stored; the class neither checks nor changes it.
     */
    private String token;

    public String getId() {
        return id;
    }

    public Object getName() {
        return name;
    }

    public Object getUsername() {
        return username;
    }

    public Object getPassword() {
        return password;
    }

    public String getNickname() {
        return nickname;
    }

    public Object getPhone() {
        return phone;
    }

    public Object getSex() {
        return sex;
    }

    public Object getBirthday() {
        return birthday;
    }

    public Object getCity() {
        return city;
    }

    public Object getJob() {
        return job;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getLikeType() {
        return likeType;
    }

    public Object getUserGrade() {
        return userGrade;
    }

    public Object getVipGrade() {
        return vipGrade;
    }

    public Object getBalance() {
        return balance;
    }

    public Object getConsumption() {
        return consumption;
    }

    public Object getOrderQuantity() {
        return orderQuantity;
    }

    public Object getIntegral() {
        return integral;
    }

    public Object getExp() {
        return exp;
    }

    public Object getSource() {
        return source;
    }

    public Object getIsDel() {
        return isDel;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getStatus() {
        return status;
    }

    public Object getUserLogEntity() {
        return userLogEntity;
    }

    public Object getCoupinNum() {
        return coupinNum;
    }

    public Integer getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public Object getWxUserId() {
        return wxUserId;
    }

    public String getToken() {
        return token;
    }
}
