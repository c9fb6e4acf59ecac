/*
 * Models one page of orders that carry refund data as a read-only object graph. The outer class
 * holds paging counters and a list of RecordsBean. Each record nests a store bean, a list of item
 * beans and one refund-application bean. No class here has setters or a constructor, so every
 * field keeps its default null unless reflection-based deserialization sets it, and callers read
 * the graph top down through the getters. Getters hand back the stored references directly, so the
 * lists they return are the same objects the page holds, and changes made to them show through.
 */
package com.lorravio.fmm.core.http.entity.result.refund;

import java.util.List;

public class RefundListInfo {


    /**
     * Records of the current page are null rather than empty when never filled, so check for null
     * before iterating.
     */
    private List<RecordsBean> records;
    /**
     * Paging counters are kept exactly as received. The class never checks that total, size,
     * current and pages agree with each other or with records.size().
     */
    private Integer total;
    private Integer size;
    private Integer current;
    /**
     * This is a wildcard list: its element type is unknown here, so elements can only be read as
     * Object.
     */
    private List<?> orders;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * countId and maxLimit are typed Object, so their runtime type depends on whatever filled
     * them. Cast them only after an instanceof check.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this page.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public Boolean getHitCount() {
        return hitCount;
    }

    public Object getCountId() {
        return countId;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * One order of the page. The name RecordsBean is shared with SearchInfo.RecordsBean, but the
     * two are separate nested types, so code using both must qualify each by its outer class.
     */
    public static class RecordsBean {

        private Integer id;
        private String orderNo;
        /**
         * Money amounts are Double, so arithmetic on them is binary floating point: 0.1 + 0.2
         * gives 0.30000000000000004. A null amount throws NullPointerException when unboxed into a
         * double.
         */
        private Double totalPrice;
        private Double freightPrice;
        private Double payTotalPrice;
        /**
         * Fields typed Object keep whatever value the filler produced, with no compile-time type,
         * so read them with instanceof checks.
         */
        private Object couponUserId;
        private Integer payType;
        private Object deliveryTime;
        private Integer orderStatus;
        private Object payFlowNum;
        /**
         * Times are kept as raw strings. Nothing here parses or validates them, so callers need
         * their own parsing and must handle null.
         */
        private String createTime;
        private String payTime;
        private Object sendType;
        private Object invoiceId;
        private Object remark;
        private Integer userId;
        private Integer addressId;
        private Integer isDel;
        private Object integral;
        private Object exp;
        private Integer source;
        private String updateTime;
        private Integer deliveryStatus;
        /**
         * orderItemsList is untyped, while orderItemsVoList below is a typed list of
         * OrderItemsVoListBean. Only the latter can be walked without casts.
         */
        private Object orderItemsList;
        private Object coupinItem;
        private Object psOrder;
        /**
         * This is the store the order belongs to. It is null when absent, so dereference it only
         * after a check.
         */
        private SysUserStoreEntityBean sysUserStoreEntity;
        private Object psOrderList;
        private List<OrderItemsVoListBean> orderItemsVoList;
        private Integer isDaisy;
        private Integer storeId;
        private String payOrderNo;
        /**
         * The order's refund application may be null, in which case this record carries no refund
         * details.
         */
        private OrderRefundApplicationBean orderRefundApplication;

        public Integer getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public Double getFreightPrice() {
            return freightPrice;
        }

        public Double getPayTotalPrice() {
            return payTotalPrice;
        }

        public Object getCouponUserId() {
            return couponUserId;
        }

        public Integer getPayType() {
            return payType;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public Object getPayFlowNum() {
            return payFlowNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public Object getSendType() {
            return sendType;
        }

        public Object getInvoiceId() {
            return invoiceId;
        }

        public Object getRemark() {
            return remark;
        }

        public Integer getUserId() {
            return userId;
        }

        public Integer getAddressId() {
            return addressId;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public Object getIntegral() {
            return integral;
        }

        public Object getExp() {
            return exp;
        }

        public Integer getSource() {
            return source;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getDeliveryStatus() {
            return deliveryStatus;
        }

        public Object getOrderItemsList() {
            return orderItemsList;
        }

        public Object getCoupinItem() {
            return coupinItem;
        }

        public Object getPsOrder() {
            return psOrder;
        }

        public SysUserStoreEntityBean getSysUserStoreEntity() {
            return sysUserStoreEntity;
        }

        public Object getPsOrderList() {
            return psOrderList;
        }

        /**
         * Returns the held item list directly. It may be null, and edits to it change this record.
         */
        public List<OrderItemsVoListBean> getOrderItemsVoList() {
            return orderItemsVoList;
        }

        public Integer getIsDaisy() {
            return isDaisy;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public OrderRefundApplicationBean getOrderRefundApplication() {
            return orderRefundApplication;
        }

        /**
         * Store details nested inside an order record, held as plain values with no behavior.
         */
        public static class SysUserStoreEntityBean {

            private Integer id;
            private String name;
            private Integer userId;
            private String person;
            private String detailAddress;
            private String area;
            private String createTime;
            private String updateTime;
            private Integer isDel;
            private String phone;
            /**
             * Coordinates are strings, so any distance math needs parsing first.
             * Double.parseDouble, for example, throws NumberFormatException on a non-numeric value
             * and NullPointerException on null.
             */
            private String longitude;
            private String latitude;
            private String img;
            private Integer orderNum;
            private String type;
            private String announcement;
            private Integer recommend;
            private Integer status;
            /**
             * province, city and county are typed Object, unlike the String area and detailAddress
             * fields above.
             */
            private Object province;
            private Object city;
            private Object county;
            private String posterImg;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Integer getUserId() {
                return userId;
            }

            public String getPerson() {
                return person;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public String getArea() {
                return area;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public String getPhone() {
                return phone;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getImg() {
                return img;
            }

            public Integer getOrderNum() {
                return orderNum;
            }

            public String getType() {
                return type;
            }

            public String getAnnouncement() {
                return announcement;
            }

            public Integer getRecommend() {
                return recommend;
            }

            public Integer getStatus() {
                return status;
            }

            public Object getProvince() {
                return province;
            }

            public Object getCity() {
                return city;
            }

            public Object getCounty() {
                return county;
            }

            public String getPosterImg() {
                return posterImg;
            }
        }

        /**
         * One line item of an order. Quantities and several price figures are kept side by side,
         * and the class computes no totals from them.
         */
        public static class OrderItemsVoListBean {

            private Integer id;
            private String orderNo;
            private Integer goodsId;
            private Integer goodSkuId;
            /**
             * num and refundNum are separate counts, and nothing here keeps refundNum within num.
             */
            private Integer num;
            /**
             * price, discountPrice and goodPrice are independent Doubles. None is derived from the
             * others in this class, so a caller must pick the one it needs.
             */
            private Double price;
            private Double vipPreferenceDiscount;
            private Double fullMinusMoney;
            private String dw;
            private Object jz;
            private String createTime;
            private String updateTime;
            private Integer isDel;
            private Object homeActivityId;
            private Integer priceType;
            private Double discountPrice;
            private Double goodPrice;
            private String goodAttrVal;
            private String goodName;
            private String goodUrl;
            private Object activityName;
            private String preservedName;
            private Integer refundNum;

            public Integer getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public Integer getGoodSkuId() {
                return goodSkuId;
            }

            public Integer getNum() {
                return num;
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

            public String getDw() {
                return dw;
            }

            public Object getJz() {
                return jz;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public Object getHomeActivityId() {
                return homeActivityId;
            }

            public Integer getPriceType() {
                return priceType;
            }

            public Double getDiscountPrice() {
                return discountPrice;
            }

            public Double getGoodPrice() {
                return goodPrice;
            }

            public String getGoodAttrVal() {
                return goodAttrVal;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodUrl() {
                return goodUrl;
            }

            public Object getActivityName() {
                return activityName;
            }

            public String getPreservedName() {
                return preservedName;
            }

            public Integer getRefundNum() {
                return refundNum;
            }
        }

        /**
         * The refund request attached to an order record, held as plain values.
         */
        public static class OrderRefundApplicationBean {

            private Integer id;
            /**
             * orderId is a String while RecordsBean.id is an Integer, so matching the two needs an
             * explicit conversion such as String.valueOf(id).
             */
            private String orderId;
            private Integer status;
            private String serveNo;
            private String applicationTime;
            /**
             * orderMoney and returnMoney are separate figures, and this class doesn't check
             * returnMoney against orderMoney.
             */
            private Double orderMoney;
            private Double returnMoney;
            /**
             * type, kind and refundType are Integer codes with no enum behind them, so any int
             * value or null can appear.
             */
            private Integer type;
            private Integer kind;
            /**
             * Both a numeric reason id and a free-text refundReason are held, and nothing here
             * resolves one into the other.
             */
            private Integer refundReasonId;
            private Integer dealId;
            private String dealTime;
            private String operateNote;
            private Integer isDel;
            private String refundReason;
            /**
             * refundImgs is one String, and this class doesn't split it into separate entries.
             */
            private String refundImgs;
            private Integer goodsStatus;
            private Integer refundType;
            private String expressNum;
            private String expressPhone;
            private String deliveryJc;
            private String refundFail;
            private String orderReturnCause;

            public Integer getId() {
                return id;
            }

            public String getOrderId() {
                return orderId;
            }

            public Integer getStatus() {
                return status;
            }

            public String getServeNo() {
                return serveNo;
            }

            public String getApplicationTime() {
                return applicationTime;
            }

            public Double getOrderMoney() {
                return orderMoney;
            }

            public Double getReturnMoney() {
                return returnMoney;
            }

            public Integer getType() {
                return type;
            }

            public Integer getKind() {
                return kind;
            }

            public Integer getRefundReasonId() {
                return refundReasonId;
            }

            public Integer getDealId() {
                return dealId;
            }

            public String getDealTime() {
                return dealTime;
            }

            public String getOperateNote() {
                return operateNote;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public String getRefundReason() {
                return refundReason;
            }

            public String getRefundImgs() {
                return refundImgs;
            }

            public Integer getGoodsStatus() {
                return goodsStatus;
            }

            public Integer getRefundType() {
                return refundType;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public String getExpressPhone() {
                return expressPhone;
            }

            public String getDeliveryJc() {
                return deliveryJc;
            }

            public String getRefundFail() {
                return refundFail;
            }

            public String getOrderReturnCause() {
                return orderReturnCause;
            }
        }
    }
}
