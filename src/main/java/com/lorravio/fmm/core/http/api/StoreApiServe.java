/*
 * Declares the store endpoints: a store's goods page filtered by keyword, a paged and filtered
 * store list, and the list of store types, each posted through Retrofit and returned as an
 * Observable of ApiResult.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.store.StoreHomeInfo;
import com.lorravio.fmm.core.http.entity.result.store.StoreListInfo;
import com.lorravio.fmm.core.http.entity.result.store.StoreTypeInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class StoreApiServe {
    /**
     * Wire keys differ from parameter names: storeList sends type as typeId, storeStatus as status
     * and page as curPage rather than page, and getStoreInfo sends key as keyWord. A null value
     * for any of them is left out of the form.
     */
    public interface IPostServe{

        /**
         * 门店商品
         * @param storeId
         * @param key
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/goodsType/getStoreInfo")
        Observable<ApiResult<StoreHomeInfo>> getStoreInfo(@Field("storeId") Integer storeId,
                                                          @Field("page") Integer page,
                                                          @Field("limit") Integer limit,
                                                          @Field("keyWord") String key);

        /***
         * 门店列表
         * @param type
         * @param storeStatus
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/store/storeList")
        Observable<ApiResult<StoreListInfo>> storeList(@Field("typeId") Integer type,
                                                       @Field("status") Integer storeStatus,
                                                       @Field("curPage") Integer page,
                                                       @Field("limit") Integer limit);

        /***
         * 门店分类
         * @return
         */
        @POST("/fmmds-api/store/typeList")
        Observable<ApiResult<List<StoreTypeInfo>>> storeTypeList();

    }
}
