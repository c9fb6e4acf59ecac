/*
 * Holds the outcome of combining orders: orderNos kept as one String, a type String, and a list of
 * MergeOrdersBean entries, each with a store name, a payable total and a count. Every field has
 * both getter and setter, so callers can fill or change any part after creation.
 */
package com.lorravio.fmm.core.http.entity.result.order;

import java.util.List;

/**
 * @params describe：合单的返回的结果
 */
public class MergeOrderInfo {

    private String orderNos;
    private String type;
    private List<MergeOrdersBean> mergeOrders;
    public String getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(String orderNos) {
        this.orderNos = orderNos;
    }

    public List<MergeOrdersBean> getMergeOrders() {
        return mergeOrders;
    }

    public void setMergeOrders(List<MergeOrdersBean> mergeOrders) {
        this.mergeOrders = mergeOrders;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



    public static class MergeOrdersBean {

        private String storeName;
        /**
         * A Double, so summing entries follows binary floating point; e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private Double payTotalMoeny;
        private Integer num;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public Double getPayTotalMoeny() {
            return payTotalMoeny;
        }

        public void setPayTotalMoeny(Double payTotalMoeny) {
            this.payTotalMoeny = payTotalMoeny;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
