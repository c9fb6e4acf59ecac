/* Stand-in for XUI's TitleBar (library not served here): a title bar with a back/left view, a centred title and right-hand actions. */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Three parts: on the left a back arrow with an optional text, in the middle the title, on the
 * right the actions added with {@link #addAction(Action)}, the last added at the far right.
 * From a layout it reads android:text as the title and android:textColor for all its texts.
 */
public class TitleBar extends FrameLayout {

    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;

    private final TextView mLeftText;
    private final TextView mCenterText;
    private final LinearLayout mRightLayout;
    private final int mTextColor;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute ids must be in ascending order: textColor < text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.text});
        mTextColor = a.getColor(0, DEFAULT_TEXT_COLOR);
        CharSequence title = a.getText(1);
        a.recycle();
        int padding = dp(12);
        setMinimumHeight(dp(48));

        mLeftText = newText(15);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(padding, 0, padding, 0);
        mLeftText.setCompoundDrawablePadding(dp(4));
        setLeftImageDrawable(new BackArrowDrawable(mTextColor, dp(1.5f), dp(20)));
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mCenterText = newText(17);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setSingleLine();
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        mCenterText.setText(title);
        addView(mCenterText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(0, 0, padding / 2, 0);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * What a tap on the left part (back arrow and left text) does.
     */
    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    public TitleBar setLeftText(CharSequence text) {
        mLeftText.setText(text);
        return this;
    }

    /**
     * Replaces the back arrow; null removes it.
     */
    public TitleBar setLeftImageDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mLeftText.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mCenterText.setText(title);
        return this;
    }

    /**
     * Adds an action at the right end; a tap calls its performAction.
     *
     * @return the view made for the action
     */
    public View addAction(Action action) {
        View view;
        if (TextUtils.isEmpty(action.getText())) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view = image;
        } else {
            TextView text = newText(15);
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            view = text;
        }
        int padding = dp(8);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(action::performAction);
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private TextView newText(int sizeSp) {
        TextView view = new TextView(getContext());
        view.setTextColor(mTextColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * An action on the right of the title bar: a text or an image.
     */
    public interface Action {
        /**
         * @return the text shown, or null for an image action
         */
        String getText();

        /**
         * @return the drawable resource shown, or 0 for a text action
         */
        int getDrawable();

        void performAction(View view);
    }

    /**
     * An action shown as text.
     */
    public abstract static class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    /**
     * An action shown as an image.
     */
    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }

    /**
     * The default left image: a "<" chevron drawn with lines.
     */
    private static final class BackArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackArrowDrawable(int color, float strokeWidth, int size) {
            mSize = size;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.35f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
