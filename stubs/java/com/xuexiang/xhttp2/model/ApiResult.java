/* Stand-in for XHttp2's ApiResult (library not served here): the JSON envelope {code, msg, data} of every answer. */
package com.xuexiang.xhttp2.model;

/**
 * Envelope of an answer: {@code {"code": 200, "msg": "...", "data": ...}}. Code 200 is success; any
 * other code carries the message to show.
 */
public class ApiResult<T> {

    /**
     * The success code.
     */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
