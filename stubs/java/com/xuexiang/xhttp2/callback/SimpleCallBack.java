/* Stand-in for XHttp2's SimpleCallBack (library not served here): a plain request callback. */
package com.xuexiang.xhttp2.callback;

/**
 * A request callback with no loading indicator.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
