/* Stand-in for UMeng share's UMShareAPI (library not served here). Third-party sign-in needs the
 * platform apps and the vendor's SDK, neither of which is here: every request reports the platform
 * unavailable through the listener's onError. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /**
     * The action reported for a profile request.
     */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Asks the platform for the signed-in user's profile; it is unavailable here.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, ACTION_GET_PROFILE,
                    new UnsupportedOperationException(platform + " sign-in is not available here"));
        }
    }
}
