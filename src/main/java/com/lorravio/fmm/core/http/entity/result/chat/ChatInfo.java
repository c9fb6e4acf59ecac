package com.lorravio.fmm.core.http.entity.result.chat;

/**
 * A customer-service chat room opened for the user.
 */
public class ChatInfo {

    private String roomId;
    private Integer appUserId;

    public String getRoomId() {
        return roomId;
    }

    public Integer getAppUserId() {
        return appUserId;
    }
}
