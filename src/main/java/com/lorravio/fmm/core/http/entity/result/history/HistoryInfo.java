/*
 * Holds one history record as read-only data. The class has private fields, a getter for each one,
 * and no setters, constructor or logic. Nothing in the class assigns a field, so values appear
 * only if something outside writes the fields directly, for example through reflection. A plain
 * new HistoryInfo() returns null from every getter. Callers may read the getters in any order, and
 * the class shares no state with other classes.
 */
package com.lorravio.fmm.core.http.entity.result.history;

/**
 * Every field is a reference type (Integer, String or Object), so any getter may return null.
 * Unboxing an Integer result into an int, as in int id = info.getId(), throws NullPointerException
 * when the field was never set.
 */
public class HistoryInfo {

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
     * limitedStartTime and limitedEndTime are kept as raw Strings, like createTime, updateTime and
     * lookTime. Nothing here parses or compares them, so the caller must parse them before
     * checking whether a start comes before an end.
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
     * The Object-typed fields have no declared shape. Their runtime class is whatever the code
     * that filled them chose, so callers must test with instanceof before casting and must also
     * allow for null.
     */
    private Object goodsVipPriceList;
    private Object goodsFullMinusList;
    private Object typeJson;
    private Object sendData;
    private Object goodsSkuEntityList;
    private Object goodsAttrEntityList;
    private String rangePrice;
    private Object goodsParameterEntities;
    /**
     * favoritesTime is declared Object while lookTime next to it is a String, so the two time
     * values cannot be handled the same way without a type check.
     */
    private Object favoritesTime;
    private String lookTime;
    private String preservedName;
    private Integer goodType;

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

    public String getRangePrice() {
        return rangePrice;
    }

    public Object getGoodsParameterEntities() {
        return goodsParameterEntities;
    }

    public Object getFavoritesTime() {
        return favoritesTime;
    }

    public String getLookTime() {
        return lookTime;
    }

    public String getPreservedName() {
        return preservedName;
    }

    public Integer getGoodType() {
        return goodType;
    }
}
