/*
 * Subscriber base that reports a failed request to the user with an error toast and also logs it.
 * The request url is added to the log when one was supplied.
 */
package com.lorravio.fmm.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * @explain 网络请求订阅者
 */
public abstract class TipRequestSubscriber<T> extends BaseSubscriber<T> {

    private String mUrl;

    public TipRequestSubscriber() {
    }

    public TipRequestSubscriber(XHttpRequest request) {
        this(request.getUrl());
    }

    public TipRequestSubscriber(String url) {
        mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        // The toast is shown before logging, whether or not a url is known.
        XToastUtils.error(e);
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
