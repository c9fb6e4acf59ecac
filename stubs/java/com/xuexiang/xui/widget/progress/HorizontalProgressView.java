/* Stand-in for XUI's HorizontalProgressView (library not served here): a horizontal progress bar drawn from 0 to 100. */
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded track with the done part in the accent colour; progress is a percentage, clamped to
 * 0..100.
 */
public class HorizontalProgressView extends View {

    private static final int TRACK_COLOR = 0xFFEEEEEE;
    private static final int DEFAULT_HEIGHT_DP = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mProgressColor;
    private float mProgress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads only the theme accent colour and ignores the layout's attributes, unlike
     * XUI's view, which takes its colours and sizes from its own attributes.
     */
    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mProgressColor = a.getColor(0, 0xFFFF5722);
        a.recycle();
    }

    /**
     * @param progress percentage, 0 to 100
     */
    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        mPaint.setColor(TRACK_COLOR);
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (mProgress > 0f) {
            mPaint.setColor(mProgressColor);
            mRect.set(left, top, left + (right - left) * mProgress / 100f, bottom);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
