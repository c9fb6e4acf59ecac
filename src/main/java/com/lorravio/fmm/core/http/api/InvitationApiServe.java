/*
 * Declares the invitation endpoints as a Retrofit interface; each method POSTs to its path and
 * yields an Observable of ApiResult wrapping the decoded payload. The success and
 * not-yet-succeeded record lists are paged by page and limit form fields, while the new-records
 * list, success count and total reward points take no arguments and send no form body.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.invitation.InvitationInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class InvitationApiServe {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL carries.
     */
    public interface IPostServe{
        /**
         * 新的邀请记录
         * @return
         */
        @POST("/fmmds-api/user/inviteNew")
        Observable<ApiResult<List<InvitationInfo.RecordsBean>>> inviteNew();

        /**
         * 邀请成功记录
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/inviteSucceed")
        Observable<ApiResult<InvitationInfo>> inviteSucceed(@Field("page") Integer page, @Field("limit") Integer limit);

        /**
         * 未邀请记录
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/inviteNoSucceed")
        Observable<ApiResult<InvitationInfo>> inviteNoSucceed(@Field("page") Integer page, @Field("limit") Integer limit);

        /**
         * 邀请成功人数
         * @return
         */
        @POST("/fmmds-api/user/inviteSucceedCount")
        Observable<ApiResult<Integer>> inviteSucceedCount();

        /**
         * 总计奖励积分
         * @return
         */
        @POST("/fmmds-api/user/allInviteIntegral")
        Observable<ApiResult<Double>> allInviteIntegral();
    }


}
