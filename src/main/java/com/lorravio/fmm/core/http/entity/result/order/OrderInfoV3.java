/*
 * Read-only data holder with the same top-level fields and records list shape as OrderInfo. Here
 * each record nests a coupin item, a store entity, a delivery order object and a typed list of
 * order item views, while its ps order values are untyped. Apart from the two setters on the order
 * item view, no class here assigns its fields, so they stay null until written from outside. Those
 * two setters give each item view checked and newNum values that a caller can change after the
 * data is in place.
 */
package com.lorravio.fmm.core.http.entity.result.order;

import java.util.List;

public class OrderInfoV3 {
    /**
     * These are boxed Integer and Boolean values and may be null, so unboxing them without a check
     * throws NullPointerException.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    /**
     * Wildcard list: elements can only be read as Object.
     */
    private List<?> orders;
    private List<RecordsBean> records;

    /**
     * Returns the stored list reference, not a copy. Removing or reordering through it changes
     * what every later call sees, and it is null if no records were written.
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
     * Has the same simple name as OrderInfo.RecordsBean but is a separate type, so an import or
     * cast must name the right enclosing class; the two are not assignable to each other.
     */
    public static class RecordsBean {
        private Integer id;
        private String orderNo;
        private Integer userId;
        private Integer couponUserId;
        private Integer addressId;
        /**
         * totalPrice, freightPrice and payTotalPrice are Double. Unboxing a null one throws
         * NullPointerException, and sums may carry binary rounding error.
         */
        private Double totalPrice;
        private Double freightPrice;
        /**
         * useIntegral and integral are Double here, so fractional amounts survive, with the usual
         * floating-point rounding: 0.1 + 0.2 yields 0.30000000000000004.
         */
        private Double useIntegral;
        private Integer payType;
        private Double payTotalPrice;
        /**
         * deliveryTime, payFlowNum and payTime are String here, so they can be read as text
         * without casting, but no parsing into time values happens in this class.
         */
        private String deliveryTime;
        private String payFlowNum;
        private Integer orderStatus;
        private String createTime;
        private String payTime;
        private Integer isDel;
        /**
         * sendType and invoiceId are Integer, so a caller reads them as numbers; null still means
         * the value was never written.
         */
        private Integer sendType;
        private Integer invoiceId;
        private String remark;
        private Object exp;
        private Double integral;
        private Integer source;
        private String updateTime;
        private Integer deliveryStatus;
        /**
         * orderItemsList stays untyped Object; the typed per-item data is in orderItemsVoList at
         * the end of this class.
         */
        private Object orderItemsList;
        private CoupinItemBean coupinItem;
        /**
         * distanceStatus, invoiceStatus and xiaoquId are Integer values used as they stand; no
         * meaning is attached to them here.
         */
        private Integer distanceStatus;
        private Integer invoiceStatus;
        private Integer xiaoquId;
        /**
         * vipCoupinMoney is a Double held alongside totalPrice, freightPrice and payTotalPrice.
         * Nothing here derives one from the others, so no relationship between them is enforced.
         */
        private Double vipCoupinMoney;
        private Object orderRefundApplication;
        private Object psOrder;
        /**
         * A single nested store object, null when none was written, so a chain such as
         * getSysUserStoreEntity().getName() needs a null check first.
         */
        private SysUserStoreEntityBean sysUserStoreEntity;
        /**
         * psOrder and psOrderList are both typed Object here, so, unlike in OrderInfo, the ps
         * orders cannot be iterated without a cast.
         */
        private Object psOrderList;
        /**
         * isDaisy is an Integer, not a Boolean, so callers compare it against numbers.
         */
        private Integer isDaisy;
        private Integer storeId;
        private String payOrderNo;
        /**
         * A single nested delivery order object, null when none was written.
         */
        private MeiTuanDeliveryOrderBean meiTuanDeliveryOrder;
        /**
         * The typed list of item views; these are the only objects in this class whose state a
         * caller can change through setters.
         */
        private List<OrderItemsVoListBean> orderItemsVoList;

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

        public Double getUseIntegral() {
            return useIntegral;
        }

        public Double getPayTotalPrice() {
            return payTotalPrice;
        }

        public Integer getCouponUserId() {
            return couponUserId;
        }

