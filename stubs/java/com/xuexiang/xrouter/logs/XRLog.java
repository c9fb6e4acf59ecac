/* Stand-in for XRouter's XRLog (library not served here): XRouter's logger, over android.util.Log. */
package com.xuexiang.xrouter.logs;

import android.util.Log;

/**
 * XRouter's log.
 */
public final class XRLog {

    private static final String TAG = "XRouter";

    private XRLog() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
