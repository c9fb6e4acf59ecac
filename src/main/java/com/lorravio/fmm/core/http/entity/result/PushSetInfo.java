/*
 * Holds a named group of push switches read from a response. The fields have no setters, so their
 * values arrive only by reflection, as JSON parsers set them.
 */
package com.lorravio.fmm.core.http.entity.result;

import java.util.List;

/**
 * A group of push-notification switches.
 */
public class PushSetInfo {

    private String messageName;
    private List<UserMessageSetListBean> userMessageSetList;

    public String getMessageName() {
        return messageName;
    }

    public List<UserMessageSetListBean> getUserMessageSetList() {
        return userMessageSetList;
    }

    /**
     * One switch: type 0 messages, 1 system; status 0 on.
     */
    public static class UserMessageSetListBean {

        private Integer id;
        private Integer type;
        /**
         * All three values are boxed, so an absent value is null rather than 0; check for null
         * before unboxing.
         */
        private Integer status;

        public Integer getId() {
            return id;
        }

        public Integer getType() {
            return type;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
