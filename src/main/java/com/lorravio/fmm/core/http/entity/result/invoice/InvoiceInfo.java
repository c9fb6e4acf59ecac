/*
 * Holds one invoice header record, with identity, type, title, tax number, contact and bank
 * details, read through getters only; nothing here assigns the fields.
 */
package com.lorravio.fmm.core.http.entity.result.invoice;

public class InvoiceInfo {

    private Integer id;
    private Integer invoiceType;
    private String invoiceName;
    private String invoiceTaxNum;
    /**
     * Several fields are typed Object, so callers get no compile-time type and must test with
     * instanceof before casting.
     */
    private Object bankName;
    private Object bankNo;
    private Object invoiceInfo;
    private Object mobile;
    private String mail;
    private Object orderId;
    private String createTime;
    /**
     * updateTime is Object while createTime is String, so the two cannot be compared or formatted
     * the same way without a type check.
     */
    private Object updateTime;
    private Integer isDel;
    private Integer userId;

    public Integer getId() {
        return id;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public Object getInvoiceInfo() {
        return invoiceInfo;
    }

    public Object getMobile() {
        return mobile;
    }

    public String getMail() {
        return mail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getInvoiceTaxNum() {
        return invoiceTaxNum;
    }

    public Object getBankName() {
        return bankName;
    }

    public Object getBankNo() {
        return bankNo;
    }

    public Object getOrderId() {
        return orderId;
    }
}
