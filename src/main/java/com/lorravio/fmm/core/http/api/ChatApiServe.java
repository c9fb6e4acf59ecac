/*
 * Retrofit endpoints for chat: starChat posts a user id and user type as form fields and returns
 * ChatInfo, and chatNum posts no body and returns an integer count.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.chat.ChatInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 聊天api接口
 */
public class ChatApiServe {
    public interface IPostServe {
        //开启聊天
        @FormUrlEncoded
        @POST("/fmmds-api/chat-room/starChat")
        Observable<ApiResult<ChatInfo>> starChat(@Field("userId") Integer userId, @Field("userType") Integer userType);

        //获取聊天数量
        @POST("/fmmds-api/chat-room/chatNum")
        Observable<ApiResult<Integer>> chatNum();
    }
}
