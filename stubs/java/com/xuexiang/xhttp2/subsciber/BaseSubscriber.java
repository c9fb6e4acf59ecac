/* Stand-in for XHttp2's BaseSubscriber (library not served here, package spelled as the app imports it): an RxJava observer of request data. */
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * Observes request data: each item goes to {@link #onSuccess(Object)}; a failure of the chain, or
 * anything thrown by onSuccess, goes to {@link #onError(ApiException)}.
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    public BaseSubscriber() {
    }

    public abstract void onSuccess(T t) throws Throwable;

    public abstract void onError(ApiException e);

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Throwable e) {
            ApiException error = new ApiException(e.getMessage() != null ? e.getMessage() : e.toString(),
                    ApiException.CALLBACK_ERROR);
            error.initCause(e);
            onError(error);
        }
    }

    @Override
    public final void onError(Throwable e) {
        onError(ApiException.from(e));
    }

    @Override
    public void onComplete() {
    }
}
