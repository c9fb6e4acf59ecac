package com.lorravio.fmm.utils;

import android.graphics.Bitmap;
import android.view.View;

import androidx.palette.graphics.Palette;

/**
 * Colours a view after a picture, so that the area around the picture continues it.
 */
public final class PaletteHelper {

    private PaletteHelper() {
    }

    /**
     * Extracts the picture's colours (off the main thread) and sets the view's background to its
     * dominant colour. A picture without usable colours leaves the background as it is.
     */
    public static void setPaletteColor(Bitmap bitmap, final View view) {
        if (bitmap == null || view == null || bitmap.isRecycled()) {
            return;
        }
        Palette.from(bitmap).generate(palette -> {
            if (palette == null) {
                return;
            }
            Palette.Swatch swatch = palette.getDominantSwatch();
            if (swatch != null) {
                view.setBackgroundColor(swatch.getRgb());
            }
        });
    }
}
