/*
 * Holds refund details for one orderNo: the items as OrderItemListBean entries plus goodsStatus,
 * reason fields, returnMoney, images and refundType. Every field other than the list is a String,
 * so callers format numbers themselves, e.g. a refundNum of 2 as "2".
 */
package com.lorravio.fmm.core.http.entity.req.order;

import java.util.List;

public class RefundReq {

    private String orderNo;
    private String goodsStatus;
    private String refundReasonId;
    private String returnMoney;
    private String refundReason;
    private String refundImgs;
    private String refundType;

    private List<OrderItemListBean> orderItemList;

    public RefundReq(String orderNo, List<OrderItemListBean> orderItemList, String goodsStatus, String refundReasonId,
                     String returnMoney, String refundReason, String refundImgs, String refundType) {
        // Keeps the caller's list itself, not a copy.
        this.orderNo = orderNo;
        this.orderItemList = orderItemList;
        this.goodsStatus = goodsStatus;
        this.refundReasonId = refundReasonId;
        this.returnMoney = returnMoney;
        this.refundReason = refundReason;
        this.refundImgs = refundImgs;
        this.refundType = refundType;
    }

    public static class OrderItemListBean {

        private String id;
        private String refundNum;

        public OrderItemListBean(String id, String refundNum) {
            this.id = id;
            this.refundNum = refundNum;
        }
    }
}
