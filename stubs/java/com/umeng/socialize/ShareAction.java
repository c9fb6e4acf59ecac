/* Stand-in for UMeng share's ShareAction (library not served here). Sharing needs the platform apps
 * and the vendor's SDK, neither of which is here: every share logs the link it was given (tag
 * "ShareAction") and reports the platform unavailable through the callback's onError. */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Collects what to share and where, then {@link #share()} shares to the chosen platform or
 * {@link #open()} offers the listed platforms.
 */
public class ShareAction {

    private final Activity mActivity;
    private UMWeb mMedia;
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Shares to the platform set by {@link #setPlatform}; it is unavailable here.
     */
    public void share() {
        reportUnavailable(mPlatform);
    }

    /**
     * Offers the platforms of {@link #setDisplayList}; none is available here, which is reported for
     * the first of them.
     */
    public void open() {
        reportUnavailable(mDisplayList.length > 0 ? mDisplayList[0] : null);
    }

    private void reportUnavailable(SHARE_MEDIA platform) {
        Log.w("ShareAction", "cannot share " + mMedia + " to " + platform + " here");
        if (mCallback != null) {
            mCallback.onError(platform, new UnsupportedOperationException(platform + " sharing is not available here"));
        }
    }
}