        public Integer getPayType() {
            return payType;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public String getPayFlowNum() {
            return payFlowNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public Integer getSendType() {
            return sendType;
        }

        public Integer getInvoiceId() {
            return invoiceId;
        }

        public String getRemark() {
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

        public Double getIntegral() {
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

        public CoupinItemBean getCoupinItem() {
            return coupinItem;
        }

        public Integer getDistanceStatus() {
            return distanceStatus;
        }

        public Integer getInvoiceStatus() {
            return invoiceStatus;
        }

        public Integer getXiaoquId() {
            return xiaoquId;
        }

        public Double getVipCoupinMoney() {
            return vipCoupinMoney;
        }

        public Object getOrderRefundApplication() {
            return orderRefundApplication;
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
         * Returns the live list, so setChecked and setNewNum calls on its elements are visible
         * through every later call on this record.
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

        public MeiTuanDeliveryOrderBean getMeiTuanDeliveryOrder() {
            return meiTuanDeliveryOrder;
        }

        /**
         * Separate from OrderInfo.RecordsBean.CoupinItemBean despite the same simple name. Here
         * orderNo, updateTime and useTime are String instead of Object, so they read without
         * casting.
         */
        public static class CoupinItemBean {
            private Integer id;
            private Integer coupinId;
            private String orderNo;
            private Object reason;
            private Object coupinName;
            private String preferenceCode;
            private Integer userId;
            private String pickTime;
            private String pickEndTime;
            private String startTime;
            private String endTime;
            /**
             * coupinLines and useLines are Double amounts; no check ties useLines to coupinLines.
             */
            private Double coupinLines;
            private Integer status;
            private String createTime;
            private String updateTime;
            private String useTime;
            private Object goodIds;
            private Object goodType;
            private Integer isDel;
            private Integer pickType;
            private Double useLines;
            private Integer useType;

            public Integer getId() {
                return id;
            }

            public Integer getCoupinId() {
                return coupinId;
            }

            public String getPreferenceCode() {
                return preferenceCode;
            }

            public Integer getUserId() {
                return userId;
            }

            public Integer getPickType() {
                return pickType;
            }

            public String getPickTime() {
                return pickTime;
            }

            public String getPickEndTime() {
                return pickEndTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public Double getCoupinLines() {
                return coupinLines;
            }

            public Integer getStatus() {
                return status;
            }

            public String getUseTime() {
                return useTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public Double getUseLines() {
                return useLines;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Integer getUseType() {
                return useType;
            }

            public Object getGoodIds() {
                return goodIds;
            }

            public Object getGoodType() {
                return goodType;
            }

            public Object getReason() {
                return reason;
            }

            public Object getCoupinName() {
                return coupinName;
            }
        }

        /**
         * A store entity nested in a record; it holds text, numeric and untyped values with no
         * derived fields.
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
             * Coordinates are Strings, so using them as numbers needs parsing. Double.parseDouble
             * throws NumberFormatException on text that is not a number and NullPointerException
             * on null.
             */
            private String longitude;
            private String latitude;
            private Integer status;
            /**
             * province, city and county are typed Object, so a caller must check the runtime type
             * before casting.
             */
            private Object province;
            private Object city;
            private Object county;
            private String img;
            private Integer orderNum;
            private String type;
            private String announcement;
            private Integer recommend;
            private String posterImg;
            private Integer kind;
            /**
             * distance is typed Object; its runtime type depends on what was written.
             */
            private Object distance;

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

            public String getPosterImg() {
                return posterImg;
            }

            public Integer getKind() {
                return kind;
            }

            public Object getDistance() {
                return distance;
            }
        }

        /**
         * Nested delivery order values for a record; every field is read-only through its getter.
         */
        public static class MeiTuanDeliveryOrderBean {
            private Integer id;
            /**
             * deliveryId is a Long, so it can hold values beyond the int maximum of 2147483647,
             * unlike the Integer id above.
             */
            private Long deliveryId;
            private String mtPeisongId;
            private String orderId;
            private Integer status;
            /**
             * operateTime is an Integer, so it is limited to 2147483647 and cannot hold a larger
             * number.
             */
            private Integer operateTime;
            private Object predictDeliveryTime;
            private String courierName;
            private String courierPhone;
            private Object cancelReasonId;
            private Object cancelReason;
            /**
             * deliveryDistance is a whole-number Integer, while deliveryFee, payAmount and
             * couponsAmount below are Double and can hold fractions.
             */
            private Integer deliveryDistance;
            private Double deliveryFee;
            private Double payAmount;
            /**
             * settlementModeCode is a Boolean, so it is true, false or null;
             * Boolean.TRUE.equals(getSettlementModeCode()) treats null as false without throwing.
             */
            private Boolean settlementModeCode;
            private Double couponsAmount;
            private String createTime;
            /**
             * The exception fields are untyped Object and may all be null.
             */
            private Object exceptionId;
            private Object exceptionCode;
            private Object exceptionDescr;
            private Object exceptionTime;

            public Integer getId() {
                return id;
            }

            public Long getDeliveryId() {
                return deliveryId;
            }

            public String getMtPeisongId() {
                return mtPeisongId;
            }

            public String getOrderId() {
                return orderId;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getOperateTime() {
                return operateTime;
            }

            public Object getPredictDeliveryTime() {
                return predictDeliveryTime;
            }

            public String getCourierName() {
                return courierName;
            }

            public String getCourierPhone() {
                return courierPhone;
            }

            public Object getCancelReasonId() {
                return cancelReasonId;
            }

            public Object getCancelReason() {
                return cancelReason;
            }

            public Integer getDeliveryDistance() {
                return deliveryDistance;
            }

            public Double getDeliveryFee() {
                return deliveryFee;
            }

            public Double getPayAmount() {
                return payAmount;
            }

            public Boolean getSettlementModeCode() {
                return settlementModeCode;
            }

            public Double getCouponsAmount() {
                return couponsAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getExceptionId() {
                return exceptionId;
            }

            public Object getExceptionCode() {
                return exceptionCode;
            }

            public Object getExceptionDescr() {
                return exceptionDescr;
            }

            public Object getExceptionTime() {
                return exceptionTime;
            }
        }

        /**
         * One item view in orderItemsVoList. Unlike every other class here, it carries
         * caller-writable state, the checked flag and newNum, next to the read-only item values.
         */
        public static class OrderItemsVoListBean {
            private Integer id;
            private String orderNo;
            private Integer goodsId;
            private Integer goodSkuId;
            private Integer num;
            /**
             * maxRefundNum, refundStatus and refundNum are Integer values held as written; this
             * class does not compare refundNum or newNum against maxRefundNum or num.
             */
            private Integer maxRefundNum;
            private Integer refundStatus;
            private Double price;
            private Object vipPreferenceDiscount;
            /**
             * fullMinusMoney is a Double here, so fractional values fit.
             */
            private Double fullMinusMoney;
            private String dw;
            private Object jz;
            private String createTime;
            private String updateTime;
            private Integer isDel;
            /**
             * homeActivityId and activityName are typed Integer and String here, so they read
             * without casting.
             */
            private Integer homeActivityId;
            /**
             * priceType is an Integer; which of price, discountPrice and goodPrice applies is not
             * decided in this class.
             */
            private Integer priceType;
            private Double discountPrice;
            private Double goodPrice;
            private Object vipMoney;
            /**
             * goodAttrVal, goodName, goodUrl and preservedName are plain Strings returned
             * unchanged.
             */
            private String goodAttrVal;
            private String goodName;
            private String goodUrl;
            private String activityName;
            private String preservedName;
            private Integer refundNum;

            /**
             * The only field with an initializer. An instance built through the no-argument
             * constructor starts with false rather than null, so getChecked returns a usable value
             * before setChecked is ever called.
             */
            private Boolean isChecked = false;
            /**
             * newNum has no initializer, so it is null until setNewNum is called or it is written
             * from outside.
             */
            private Integer newNum;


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

            public Integer getMaxRefundNum() {
                return maxRefundNum;
            }

            public Integer getRefundStatus() {
                return refundStatus;
            }

            public Double getPrice() {
                return price;
            }

            public Object getVipPreferenceDiscount() {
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

            public Integer getHomeActivityId() {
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

            public Object getVipMoney() {
                return vipMoney;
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

            public String getActivityName() {
                return activityName;
            }

            public String getPreservedName() {
                return preservedName;
            }

            public Integer getRefundNum() {
                return refundNum;
            }

            /**
             * Returns the stored Boolean. It can be null only if setChecked(null) was called or
             * null was written from outside, and unboxing it then throws NullPointerException.
             */
            public Boolean getChecked() {
                return isChecked;
            }

            /**
             * Accepts any Boolean, including null, with no check.
             */
            public void setChecked(Boolean checked) {
                isChecked = checked;
            }

            public Integer getNewNum() {
                return newNum;
            }

            /**
             * Stores the value as given, with no check against num or maxRefundNum, so null, zero,
             * negative or larger values are all kept.
             */
            public void setNewNum(Integer newNum) {
                this.newNum = newNum;
            }
        }

    }
}
