/* Stand-in for XAOP's IOThreadAspectJ (library not served here): the @IOThread advice, called by the app's hand-woven methods. */
package com.xuexiang.xaop.aspectj;

import android.util.Log;

import com.xuexiang.xaop.annotation.IOThread;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the method on a background thread and returns at once.
 */
public class IOThreadAspectJ {

    private static final String TAG = "XAOP";

    private static final IOThreadAspectJ INSTANCE = new IOThreadAspectJ();

    /**
     * The single background thread of ThreadType.Single.
     */
    private final ExecutorService mSingleExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "XAOP-IOThread");
        thread.setDaemon(true);
        return thread;
    });

    public static IOThreadAspectJ aspectOf() {
        return INSTANCE;
    }

    /**
     * Queues the method on the background thread; what it throws there is logged.
     *
     * @return null (the method's result is not waited for)
     */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, IOThread ioThread) {
        mSingleExecutor.execute(() -> {
            try {
                joinPoint.proceed();
            } catch (Throwable t) {
                Log.e(TAG, "@IOThread method failed: " + joinPoint.getSignature(), t);
            }
        });
        return null;
    }
}
