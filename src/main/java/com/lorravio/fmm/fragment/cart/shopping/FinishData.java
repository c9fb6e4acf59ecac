/*
 * Holds a payment status code and an order-numbers string, set once in the constructor and read
 * back through getters.
 */
package com.lorravio.fmm.fragment.cart.shopping;

public class FinishData {
    private Integer status;
    private String orderNos;

    public FinishData(Integer status, String orderNos) {
        this.status = status;
        this.orderNos = orderNos;
    }

    public Integer getStatus() {
        return status;
    }

    public String getOrderNos() {
        return orderNos;
    }
}
