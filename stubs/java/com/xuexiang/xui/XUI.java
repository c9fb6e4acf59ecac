/* Stand-in for XUI's XUI entry class (library not served here): keeps the Application context for the utils. */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds the Application context given at start-up, so that ResUtils, DensityUtils and the other
 * utils can read resources without a context argument.
 */
public final class XUI {

    private static Application sContext;

    private XUI() {
    }

    /**
     * Called once by the Application.
     */
    public static void init(Application application) {
        sContext = application;
    }

    /**
     * @return the Application context given to {@link #init(Application)}
     */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) has not been called");
        }
        return sContext;
    }

    /**
     * The typeface for XUI texts: the system default (no custom font is bundled).
     */
    public static Typeface getDefaultTypeface() {
        return Typeface.DEFAULT;
    }
}
