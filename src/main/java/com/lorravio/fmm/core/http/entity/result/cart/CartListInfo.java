/*
 * Holds a cart listing: a count plus a list of MapListBean entries, each pairing one CartBean with
 * its GoodsBean, an SKU object and two string lists. CartBean is the only part with setters, for
 * goodsNum, status and checked, so those are the values a caller can change in place.
 * MapListBean.clone gives a shallow copy, so a clone and its source share the same CartBean,
 * GoodsBean, SKU and lists, and a change made through one shows through the other.
 */
package com.lorravio.fmm.core.http.entity.result.cart;

import com.lorravio.fmm.core.http.entity.result.GoodsDetailInfo;

import java.util.List;

public class CartListInfo {

    /**
     * Kept apart from mapList; nothing here keeps the two in step, so count need not equal
     * mapList.size().
     */
    private Integer count;
    /**
     * Null until assigned, since there is no initializer.
     */
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Implementing Cloneable is what lets Object.clone in clone() succeed instead of throwing
     * CloneNotSupportedException.
     */
    public static class MapListBean implements Cloneable{

        private CartBean cart;
        private GoodsBean goods;
        /**
         * Reuses the nested SKU type from GoodsDetailInfo, so any change to that type changes what
         * this field holds.
         */
        private GoodsDetailInfo.RecordsBean.GoodsSkuEntityListBean sku;
        /**
         * attr and attrVal are separate lists with no code here tying their lengths or order
         * together.
         */
        private List<String> attr;

