/*
 * Base for request callbacks that both show and log failures: onError first hands the exception to
 * XToastUtils.error, then logs it, prefixed with the request URL when one was supplied.
 */
package com.lorravio.fmm.core.http.callback;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * 请求回调的封装
 */
public abstract class TipCallBack<T> extends SimpleCallBack<T> {

    /**
     * 请求的地址
     */
    private String mUrl;

    public TipCallBack() {
    }

    /**
     * Reads the URL from the request, so a null request throws here.
     */
    public TipCallBack(XHttpRequest request) {
        this(request.getUrl());
    }

    public TipCallBack(String url) {
        this.mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        //通用的异常提示：例如登录过期、token过期、签名错误等一些通用的错误提示
        XToastUtils.error(e);
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
