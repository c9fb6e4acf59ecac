/* Stand-in for XUI's BadgeView (library not served here): draws a number badge over a target view. */
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

/**
 * {@link #bindTarget(View)} puts the badge in the target's overlay, so the target keeps its place
 * in its layout; the badge is redrawn with the target and follows its size.
 */
public class BadgeView extends View implements Badge {

    private static final int BADGE_COLOR = 0xFFE84E40;
    private static final int SHADOW_COLOR = 0x55000000;

    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private View mTarget;
    private int mNumber;
    private boolean mShowShadow = true;
    private float mTextSize;
    private float mOffsetX;
    private float mOffsetY;

    public BadgeView(Context context) {
        super(context);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        mOffsetX = mOffsetY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    /**
     * Shows this badge over the target view.
     */
    public Badge bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
        }
        mTarget = target;
        mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(mDrawable);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> mDrawable.setBounds(0, 0, r - l, b - t));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextSize = isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        mOffsetX = offsetX * scale;
        mOffsetY = offsetY * scale;
        refresh();
        return this;
    }

    private void refresh() {
        mDrawable.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    private final class BadgeDrawable extends Drawable {
        private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            // A negative number draws nothing here, the same as 0. In XUI's Badge, a negative
            // number shows a plain dot without text, and only 0 hides the badge.
            if (mNumber <= 0) {
                return;
            }
            String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float height = mTextSize * 1.4f;
            float width = Math.max(height, mTextPaint.measureText(text) + mTextSize * 0.8f);
            float right = getBounds().right - mOffsetX;
            float top = getBounds().top + mOffsetY;
            mCirclePaint.setColor(BADGE_COLOR);
            if (mShowShadow) {
                mCirclePaint.setShadowLayer(height / 8f, 0, height / 16f, SHADOW_COLOR);
            } else {
                mCirclePaint.clearShadowLayer();
            }
            canvas.drawRoundRect(right - width, top, right, top + height, height / 2f, height / 2f, mCirclePaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = top + height / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, right - width / 2f, baseline, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mCirclePaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mCirclePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
