/*
 * Read-only data holder for a result made of top-level Integer, Boolean and Object fields, an
 * untyped orders list and a list of records. Each record nests one coupin item and a list of ps
 * orders, and each ps order nests a list of order items. No class here declares a setter or a
 * constructor that takes arguments, so every field stays null until something outside writes the
 * private fields directly. Callers only read through the getters, which return the stored
 * references as they are, with no defaults, copies or checks.
 */
package com.lorravio.fmm.core.http.entity.result.order;

import java.util.List;

public class OrderInfo {
    /**
     * These fields are boxed Integer values, so any of them may be null; assigning one to an int,
     * for example int t = info.getTotal(), throws NullPointerException when the value is absent.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * Declared as Object, so the field holds whatever value was written into it; a caller must
     * test the runtime type with instanceof before casting, or a ClassCastException follows.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    /**
     * The wildcard element type means elements can only be read as Object, and nothing but null
     * can be added through this reference.
     */
    private List<?> orders;
    private List<RecordsBean> records;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this object; it is null when no records were written.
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
     * One entry of records, holding the order's own scalar values plus at most one coupin item and
     * a typed list of ps orders.
     */
    public static class RecordsBean {
        /**
         * id, couponUserId, addressId and userId are boxed Integer references; nothing links them
         * to other objects here, so resolving them is up to the caller.
         */
        private Integer id;
        private String orderNo;
        private Integer couponUserId;
        private Integer addressId;
        /**
         * Amounts are Double, which is binary floating point, so sums may not be exact decimals:
         * 0.1 + 0.2 gives 0.30000000000000004, so rounding is needed before display or comparison.
         * A null value also throws when unboxed.
         */
        private Double totalPrice;
        private Double freightPrice;
        private Integer payType;
        private Double payTotalPrice;
        private Object deliveryTime;
        private Object payFlowNum;
        private Integer orderStatus;
        /**
         * Times are kept as raw String or Object values and are never parsed here, so ordering or
         * arithmetic on them requires the caller to parse them first.
         */
        private String createTime;
        private Object payTime;
        private Integer isDel;
        private Object sendType;
        private Object invoiceId;
        private Object remark;
        private Object exp;
        private Object integral;
        private Integer source;
        private String updateTime;
        private Integer userId;
        private Integer deliveryStatus;
        /**
         * orderItemsList is typed Object while psOrderList carries a typed element list, so only
         * the latter can be iterated without casting.
         */
        private Object orderItemsList;
        private CoupinItemBean coupinItem;
        private Object psOrder;
        private List<NewPsOrderListBean> psOrderList;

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

        public Integer getCouponUserId() {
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

        public Object getPayTime() {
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

        public CoupinItemBean getCoupinItem() {
            return coupinItem;
        }

        public Object getPsOrder() {
            return psOrder;
        }

        /**
         * The getter name differs from the field psOrderList. A tool that derives property names
         * from getters sees newPsOrderList, while one that maps by field name sees psOrderList, so
         * both names matter when renaming.
         */
        public List<NewPsOrderListBean> getNewPsOrderList() {
            return psOrderList;
        }

        /**
         * A single nested object rather than a list, so a record carries at most one coupin item,
         * and getCoupinItem returns null when none was written.
         */
        public static class CoupinItemBean {
            private Integer id;
            private Integer coupinId;
            private Object orderNo;
            private Object reason;
            private Object coupinName;
            private String preferenceCode;
            private Integer userId;
            private String pickTime;
            private String pickEndTime;
            private String startTime;
            private String endTime;
            /**
             * coupinLines and useLines are Double, with the same null-unboxing and inexact-decimal
             * caveats as the record's amounts.
             */
            private Double coupinLines;
            private Integer status;
            private String createTime;
            private Object updateTime;
            private Object useTime;
            private Object goodIds;
            private Object goodType;
            /**
             * isDel is an Integer, not a Boolean, so callers compare it against numbers rather
             * than testing it as a truth value.
             */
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

            public Object getUseTime() {
                return useTime;
            }

            public Object getOrderNo() {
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

            public Object getUpdateTime() {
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
         * One element of psOrderList. It carries its own orderNo as a String and its own list of
         * order items, so items are reached through the record, then the ps order, then
         * orderItems.
         */
        public static class NewPsOrderListBean {
            private Integer id;
            private String psOrderNo;
            private String orderNo;
            /**
             * orderItemIds is one String, and goodIds below is also one String; any splitting into
             * separate ids is left to the caller.
             */
            private String orderItemIds;
            private Integer addressId;
            private Object psUserId;
            private Object psUserName;
            private Object psUserPhone;
            /**
             * Coordinates are typed Object, so their runtime type depends on what was written, and
             * a cast or conversion is needed before use.
             */
            private Object latItude;
            private Object longItude;
            private Object sendAddress;
            private String createTime;
            private Object endTime;
            private Integer status;
            private Integer isDel;
            private Object pickTime;
            private String goodIds;
            private Integer storeId;
            private String storeName;
            /**
             * Returned by getOrderItems as the same list reference, so edits made through the
             * getter affect this object.
             */
            private List<OrderItemsBean> orderItems;

            public Integer getId() {
                return id;
            }

            public String getPsOrderNo() {
                return psOrderNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderItemIds() {
                return orderItemIds;
            }

            public Integer getAddressId() {
                return addressId;
            }

            public Object getPsUserId() {
                return psUserId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public Integer getStatus() {
                return status;
            }

            public Object getSendAddress() {
                return sendAddress;
            }

            public Object getLongItude() {
                return longItude;
            }

            public Object getLatItude() {
                return latItude;
            }

            public Integer getStoreId() {
                return storeId;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public Object getPickTime() {
                return pickTime;
            }

            public String getGoodIds() {
                return goodIds;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public String getStoreName() {
                return storeName;
            }

            public Object getPsUserName() {
                return psUserName;
            }

            public Object getPsUserPhone() {
                return psUserPhone;
            }

            /**
             * One line item, holding a quantity, several prices and display strings for a good.
             * Nothing here combines them, so totals such as num times price must be computed by
             * the caller.
             */
            public static class OrderItemsBean {
                private Integer id;
                private String orderNo;
                private Integer goodsId;
                private Integer goodSkuId;
                /**
                 * num is a boxed Integer; a null quantity throws NullPointerException if it is
                 * unboxed in arithmetic.
                 */
                private Integer num;
                private Double price;
                private Object vipPreferenceDiscount;
                /**
                 * fullMinusMoney is an Integer in this class, so it can hold only whole numbers.
                 */
                private Integer fullMinusMoney;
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

                public Object getVipPreferenceDiscount() {
                    return vipPreferenceDiscount;
                }

                public Integer getFullMinusMoney() {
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

            }
        }
    }
}
