/*
 * Declares the after-sales endpoints used through Retrofit: refund status and lists, saving refund
 * data with saveRefundRedis and reading it by a num field with getRefundRedis, delivery companies
 * and return tracking numbers, reasons by type, filing the refund itself, and per-refund detail
 * and history. Each method POSTs to its path and returns an Observable of ApiResult; refund and
 * saveRefundRedis take a caller-built RequestBody, while the others send form fields or nothing.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.order.RefundExpressInfo;
import com.lorravio.fmm.core.http.entity.result.order.RefundInfo;
import com.lorravio.fmm.core.http.entity.result.order.RefundReasonInfo;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfo;
import com.lorravio.fmm.core.http.entity.result.refund.RefundListInfoV3;
import com.lorravio.fmm.core.http.entity.result.refund.RefundLogListInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RefundApiServe {
    /**
     * refundList and refundListV3 decode into different types: the first takes no paging and
     * returns RefundListInfo, the second pages by page and limit into RefundListInfoV3, and
     * refundDetail reuses RefundListInfo.RecordsBean for a single order.
     */
    public interface IPostServe{
        /**
         * 获取退款状态
         * @return
         */
        @POST("/fmmds-api/order/refundList")
        Observable<ApiResult<RefundListInfo>> refundList();

        /**
         * 获取缓存退款信息
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/getRefundRedis")
        Observable<ApiResult<RefundInfo>> getRefundRedis(@Field("num") String num);

        /**
         * 保存缓存信息
         * @return
         */
        @POST("/fmmds-api/order/saveRefundRedis")
        Observable<ApiResult<String>> saveRefundRedis(@Body RequestBody body);

        /**
         * 配送公司列表
         * @return
         */
        @POST("/fmmds-api/order/deliveryTypeList")
        Observable<ApiResult<List<RefundExpressInfo>>> deliveryTypeList();


        /***
         * 快递单号
         * @param deliveryJc
         * @param psNum
         * @param serveNo
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/completion")
        Observable<ApiResult<String>> completion(@Field("deliveryJc") String deliveryJc,
                                                 @Field("psNum") String psNum,
                                                 @Field("serveNo") String serveNo);

        /**
         * The type integer is posted as one form field and the matching reasons come back as a
         * list of RefundReasonInfo.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/refundReasonList")
        Observable<ApiResult<List<RefundReasonInfo>>> refundReasonList(@Field("type") Integer type);

        /**
         * 申请售后类型
         * @param body
         * @return
         */
        @POST("/fmmds-api/order/refund")
        Observable<ApiResult<String>> refund(@Body RequestBody body);


        /***
         * @param page
         * @param limit
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/refundListV3")
        Observable<ApiResult<RefundListInfoV3>> refundListV3(@Field("page") Integer page, @Field("limit")Integer limit);

        /**
         * 退款订单详情
         * @param orderNo
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/refundDetail")
        Observable<ApiResult<RefundListInfo.RecordsBean>> refundDetail(@Field("orderNo") String orderNo);

        /**
         * 退款历史节点
         * @param refundId
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/order/refundLogList")
        Observable<ApiResult<List<RefundLogListInfo>>> refundLogList(@Field("refundId") Integer refundId);
    }
}
