package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.TestInfo;
import com.lorravio.fmm.core.http.entity.TipInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * ApiService接口
 * {@link CustomApiResult} 是根据自定义的接口返回格式解析的
 * {@link TestInfo} 测试Json解析
 */
public class ApiService {

    /**
     * Get请求
     */
    public interface IGetService {
        /**
         * 测试Get请求
         */
        @GET("/example-user/Resource/raw/master/jsonapi/tips.json")
        Observable<ApiResult<List<TipInfo>>> getTips();

        /**
         * 测试Json
         *
         * @param requestBody 请求体
         */
        @POST("/xsganbgl3/police/admin/getPoliceList?token=YOUR_TOKEN")
        Observable<CustomApiResult<List<TestInfo>>> test(@Body RequestBody requestBody);

        /**
         * 测试Post
         */
        @FormUrlEncoded
        @POST("test.php")
        Observable<String> login(@Field("no") String government_id, @Field("pass") String password);
    }

    /**
     * Post请求
     */
    public interface IPostServe {
    }

}
