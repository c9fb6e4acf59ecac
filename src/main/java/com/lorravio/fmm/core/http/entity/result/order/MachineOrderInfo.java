/*
 * Holds one page of payment records: paging counters, flags about how the count was taken, and a
 * records list of RecordsBean. Each RecordsBean carries a record's amounts, discounts, payment
 * type and buyer ids, plus three nested views: a device (TbDeviceEntityBean), a list of line items
 * (TbPayOrderDetailEntityListBean) and a department (SysDeptEntityBean). Every class exposes
 * fields through getters only, with no setters or value constructors, so data is read top-down:
 * getRecords, then each record's nested getters, with a null check at each level.
 */
package com.lorravio.fmm.core.http.entity.result.order;

import java.util.List;

/**
 * @params describe：获取机器的订单的详情
 */
public class MachineOrderInfo {

    /**
     * Paging counters are stored as given: nothing derives pages from total and size (45 records
     * at size 10 would need 5 pages) or checks that current lies within pages.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    /**
     * Boolean wrappers, not boolean: using one directly in an if condition unboxes it and throws
     * NullPointerException on null, which Boolean.TRUE.equals(x) avoids.
     */
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * countId and maxLimit are Object, so their runtime type is whatever was stored; check with
     * instanceof before casting.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    /**
     * No check ties records.size() to size or total, and the list itself may be null, so test it
     * before iterating.
     */
    private List<RecordsBean> records;
    /**
     * As a List<?>, its elements read back as Object and the compiler allows adding only null, so
     * the list can be inspected but not filled through this type.
     */
    private List<?> orders;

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
     * One payment record. Its amount fields are independent stored Doubles; none is computed from
     * the others here, so amount is not derived from originalAmount minus the discount fields.
     */
    public static class RecordsBean {

        private Double amount;
        private String bySystem;
        private Object cabinetId;
        private String createBy;
        /**
         * createTime and payTime are raw Strings; this class fixes no format and does no date
         * parsing.
         */
        private String createTime;
        private Integer deptId;
        private Integer deviceId;
        private String goodsInfo;
        private Object goodsTypeNum;
        /**
         * The is-prefixed flags isCreditPay, isParent, isSplit, isCompleteSuccess, isCreditPayEx
         * and isSsib are Strings, so compare them with equals, not ==; isDistribution alone is an
         * Integer.
         */
        private String isCreditPay;
        private Integer memberId;
        private String orderState;
        private String payTime;
        private String payType;
        private Integer payeeId;
        /**
         * A single nested device object; null when absent, so check before calling its getters.
         */
        private TbDeviceEntityBean tbDeviceEntity;
        private String tradeNo;
        /**
         * The record's line items; nothing here sums their amounts or compares them with this
         * record's amount.
         */
        private List<TbPayOrderDetailEntityListBean> tbPayOrderDetailEntityList;
        private Double originalAmount;
        private String isParent;
        private Double memberAmount;
        private Double couponDiscountAmount;
        private Double memberFreeAmount;
        private Double memberDiscountAmount;
        private Double memberGoodsDiscountAmount;
        private Double memberOrderDiscountAmount;
        /**
         * platformTradeNo, ptradeNo, pastTradeNo, usedCouponId and ruleId are Object, unlike
         * tradeNo which is a String; cast only after an instanceof check.
         */
        private Object platformTradeNo;
        private Object ptradeNo;
        private String originalBuyerId;
        private String originalPayType;
        private String buyerId;
        private Object usedCouponId;
        private Object pastTradeNo;
        private String isSplit;
        private String isCompleteSuccess;
        private Integer isDistribution;
        private Object ruleId;
        private Object ruleDiscountAmount;
        private Double ruleDiscount;
        private Double memberDiscount;
        private String isCreditPayEx;
        private String isSsib;
        /**
         * A separate department object whose own deptId is not checked against this record's
         * deptId.
         */
        private SysDeptEntityBean sysDeptEntity;

        public String getTradeNo() {
            return tradeNo;
        }

        public Object getPlatformTradeNo() {
            return platformTradeNo;
        }

        public Integer getDeptId() {
            return deptId;
        }

        public Integer getDeviceId() {
            return deviceId;
        }

        public Object getCabinetId() {
            return cabinetId;
        }

        public Double getAmount() {
            return amount;
        }

        public String getBySystem() {
            return bySystem;
        }

        public String getPayType() {
            return payType;
        }

