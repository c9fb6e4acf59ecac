/*
 * Data holder for one record with no constructor or setters, so its fields are filled reflectively
 * and read back through plain getters. Gson's SerializedName maps two upper-case JSON keys onto
 * it, and an instance nobody fills has every field null.
 */
package com.lorravio.fmm.core.http.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestInfo {

    /**
     * Without an annotation, Gson's default naming matches each field by its own name, so renaming
     * an unannotated field changes which key it reads.
     */
    private String usernumber;
    private String grade;
    private String sex;
    private String isdeleted;
    private String ddMobile;
    private String shortmobile;
    /**
     * Declared as Object, so the runtime type depends on the JSON value. Gson gives a String,
     * Double, Boolean, map or list, or null when the key is absent, so callers check the type
     * before casting.
     */
    private Object birthday;
    private String rylb;
    private String email;
    private String idcard;
    private String address;
    private String officephone;
    private Object deptgrade;
    private String longmobile;
    private String nation;
    private String jycode;
    private String zplj;
    private Object department;
    private Integer id;
    private Integer isSelected;
    private Integer jyid;
    private String jyname;
    private String bmcode;
    private Object isformal;
    private String iszbm;
    private Object jyzt;
    private Object status;
    private Object jztype;
    private Object bmmc;
    private Integer sort;
    /**
     * The annotation binds the upper-case key CREATEDATE here, while the lower-case createdate key
     * fills the list field below. Gson matches names case-sensitively, so both can arrive in one
     * response.
     */
    @SerializedName("CREATEDATE")
    private String cREATEDATE;

    @SerializedName("MODIFYDATE")
    private String mODIFYDATE;

    /**
     * Holds a JSON array of whole numbers; the getter returns this list itself, so changes made
     * through it alter the record.
     */
    private List<Integer> createdate;
    private List<Integer> modifydate;
    private Object remark;

    public Integer getId() {
        return id;
    }

    public String getmODIFYDATE() {
        return mODIFYDATE;
    }

    public String getcREATEDATE() {
        return cREATEDATE;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public String getDdMobile() {
        return ddMobile;
    }

    public Object getDepartment() {
        return department;
    }

    public Integer getJyid() {
        return jyid;
    }

    public String getBmcode() {
        return bmcode;
    }

    public Integer getSort() {
        return sort;
    }

    public List<Integer> getModifydate() {
        return modifydate;
    }

    public List<Integer> getCreatedate() {
        return createdate;
    }

    public String getAddress() {
        return address;
    }

    public String getJycode() {
        return jycode;
    }

    public String getZplj() {
        return zplj;
    }

    public String getJyname() {
        return jyname;
    }

    public String getLongmobile() {
        return longmobile;
    }

    public String getGrade() {
        return grade;
    }

    public String getSex() {
        return sex;
    }

    public String getUsernumber() {
        return usernumber;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRylb() {
        return rylb;
    }

    public String getOfficephone() {
        return officephone;
    }

    public String getIsdeleted() {
        return isdeleted;
    }

    public String getShortmobile() {
        return shortmobile;
    }

    public Object getIsformal() {
        return isformal;
    }

    public String getNation() {
        return nation;
    }

    public String getEmail() {
        return email;
    }

    public String getIszbm() {
        return iszbm;
    }

    public Object getJyzt() {
        return jyzt;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getDeptgrade() {
        return deptgrade;
    }

    public Object getStatus() {
        return status;
    }

    public Object getJztype() {
        return jztype;
    }

    public Object getBirthday() {
        return birthday;
    }

    public Object getBmmc() {
        return bmmc;
    }

}
