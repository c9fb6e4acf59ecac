/*
 * Declares the account endpoints called through Retrofit: registration, password and code login,
 * WeChat and Alipay login, profile lookup and update, address data, top-up and its history,
 * real-name details, recommendation lists and clearing favorites. Each method POSTs to its path
 * and returns an Observable of ApiResult. Most send form fields, while register takes a prebuilt
 * RequestBody whose content and media type the caller sets. getUser takes the token as a form
 * field rather than a header, and every login variant except alipayLogin returns its data as a
 * plain String.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;
import com.lorravio.fmm.core.http.entity.result.address.ProvinceInfo;
import com.lorravio.fmm.core.http.entity.result.login.AliPayLoginInfo;
import com.lorravio.fmm.core.http.entity.result.login.InvitationUserInfo;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;
import com.lorravio.fmm.core.http.entity.result.topup.TopupListInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Only a container for IPostServe; callers name the nested interface when creating the service.
 */
public class LoginApiService {

    /**
     * Java parameter names do not always match the wire keys: login sends its username argument as
     * phone, and topUp sends its status argument as type, so change the Field value, not the
     * parameter name, to alter what the server sees. topUpList pages by page and limit and also
     * filters by status.
     */
    public interface IPostServe {

        /***
         * 注册
         * @return
         */
        @POST("/fmmds-api/user/register")
        Observable<ApiResult<String>> register(@Body RequestBody body);

        /***
         * 登录
         * @param username
         * @param password
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/login")
        Observable<ApiResult<String>> login(@Field("phone") String username, @Field("password") String password);

        /***
         * 验证码
         * @param username
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/sendMsgCode")
        Observable<ApiResult<String>> sendMsgCode(@Field("phone") String username);

        /***
         * 获取用户信息
         * @param token
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/getUser")
        Observable<ApiResult<UserInfo>> getUser(@Field("token") String token);

        /***
         * 验证码登录
         * @param phone
         * @param code
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/loginMsg")
        Observable<ApiResult<String>> loginMsg(@Field("phone") String phone, @Field("code") String code);

        /***
         * 忘记密码
         * @param phone
         * @param code
         * @param newPwd
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/forgetPwd")
        Observable<ApiResult<String>> forgetPwd(@Field("phone") String phone, @Field("code") String code, @Field("newPwd") String newPwd);

        /***
         * 省市区查询
         * @return
         */
        @POST("/fmmds-api/user/selAddress")
        Observable<ApiResult<List<ProvinceInfo>>> selAddress();

        /***
         * 充值
         * @param price
         * @param status
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/topUp")
        Observable<ApiResult<String>> topUp(@Field("price") String price, @Field("type") Integer status);

        /***
         * 充值记录
         * @param page
         * @param limit
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/topUpList")
        Observable<ApiResult<TopupListInfo>> topUpList(@Field("page") Integer page, @Field("limit") Integer limit,@Field("status") Integer status);

        /**
         * 实名认证
         * @return
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/realName")
        Observable<ApiResult<String>> realName(@Field("name") String name,@Field("mobile") String mobile,
                                               @Field("code") String code, @Field("pro") String pro,
                                               @Field("city") String city, @Field("area") String area,
                                               @Field("address") String address);

        /**
         * img is a plain String form field, not file data. Retrofit omits a null argument from the
         * form, so passing null for one value sends only the other.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/userUpdate")
        Observable<ApiResult<String>> userUpdate(@Field("img") String img, @Field("nickname")String nickname);

        /**
         * Paged list of recommended users, decoded into InvitationUserInfo; page and limit go as
         * form fields.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/myRecommendList")
        Observable<ApiResult<InvitationUserInfo>> myRecommendList(@Field("page") Integer page, @Field("limit")Integer limit);

        /**
         * Unlike WxLogin, which sends a single wxUserId, this variant posts name,
         * profile_image_url, openid, phone and code together and returns a String result.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/WxLogin2")
        Observable<ApiResult<String>> WxLogin2(@Field("name") String name, @Field("profile_image_url")String url,
                                               @Field("openid") String openid,@Field("phone") String phone,
                                               @Field("code") String code);

        /**
         * Takes only the wxUserId field and returns a String result.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/WxLogin")
        Observable<ApiResult<String>> WxLogin(@Field("wxUserId") String wxUserId);

        /**
         * Sends the same five keys as WxLogin2 but to the Alipay path; the url argument travels
         * under profile_image_url.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/alipayLogin2")
        Observable<ApiResult<String>> alipayLogin2(@Field("name") String name, @Field("profile_image_url")String url,
                                               @Field("openid") String openid,@Field("phone") String phone,
                                               @Field("code") String code);

        /**
         * Posts just a code and, unlike the other logins here, decodes the data into
         * AliPayLoginInfo instead of a String.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/alipayLogin")
        Observable<ApiResult<AliPayLoginInfo>> alipayLogin(@Field("code") String code);

        /**
         * All ids travel in one favoritesIds string; how they are joined is up to the caller,
         * since the interface posts it as a single form value.
         */
        @FormUrlEncoded
        @POST("/fmmds-api/user/deletedAllFavorites")
        Observable<ApiResult<String>> deletedAllFavorites(@Field("favoritesIds") String favoritesIds);

    }


}
