/* Stand-in for XUI's ResUtils (library not served here): reads resources through the context kept by XUI.init. */
package com.xuexiang.xui.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

/**
 * Resource lookups without a context argument.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUI.getContext(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(XUI.getContext(), drawableRes);
    }

    public static String getString(int stringRes) {
        return XUI.getContext().getString(stringRes);
    }
}
