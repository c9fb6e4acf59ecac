/*
 * Holds one page of refund applications as Gson fills it from JSON; the types have no setters, so
 * values come only from deserialization. Each record carries the refund's own fields, its store
 * and its goods lines. Every refund getter of RecordsBean reads the nested orderRefundApplication
 * first, and its own top-level field only when that object is absent. Callers therefore get the
 * same values from either JSON shape. The store and the goods lines are always read from the
 * record itself.
 */
package com.lorravio.fmm.core.http.entity.result.refund;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of refund applications (refund/refundListV3).
 */
public class RefundListInfoV3 {

    /**
     * Null when the JSON has no records key, because Gson leaves absent fields unset; callers must
     * check before iterating.
     */
    private List<RecordsBean> records;
    /**
     * Boxed, so a missing key gives null rather than 0.
     */
    private Integer total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * One refund application with its store and goods lines. The goods lines are also read
     * from the key "orderItemsVoList", the name RefundListInfo.RecordsBean uses; the refund's own
     * fields, which that older shape nests in "orderRefundApplication" (its top-level id being the
     * order's), are read from there when present.
     */
    public static class RecordsBean {

        /**
         * Returned by getId only when orderRefundApplication is null. In the nested shape the
         * top-level id belongs to the order, not to the refund.
         */
        private Integer id;
        private String serveNo;
        private Integer status;
        private Integer refundType;
        private Double returnMoney;
        private String applicationTime;
        private String orderReturnCause;
        private String expressNum;
        private String deliveryJc;
        private SysUserStoreEntityBean sysUserStoreEntity;
        /**
         * Gson fills this from whichever of the two keys appears. If both appear, the one read
         * last wins.
         */
        @SerializedName(value = "orderItemVoList", alternate = {"orderItemsVoList"})
        private List<OrderItemVoListBean> orderItemVoList;
        /**
         * Non-null only in the older shape. Its presence switches every refund getter below to
         * read from it, even for a field it leaves null. For example, a nested serveNo of null is
         * returned as null even when a top-level serveNo is set.
         */
        private RefundListInfo.RecordsBean.OrderRefundApplicationBean orderRefundApplication;

        /**
         * Example: {"id": 7, "orderRefundApplication": {"id": 3}} gives 3, while {"id": 7} alone
         * gives 7.
         */
        public Integer getId() {
            return orderRefundApplication != null ? orderRefundApplication.getId() : id;
        }

        public String getServeNo() {
            return orderRefundApplication != null ? orderRefundApplication.getServeNo() : serveNo;
        }

        public Integer getStatus() {
            return orderRefundApplication != null ? orderRefundApplication.getStatus() : status;
        }

        public Integer getRefundType() {
            return orderRefundApplication != null ? orderRefundApplication.getRefundType() : refundType;
        }

        /**
         * Null when the chosen source lacks the key, so callers must not unbox it directly.
         */
        public Double getReturnMoney() {
            return orderRefundApplication != null ? orderRefundApplication.getReturnMoney() : returnMoney;
        }

        public String getApplicationTime() {
            return orderRefundApplication != null ? orderRefundApplication.getApplicationTime() : applicationTime;
        }

        public String getOrderReturnCause() {
            return orderRefundApplication != null ? orderRefundApplication.getOrderReturnCause() : orderReturnCause;
        }

        public String getExpressNum() {
            return orderRefundApplication != null ? orderRefundApplication.getExpressNum() : expressNum;
        }

        public String getDeliveryJc() {
            return orderRefundApplication != null ? orderRefundApplication.getDeliveryJc() : deliveryJc;
        }

        /**
         * Always read from the record, whichever shape arrived.
         */
        public SysUserStoreEntityBean getSysUserStoreEntity() {
            return sysUserStoreEntity;
        }

        /**
         * Null when neither key name is present in the JSON.
         */
        public List<OrderItemVoListBean> getOrderItemVoList() {
            return orderItemVoList;
        }

        /**
         * The store the refunded order was placed with.
         */
        public static class SysUserStoreEntityBean {

            private Integer id;
            private String name;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One refunded goods line.
         */
        public static class OrderItemVoListBean {

            private Integer goodsId;
            private String goodName;
            private String goodAttrVal;
            private String goodUrl;
            private String preservedName;
            /**
             * These amounts are boxed Doubles, each null when its key is absent rather than 0.
             */
            private Double price;
            private Double vipPreferenceDiscount;
            private Double fullMinusMoney;
            /**
             * Boxed, so a missing key gives null and not 0.
             */
            private Integer refundNum;

            public Integer getGoodsId() {
                return goodsId;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodAttrVal() {
                return goodAttrVal;
            }

            public String getGoodUrl() {
                return goodUrl;
            }

            public String getPreservedName() {
                return preservedName;
            }

            public Double getPrice() {
                return price;
            }

            public Double getVipPreferenceDiscount() {
                return vipPreferenceDiscount;
            }

            public Double getFullMinusMoney() {
                return fullMinusMoney;
            }

            public Integer getRefundNum() {
                return refundNum;
            }
        }
    }
}
