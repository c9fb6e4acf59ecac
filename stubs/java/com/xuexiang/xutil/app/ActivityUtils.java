/* Stand-in for XUtil's ActivityUtils (library not served here): starts activities. */
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

/**
 * Activity starting helpers.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts the activity from the application context (as a new task).
     */
    public static void startActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(XUtil.getContext(), clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XUtil.getContext().startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
