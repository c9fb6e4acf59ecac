/* Stand-in for XHttp2's XHttp entry point (library not served here): holds the backend address set at start-up
 * and hands out CustomRequests that build real Retrofit services over OkHttp. */
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.request.CustomRequest;

/**
 * Entry point of the HTTP layer: {@link #setBaseUrl(String)} once at start-up, then
 * {@code XHttp.custom().headers(..).build()} per request.
 */
public final class XHttp {

    private static volatile String sBaseUrl;

    private XHttp() {
    }

    /**
     * Sets the backend address every request is made against, e.g. {@code http://127.0.0.1:18080}.
     */
    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    /**
     * A new request on the current base address, with no headers yet.
     */
    public static CustomRequest custom() {
        return new CustomRequest(sBaseUrl);
    }
}
