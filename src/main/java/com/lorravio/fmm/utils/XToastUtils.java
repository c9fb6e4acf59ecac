package com.lorravio.fmm.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * Toasts of the app: plain Android {@link Toast}s over the application context (kept by
 * {@link XUtil#init}). error/success/warning/toast differ only in wording use; each
 * shows its text as given. Callable from any thread: off the main thread the toast is posted to it.
 */
public final class XToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private XToastUtils() {
    }

    public static void toast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration {@link Toast#LENGTH_SHORT} (0) or {@link Toast#LENGTH_LONG} (1)
     */
    public static void toast(String message, int duration) {
        show(message, duration);
    }

    public static void error(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the throwable's message (an ApiException carries the server's msg).
     */
    public static void error(Throwable throwable) {
        show(throwable == null ? null : throwable.getMessage(), Toast.LENGTH_SHORT);
    }

    public static void success(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void warning(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(final String message, final int duration) {
        final Context context = XUtil.getContext();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, duration).show();
        } else {
            MAIN_HANDLER.post(() -> Toast.makeText(context, message, duration).show());
        }
    }
}
