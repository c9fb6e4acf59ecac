/*
 * Retrofit endpoints for search and browsing history: recent searches, recently viewed goods
 * filtered by keyword, saving a viewed goods id, paged keyword search, and saving a search term.
 * Results come as RxJava Observables of ApiResult.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.history.HistoryInfo;
import com.lorravio.fmm.core.http.entity.result.search.SearchInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 商品api
 */
public class GoodsApiServe {
    /**
     * getSearch sends no body and returns a plain array of strings. All the other calls are
     * form-encoded, and getLookLog and search both filter by a keyWord field.
     */
    public interface IPostServe {
        //查询最近搜索
       @POST("/fmmds-api/search/redisSave/getSearch")
        Observable<ApiResult<String[]>> getSearch();

        //查询最近商品
       @FormUrlEncoded
       @POST("/fmmds-api/search/redisSave/getLookLog")
        Observable<ApiResult<List<HistoryInfo>>> getLookLog(@Field("keyWord") String keyWord);

        //保存商品足迹
       @FormUrlEncoded
       @POST("/fmmds-api/search/redisSave/saveLookGood")
        Observable<ApiResult<String>> saveLookGood(@Field("lookGood") Integer lookGood);

        //搜索
       @FormUrlEncoded
       @POST("/fmmds-api/home/search")
        Observable<ApiResult<SearchInfo>> search(@Field("page")Integer page,@Field("limit")Integer limit,@Field("keyWord")String keyWord);

        //保存搜索记录
       @FormUrlEncoded
       @POST("fmmds-api/search/redisSave/saveSearch")
        Observable<ApiResult<String>> saveSearch(@Field("searchValue") String searchValue);

      }
}
