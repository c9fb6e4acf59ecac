/* Stand-in for XHttp2's ProgressLoadingSubscriber (library not served here): an observer that shows a loader while subscribed. */
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * Shows the loader (if any) on subscription and dismisses it on completion or error.
 */
public abstract class ProgressLoadingSubscriber<T> extends BaseSubscriber<T> {

    private final IProgressLoader mLoader;

    public ProgressLoadingSubscriber() {
        this(null);
    }

    public ProgressLoadingSubscriber(IProgressLoader loader) {
        mLoader = loader;
    }

    @Override
    protected void onStart() {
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
    public void onComplete() {
        if (mLoader != null) {
            mLoader.dismissLoading();
        }
    }
}
