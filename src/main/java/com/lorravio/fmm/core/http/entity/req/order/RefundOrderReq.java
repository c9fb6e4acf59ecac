/*
 * Holds an orderNo and a list of orderItemList entries, each with id, refundNum, price and display
 * fields for one item.
 */
package com.lorravio.fmm.core.http.entity.req.order;

import java.util.List;

public class RefundOrderReq {

    private String orderNo;
    private List<orderItemList> orderItemList;

    /**
     * RefundOrderReq.orderItemList names the same nested class the field uses; the field and class
     * can share a name because Java looks up types and variables separately. The list is stored by
     * reference, not copied.
     */
    public RefundOrderReq(String orderNo, List<RefundOrderReq.orderItemList> orderItemList1) {
        this.orderNo = orderNo;
        this.orderItemList = orderItemList1;
    }

    public static class orderItemList {

        private Integer id;
        private Integer refundNum;
        private Double price;
        private String goodtAttrVal;
        private String goodImg;
        private String goodName;

        public orderItemList(Integer id, Integer refundNum, Double price, String goodtAttrVal, String goodImg, String goodName) {
            this.id = id;
            this.refundNum = refundNum;
            this.price = price;
            this.goodtAttrVal = goodtAttrVal;
            this.goodImg = goodImg;
            this.goodName = goodName;
        }
    }
}
