/*
 * Holds one order record as read-only data: twenty-four private fields, each returned by a plain
 * getter, with no setters and no constructor taking values. Nothing in the class assigns a field,
 * so an instance made with new returns null from every getter, and values arrive only by writing
 * the fields directly, as reflection-based mapping does. Only six fields have concrete types; the
 * rest are Object.
 */
package com.lorravio.fmm.core.http.entity.result.order;

public class AddOrderInfo {
    private Integer id;
    private String orderNo;
    private Double totalPrice;
    /**
     * Object-typed fields keep whatever runtime type was written into them, so test with
     * instanceof before casting; a blind cast to Double can throw ClassCastException.
     */
    private Object freightPrice;
    private Object payTotalPrice;
    private Object couponUserId;
    private Object payType;
    private Object deliveryTime;
    /**
     * Integer rather than int: id, orderStatus, userId and addressId may be null, and unboxing a
     * null throws NullPointerException.
     */
    private Integer orderStatus;
    private Object payFlowNum;
    private Object createTime;
    private Object payTime;
    private Object sendType;
    private Object invoiceId;
    private Object remark;
    private Integer userId;
    private Integer addressId;
    private Object isDel;
    private Object integral;
    private Object exp;
    private Object source;
    private Object updateTime;
    private Object deliveryStatus;
    /**
     * Declared Object despite its name, so check its type before treating it as a collection.
     */
    private Object orderItemsList;

    public Integer getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Object getFreightPrice() {
        return freightPrice;
    }

    public Object getPayTotalPrice() {
        return payTotalPrice;
    }

    public Object getCouponUserId() {
        return couponUserId;
    }

    public Object getPayType() {
        return payType;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Object getPayFlowNum() {
        return payFlowNum;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getPayTime() {
        return payTime;
    }

    public Object getSendType() {
        return sendType;
    }

    public Object getInvoiceId() {
        return invoiceId;
    }

    public Object getRemark() {
        return remark;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public Object getIsDel() {
        return isDel;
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

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getDeliveryStatus() {
        return deliveryStatus;
    }

    public Object getOrderItemsList() {
        return orderItemsList;
    }
}
