/* Stand-in for XUI's ExpandableLayout (library not served here): a FrameLayout whose height opens and closes with an animation. */
package com.xuexiang.xui.widget.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Shows its content at a fraction of its full height: 1 open (the start), 0 closed.
 * {@link #toggle()} animates to the other end with the interpolator set, and the listener hears
 * each step's fraction and the state.
 */
public class ExpandableLayout extends FrameLayout {

    /**
     * States given to the listener.
     */
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private static final long DURATION = 300L;

    /**
     * Told at each step of an expansion change.
     */
    public interface OnExpansionChangedListener {
        /**
         * @param expansionFraction 0 closed to 1 open (an overshooting interpolator may pass 1)
         * @param state             one of COLLAPSED, COLLAPSING, EXPANDING, EXPANDED
         */
        void onExpansionChanged(float expansionFraction, int state);
    }

    private Interpolator mInterpolator;
    private OnExpansionChangedListener mListener;
    private float mExpansion = 1f;
    private boolean mExpanded = true;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setOnExpansionChangedListener(OnExpansionChangedListener listener) {
        mListener = listener;
    }

    /**
     * Opens when closed (or closing), closes when open (or opening).
     */
    public void toggle() {
        mExpanded = !mExpanded;
        boolean expand = mExpanded;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mExpansion, expand ? 1f : 0f);
        mAnimator.setDuration(DURATION);
        if (mInterpolator != null) {
            mAnimator.setInterpolator(mInterpolator);
        }
        mAnimator.addUpdateListener(animation -> {
            boolean done = animation.getAnimatedFraction() >= 1f;
            int state = expand ? (done ? EXPANDED : EXPANDING) : (done ? COLLAPSED : COLLAPSING);
            setExpansion((float) animation.getAnimatedValue(), state);
        });
        mAnimator.start();
    }

    private void setExpansion(float expansion, int state) {
        mExpansion = expansion;
        setVisibility(expansion == 0f && state == COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (mListener != null) {
            mListener.onExpansionChanged(expansion, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getMeasuredHeight() * Math.max(0f, mExpansion));
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
