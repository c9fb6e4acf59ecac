/* Stand-in for XUI's ViewUtils (library not served here): enabled state and visibility helpers. */
package com.xuexiang.xui.utils;

import android.view.View;

/**
 * Small view helpers.
 */
public final class ViewUtils {

    /**
     * Alpha of a disabled view, so that it looks greyed out.
     */
    private static final float DISABLED_ALPHA = 0.5f;

    private ViewUtils() {
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    /**
     * VISIBLE when true, GONE when false.
     */
    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
