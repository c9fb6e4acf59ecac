package com.lorravio.fmm.core.http.entity.result.home;

import java.util.List;

/**
 * The stores that deliver to a location, with the kind of answer in type.
 */
public class RangeStoreInfo {

    private Integer type;
    private List<ListBean> list;

    public Integer getType() {
        return type;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One store.
     */
    public static class ListBean {

        private Integer id;
        private String name;
        private String img;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
