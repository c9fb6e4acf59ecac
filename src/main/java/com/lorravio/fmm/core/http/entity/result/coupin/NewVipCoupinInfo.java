/*
 * Wraps the records list of one coupon page; each record has store and coupon names, two amounts,
 * an end time and a status.
 */
package com.lorravio.fmm.core.http.entity.result.coupin;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class NewVipCoupinInfo {

    private List<RecordsBean> records;

    /**
     * Null when the response has no records; check before handing it to a list adapter.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One coupon; the amounts are text.
     */
    public static class RecordsBean {

        private String storeName;
        private String coupinName;
        private String coupinLines;
        private String useLines;
        private String endTime;
        private Integer status;

        public String getStoreName() {
            return storeName;
        }

        public String getCoupinName() {
            return coupinName;
        }

        public String getCoupinLines() {
            return coupinLines;
        }

        public String getUseLines() {
            return useLines;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getStatus() {
            // The status is boxed, so an absent status is null, and unboxing it without a check
            // throws NullPointerException.
            return status;
        }
    }
}
