/* Stand-in for XUtil's Logger (library not served here): error logging over android.util.Log. */
package com.xuexiang.xutil.common.logger;

import android.util.Log;

/**
 * The app's error log.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
