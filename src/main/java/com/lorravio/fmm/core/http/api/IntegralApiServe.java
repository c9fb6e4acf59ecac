/*
 * Retrofit endpoints for three paged detail lists (experience, sign-in and points), each a
 * form-encoded POST taking page and limit and returning IntegralDetailListInfo as an RxJava
 * Observable.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.integral.IntegralDetailListInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 积分/经验api接口
 */
public class IntegralApiServe {
    /**
     * The three differ only in path: their fields and result type are identical, so one parsing
     * and paging routine can serve them all.
     */
    public interface IPostServe {
        //经验明细
        @FormUrlEncoded
        @POST("/fmmds-api/exp-integral-rules/getListExp")
        Observable<ApiResult<IntegralDetailListInfo>> getListExp(@Field("page")Integer page, @Field("limit")Integer limit);

        //签到明细
        @FormUrlEncoded
        @POST("/fmmds-api/exp-integral-rules/getListExpSign")
        Observable<ApiResult<IntegralDetailListInfo>> getListExpSign(@Field("page")Integer page, @Field("limit")Integer limit);

        //积分明细
        @FormUrlEncoded
        @POST("/fmmds-api/exp-integral-rules/getListIntegral")
        Observable<ApiResult<IntegralDetailListInfo>> getListIntegral(@Field("page")Integer page, @Field("limit")Integer limit);
    }
}
