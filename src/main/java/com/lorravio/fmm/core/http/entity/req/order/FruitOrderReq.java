/*
 * Carries page, limit and status as Strings, so page 2 is passed as "2".
 */
package com.lorravio.fmm.core.http.entity.req.order;

public class FruitOrderReq {
    private String page;
    private String limit;
    private String status;

    public FruitOrderReq(String page, String limit, String status) {
        this.page = page;
        this.limit = limit;
        this.status = status;
    }
}
