/*
 * Declares invoice endpoints as a Retrofit interface whose methods each POST to a server path and
 * return an Observable of ApiResult: listing invoice titles, adding one by name, tax number and
 * mail, paging through invoice history, and confirming an invoice against an order.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.invoice.InvoiceHistoryInfo;
import com.lorravio.fmm.core.http.entity.result.invoice.InvoiceInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class InvoiceApiService {

    public interface IPostServe{
        /**
         * Sends no form body; the reply decodes straight into a list of InvoiceInfo.
         */
        @POST("/fmmds-api/invoice/invoiceList")
        Observable<ApiResult<List<InvoiceInfo>>> invoiceList();

        /**
         * Retrofit requires at least one Field in a form-encoded method, and leaves out any field
         * whose value is null rather than sending it.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/invoice/addInvoice")
        Observable<ApiResult<String>> addInvoice(@Field("invoiceName") String name,
                                                 @Field("invoiceTaxNum") String invoiceTaxNum,
                                                 @Field("mail") String mail);

        @FormUrlEncoded
        @POST("/fmmds-api/invoice/invoiceHistory")
        Observable<ApiResult<InvoiceHistoryInfo>> invoiceHistory(@Field("page") Integer page,
                                                                 @Field("limit")Integer limit);

        /**
         * The form key is InvoiceId with a capital I, not the parameter name; the key in the
         * annotation is what the server receives.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/invoice/confirmInvoice")
        Observable<ApiResult<String>> confirmInvoice(@Field("InvoiceId") Integer invoiceId,
                                                     @Field("orderId")Integer orderId);
    }


}
