/*
 * Declares the two message-setting endpoints: setPage fetches the list of PushSetInfo settings
 * with an empty POST, and set turns one setting on or off by posting its id and status as form
 * fields.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.PushSetInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PushSetApiServe {
    public interface IPostServe{

        /**
         * 查看消息设置
         * @return
         */
        @POST("/fmmds-api/user-message-set/setPage")
        Observable<ApiResult<List<PushSetInfo>>> setPage();

        /**
         * 开启/关闭消息设置
         * @param id
         * @param status
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user-message-set/set")
        Observable<ApiResult<String>> set(@Field("id") Integer id,
                                          @Field("status") Integer status);

    }

}
