/*
 * Holds the record returned for one cart entry: ids for user, goods, goods SKU and store, a
 * quantity, a total, Integer flags and timestamps. All fields are read-only through getters and
 * stay null when unset.
 */
package com.lorravio.fmm.core.http.entity.result.cart;

import java.math.BigDecimal;

public class AddCartInfo {

    private Integer id;
    private Integer userId;
    private Integer goodsId;
    private Integer goodsSkuId;
    /**
     * BigDecimal keeps decimal amounts exact; the matching field in CartListInfo.CartBean is a
     * Double, so moving a value between them needs a conversion.
     */
    private BigDecimal total;
    private Integer goodsNum;
    private Integer isDel;
    private String creatTime;
    private String updateTime;
    private Integer storeId;
    private Integer isDaisy;
    private Integer status;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public Integer getGoodsSkuId() {
        return goodsSkuId;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public Integer getGoodsNum() {
        return goodsNum;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public Integer getIsDaisy() {
        return isDaisy;
    }

    public Integer getStatus() {
        return status;
    }
}
