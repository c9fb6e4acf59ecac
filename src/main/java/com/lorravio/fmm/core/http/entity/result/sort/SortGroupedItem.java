/*
 * Builds rows for a grouped list from the linkage library's BaseGroupedItem. A row is either a
 * header, made from a flag and a header string, or a content row that wraps an ItemInfo.
 * ItemInfo's constructors chain so that each longer one reuses the shorter one before setting one
 * more field. The remaining ItemInfo fields are filled only through setters after construction.
 */
package com.lorravio.fmm.core.http.entity.result.sort;

import com.kunminx.linkage.bean.BaseGroupedItem;

public class SortGroupedItem extends BaseGroupedItem<SortGroupedItem.ItemInfo> {
    /**
     * Header-row constructor: both arguments go straight to the base class, and no ItemInfo is
     * attached here.
     */
    public SortGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Content-row constructor: the given info becomes the row's payload through the base class.
     */
    public SortGroupedItem(ItemInfo info) {
        super(info);
    }

    /**
     * Carries the per-row data; title and subtitle are held by the base ItemInfo, and the rest is
     * held here.
     */
    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        private String content;
        private String imgUrl;
        private Integer id;
        /**
         * No constructor sets rangePrice, unit or preservedName, so these stay null until their
         * setters are called.
         */
        private String rangePrice;
        private String unit;
        private String preservedName;

        public ItemInfo(String title, String subtitle, String content) {
            super(title, subtitle);
            this.content = content;
        }

        /**
         * Delegates to the three-argument form first, so content is set before imgUrl; id stays
         * null.
         */
        public ItemInfo(String title, String subtitle, String content, String imgUrl) {
            this(title, subtitle, content);
            this.imgUrl = imgUrl;
        }

        /**
         * Chains through the four-argument form, so content and imgUrl are set before id is
         * assigned.
         */
        public ItemInfo(String title, String subtitle, String content, String imgUrl, Integer id) {
            this(title, subtitle, content, imgUrl);
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getRangePrice() {
            return rangePrice;
        }

        public void setRangePrice(String rangePrice) {
            this.rangePrice = rangePrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPreservedName() {
            return preservedName;
        }

        public void setPreservedName(String preservedName) {
            this.preservedName = preservedName;
        }
    }
}
