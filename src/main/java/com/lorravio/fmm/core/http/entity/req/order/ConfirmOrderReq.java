/*
 * Holds skuId, goodsNum and type, fixed at construction and read through getters. All three are
 * boxed, so unboxing a null goodsNum to int throws.
 */
package com.lorravio.fmm.core.http.entity.req.order;

public class ConfirmOrderReq {
    private Integer skuId;
    private Integer goodsNum;
    private Integer type;

    public ConfirmOrderReq(Integer skuId, Integer goodsNum, Integer type) {
        this.skuId = skuId;
        this.goodsNum = goodsNum;
        this.type = type;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public Integer getGoodsNum() {
        return goodsNum;
    }

    public Integer getType() {
        return type;
    }
}
