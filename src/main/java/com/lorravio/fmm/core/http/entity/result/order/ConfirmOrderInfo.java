/*
 * Holds one store's order summary (freight, integral, discount and total amounts, status) with a
 * single nested OrderItemsBean line, all exposed through getters only. Unlike
 * CartOrderInfo.DataBean, the item is one object, not a list, so loops written for the cart shape
 * do not apply. Nothing assigns a field, so an instance made with new returns null from every
 * getter.
 */
package com.lorravio.fmm.core.http.entity.result.order;

/**
 * @params describe:获取指定订单的详情
 */
public class ConfirmOrderInfo {

    /**
     * distanceStatus and status are Integer codes whose accepted values are not defined in this
     * class; null-check before unboxing, since a null unboxes to a NullPointerException.
     */
    private Integer distanceStatus;
    private Double freightPrice;
    private Double integralAll;
    /**
     * A single item, not a list; null when no item object was stored, so check before calling its
     * getters.
     */
    private OrderItemsBean orderItems;
    /**
     * Integer here but Object inside OrderItemsBean, so the two status values can't be compared
     * without first checking the item's runtime type.
     */
    private Integer status;
    private Integer storeId;
    private String storeName;
    private Double totalDicountPrice;
    private Double totalPrice;

    public Integer getDistanceStatus() {
        return distanceStatus;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTotalDicountPrice() {
        return totalDicountPrice;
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

    public Double getIntegralAll() {
        return integralAll;
    }

    public OrderItemsBean getOrderItems() {
        return orderItems;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Same fields and types as CartOrderInfo.DataBean.ListBean, yet nothing links the two classes;
     * a field added or retyped in one is not reflected in the other.
     */
    public static class OrderItemsBean {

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
        private Integer num;
        private Object orderNo;
        private String preservedName;
        /**
         * price, goodPrice, goodSumPrice and discountPrice are separate stored values; no getter
         * derives one from another, so goodSumPrice is not computed here from num × goodPrice.
         */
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
