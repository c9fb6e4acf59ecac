/* Stand-in for XUI's KeyboardUtils (library not served here): hides the soft keyboard and reports it showing/hiding. */
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Soft keyboard helpers.
 */
public final class KeyboardUtils {

    /**
     * The keyboard counts as shown when it covers more than this share of the root view.
     */
    private static final float KEYBOARD_RATIO = 0.15f;

    private static final Map<SoftKeyboardToggleListener, Registration> sListeners = new HashMap<>();

    private KeyboardUtils() {
    }

    /**
     * Told when the soft keyboard appears or goes away.
     */
    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Watches the activity's root view: when the visible height shrinks by more than
     * {@link #KEYBOARD_RATIO}, the keyboard is shown. The listener hears only changes.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        removeKeyboardToggleListener(listener);
        View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        Registration registration = new Registration(root, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(registration);
        sListeners.put(listener, registration);
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        Registration registration = sListeners.remove(listener);
        if (registration != null) {
            registration.root.getViewTreeObserver().removeOnGlobalLayoutListener(registration);
        }
    }

    private static final class Registration implements ViewTreeObserver.OnGlobalLayoutListener {
        final View root;
        final SoftKeyboardToggleListener listener;
        Boolean lastVisible;

        Registration(View root, SoftKeyboardToggleListener listener) {
            this.root = root;
            this.listener = listener;
        }

        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int total = root.getRootView().getHeight();
            if (total == 0) {
                return;
            }
            boolean isVisible = (total - visible.height()) > total * KEYBOARD_RATIO;
            if (lastVisible == null || lastVisible != isVisible) {
                lastVisible = isVisible;
                listener.onToggleSoftKeyboard(isVisible);
            }
        }
    }
}
