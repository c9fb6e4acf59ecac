/*
 * Holds an order id and order number, both set only by the constructor and exposed through
 * getters, with no setters.
 */
package com.lorravio.fmm.core.http.entity.result.order;

public class OrderParams {
    private Integer orderId;
    private String orderNo;

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public OrderParams(Integer orderId, String orderNo){
        this.orderId=orderId;
        this.orderNo = orderNo;
    }
}
