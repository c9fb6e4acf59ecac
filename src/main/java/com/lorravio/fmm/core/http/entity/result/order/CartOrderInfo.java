/*
 * Holds two overall amounts plus a list of DataBean groups, each keyed by storeId and storeName
 * with its own freight, integral and totals and a list of ListBean lines. Data is read top-down:
 * getData, then each group's getList, then each line's getters. Fields have getters only, except
 * that DataBean lets callers overwrite couponsId, coupons and nowPrice, so those three can differ
 * from what was first loaded.
 */
package com.lorravio.fmm.core.http.entity.result.order;

import java.util.List;

/**
 * @params describe：获取确认订单的详情
 */
public class CartOrderInfo {

    /**
     * Stored as given; nothing here sums the groups' totalPrice or totalDicountPrice into these,
     * and either may be null.
     */
    private Double                     allDicountPrice;
    private Double                     alltotalPrice;
    /**
     * No default list is created, so this may be null as well as empty; check before iterating.
     */
    private List<DataBean>             data;

    public Double getAllDicountPrice() {
        return allDicountPrice;
    }
    public List<DataBean> getData() {
        return data;
    }


    public Double getAlltotalPrice() {
        return alltotalPrice;
    }

    public static class DataBean {

        /**
         * Kept as one String; this class does no splitting or parsing of it.
         */
        private String cartIds;
        private Integer distanceStatus;
        private Double freightPrice;
        private Double integral;
        /**
         * nowPrice is a String while the other amounts here are Double, so numeric use needs
         * Double.parseDouble, which throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String nowPrice;
        private String storeName;
        private Integer storeId;
        private Double totalDicountPrice;
        private Double totalPrice;
        /**
         * couponsId and coupons have separate setters and setting one never touches the other, so
         * both must be set to change them together.
         */
        private Integer couponsId;

        private String coupons;
        private List<ListBean> list;

        public Integer getDistanceStatus() {
            return distanceStatus;
        }

        public String getCartIds() {
            return cartIds;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }


        public Double getTotalDicountPrice() {
            return totalDicountPrice;
        }

        public Double getIntegral() {
            return integral;
        }

        public String getStoreName() {
            return storeName;
        }

        public Double getFreightPrice() {
            return freightPrice;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public Integer getCouponsId() {
            return couponsId;
        }

        public void setCouponsId(Integer couponsId) {
            this.couponsId = couponsId;
        }

        public String getCoupons() {
            return coupons;
        }

        public void setCoupons(String coupons) {
            this.coupons = coupons;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }


        /**
         * One cart line. Its fields and types match ConfirmOrderInfo.OrderItemsBean exactly, but
         * the two are unrelated classes: values must be copied field by field to move between
         * them, and a field added to one is absent from the other.
         */
        public static class ListBean {

            /**
             * Object-typed fields here keep whatever runtime type was stored; check with
             * instanceof before casting.
             */
            private Object createTime;
            private Double discountPrice;
            private String dw;
            private Object fullMinusMoney;
            private String goodImg;
            private String goodName;
            private Double goodPrice;
            private Integer goodSkuId;
            private Double goodSumPrice;
            private Object goodsEntity;
            private Integer goodsId;
            private String goodtAttrVal;
            private String goodtTitle;
            private Integer homeActivityId;
            private Object id;
            private Object isDel;
            private Object jz;
            /**
             * num and price are wrappers, so multiplying them with auto-unboxing throws
             * NullPointerException if either is null; Double arithmetic is binary floating point,
             * e.g. 3 × 0.1 yields 0.30000000000000004, so round before display.
             */
            private Integer num;
            private Object orderNo;
            private String preservedName;
            private Double price;
            private Integer priceType;
            private Object sendStatus;
            private Object status;
            private Integer storeId;
            private Object updateTime;
            private Object vipMoney;
            private Object vipPreferenceDiscount;

            public Object getId() {
                return id;
            }

            public Object getOrderNo() {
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

            public Object getFullMinusMoney() {
                return fullMinusMoney;
            }

            public String getDw() {
                return dw;
            }

            public Object getJz() {
                return jz;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getIsDel() {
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

            public Integer getStoreId() {
                return storeId;
            }

            public Object getStatus() {
                return status;
            }

            public Object getGoodsEntity() {
                return goodsEntity;
            }

            public Object getSendStatus() {
                return sendStatus;
            }

            public Double getGoodPrice() {
                return goodPrice;
            }

            public Double getGoodSumPrice() {
                return goodSumPrice;
            }

            public Object getVipMoney() {
                return vipMoney;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodImg() {
                return goodImg;
            }

            public String getGoodtTitle() {
                return goodtTitle;
            }

            public String getGoodtAttrVal() {
                return goodtAttrVal;
            }

            public String getPreservedName() {
                return preservedName;
            }
        }
    }
}
