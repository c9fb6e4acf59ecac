/*
 * Retrofit declaration of one form-encoded POST that sends an activity id and returns that
 * activity's goods list, wrapped in ApiResult and delivered as an RxJava Observable.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.home.ActivityGoodsListInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动详情api接口
 */
public class ActivityDetailsApiServe {
    public interface IPostServe {
        //查询活动中商品列表
        @FormUrlEncoded
        @POST("/fmmds-api/home/actuvityGoods")
        Observable<ApiResult<ActivityGoodsListInfo>> actuvityGoods(@Field("activityId") Integer activityId);
    }
}
