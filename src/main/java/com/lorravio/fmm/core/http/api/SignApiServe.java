/*
 * Declares two argument-free sign-in endpoints: sign posts the sign-in itself and returns a
 * String, and sleSign fetches the user's sign-in state as SignInfo, both as empty POST requests.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.sign.SignInfo;

import io.reactivex.Observable;

import retrofit2.http.POST;

public class SignApiServe {
    public interface IPostServe{
        /**
         * 签到
         * @return
         */
        @POST("/fmmds-api/sign-log/sign")
        Observable<ApiResult<String>> sign();

        /**
         * 用户签到是否操作
         * @return
         */
        @POST("/fmmds-api/sign-log/sleSign")
        Observable<ApiResult<SignInfo>> sleSign();
    }
}