        public String getIsCreditPay() {
            return isCreditPay;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsParent() {
            return isParent;
        }

        public Double getOriginalAmount() {
            return originalAmount;
        }

        public String getIsSsib() {
            return isSsib;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public Double getMemberDiscount() {
            return memberDiscount;
        }

        public Double getMemberDiscountAmount() {
            return memberDiscountAmount;
        }

        public Object getUsedCouponId() {
            return usedCouponId;
        }

        public Double getCouponDiscountAmount() {
            return couponDiscountAmount;
        }

        public Object getPastTradeNo() {
            return pastTradeNo;
        }

        public Object getRuleId() {
            return ruleId;
        }

        public Object getRuleDiscountAmount() {
            return ruleDiscountAmount;
        }

        public String getIsCreditPayEx() {
            return isCreditPayEx;
        }

        public String getIsSplit() {
            return isSplit;
        }

        public Double getRuleDiscount() {
            return ruleDiscount;
        }

        public String getIsCompleteSuccess() {
            return isCompleteSuccess;
        }

        public Double getMemberAmount() {
            return memberAmount;
        }

        public Double getMemberFreeAmount() {
            return memberFreeAmount;
        }

        public Double getMemberGoodsDiscountAmount() {
            return memberGoodsDiscountAmount;
        }

        public Double getMemberOrderDiscountAmount() {
            return memberOrderDiscountAmount;
        }

        public String getOriginalBuyerId() {
            return originalBuyerId;
        }

        public String getOriginalPayType() {
            return originalPayType;
        }

        public Integer getPayeeId() {
            return payeeId;
        }

        public Integer getIsDistribution() {
            return isDistribution;
        }

        public SysDeptEntityBean getSysDeptEntity() {
            return sysDeptEntity;
        }

        public TbDeviceEntityBean getTbDeviceEntity() {
            return tbDeviceEntity;
        }

        public List<TbPayOrderDetailEntityListBean> getTbPayOrderDetailEntityList() {
            return tbPayOrderDetailEntityList;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        /**
         * Returns Object, while goodsInfo beside it is a String; its runtime type is whatever was
         * stored.
         */
        public Object getGoodsTypeNum() {
            return goodsTypeNum;
        }

        public Object getPtradeNo() {
            return ptradeNo;
        }

        /**
         * Device data attached to a record. Location parts mix types: province, city, disctinct
         * and their codes are Object, while longitude, latitade and location are Strings.
         */
        public static class TbDeviceEntityBean {

            private String appVersion;
            private String bluetoothName;
            private Object city;
            private Object cityCode;
            private String commType;
            private String createBy;
            private String createTime;
            private Integer deptId;
            private Object disctinct;
            private Object disctinctCode;
            private String enableChinaPriceTag;
            private String enableVisualIdentity;
            private Object faceNumber;
            private Object faceVersion;
            private Integer id;
            private String ip;
            /**
             * isOnline, state and the enable-prefixed fields are Strings; compare them with
             * equals.
             */
            private String isOnline;
            /**
             * lastOfflineTime and lastOnlineTime are raw Strings; nothing here orders or compares
             * them.
             */
            private String lastOfflineTime;
            private String lastOnlineTime;
            /**
             * latitade and longitude are Strings; Double.parseDouble converts them but throws
             * NumberFormatException on non-numeric text.
             */
            private String latitade;
            private String location;
            private String longitude;
            private String manager;
            private String name;
            private Integer number;
            private Object province;
            private Object provinceCode;
            /**
             * riskAmount is an Integer while the record's amounts are Double; null-check before
             * unboxing.
             */
            private Integer riskAmount;
            private String scene;
            private String state;
            private String type;
            private String updateBy;
            private Object updateTime;
            private String zgshfpDeviceFlag;

            public Integer getId() {
                return id;
            }

            public Integer getDeptId() {
                return deptId;
            }

            public String getManager() {
                return manager;
            }

            public String getName() {
                return name;
            }

            public Integer getNumber() {
                return number;
            }

            public String getType() {
                return type;
            }

            public String getCommType() {
                return commType;
            }

            public String getState() {
                return state;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public String getLocation() {
                return location;
            }

            public Integer getRiskAmount() {
                return riskAmount;
            }

            public Object getProvince() {
                return province;
            }

            public Object getProvinceCode() {
                return provinceCode;
            }

            public Object getCity() {
                return city;
            }

            public Object getCityCode() {
                return cityCode;
            }

            public Object getDisctinct() {
                return disctinct;
            }

            public Object getDisctinctCode() {
                return disctinctCode;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitade() {
                return latitade;
            }

            public String getIp() {
                return ip;
            }

            public String getLastOnlineTime() {
                return lastOnlineTime;
            }

            public String getLastOfflineTime() {
                return lastOfflineTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public String getEnableVisualIdentity() {
                return enableVisualIdentity;
            }

            public String getBluetoothName() {
                return bluetoothName;
            }

            public String getEnableChinaPriceTag() {
                return enableChinaPriceTag;
            }

            public String getAppVersion() {
                return appVersion;
            }

            public Object getFaceVersion() {
                return faceVersion;
            }

            public String getZgshfpDeviceFlag() {
                return zgshfpDeviceFlag;
            }

            public String getScene() {
                return scene;
            }

            public Object getFaceNumber() {
                return faceNumber;
            }
        }

        /**
         * One line of a payment record. Quantity, prices, reductions and rates are all stored
         * values; no getter computes totalAmount or actualAmount, so quantity 2 at goodsSalePrice
         * 3.5 gives totalAmount 7.0 only if 7.0 was stored.
         */
        public static class TbPayOrderDetailEntityListBean {
            private Integer id;
            private String paymentTradeNo;
            private String goodsTypeName;
            private Integer aisleId;
            private Integer goodsId;
            private String goodsName;
            private String goodImg;
            /**
             * goodsIsBulk is a String flag; compare with equals.
             */
            private String goodsIsBulk;
            private Double goodsCostPrice;
            private Double goodsSalePrice;
            private Integer quantity;
            private Double actualAmount;
            private Double goodsActualSalePrice;
            private Double totalAmount;
            private Double limitReducePrice;
            private Double memberPromotionReducePrice;
            private Double promotionReducePrice;
            /**
             * Rate fields are Doubles whose scale, fraction or percentage, is not fixed by this
             * class.
             */
            private Double promotionDiscountRate;
            private Double memberPromotionDiscountRate;
            /**
             * limitPrice is Object unlike the other prices here; check its runtime type before
             * casting.
             */
            private Object limitPrice;

            public Integer getId() {
                return id;
            }

            public String getPaymentTradeNo() {
                return paymentTradeNo;
            }

            public Integer getAisleId() {
                return aisleId;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public String getGoodsIsBulk() {
                return goodsIsBulk;
            }

            public Double getGoodsCostPrice() {
                return goodsCostPrice;
            }

            public Double getGoodsSalePrice() {
                return goodsSalePrice;
            }

            public Double getGoodsActualSalePrice() {
                return goodsActualSalePrice;
            }

            public Integer getQuantity() {
                return quantity;
            }

            public Double getTotalAmount() {
                return totalAmount;
            }

            public Double getLimitReducePrice() {
                return limitReducePrice;
            }

            public Double getMemberPromotionReducePrice() {
                return memberPromotionReducePrice;
            }

            public Double getPromotionReducePrice() {
                return promotionReducePrice;
            }

            public Double getActualAmount() {
                return actualAmount;
            }

            public Double getPromotionDiscountRate() {
                return promotionDiscountRate;
            }

            public Double getMemberPromotionDiscountRate() {
                return memberPromotionDiscountRate;
            }

            public Object getLimitPrice() {
                return limitPrice;
            }

            public String getGoodImg() {
                return goodImg;
            }
        }

        /**
         * Department data. ancestors is a single String and parentId a single Integer; this class
         * does no parsing of ancestors into ids.
         */
        public static class SysDeptEntityBean {

            private Integer deptId;
            private Integer parentId;
            private String ancestors;
            private String deptName;
            private Integer orderNum;
            private String leader;
            private String phone;
            private String email;
            /**
             * status is a String while rank and type are Integers; compare each accordingly and
             * null-check before unboxing.
             */
            private String status;
            private String createBy;
            private String createTime;
            private String updateBy;
            /**
             * updateTime is Object though createTime is a String, so the two timestamps can't be
             * handled alike without a type check.
             */
            private Object updateTime;
            private Object renewalFeeType;
            private Integer rank;
            private Integer type;

            public Integer getDeptId() {
                return deptId;
            }

            public Integer getParentId() {
                return parentId;
            }

            public String getAncestors() {
                return ancestors;
            }

            public String getDeptName() {
                return deptName;
            }

            public Integer getOrderNum() {
                return orderNum;
            }

            public String getLeader() {
                return leader;
            }

            public String getPhone() {
                return phone;
            }

            public String getEmail() {
                return email;
            }

            public String getStatus() {
                return status;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getRenewalFeeType() {
                return renewalFeeType;
            }

            public Integer getRank() {
                return rank;
            }

            public Integer getType() {
                return type;
            }
        }
    }
}
