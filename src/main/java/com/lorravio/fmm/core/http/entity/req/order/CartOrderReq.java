/*
 * Holds ids as one String and type as an Integer, exposed through getters only.
 */
package com.lorravio.fmm.core.http.entity.req.order;

public class CartOrderReq {
    private String ids;
    private Integer type;

    public CartOrderReq(String ids, Integer type) {
        this.ids = ids;
        this.type = type;
    }

    public String getIds() {
        return ids;
    }

    public Integer getType() {
        return type;
    }
}
