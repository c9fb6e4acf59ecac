/* Stand-in for XHttp2's HttpUtils (library not served here): request-body helper. */
package com.xuexiang.xhttp2.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Helpers for building request bodies.
 */
public final class HttpUtils {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private HttpUtils() {
    }

    /**
     * The object as a JSON request body (Gson field names).
     */
    public static RequestBody getJsonRequestBody(Object object) {
        return RequestBody.create(JSON, GSON.toJson(object));
    }
}
