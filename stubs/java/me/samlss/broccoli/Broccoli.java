/* Stand-in for Broccoli's Broccoli (library not served here): placeholders over views whose data has
 * not arrived yet. */
package me.samlss.broccoli;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * While shown, each added view gets a grey background and a text view's text turns transparent; the
 * views' own background and text colour come back when the placeholders are removed.
 */
public class Broccoli {

    private static final int PLACEHOLDER_COLOR = Color.parseColor("#DDDDDD");

    /**
     * The added views, each with its state from before the placeholder (null while not shown).
     */
    private final Map<View, SavedLook> mViews = new LinkedHashMap<>();
    private boolean mShown;

    /**
     * Adds views to cover; null views are skipped. Added while shown, they are covered at once.
     */
    public Broccoli addPlaceholders(View... views) {
        if (views == null) {
            return this;
        }
        for (View view : views) {
            if (view == null || mViews.containsKey(view)) {
                continue;
            }
            mViews.put(view, null);
            if (mShown) {
                cover(view);
            }
        }
        return this;
    }

    /**
     * Covers every added view.
     */
    public void show() {
        mShown = true;
        for (View view : mViews.keySet()) {
            cover(view);
        }
    }

    /**
     * Uncovers every view; they stay added, so {@link #show()} covers them again.
     */
    public void removeAllPlaceholders() {
        mShown = false;
        for (View view : mViews.keySet()) {
            uncover(view);
        }
    }

    private void cover(View view) {
        if (mViews.get(view) != null) {
            return;
        }
        SavedLook saved = new SavedLook();
        saved.background = view.getBackground();
        if (view instanceof TextView) {
            saved.textColors = ((TextView) view).getTextColors();
            ((TextView) view).setTextColor(Color.TRANSPARENT);
        }
        mViews.put(view, saved);
        // A new drawable, so that a saved ColorDrawable is not recoloured in place.
        view.setBackground(new ColorDrawable(PLACEHOLDER_COLOR));
    }

    private void uncover(View view) {
        SavedLook saved = mViews.get(view);
        if (saved == null) {
            return;
        }
        view.setBackground(saved.background);
        if (view instanceof TextView && saved.textColors != null) {
            ((TextView) view).setTextColor(saved.textColors);
        }
        mViews.put(view, null);
    }

    private static class SavedLook {
        Drawable background;
        ColorStateList textColors;
    }
}
