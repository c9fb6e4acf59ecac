/*
 * Retrofit endpoints for coupons: coupons usable for an order by store and total price, claiming
 * store, platform or gift-code coupons, paging membership-card coupons, card coupons for checkout,
 * and store coupons once logged in. Responses come as RxJava Observables of ApiResult.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.coupin.CoupinInfo;
import com.lorravio.fmm.core.http.entity.result.coupin.NewVipCoupinInfo;
import com.lorravio.fmm.core.http.entity.result.coupin.VipCoupinInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 优惠券api接口
 */
public class CoupinApiServe {
    /**
     * Prices are sent as Strings, so the caller controls their formatting. In coupinList the
     * parameter type fills the type field and type1 fills coupinType, so the two Integer arguments
     * must be passed in that order. getListOrderPage posts to the V3 path. getCoupinsByLogin is
     * the only method here without form fields.
     */
    public interface IPostServe {
        //根据订单查询可用优惠卷
        @FormUrlEncoded
        @POST("/fmmds-api/coupin/getListOrderPageV3")
        Observable<ApiResult<List<CoupinInfo>>> getListOrderPage(@Field("storeId") String storeId, @Field("totalPrice") String totalPrice);

        //领取优惠券(店铺优惠券)
        @FormUrlEncoded
        @POST("/fmmds-api/coupin/getStoreCoupin")
        Observable<ApiResult<String>> getStoreCoupin(@Field("coupinId") Integer coupinId);

        //领取用户优惠券(平台优惠券)
        @FormUrlEncoded
        @POST("/fmmds-api/coupin/getCoupin")
        Observable<ApiResult<String>> getCoupin(@Field("coupinId") Integer coupinId);

        //领取用优惠券码领取优惠券
        @FormUrlEncoded
        @POST("/fmmds-api/coupin/getCoupinByCode")
        Observable<ApiResult<String>> getCoupinByCode(@Field("giftCode") String giftCode);

        //获取会员卡优惠券列表(已登录)
        @FormUrlEncoded
        @POST("/fmmds-api/vip-coupin-item/vipUserList")
        Observable<ApiResult<NewVipCoupinInfo>> coupinList(@Field("type") Integer type, @Field("page") Integer page, @Field("limit") Integer limit, @Field("coupinType") Integer type1);

        //去结算获取会员卡优惠券列表(已登录)
        @FormUrlEncoded
        @POST("/fmmds-api/vip-coupin-item/vipOrderList")
        Observable<ApiResult<List<VipCoupinInfo>>> vipOrderList(@Field("allPayTotalMoney") String allPayTotalMoney);

        //获取登录后的店铺优惠券列表
        @POST("/fmmds-api/coupin/getListByLogin")
        Observable<ApiResult<List<CoupinInfo>>> getCoupinsByLogin();
    }
}
