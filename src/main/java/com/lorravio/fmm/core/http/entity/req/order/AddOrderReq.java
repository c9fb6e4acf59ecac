/*
 * Holds a list of AddOrderBean entries plus vipCouponUserId and allDicountPrice, each set only
 * through the constructors. Money values mix types: allDicountPrice and freightPrice are Strings,
 * while totalDicountPrice and integral are Doubles.
 */
package com.lorravio.fmm.core.http.entity.req.order;

import java.util.List;

public class AddOrderReq {

    private List<AddOrderBean> orderVoList;
    private String vipCouponUserId;
    private String allDicountPrice;

    public AddOrderReq(List<AddOrderBean> orderVoList, String vipCouponUserId, String allDicountPrice) {
        // Stores the caller's list itself, not a copy, so later edits to that list show up in this
        // request.
        this.orderVoList = orderVoList;
        this.vipCouponUserId = vipCouponUserId;
        this.allDicountPrice = allDicountPrice;
    }

    public static class AddOrderBean {

        private String cartIds;
        private Integer addressId;
        private Integer couponUserId;
        private String freightPrice;
        private Double integral;
        private Double totalDicountPrice;

        public AddOrderBean(String cartIds, Integer addressId, Integer couponUserId, String freightPrice, Double integral, Double totalDicountPrice) {
            this.cartIds = cartIds;
            this.addressId = addressId;
            this.couponUserId = couponUserId;
            this.freightPrice = freightPrice;
            this.integral = integral;
            this.totalDicountPrice = totalDicountPrice;
        }
    }
}
