/* Stand-in for XAOP's SingleClickAspectJ (library not served here): the @SingleClick advice, called by the app's hand-woven click handlers. */
package com.xuexiang.xaop.aspectj;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.xuexiang.xaop.annotation.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.ref.WeakReference;

/**
 * Lets a click through unless the same view was let through less than {@link #INTERVAL} ms ago.
 */
public class SingleClickAspectJ {

    private static final String TAG = "XAOP";

    /**
     * Minimum time between two clicks on the same view, in ms.
     */
    static final long INTERVAL = 1000;

    private static final SingleClickAspectJ INSTANCE = new SingleClickAspectJ();

    private WeakReference<View> mLastView = new WeakReference<>(null);
    private long mLastClickTime;

    public static SingleClickAspectJ aspectOf() {
        return INSTANCE;
    }

    /**
     * Proceeds with the click, or drops it when it repeats the last click on the same view too soon.
     */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            long elapsed = now - mLastClickTime;
            if (view == mLastView.get() && elapsed >= 0 && elapsed < INTERVAL) {
                Log.d(TAG, "repeated click dropped: " + joinPoint.getSignature());
                return null;
            }
            mLastView = new WeakReference<>(view);
            mLastClickTime = now;
        }
        return joinPoint.proceed();
    }
}
