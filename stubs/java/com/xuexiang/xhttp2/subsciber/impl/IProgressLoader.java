/* Stand-in for XHttp2's IProgressLoader (library not served here): a loading indicator shown while a request runs. */
package com.xuexiang.xhttp2.subsciber.impl;

/**
 * A loading indicator that the progress callbacks show when a request starts and dismiss when it ends.
 */
public interface IProgressLoader {

    void showLoading();

    void dismissLoading();
}
