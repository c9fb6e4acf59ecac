/* Stand-in for XHttp2's XHttpRequest (library not served here): the common base of requests, giving their URL. */
package com.xuexiang.xhttp2.model;

/**
 * A request against one address.
 */
public abstract class XHttpRequest {

    private final String mUrl;

    protected XHttpRequest(String url) {
        mUrl = url;
    }

    /**
     * The address this request is made against.
     */
    public String getUrl() {
        return mUrl;
    }
}
