/* Stand-in for XUI's DensityUtils (library not served here): dp to px with the display density. */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.xuexiang.xui.XUI;

/**
 * dp to px conversion, rounded to the nearest pixel.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return convert(context.getResources().getDisplayMetrics(), dpValue);
    }

    /**
     * Uses the Application context kept by {@link XUI#init}.
     */
    public static int dp2px(float dpValue) {
        return dp2px(XUI.getContext(), dpValue);
    }

    private static int convert(DisplayMetrics metrics, float dpValue) {
        return (int) (dpValue * metrics.density + 0.5f);
    }
}
