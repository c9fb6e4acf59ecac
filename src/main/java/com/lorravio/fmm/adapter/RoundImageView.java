/*
 * Rounds the corners by clipping the view to its outline instead of redrawing the bitmap. Every
 * constructor calls init, which installs an outline provider over the view's full bounds and turns
 * on clipping to that outline.
 */
package com.lorravio.fmm.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to rounded corners (6dp).
 */
public class RoundImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 6f;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The radius is converted from dp to pixels once, at construction; at density 2.0 it gives
        // 12 pixels.
        final float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read each time the outline is requested, so the rounded
                // rectangle follows the view's size after layout.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