        /**
         * Returns a field-by-field copy from Object.clone: the new MapListBean has its own
         * identity but the same cart, goods, sku, attr and attrVal references, and none of these
         * is copied. Example: a.clone().getCart().setChecked(true) also makes
         * a.getCart().getChecked() return true.
         */
        @Override
        public MapListBean clone() {
            try {
                return (MapListBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return new MapListBean();
            }
        }


        private List<String> attrVal;

        public List<String> getAttrVal() {
            return attrVal;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public GoodsDetailInfo.RecordsBean.GoodsSkuEntityListBean getSku() {
            return sku;
        }

        public List<String> getAttr() {
            return attr;
        }
        public CartBean getCart() {
            return cart;
        }

        /**
         * One cart row. Most fields are read-only, while goodsNum, status and checked have setters
         * and can be changed after loading.
         */
        public static class CartBean {

            private Integer id;
            private Integer userId;
            private Integer goodsId;
            private Integer goodsSkuId;
            /**
             * A Double, so decimal amounts are held in binary floating point; AddCartInfo's total
             * is a BigDecimal, and moving values between them needs a conversion.
             */
            private Double total;
            private Integer goodsNum;
            private Integer isDel;
            private String creatTime;
            /**
             * updateTime and storeId are Object, so callers must inspect or cast them; this
             * storeId differs from the Integer storeId in GoodsBean and AddCartInfo.
             */
            private Object updateTime;
            private Object storeId;
            private Integer isDaisy;
            private Integer status;
            /**
             * Starts false rather than null, so getChecked() returns a non-null value unless
             * setChecked(null) is called, and unboxing it does not throw in that case.
             */
            private Boolean checked=false;

            public Integer getId() {
                return id;
            }

            public Integer getUserId() {
                return userId;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public Integer getGoodsSkuId() {
                return goodsSkuId;
            }

            public Double getTotal() {
                return total;
            }

            public Integer getGoodsNum() {
                return goodsNum;
            }

            /**
             * Replaces the quantity without checking its value; zero, negative and null are all
             * stored as given.
             */
            public void setGoodsNum(Integer goodsNum) {
                this.goodsNum = goodsNum;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getStoreId() {
                return storeId;
            }

            public Integer getIsDaisy() {
                return isDaisy;
            }

            public Integer getStatus() {
                return status;
            }

            /**
             * Like setGoodsNum, stores any Integer, including null, unchanged.
             */
            public void setStatus(Integer status) {
                this.status = status;
            }

            public Boolean getChecked() {
                return checked;
            }

            public void setChecked(Boolean checked) {
                this.checked = checked;
            }
        }

        /**
         * Product data attached to a cart row; every field is read-only here and stays null when
         * unset.
         */
        public static class GoodsBean {

            private Integer id;
            private Integer typeId;
            private Integer brandId;
            private String goodsName;
            private Integer storeId;
            private String goodsImgs;
            private String title;
            private String unit;
            private String goodsIntroduce;
            private String goodsCode;
            private String goodsBarcode;
            private Integer isNotice;
            private Integer isShelf;
            private Integer recommend;
            private String keyWord;
            private String remarks;
            private Integer isLimited;
            /**
             * Start and end are kept as strings, so comparing them as times needs parsing first.
             */
            private String limitedStartTime;
            private String limitedEndTime;
            private Integer limitedNum;
            private Integer isVipPrice;
            private Integer isLadderPrice;
            private Integer isFullMinus;
            private String relation;
            private Integer status;
            private Integer isDel;
            private String createTime;
            private String updateTime;
            private String content;
            /**
             * The Object-typed fields in this group accept any value shape; callers must check the
             * runtime type before casting, since a wrong cast throws ClassCastException.
             */
            private Object goodsVipPriceList;
            private Object typeJson;
            private Object sendData;
            private Object goodsSkuEntityList;
            private Object goodsAttrEntityList;
            private Object rangePrice;
            private Object goodsParameterEntities;
            private Object favoritesTime;
            private Object lookTime;
            private Object favoritesId;
            private String preservedName;
            private Object goodsFullMinusList;

            public Integer getId() {
                return id;
            }

            public Integer getTypeId() {
                return typeId;
            }

            public Integer getBrandId() {
                return brandId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public Integer getStoreId() {
                return storeId;
            }

            public String getGoodsImgs() {
                return goodsImgs;
            }

            public String getTitle() {
                return title;
            }

            public String getUnit() {
                return unit;
            }

            public String getGoodsIntroduce() {
                return goodsIntroduce;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public Integer getIsNotice() {
                return isNotice;
            }

            public Integer getIsShelf() {
                return isShelf;
            }

            public Integer getRecommend() {
                return recommend;
            }

            public String getKeyWord() {
                return keyWord;
            }

            public String getRemarks() {
                return remarks;
            }

            public Integer getIsLimited() {
                return isLimited;
            }

            public String getLimitedStartTime() {
                return limitedStartTime;
            }

            public String getLimitedEndTime() {
                return limitedEndTime;
            }

            public Integer getLimitedNum() {
                return limitedNum;
            }

            public Integer getIsVipPrice() {
                return isVipPrice;
            }

            public Integer getIsLadderPrice() {
                return isLadderPrice;
            }

            public Integer getIsFullMinus() {
                return isFullMinus;
            }

            public String getRelation() {
                return relation;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getIsDel() {
                return isDel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getContent() {
                return content;
            }

            public Object getGoodsVipPriceList() {
                return goodsVipPriceList;
            }

            public Object getGoodsFullMinusList() {
                return goodsFullMinusList;
            }

            public Object getTypeJson() {
                return typeJson;
            }

            public Object getSendData() {
                return sendData;
            }

            public Object getGoodsSkuEntityList() {
                return goodsSkuEntityList;
            }

            public Object getGoodsAttrEntityList() {
                return goodsAttrEntityList;
            }

            public Object getRangePrice() {
                return rangePrice;
            }

            public Object getGoodsParameterEntities() {
                return goodsParameterEntities;
            }

            public Object getFavoritesTime() {
                return favoritesTime;
            }

            public Object getLookTime() {
                return lookTime;
            }

            public Object getFavoritesId() {
                return favoritesId;
            }

            public String getPreservedName() {
                return preservedName;
            }
        }
    }
}
