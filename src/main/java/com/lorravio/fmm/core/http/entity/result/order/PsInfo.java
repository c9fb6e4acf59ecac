package com.lorravio.fmm.core.http.entity.result.order;

/**
 * The delivery of an order: courier company and waybill number.
 */
public class PsInfo {

    private String paComName;
    private String psNum;

    public String getPaComName() {
        return paComName;
    }

    public String getPsNum() {
        return psNum;
    }
}
