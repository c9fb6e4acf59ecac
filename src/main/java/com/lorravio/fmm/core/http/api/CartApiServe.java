/*
 * Retrofit endpoints for the shopping cart: adding a SKU with a quantity, deleting entries, paging
 * the cart list, fetching entries by ids, changing an entry's quantity and reading the goods
 * count. Every method is a form-encoded POST returning an RxJava Observable of ApiResult.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.cart.AddCartInfo;
import com.lorravio.fmm.core.http.entity.result.cart.CartListInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 购物车api接口
 */
public class CartApiServe {
    /**
     * deleteCart and listByIds pass several ids as one String field, so the caller joins them
     * before the call. listByIds returns the same entry type that a cart list page holds.
     * updateCart is keyed by cartId, not by SKU id, and both it and addCart return AddCartInfo.
     */
    public interface IPostServe {
        //加入购物车
        @FormUrlEncoded
        @POST("/fmmds-api/cart/addCart")
        Observable<ApiResult<AddCartInfo>> addCart(@Field("goodsSkuId") Integer goodsSkuId, @Field("goodsNum") Integer goodsNum);


        //删除购物车商品
        @FormUrlEncoded
        @POST("/fmmds-api/cart/deleteCart")
        Observable<ApiResult<String>> deleteCart(@Field("ids") String ids);

        //购物车列表
        @FormUrlEncoded
        @POST("/fmmds-api/cart/list")
        Observable<ApiResult<CartListInfo>> cartList(@Field("page") Integer page, @Field("limit") Integer limit, @Field("type") Integer type);

        //查询多个id商品列表
        @FormUrlEncoded
        @POST("/fmmds-api/cart/listByIds")
        Observable<ApiResult<List<CartListInfo.MapListBean>>> listByIds(@Field("ids") String ids);

        //商品数量修改
        @FormUrlEncoded
        @POST("/fmmds-api/cart/updateCart")
        Observable<ApiResult<AddCartInfo>> updateCart(@Field("cartId") Integer cartId, @Field("num") Integer num);


        //获取购物车商品数量
        @FormUrlEncoded
        @POST("/fmmds-api/cart/getGoodsNum")
        Observable<ApiResult<Integer>> getGoodsNum(@Field("isDaisy") Integer isDaisy);
    }
}
