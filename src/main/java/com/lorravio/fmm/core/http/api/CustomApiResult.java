/*
 * ApiResult variant that reads its payload from a result field instead of data, and that counts a
 * response as successful only when its code is 200.
 */
package com.lorravio.fmm.core.http.api;

import com.xuexiang.xhttp2.model.ApiResult;

/**
 * 自定义的接口返回格式
 */
public class CustomApiResult<T> extends ApiResult<T> {

    private T result;

    private long timestamp;

    private String detailMsg;

    public String getDetailMsg() {
        return detailMsg;
    }

    public T getResult() {
        return result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public T getData() {
        return result;
    }

    /**
     * Any other code, including other 2xx codes, counts as failure.
     */
    @Override
    public boolean isSuccess() {
        return getCode() == 200;
    }
}
