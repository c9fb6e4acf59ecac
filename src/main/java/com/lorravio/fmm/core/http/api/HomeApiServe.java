/*
 * Retrofit endpoints behind the home screen and message center. They cover banners, goods types
 * and goods pages, the activity carousel, message types, paged messages, the unread count,
 * deleting messages and marking them read, one message's details, community search, cabinets near
 * a location, stores in range of a location, and updating a push registration id. Each call
 * returns an RxJava Observable of ApiResult.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.home.ActivityInfo;
import com.lorravio.fmm.core.http.entity.result.home.ArkListInfo;
import com.lorravio.fmm.core.http.entity.result.home.BannerInfo;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.core.http.entity.result.home.MenuInfo;
import com.lorravio.fmm.core.http.entity.result.home.MessageCenterInfo;
import com.lorravio.fmm.core.http.entity.result.home.MessageInfo;
import com.lorravio.fmm.core.http.entity.result.home.RangeStoreInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页api接口
 * {@link MenuInfo} 商品类型
 */
public class HomeApiServe {
    /**
     * getGoodsType and getGoods share the page, limit and type fields. Coordinates go as Double
     * form fields, but selArkList sends latitude under the field name latitade while getRangeStore
     * uses latitude, so the two differ on the wire. messageList and allRead take a classification,
     * and messageDelete takes several ids joined into one String. messageList and selInfo both
     * return MessageInfo. selectDeviceCommunity returns the community entries nested in
     * ArkListInfo. getSlideshow, selectMessageType and selNoRead send no body.
     */
    public interface IPostServe {

        //获取banner
        @POST("/fmmds-api/home/getSlideshow")
        Observable<ApiResult<List<BannerInfo>>> getSlideshow();

        //商品类型
        @FormUrlEncoded
        @POST("/fmmds-api/home/getGoodsType")
        Observable<ApiResult<MenuInfo>> getGoodsType(@Field("page") Integer page, @Field("limit") Integer limit, @Field("type") Integer type);

        //商品列表
        @FormUrlEncoded
        @POST("/fmmds-api/home/getGoods")
        Observable<ApiResult<GoodsInfo>> getGoods(@Field("page") Integer page, @Field("limit") Integer limit, @Field("type") Integer type);

        //活动轮播
        @FormUrlEncoded
        @POST("/fmmds-api/home/getActivity")
        Observable<ApiResult<List<ActivityInfo>>> getActivity(@Field("isDaisy") Integer isDaisy);

        //消息类型
        @POST("/fmmds-api/message/selectMessageType")
        Observable<ApiResult<List<MessageCenterInfo>>> selectMessageType();

        //消息中心
        @FormUrlEncoded
        @POST("/fmmds-api/message/list")
        Observable<ApiResult<MessageInfo>> messageList(@Field("page")Integer page,@Field("limit")Integer limit,@Field("classification")Integer classification);

        //查询未读消息
        @POST("/fmmds-api/message/selNoRead")
        Observable<ApiResult<Integer>> selNoRead();

        //删除消息
        @FormUrlEncoded
        @POST("/fmmds-api/message/delete")
        Observable<ApiResult<String>> messageDelete(@Field("ids")String ids);

        //全部标记为已读
        @FormUrlEncoded
        @POST("/fmmds-api/message/allRead")
        Observable<ApiResult<String>> allRead(@Field("classification")Integer classification);

        //消息信息
        @FormUrlEncoded
        @POST("/fmmds-api/message/selInfo")
        Observable<ApiResult<MessageInfo>> selInfo(@Field("id")Integer id);

        //搜索小区
        @FormUrlEncoded
        @POST("/fmmds-api/tb-cabinet/selectDeviceCommunity")
        Observable<ApiResult<List<ArkListInfo.DeviceCommunityEntityBean>>> selectDeviceCommunity(@Field("name")String name);

        //查询柜子列表
        @FormUrlEncoded
        @POST("/fmmds-api/tb-cabinet/fruits")
        Observable<ApiResult<ArkListInfo>> selArkList(@Field("longitude") Double longitude, @Field("latitade") Double latitade,@Field("id")Integer id);

        //查询有效范围店铺列表
        @FormUrlEncoded
        @POST("/fmmds-api/home/getRangeStore")
        Observable<ApiResult<RangeStoreInfo>> getRangeStore(@Field("longitude") Double longitude, @Field("latitude") Double latitude);

        //更新推送注册id
        @FormUrlEncoded
        @POST("/fmmds-api/home/updateregistrationId")
        Observable<ApiResult<String>> updateregistrationId(@Field("registrationId")String registrationId);
    }
}
