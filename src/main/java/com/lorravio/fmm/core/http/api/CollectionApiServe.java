/*
 * Retrofit endpoints for favourites: reading a goods item's favourite status, paging the
 * favourites list filtered by keyword, and adding or removing a favourite. Each is a form-encoded
 * POST returning an RxJava Observable of ApiResult.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.collection.CollectionListInfo;
import com.lorravio.fmm.core.http.entity.collection.FavoriteInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 收藏api接口
 */
public class CollectionApiServe {
    /**
     * Removal is keyed by favoritesId, the id of a favourite record, while status lookup and
     * adding take a goods id. Adding sends it in the form field goodId, not goodsId.
     */
    public interface IPostServe {
        //收藏状态
        @FormUrlEncoded
        @POST("/fmmds-api/goodsType/favoriteStatus")
        Observable<ApiResult<FavoriteInfo>> favoriteStatus(@Field("goodsId") Integer goodsId);

        //收藏列表
        @FormUrlEncoded
        @POST("/fmmds-api/user/favoritesList")
        Observable<ApiResult<CollectionListInfo>> favoritesList(@Field("page") Integer page,@Field("limit") Integer limit,@Field("keyWord") String keyWord);

        //取消收藏
        @FormUrlEncoded
        @POST("/fmmds-api/user/deletedFavorites")
        Observable<ApiResult<String>> deletedFavorites(@Field("favoritesId") Integer favoritesId);

        //添加收藏
        @FormUrlEncoded
        @POST("/fmmds-api/user/addFavorites")
        Observable<ApiResult<String>> addFavorites(@Field("goodId") Integer goodId);
    }
}
