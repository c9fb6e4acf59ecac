/* Stand-in for XUtil's ResourceUtils (library not served here): access to the app's resources. */
package com.xuexiang.xutil.resource;

import android.content.res.AssetManager;

import com.xuexiang.xutil.XUtil;

/**
 * Resource helpers.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * @return the app's assets
     */
    public static AssetManager getAssetManager() {
        return XUtil.getContext().getAssets();
    }
}
