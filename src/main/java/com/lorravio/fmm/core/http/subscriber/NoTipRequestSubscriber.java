/*
 * Subscriber base that handles a request failure only by logging it, with no message shown to the
 * user. It logs the request url with the error when one was given.
 */
package com.lorravio.fmm.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * @explain 网络请求订阅者
 */
public abstract class NoTipRequestSubscriber<T> extends BaseSubscriber<T> {

    private String mUrl;

    /**
     * Leaves mUrl null, so onError logs only the exception.
     */
    public NoTipRequestSubscriber() {
    }

    public NoTipRequestSubscriber(XHttpRequest request) {
        this(request.getUrl());
    }

    public NoTipRequestSubscriber(String url) {
        mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        // A null or empty url falls back to logging the bare exception.
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
