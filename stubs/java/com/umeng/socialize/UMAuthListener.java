/* Stand-in for UMeng share's UMAuthListener (library not served here): the outcome of a third-party
 * sign-in. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /**
     * @param data the user's profile, e.g. "openid", "name", "profile_image_url"
     */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
