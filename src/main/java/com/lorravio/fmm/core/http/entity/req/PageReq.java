/*
 * Holds page and limit as Integers; either may be null because they are boxed.
 */
package com.lorravio.fmm.core.http.entity.req;

public class PageReq {
    private Integer page;
    private Integer limit;

    public PageReq(Integer page, Integer limit) {
        this.page = page;
        this.limit = limit;
    }
}
