/* Stand-in for XUI's StatusBarUtils (library not served here): status bar icon mode and translucency through the window flags. */
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers on the activity's window.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Dark icons on a light status bar.
     *
     * @return true when applied
     */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLightIcons(activity, true);
    }

    /**
     * Light icons on a dark status bar.
     *
     * @return true when applied
     */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return setLightIcons(activity, false);
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void translucent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private static boolean setLightIcons(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
