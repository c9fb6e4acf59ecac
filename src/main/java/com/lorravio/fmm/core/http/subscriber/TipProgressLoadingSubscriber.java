/*
 * Subscriber base that shows a loading indicator while a request runs. On failure it lets the
 * parent finish its handling, then shows an error toast and logs the failure, adding the url when
 * one is known.
 */
package com.lorravio.fmm.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * 带加载动画的网络请求的订阅者
 */
public abstract class TipProgressLoadingSubscriber<T> extends ProgressLoadingSubscriber<T> {

    private String mUrl;

    public TipProgressLoadingSubscriber() {
    }

    /**
     * The fragment must be non-null; its own progress loader is handed to the parent.
     */
    public TipProgressLoadingSubscriber(BaseFragment fragment) {
        super(fragment.getProgressLoader());
    }

    public TipProgressLoadingSubscriber(IProgressLoader loader) {
        super(loader);
    }

    public TipProgressLoadingSubscriber(XHttpRequest request) {
        this(request.getUrl());
    }

    /**
     * Calls the parent's no-argument constructor, so no loader is passed on this path.
     */
    public TipProgressLoadingSubscriber(String url) {
        mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        // The parent's error handling runs first, then the toast is shown, then the error is
        // logged.
        super.onError(e);
        XToastUtils.error(e);
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
