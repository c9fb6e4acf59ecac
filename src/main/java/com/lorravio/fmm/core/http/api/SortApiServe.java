/*
 * Declares the catalogue endpoints as a Retrofit interface: grouped goods under a parent category,
 * category menus, goods by category, goods detail, related goods, and the SKU matching a chosen
 * set of attributes. Each method POSTs form fields to its path and returns an Observable of
 * ApiResult; results reuse GoodsDetailInfo and its nested beans at three levels, from a paged list
 * down to a single SKU.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.GoodsDetailInfo;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.core.http.entity.result.home.MenuInfo;
import com.lorravio.fmm.core.http.entity.result.sort.SortGroupedItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SortApiServe {
    /**
     * goodsType takes a parentId plus page, limit and type, while newGetGoods takes only parentId
     * and type and returns an unpaged list of SortGroupedItem.
     */
    public interface IPostServe{
        /**
         * 新商品带特价分层
         * @param parentId
         * @param type
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/goodsType/newGetGoods")
        Observable<ApiResult<List<SortGroupedItem>>> newGetGoods(@Field("parentId") Integer parentId,
                                                                 @Field("type") Integer type);

        //获取种类
        @FormUrlEncoded
        @POST("/fmmds-api/goodsType/getList")
        Observable<ApiResult<MenuInfo>> goodsType(@Field("parentId") Integer parentId,
                                                      @Field("page") Integer page,
                                                      @Field("limit") Integer limit,
                                                      @Field("type") Integer type);

        /**
         * 根据右侧分类查商品
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/goodsType/getGoodsByTypeId")
        Observable<ApiResult<GoodsDetailInfo>> getGoodsByTypeId(@Field("typeId") Integer typeId,
                                                                @Field("page") Integer page,
                                                                @Field("limit") Integer limit);

        /**
         * 商品详情
         * @param goodsId
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/goodsType/detail")
        Observable<ApiResult<GoodsDetailInfo.RecordsBean>> goodDetail(@Field("goodsId") Integer goodsId);

        /**
         * 关联商品
         * @param id
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/goodsType/relationGoods")
        Observable<ApiResult<List<GoodsInfo.RecordsBean>>> relationGoods(@Field("id") Integer id);

        /**
         * All chosen attributes go in the single goodsAttrs string, and the reply decodes to one
         * GoodsSkuEntityListBean rather than a list.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/goodsType/getGoodsBySku")
        Observable<ApiResult<GoodsDetailInfo.RecordsBean.GoodsSkuEntityListBean>> getGoodsBySku(@Field("goodsAttrs") String goodsAttrs);

    }

}
