/* Stand-in for XHttp2's ApiException (library not served here): an error of a request, with its message and code. */
package com.xuexiang.xhttp2.exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request: the backend's message and code for an answer with a non-success code, the
 * HTTP status for a non-2xx answer, or a short message and a code below zero for a network or
 * parse failure (the cause is kept).
 */
public class ApiException extends Exception {

    /**
     * The request did not reach the backend or got no answer (connection refused, timeout...).
     */
    public static final int NETWORK_ERROR = -1;
    /**
     * The answer could not be read.
     */
    public static final int PARSE_ERROR = -2;
    /**
     * The success callback threw.
     */
    public static final int CALLBACK_ERROR = -3;

    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Wraps a failure of the request chain (keeps an ApiException as it is).
     */
    public static ApiException from(Throwable t) {
        if (t instanceof ApiException) {
            return (ApiException) t;
        }
        ApiException e;
        if (t instanceof HttpException) {
            HttpException http = (HttpException) t;
            e = new ApiException("HTTP " + http.code() + " " + http.message(), http.code());
        } else if (t instanceof JsonParseException || t instanceof MalformedJsonException) {
            e = new ApiException("数据解析错误", PARSE_ERROR);
        } else if (t instanceof IOException) {
            e = new ApiException("网络连接失败", NETWORK_ERROR);
        } else {
            e = new ApiException(t.getMessage() != null ? t.getMessage() : t.toString(), PARSE_ERROR);
        }
        e.initCause(t);
        return e;
    }
}
