/* Stand-in for XUtil's AppUtils (library not served here): facts about the installed app. */
package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

/**
 * App information.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * @return the app's versionName, or "" when it cannot be read
     */
    public static String getAppVersionName() {
        Context context = XUtil.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
