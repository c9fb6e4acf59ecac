/*
 * Pair of a parent id and an id, fixed in the constructor and only read afterward; either may be
 * null.
 */
package com.lorravio.fmm.core.http.entity;

public class SpecificationBean {
    private Integer pId;
    private Integer id;

    public SpecificationBean(Integer pId, Integer id) {
        this.pId = pId;
        this.id = id;
    }

    public Integer getpId() {
        return pId;
    }

    public Integer getId() {
        return id;
    }

}
