/*
 * Holds an id, with isDel set to 1 by its only constructor.
 */
package com.lorravio.fmm.core.http.entity.req;

public class DelReq {
    private Integer id;
    private Integer isDel;

    public DelReq(Integer id) {
        this.id = id;
        this.isDel = 1;
    }
}
