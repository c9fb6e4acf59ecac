/*
 * Holds orderNos as a single String together with an Integer payType.
 */
package com.lorravio.fmm.core.http.entity.req.order;

public class PayOrderReq {
    private String orderNos;
    private Integer payType;

    public PayOrderReq(String orderNos, Integer payType) {
        this.orderNos = orderNos;
        this.payType = payType;
    }
}
