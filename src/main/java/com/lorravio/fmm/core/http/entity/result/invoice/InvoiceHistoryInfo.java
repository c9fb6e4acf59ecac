/*
 * Holds one page of invoiced orders and a separately reported total; each order has a number, paid
 * amount, invoice time and status.
 */
package com.lorravio.fmm.core.http.entity.result.invoice;

import java.util.List;

/**
 * One page of invoiced orders.
 */
public class InvoiceHistoryInfo {

    private List<RecordsBean> records;
    private Integer total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * One invoiced order.
     */
    public static class RecordsBean {

        private String orderNo;
        /**
         * The paid total is a Double, so format it before showing it; null when absent.
         */
        private Double payTotalPrice;
        private String invoiceTime;
        private Integer invoiceStatus;

        public String getOrderNo() {
            return orderNo;
        }

        public Double getPayTotalPrice() {
            return payTotalPrice;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        /**
         * A boxed status; check for null before comparing it as an int.
         */
        public Integer getInvoiceStatus() {
            return invoiceStatus;
        }
    }
}
