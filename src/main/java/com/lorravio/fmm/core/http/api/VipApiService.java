/*
 * Declares membership endpoints: member grades, buying a grade, member coupons listed and claimed,
 * and a paged member goods list, each POSTed through Retrofit and returned as an Observable of
 * ApiResult.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.coupin.VipCoupinInfo;
import com.lorravio.fmm.core.http.entity.result.vip.VipGoodsInfo;
import com.lorravio.fmm.core.http.entity.result.vip.VipGradeInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class VipApiService {
    /**
     * In buyVip the wire keys do not follow the parameter names: vipType is sent as num, payMethod
     * as vipType and couponType as type, so edit the Field keys with care when changing what is
     * posted. coupinList sends an empty POST, while getCoupin posts one vipCoupinId.
     */
    public interface IPostServe{
       /**
        * 会员等级
        * @return
        */
       @POST("/fmmds-api/vip/vipList")
       Observable<ApiResult<List<VipGradeInfo>>> vipList();

       /**
        * 开通等级会员
        * @param vipType
        * @param payMethod
        * @return
        */
       @FormUrlEncoded
       @POST("/fmmds-api/vip/buy")
       Observable<ApiResult<String>> buyVip(@Field("num") Integer vipType,
                                            @Field("vipType")Integer payMethod,
                                            @Field("type")Integer couponType);

       /***
        * 领取优惠券
        * @return
        */
       @FormUrlEncoded
       @POST("/fmmds-api/vip-coupin-item/receiveVipCoupin")
       Observable<ApiResult<String>> getCoupin(@Field("vipCoupinId") Integer vipCoupinId);

       /***
        * 会员优惠券
        * @return
        */
       @POST("/fmmds-api/vip-coupin-item/vipList")
       Observable<ApiResult<List<VipCoupinInfo>>> coupinList();

       /***
        * 商品列表
        * @param page
        * @param limit
        * @return
        */
       @FormUrlEncoded
       @POST("/fmmds-api/vip/goodList")
       Observable<ApiResult<VipGoodsInfo>> goodList(@Field("page") Integer page,
                                                    @Field("limit")Integer limit);
    }

}
