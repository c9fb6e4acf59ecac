/*
 * Retrofit endpoints for addresses: listing, adding and updating addresses, listing lockers,
 * looking up residential areas by name, and fetching the default address. Each call returns an
 * RxJava Observable of ApiResult.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.address.AddressInfo;
import com.lorravio.fmm.core.http.entity.result.address.AddressListInfo;
import com.lorravio.fmm.core.http.entity.result.address.LockerInfo;
import com.lorravio.fmm.core.http.entity.result.address.XiaoquInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 地址api接口
 */
public class AddressApiServe {
    /**
     * The first four calls take a RequestBody built by the caller, who sets its content type and
     * fields. xiaoquSel sends a single form field, and getDefaultAddress sends no body at all.
     */
    public interface IPostServe {

        //地址列表
        @POST("/fmmds-api/user/listAddress")
        Observable<ApiResult<AddressListInfo>> listAddress(@Body RequestBody requestBody);

        //添加地址
        @POST("/fmmds-api/user/addAddress")
        Observable<ApiResult<AddressInfo>> addAddress(@Body RequestBody requestBody);

        //修改地址
        @POST("/fmmds-api/user/updateAddress")
        Observable<ApiResult<String>> updateAddress(@Body RequestBody requestBody);

        //更多位置列表
        @POST("/fmmds-api/user/getLockers")
        Observable<ApiResult<List<LockerInfo>>> getLockers(@Body RequestBody requestBody);

        //获取小区地址
        @FormUrlEncoded
        @POST("/fmmds-api/user/xiaoquSel")
        Observable<ApiResult<List<XiaoquInfo>>> xiaoquSel(@Field("name") String name);


        //查询默认地址(包含到店自提地址)
        @POST("/fmmds-api/user/getDefaultAddress")
        Observable<ApiResult<AddressInfo>> getDefaultAddress();
    }
}
