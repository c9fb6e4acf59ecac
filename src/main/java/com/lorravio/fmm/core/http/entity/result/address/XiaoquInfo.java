/*
 * Carries a compound's id and name from a response; both stay null until set.
 */
package com.lorravio.fmm.core.http.entity.result.address;

/**
 * A residential compound.
 */
public class XiaoquInfo {

    private Integer xiaoquId;
    private String name;

    public Integer getXiaoquId() {
        return xiaoquId;
    }

    public String getName() {
        return name;
    }
}
