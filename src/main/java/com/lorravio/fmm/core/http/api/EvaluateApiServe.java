/*
 * Retrofit endpoint for the myComments list: a form-encoded POST with page, limit and type fields,
 * returning EvaluateInfo in an ApiResult as an RxJava Observable.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.evaluate.EvaluateInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 评价api接口
 */
public class EvaluateApiServe {
    public interface IPostServe {
        //我的评价列表
        @FormUrlEncoded
        @POST("/fmmds-api/user/myComments")
        Observable<ApiResult<EvaluateInfo>> myComments(@Field("page") Integer page,@Field("limit") Integer limit,@Field("type") Integer type);
    }
}
