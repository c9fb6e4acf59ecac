/*
 * Uploads images as multipart POSTs, either one image or a list of prepared parts, returning the
 * reply as a String or String array.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class UploadApiServe {
    /**
     * Retrofit writes the Part name into the part's Content-Disposition as name="...", so the
     * quotes in uploadImg's name close it early and add filename=image.jpg to every upload.
     */
    public interface IPostServe{

        /**
         * 文件上传
         * @param image
         * @return
         */
        @Multipart
        @POST("/fmmds-api/file/uploadImg")
        Observable<ApiResult<String>> uploadImg(@Part("file\";filename=\"image.jpg") RequestBody image);


        /**
         * 文件上传
         * @param image
         * @return
         */
        @Multipart
        @POST("/fmmds-api/file/uploadImgs")
        Observable<ApiResult<String[]>> uploadImages(@Part List<MultipartBody.Part> image);

    }
}
