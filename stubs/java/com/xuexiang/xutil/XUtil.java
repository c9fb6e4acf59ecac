/* Stand-in for XUtil's XUtil (library not served here): keeps the application context and tracks the open activities. */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xutil.app.ActivityLifecycleHelper;

/**
 * Set up once by the Application with {@link #init(Application)}.
 */
public final class XUtil {

    private static Application sContext;
    private static ActivityLifecycleHelper sActivityLifecycleHelper;

    private XUtil() {
    }

    /**
     * Keeps the application context and starts tracking its activities.
     */
    public static synchronized void init(Application application) {
        if (sContext == application) {
            return;
        }
        sContext = application;
        sActivityLifecycleHelper = new ActivityLifecycleHelper();
        application.registerActivityLifecycleCallbacks(sActivityLifecycleHelper);
    }

    /**
     * @return the application context given to {@link #init(Application)}
     */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sContext;
    }

    /**
     * @return the tracker of the open activities
     */
    public static ActivityLifecycleHelper getActivityLifecycleHelper() {
        if (sActivityLifecycleHelper == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sActivityLifecycleHelper;
    }
}
