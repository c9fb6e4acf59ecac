/*
 * Holds one page of invited users plus a total that arrives separately from the response, so total
 * need not equal records.size().
 */
package com.lorravio.fmm.core.http.entity.result.invitation;

import java.util.List;

/**
 * One page of invited users.
 */
public class InvitationInfo {

    private List<RecordsBean> records;
    private Integer total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * One invited user and the points the invitation brought.
     */
    public static class RecordsBean {

        private String nickname;
        private String phone;
        private String img;
        private Integer inviteStatus;
        private Double contributeIntegral;

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getImg() {
            return img;
        }

        public Integer getInviteStatus() {
            // A boxed code; it is null when the response omits it.
            return inviteStatus;
        }

        public Double getContributeIntegral() {
            // The points are a Double, so fractional values are kept; null when absent.
            return contributeIntegral;
        }
    }
}
