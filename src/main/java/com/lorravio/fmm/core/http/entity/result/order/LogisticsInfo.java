package com.lorravio.fmm.core.http.entity.result.order;

import java.util.List;

/**
 * Express tracking of an order: company, waybill number and the tracking steps.
 */
public class LogisticsInfo {

    private String com;
    private String nu;
    private List<DataBean> data;

    public String getCom() {
        return com;
    }

    public String getNu() {
        return nu;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One tracking step: its time and text.
     */
    public static class DataBean {

        private String ftime;
        private String context;

        public String getFtime() {
            return ftime;
        }

        public String getContext() {
            return context;
        }
    }
}
