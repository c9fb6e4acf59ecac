/*
 * Read-only holder of four values; nothing here assigns them, so each getter returns null until
 * they are written externally. getDel returns the field isDel.
 */
package com.lorravio.fmm.core.http.entity.result.order;

public class RefundExpressInfo {
    private Integer id;
    private String deliveryName;
    private String deliveryJc;
    private Boolean isDel;



    public Integer getId() {
        return id;
    }

    public String getDeliveryName() {
        return deliveryName;
    }


    public String getDeliveryJc() {
        return deliveryJc;
    }

    public Boolean getDel() {
        return isDel;
    }


}
