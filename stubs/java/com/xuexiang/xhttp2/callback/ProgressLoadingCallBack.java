/* Stand-in for XHttp2's ProgressLoadingCallBack (library not served here): a callback that shows a loader while the request runs. */
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * Shows the loader when the request is sent and dismisses it when the request ends, either way.
 */
public abstract class ProgressLoadingCallBack<T> extends CallBack<T> {

    private final IProgressLoader mLoader;

    public ProgressLoadingCallBack(IProgressLoader loader) {
        mLoader = loader;
    }

    @Override
    public void onStart() {
        if (mLoader != null) {
            mLoader.showLoading();
        }
    }

    @Override
    public void onError(ApiException e) {
        if (mLoader != null) {
            mLoader.dismissLoading();
        }
    }

    @Override
    public void onCompleted() {
        if (mLoader != null) {
            mLoader.dismissLoading();
        }
    }
}
