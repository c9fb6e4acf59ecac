/*
 * Read-only holder of a Double refund value, an order number and a list of item entries. Nothing
 * here assigns the fields, so each getter returns null until they are written from outside.
 */
package com.lorravio.fmm.core.http.entity.result.order;

import java.util.List;

public class RefundInfo {
    private Double refund;
    private List<OrderItemListBean> orderItemList;
    private String orderNo;

    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getRefund() {
        return refund;
    }


    /**
     * One item entry; refundNum and price are kept separately and never multiplied here.
     */
    public static class OrderItemListBean {
        private Integer id;
        private String goodName;
        private Integer refundNum;
        private String goodImg;
        private String goodtAttrVal;
        private Double price;

        public String getGoodImg() {
            return goodImg;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGoodtAttrVal() {
            return goodtAttrVal;
        }

        public Integer getId() {
            return id;
        }

        public Double getPrice() {
            return price;
        }


        public Integer getRefundNum() {
            return refundNum;
        }

    }
}
