/* Stand-in for XHttp2's callback base type (library not served here): what CustomRequest.apiCall delivers to. */
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

/**
 * Receives the outcome of one request on the main thread: {@link #onStart()} when it is sent, then
 * either {@link #onSuccess(Object)} followed by {@link #onCompleted()}, or {@link #onError(ApiException)}.
 */
public abstract class CallBack<T> {

    public void onStart() {
    }

    /**
     * The unwrapped data of a successful answer; anything thrown here reaches {@link #onError(ApiException)}.
     */
    public abstract void onSuccess(T response) throws Throwable;

    public abstract void onError(ApiException e);

    public void onCompleted() {
    }
}
