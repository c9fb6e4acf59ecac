/*
 * Declares the order endpoints as a Retrofit interface: checkout previews for a single item or a
 * cart, placing orders, checking and merging orders for payment, paying, counting, listing and
 * viewing orders, fetching from a machine, confirming receipt, cancelling, delivery person info,
 * finished goods, an H5 url and logistics tracking. Each method POSTs to its path and returns an
 * Observable of ApiResult with the decoded payload. Methods taking a RequestBody send whatever
 * content the caller built, the rest send form fields, and countOrder sends an empty POST.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.core.http.entity.result.order.CartOrderInfo;
import com.lorravio.fmm.core.http.entity.result.order.ConfirmOrderInfo;
import com.lorravio.fmm.core.http.entity.result.order.LogisticsInfo;
import com.lorravio.fmm.core.http.entity.result.order.MachineOrderInfo;
import com.lorravio.fmm.core.http.entity.result.order.MergeOrderInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderCountInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderDetailInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderInfoV3;
import com.lorravio.fmm.core.http.entity.result.order.PsInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Exists only to hold IPostServe.
 */
public class OrderApiServe {

    /**
     * Several Java names differ from their paths: addOrderByCart2 posts to addOrderByCartV3, and
     * oneGoodOrderPage, cartOrderPageV3, cheakOrder and mergeOrder post under order/v2, so match
     * server routes by path, not by method name. The fields cartIds, orderNos and payOrderNo are
     * single strings; packing several values into them is left to the caller. addOrder sends
     * freightPrice and integral as Doubles, and a null coupon or VIP coupon id is simply left out
     * of the form.
     */
    public interface IPostServe{

        /****
         * 购物车下单
         * @param body
         * @return
         */
        @POST("/fmmds-api/newOrder/addOrderByCartV3")
        Observable<ApiResult<String>> addOrderByCart2(@Body RequestBody body);

        /***
         * 计算订单核对数据
         * @param addressId
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/v2/oneGoodOrderPageV3")
        Observable<ApiResult<ConfirmOrderInfo>> oneGoodOrderPage(@Field("skuId") Integer skuId,
                                                                 @Field("goodsNum") Integer goodsNum,
                                                                 @Field("addressId") Integer addressId);

        /**
         * 购物车核对数据
         * @param cartIds
         * @param addressId
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/v2/cartOrderPageV3")
        Observable<ApiResult<CartOrderInfo>> cartOrderPageV3(@Field("cartIds") String cartIds,
                                                             @Field("addressId") Integer addressId);

        /**
         * 立即下单
         * @param skuId
         * @param goodsNum
         * @param addressId
         * @param couponUserId
         * @param freightPrice
         * @param integral
         * @param vipCouponUserId
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/newOrder/addOrder")
        Observable<ApiResult<String>> addOrder(@Field("skuId") Integer skuId,
                                               @Field("goodsNum") Integer goodsNum,
                                               @Field("addressId") Integer addressId,
                                               @Field("couponUserId") Integer couponUserId,
                                               @Field("freightPrice") Double freightPrice,
                                               @Field("integral") Double integral,
                                               @Field("vipCouponUserId") Integer vipCouponUserId);

        /***
         * 校验订单状态
         * @param orderNos
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/v2/cheakOrderV3")
        Observable<ApiResult<Boolean>> cheakOrder(
                @Field("orderNos") String orderNos
        );

        /***
         * 合并支付
         * @param payOrderNo
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/v2/mergeOrderV3")
        Observable<ApiResult<MergeOrderInfo>> mergeOrder(@Field("payOrderNo") String payOrderNo);

        /**
         * 支付订单
         * @param body
         * @return
         */
        @POST("/fmmds-api/order/payOrderV3")
        Observable<ApiResult<String>> payOrder(@Body RequestBody body);

        /**
         * 订单数量
         * @return
         */
        @POST("/fmmds-api/order/v2/countOrder")
        Observable<ApiResult<OrderCountInfo>> countOrder();

        /**
         * 新订单列表
         * @param page
         * @param limit
         * @param status
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/newOrderListV3")
        Observable<ApiResult<OrderInfoV3>> orderListV3(@Field("page") Integer page,
                                                       @Field("limit") Integer limit,
                                                       @Field("status") Integer status,
                                                       @Field("goodsName") String goodsName);

        /**
         * 订单详情
         * @param orderNo
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/newdetailV3")
        Observable<ApiResult<OrderDetailInfo>> orderDetailV3(@Field("orderNo") String orderNo);

        /***
         * 取餐
         * @param body
         * @return
         */
        @POST("/fmmds-api/order/fruitList")
        Observable<ApiResult<MachineOrderInfo>>fruitList(@Body RequestBody body);

        /**
         * @param orderId
         * @param deviceId
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/fetch")
        Observable<ApiResult<String>>fetchOrder(@Field("orderId") Integer orderId, @Field("deviceId") String deviceId);


        /**
         * Posts one id field; the result carries only a String, so the caller gets no decoded
         * object back.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/confirmGet")
        Observable<ApiResult<String>>confirmGet(@Field("id") Integer id);

        /**
         * 取消订单
         * @param orderId
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/delOrder")
        Observable<ApiResult<String>>delOrder(@Field("orderId") Integer orderId);

        /***
         * 配送员信息
         * @param orderNo
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/getPsInfo")
        Observable<ApiResult<PsInfo>>getPsInfo(@Field("orderNo") String orderNo);

        /**
         * Paged goods for the given order numbers, decoded into GoodsInfo; orderNos is one string,
         * and page and limit page through the list.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/orderFinishGoods")
        Observable<ApiResult<GoodsInfo>>orderFinishGoods(@Field("orderNos") String orderNos,
                                                         @Field("page") Integer page,
                                                         @Field("limit") Integer limit);

        /**
         * deliveryId is a Long, unlike the Integer ids elsewhere in this interface; Retrofit
         * writes it out with toString, so large values pass without truncation, and a null
         * deliveryId is omitted from the form.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/getH5Url")
        Observable<ApiResult<String>>getH5Url(@Field("orderNo") String orderNo,
                                              @Field("deliveryId") Long deliveryId);


        /**
         * Looks up logistics tracking by order number alone and decodes it into LogisticsInfo; no
         * delivery company field is sent.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/kd100ByOrderNo")
        Observable<ApiResult<LogisticsInfo>>kd100ByOrderNo(@Field("orderNo") String orderNo
                                             );


    }
}
