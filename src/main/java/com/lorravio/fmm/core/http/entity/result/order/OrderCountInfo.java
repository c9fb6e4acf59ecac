/*
 * Holds four Integer order counters, payment, received, finish and refund, each with a getter and
 * setter.
 */
package com.lorravio.fmm.core.http.entity.result.order;

public class OrderCountInfo {

    /**
     * payment : 0
     * received : 0
     * finish : 0
     * refund : 0
     */

    private Integer payment;
    /**
     * Integer wrappers, so a counter may be null when never set; unboxing a null into an int, as
     * when adding counts, throws NullPointerException.
     */
    private Integer received;
    private Integer finish;
    private Integer refund;

    public Integer getPayment() {
        return payment;
    }

    public void setPayment(Integer payment) {
        this.payment = payment;
    }

    public Integer getReceived() {
        return received;
    }

    public void setReceived(Integer received) {
        this.received = received;
    }

    public Integer getFinish() {
        return finish;
    }

    public void setFinish(Integer finish) {
        this.finish = finish;
    }

    public Integer getRefund() {
        return refund;
    }

    public void setRefund(Integer refund) {
        this.refund = refund;
    }
}
