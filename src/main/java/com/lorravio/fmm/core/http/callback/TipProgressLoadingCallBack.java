/*
 * Base for request callbacks tied to a progress loader that the parent class drives. On failure,
 * onError lets the parent handle the error first, then shows an error toast and logs the exception
 * with the request URL when one is known.
 */
package com.lorravio.fmm.core.http.callback;

import com.xuexiang.xhttp2.callback.ProgressLoadingCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * 请求回调的封装
 */
public abstract class TipProgressLoadingCallBack<T> extends ProgressLoadingCallBack<T> {

    /**
     * 请求的地址
     */
    private String mUrl;

    /**
     * The loader comes from the fragment and no URL is kept, so error logs from this constructor
     * omit it.
     */
    public TipProgressLoadingCallBack(BaseFragment fragment) {
        super(fragment.getProgressLoader());
    }

    public TipProgressLoadingCallBack(IProgressLoader loader) {
        super(loader);
    }

    public TipProgressLoadingCallBack(XHttpRequest request, IProgressLoader loader) {
        this(request.getUrl(), loader);
    }

    public TipProgressLoadingCallBack(String url, IProgressLoader loader) {
        super(loader);
        this.mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        // 加载框收起
        super.onError(e);
        //通用的异常提示：例如登录过期、token过期、签名错误等一些通用的错误提示
        XToastUtils.error(e);
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
