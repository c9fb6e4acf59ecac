/* Stand-in for XUpdate's UpdateUtils (library not served here): the installed app's version name. */
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Update helpers.
 */
public final class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * @return the app's versionName, or "" when it cannot be read
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
