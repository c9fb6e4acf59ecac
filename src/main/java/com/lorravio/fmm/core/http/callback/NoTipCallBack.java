/*
 * Base for request callbacks that report failures only to the log, with no message to the user:
 * subclasses supply the success handling, and onError logs the exception, naming the request URL
 * when one was given at construction.
 */
package com.lorravio.fmm.core.http.callback;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 请求回调的封装
 */
public abstract class NoTipCallBack<T> extends SimpleCallBack<T> {

    /**
     * 请求的地址
     */
    private String mUrl;

    public NoTipCallBack() {
    }

    public NoTipCallBack(XHttpRequest request) {
        this(request.getUrl());
    }

    public NoTipCallBack(String url) {
        this.mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
